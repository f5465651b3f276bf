/*
 * Collects the settings of one object, covering size, position, font and serial data handling, and
 * renders them as a single CMD=1300 line of space-separated Key=value pairs. Every field has a
 * default, so a caller sets only what differs and chains the setters, each of which returns this.
 * getRequest reads the fields directly. It writes ints in decimal and any null String as an empty
 * value, so the output carries the same keys in the same order every time.
 */
package me.samlss.ebs;

public class EBSCreateBluetoothParameter extends EBSParameter{

    /**
     * Int fields without an initializer start at 0. No setter checks a range, so any int, negative
     * included, is sent as given.
     */
    private int sendCmdOnly;
    private int objectID;
    /**
     * These String defaults are sent unless a setter replaces them. Setting one to null sends the
     * key with nothing after the equals sign.
     */
    private String mode = "Params";
    private String selectedObjectType = "TextObject";
    private String selectedObjectVFType = "ComPort";
    private String objectName;

    /**
     * Size and position are sent as pairs. With w=200 and h=50 the request holds
     * ObjectSize=200x50; with nothing set it holds ObjectSize=0x0.
     */
    private int w,h,x,y;
    /**
     * These defaults appear in every request unless changed. fontSize and fontSizeY are separate
     * keys, and nothing here ties one to the other.
     */
    private int rowMultiply = 1;
    private int letterSpacing = 1;
    private int fontSize = 30;
    private int fontSizeY = 30;
    private int constrainProportions = 1;
    /**
     * No default font name, so an unset name goes out as FontName= with an empty value.
     */
    private String fontName;
    private int lineSpacing = 1;
    private int autoSize = 1;
    private int objectRotate;
    private int transparent = 1;

    /**
     * Copied unchanged into the Port, Baud and BitCount keys. No check ties the baud or bit count
     * to the port type.
     */
    private String port = "Bluetooth";
    private int baud = 38400;
    private int bitCount = 8;

    /**
     * The three event settings are sent under OnPrintStart, OnDataProcess and OnPrintFinish, in
     * that order.
     */
    private int onPrintStart = 1;
    private int onDataProcess = 2;
    private int onPrintFinish = 3;

    /**
     * Prefix, suffix and script name have no default and go out empty until set.
     */
    private String prefix;
    private String suffix;
    private int sendingMsgsFormat;
    private int dataBuffering = 1;
    private int noDataAction;
    private int maxRepeatCount;
    private String scriptName;

    /**
     * Inserted as-is into the FormattingString key. Nothing in this class reads or applies the
     * format text.
     */
    private String formattingString = "%ls";

    /**
     * These ints are rendered in the order AdvancedSettings, CommunicationType, ASCIICode,
     * ReadyToPrintAfter, Separator, SeparatorASCIICode, separatorDataCount, each taken straight
     * from its field.
     */
    private int advancedSettings = 1;
    private int communicationType = 2;
    private int ASCIICode = 1;
    private int readyToPrintAfter = 13;
    private int separator = 9;
    private int separatorASCIICode = 1;
    private int separatorDataCount = 1;

    /**
     * Nine separate slots rather than an array. Each is sent under its own key whether set or not,
     * so an unset slot yields, for example, separatorObject3= with nothing after it.
     */
    private String separatorObject1;
    private String separatorObject2;
    private String separatorObject3;
    private String separatorObject4;
    private String separatorObject5;
    private String separatorObject6;
    private String separatorObject7;
    private String separatorObject8;
    private String separatorObject9;

    public int getSendCmdOnly() {
        return sendCmdOnly;
    }

    public EBSCreateBluetoothParameter setSendCmdOnly(int sendCmdOnly) {
        this.sendCmdOnly = sendCmdOnly;
        return this;
    }

    public int getObjectID() {
        return objectID;
    }

    /**
     * Stored as given and written as ObjectID. Nothing here checks that the id is unique or
     * positive.
     */
    public EBSCreateBluetoothParameter setObjectID(int objectID) {
        this.objectID = objectID;
        return this;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Null is allowed. getRequest turns it into an empty Mode value rather than the text null.
     */
    public EBSCreateBluetoothParameter setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public String getSelectedObjectType() {
        return selectedObjectType;
    }

    public EBSCreateBluetoothParameter setSelectedObjectType(String selectedObjectType) {
        this.selectedObjectType = selectedObjectType;
        return this;
    }

    public String getSelectedObjectVFType() {
        return selectedObjectVFType;
    }

    public EBSCreateBluetoothParameter setSelectedObjectVFType(String selectedObjectVFType) {
        this.selectedObjectVFType = selectedObjectVFType;
        return this;
    }

    public String getObjectName() {
        return objectName;
    }

    public EBSCreateBluetoothParameter setObjectName(String objectName) {
        this.objectName = objectName;
        return this;
    }

    public int getW() {
        return w;
    }

    /**
     * Width has no lower bound here. Zero or negative values are joined into ObjectSize as they
     * are, e.g. setW(-1) with h left at 0 gives ObjectSize=-1x0.
     */
    public EBSCreateBluetoothParameter setW(int w) {
        this.w = w;
        return this;
    }

    public int getH() {
        return h;
    }

    public EBSCreateBluetoothParameter setH(int h) {
        this.h = h;
        return this;
    }

    public int getX() {
        return x;
    }

    public EBSCreateBluetoothParameter setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public EBSCreateBluetoothParameter setY(int y) {
        this.y = y;
        return this;
    }

    public int getRowMultiply() {
        return rowMultiply;
    }

    public EBSCreateBluetoothParameter setRowMultiply(int rowMultiply) {
        this.rowMultiply = rowMultiply;
        return this;
    }

    public int getLetterSpacing() {
        return letterSpacing;
    }

    public EBSCreateBluetoothParameter setLetterSpacing(int letterSpacing) {
        this.letterSpacing = letterSpacing;
        return this;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * Only changes the FontSize key. FontSizeY keeps its own value, so changing one leaves the
     * other at its default of 30.
     */
    public EBSCreateBluetoothParameter setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public int getFontSizeY() {
        return fontSizeY;
    }

    public EBSCreateBluetoothParameter setFontSizeY(int fontSizeY) {
        this.fontSizeY = fontSizeY;
        return this;
    }

    public int getConstrainProportions() {
        return constrainProportions;
    }

    public EBSCreateBluetoothParameter setConstrainProportions(int constrainProportions) {
        this.constrainProportions = constrainProportions;
        return this;
    }

    public String getFontName() {
        return fontName;
    }

    /**
     * The name is inserted with no quoting or escaping, so any space in it lands unchanged inside
     * the space-separated request.
     */
    public EBSCreateBluetoothParameter setFontName(String fontName) {
        this.fontName = fontName;
        return this;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public EBSCreateBluetoothParameter setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    /**
     * Named like a boolean check, but it returns the stored int, default 1, exactly as getRequest
     * sends it.
     */
    public int isAutoSize() {
        return autoSize;
    }

    public EBSCreateBluetoothParameter setAutoSize(int autoSize) {
        this.autoSize = autoSize;
        return this;
    }

    public int getObjectRotate() {
        return objectRotate;
    }

    public EBSCreateBluetoothParameter setObjectRotate(int objectRotate) {
        this.objectRotate = objectRotate;
        return this;
    }

    public int getTransparent() {
        return transparent;
    }

    public EBSCreateBluetoothParameter setTransparent(int transparent) {
        this.transparent = transparent;
        return this;
    }

    public String getPort() {
        return port;
    }

    /**
     * Null is accepted and sent as an empty Port value. The Bluetooth default comes back only by
     * setting it again.
     */
    public EBSCreateBluetoothParameter setPort(String port) {
        this.port = port;
        return this;
    }

    public int getBaud() {
        return baud;
    }

    /**
     * Any int is accepted and reaches the Baud key unchanged.
     */
    public EBSCreateBluetoothParameter setBaud(int baud) {
        this.baud = baud;
        return this;
    }

    public int getBitCount() {
        return bitCount;
    }

    public EBSCreateBluetoothParameter setBitCount(int bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public int getOnPrintStart() {
        return onPrintStart;
    }

    public EBSCreateBluetoothParameter setOnPrintStart(int onPrintStart) {
        this.onPrintStart = onPrintStart;
        return this;
    }

    public int getOnDataProcess() {
        return onDataProcess;
    }

    public EBSCreateBluetoothParameter setOnDataProcess(int onDataProcess) {
        this.onDataProcess = onDataProcess;
        return this;
    }

    public int getOnPrintFinish() {
        return onPrintFinish;
    }

    public EBSCreateBluetoothParameter setOnPrintFinish(int onPrintFinish) {
        this.onPrintFinish = onPrintFinish;
        return this;
    }

    public String getPrefix() {
        return prefix;
    }

    public EBSCreateBluetoothParameter setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public String getSuffix() {
        return suffix;
    }

    public EBSCreateBluetoothParameter setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public int getSendingMsgsFormat() {
        return sendingMsgsFormat;
    }

    public EBSCreateBluetoothParameter setSendingMsgsFormat(int sendingMsgsFormat) {
        this.sendingMsgsFormat = sendingMsgsFormat;
        return this;
    }

    public int getDataBuffering() {
        return dataBuffering;
    }

    public EBSCreateBluetoothParameter setDataBuffering(int dataBuffering) {
        this.dataBuffering = dataBuffering;
        return this;
    }

    public int getNoDataAction() {
        return noDataAction;
    }

    public EBSCreateBluetoothParameter setNoDataAction(int noDataAction) {
        this.noDataAction = noDataAction;
        return this;
    }

    public int getMaxRepeatCount() {
        return maxRepeatCount;
    }

    /**
     * Starts at 0, like noDataAction, and is sent without a limit check.
     */
    public EBSCreateBluetoothParameter setMaxRepeatCount(int maxRepeatCount) {
        this.maxRepeatCount = maxRepeatCount;
        return this;
    }

    public String getScriptName() {
        return scriptName;
    }

    public EBSCreateBluetoothParameter setScriptName(String scriptName) {
        this.scriptName = scriptName;
        return this;
    }

    public String getFormattingString() {
        return formattingString;
    }

    /**
     * Replacing the format with null sends FormattingString with an empty value instead of the
     * default.
     */
    public EBSCreateBluetoothParameter setFormattingString(String formattingString) {
        this.formattingString = formattingString;
        return this;
    }

    public int getAdvancedSettings() {
        return advancedSettings;
    }

    public EBSCreateBluetoothParameter setAdvancedSettings(int advancedSettings) {
        this.advancedSettings = advancedSettings;
        return this;
    }

    public int getCommunicationType() {
        return communicationType;
    }

    public EBSCreateBluetoothParameter setCommunicationType(int communicationType) {
        this.communicationType = communicationType;
        return this;
    }

    public int getASCIICode() {
        return ASCIICode;
    }

    public EBSCreateBluetoothParameter setASCIICode(int ASCIICode) {
        this.ASCIICode = ASCIICode;
        return this;
    }

    public int getReadyToPrintAfter() {
        return readyToPrintAfter;
    }

    public EBSCreateBluetoothParameter setReadyToPrintAfter(int readyToPrintAfter) {
        this.readyToPrintAfter = readyToPrintAfter;
        return this;
    }

    public int getSeparator() {
        return separator;
    }

    public EBSCreateBluetoothParameter setSeparator(int separator) {
        this.separator = separator;
        return this;
    }

    public int getSeparatorASCIICode() {
        return separatorASCIICode;
    }

    public EBSCreateBluetoothParameter setSeparatorASCIICode(int separatorASCIICode) {
        this.separatorASCIICode = separatorASCIICode;
        return this;
    }

    public int getSeparatorDataCount() {
        return separatorDataCount;
    }

    /**
     * Sent under the lower-case key separatorDataCount, unlike the capitalised keys before it. The
     * key text is emitted exactly as written, so renaming it changes the request.
     */
    public EBSCreateBluetoothParameter setSeparatorDataCount(int separatorDataCount) {
        this.separatorDataCount = separatorDataCount;
        return this;
    }

    public String getSeparatorObject1() {
        return separatorObject1;
    }

    /**
     * The nine slot setters are independent. Setting only slot 9 still sends empty values for
     * slots 1 to 8.
     */
    public EBSCreateBluetoothParameter setSeparatorObject1(String separatorObject1) {
        this.separatorObject1 = separatorObject1;
        return this;
    }

    public String getSeparatorObject2() {
        return separatorObject2;
    }

    public EBSCreateBluetoothParameter setSeparatorObject2(String separatorObject2) {
        this.separatorObject2 = separatorObject2;
        return this;
    }

    public String getSeparatorObject3() {
        return separatorObject3;
    }

    public EBSCreateBluetoothParameter setSeparatorObject3(String separatorObject3) {
        this.separatorObject3 = separatorObject3;
        return this;
    }

    public String getSeparatorObject4() {
        return separatorObject4;
    }

    public EBSCreateBluetoothParameter setSeparatorObject4(String separatorObject4) {
        this.separatorObject4 = separatorObject4;
        return this;
    }

    public String getSeparatorObject5() {
        return separatorObject5;
    }

    public EBSCreateBluetoothParameter setSeparatorObject5(String separatorObject5) {
        this.separatorObject5 = separatorObject5;
        return this;
    }

    public String getSeparatorObject6() {
        return separatorObject6;
    }

    public EBSCreateBluetoothParameter setSeparatorObject6(String separatorObject6) {
        this.separatorObject6 = separatorObject6;
        return this;
    }

    public String getSeparatorObject7() {
        return separatorObject7;
    }

    public EBSCreateBluetoothParameter setSeparatorObject7(String separatorObject7) {
        this.separatorObject7 = separatorObject7;
        return this;
    }

    public String getSeparatorObject8() {
        return separatorObject8;
    }

    public EBSCreateBluetoothParameter setSeparatorObject8(String separatorObject8) {
        this.separatorObject8 = separatorObject8;
        return this;
    }

    public String getSeparatorObject9() {
        return separatorObject9;
    }

    public EBSCreateBluetoothParameter setSeparatorObject9(String separatorObject9) {
        this.separatorObject9 = separatorObject9;
        return this;
    }

    @Override
    String getRequest() {
        // Starts with CMD=1300 and puts one space before each pair, so the line has no trailing
        // space. String fields go through a null check because plain concatenation would write the
        // four letters null. With w=100, h=40, x=5 and y=8, the size and position parts read
        // ObjectSize=100x40 ObjectPosition=5x8.
        return "CMD=1300" +
                " SendCmdOnly=" + sendCmdOnly +
                " ObjectID=" + objectID +
                " Mode=" + (mode == null ? "" : mode) +
                " SelectedObjectType=" + (selectedObjectType == null ? "" : selectedObjectType) +
                " SelectedObjectVFType=" + (selectedObjectVFType == null ? "" : selectedObjectVFType) +
                " ObjectName=" + (objectName == null ? "" : objectName) +
                " ObjectSize=" + w+ "x" + h +
                " ObjectPosition=" + x + "x" + y +
                " RowMultiply=" + rowMultiply +
                " LetterSpacing=" + letterSpacing +
                " FontSize=" + fontSize +
                " FontSizeY=" + fontSizeY +
                " ConstrainProportions=" + constrainProportions +
                " FontName=" + (fontName == null ? "" : fontName) +
                " LineSpacing=" + lineSpacing +
                " AutoSize=" + autoSize +
                " ObjectRotate=" + objectRotate +
                " Transparent="+ transparent +
                " Port="+ (port == null ? "" : port) +
                " Baud="+ baud +
                " BitCount="+ bitCount +
                " OnPrintStart="+ onPrintStart +
                " OnDataProcess="+ onDataProcess +
                " OnPrintFinish="+ onPrintFinish +
                " Prefix="+ (prefix == null ? "" : prefix) +
                " Suffix="+ (suffix == null ? "" : suffix) +
                " SendingMsgsFormat="+ sendingMsgsFormat +
                " DataBuffering="+ dataBuffering +
                " NoDataAction="+ noDataAction +
                " MaxRepeatCount="+ maxRepeatCount +
                " ScriptName="+ (scriptName == null ? "" : scriptName) +
                " FormattingString="+ (formattingString == null ? "" : formattingString) +
                " AdvancedSettings="+ advancedSettings +
                " CommunicationType="+ communicationType +
                " ASCIICode="+ ASCIICode +
                " ReadyToPrintAfter="+ readyToPrintAfter +
                " Separator="+ separator +
                " SeparatorASCIICode="+ separatorASCIICode +
                " separatorDataCount="+ separatorDataCount +
                " separatorObject1="+ (separatorObject1 == null ? "" : separatorObject1) +
                " separatorObject2="+ (separatorObject2 == null ? "" : separatorObject2) +
                " separatorObject3="+ (separatorObject3 == null ? "" : separatorObject3) +
                " separatorObject4="+ (separatorObject4 == null ? "" : separatorObject4) +
                " separatorObject5="+ (separatorObject5 == null ? "" : separatorObject5) +
                " separatorObject6="+ (separatorObject6 == null ? "" : separatorObject6) +
                " separatorObject7="+ (separatorObject7 == null ? "" : separatorObject7) +
                " separatorObject8="+ (separatorObject8 == null ? "" : separatorObject8) +
                " separatorObject9="+ (separatorObject9 == null ? "" : separatorObject9);
    }
}
