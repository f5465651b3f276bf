/*
 * Collects the layout, font and content settings for a text object and renders them as a CMD=1300
 * request string of space-separated key=value pairs. Each setter returns this so a caller can
 * chain them, and then getRequest reads every field in a fixed order. Several fields start at
 * non-zero defaults: the font sizes at 30, and row, letter and line spacing, constrainProportions,
 * autoSize and transparent at 1. A request built with few setters therefore still carries those
 * values, while the remaining ints start at 0 and the strings at null.
 */
package me.samlss.ebs;

/**
 * @ObjectID: 可编辑对象的唯一 ID
 * @Mode: 模式（默认 Params）
 * @SelectedObjectType: 对象类型（默认 TextObject）
 * @SelectedObjectVFType: 对象 VF Type（默认 Normal）
 * @ObjectName：对象的名称
 * @ObjectSize：对象的宽度和高度
 * @ObjectPosition：对象的位置
 * @RowMultiply：行数
 * @LetterSpacing：字间距
 * @FontSize: 字体大小
 * @FontSizeY：字体大小（Y）
 * @ConstrainProportions：FontSize 与 FontSizeY 是否比例一致
 * @FontName: 字体的名称
 * @LineSpacing：行间距
 * @MustEdit：是否必须编辑
 * @AutoSize：自动适应大小
 * @ObjectRotate：对象的角度
 * @Transparent：对象透明度
 * @ObjectText：对象的文字内容
 * @IsLinked：是否是关联文本
 * @LinkedToObject：关联文本所对应的对象
 */
public class EBSCreateTextParameter extends EBSParameter {
    private int sendCmdOnly;
    private int objectID;
    /**
     * Mode and the two type strings start with defaults, so a plain text object needs no setter
     * for them; setting any of them to null sends an empty value instead.
     */
    private String mode = "Params";
    private String selectedObjectType = "TextObject";
    private String selectedObjectVFType = "Normal";
    private String objectName;
    /**
     * w and h are written together as ObjectSize, so 300 and 40 give ObjectSize=300x40.
     */
    private int w;
    private int h;
    /**
     * x and y are written together as ObjectPosition, so 12 and 7 give ObjectPosition=12x7.
     */
    private int x;
    private int y;
    private int rowMultiply = 1;
    private int letterSpacing = 1;
    /**
     * fontSize and fontSizeY are stored independently: setting one does not change the other,
     * whatever constrainProportions holds.
     */
    private int fontSize = 30;
    private int fontSizeY = 30;
    /**
     * An int flag, 1 by default, sent as given, with no check that limits it to 0 or 1.
     */
    private int constrainProportions = 1;
    private String fontName;
    private int lineSpacing = 1;
    /**
     * Defaults to 0, unlike autoSize and transparent, which default to 1.
     */
    private int mustEdit;
    private int autoSize = 1;
    private int objectRotate;
    private int transparent = 1;
    private String objectText;
    /**
     * The only boolean field; getRequest converts it to 1 or 0 for IsLinked.
     */
    private boolean isLinked = false;
    /**
     * Sent as LinkedToObject even when isLinked is false, and an unset value is written as empty.
     */
    private String linkedToObject;

    public int getSendCmdOnly() {
        return sendCmdOnly;
    }

    public EBSCreateTextParameter setSendCmdOnly(int sendCmdOnly) {
        // Returns this; every setter in this class, setLinked included, follows the same pattern.
        this.sendCmdOnly = sendCmdOnly;
        return this;
    }

    public int getObjectID() {
        return objectID;
    }

    public EBSCreateTextParameter setObjectID(int objectID) {
        this.objectID = objectID;
        return this;
    }

    public String getMode() {
        return mode;
    }

    public EBSCreateTextParameter setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public String getSelectedObjectType() {
        return selectedObjectType;
    }

    public EBSCreateTextParameter setSelectedObjectType(String selectedObjectType) {
        this.selectedObjectType = selectedObjectType;
        return this;
    }

    public String getSelectedObjectVFType() {
        return selectedObjectVFType;
    }

    public EBSCreateTextParameter setSelectedObjectVFType(String selectedObjectVFType) {
        this.selectedObjectVFType = selectedObjectVFType;
        return this;
    }

    public String getObjectName() {
        return objectName;
    }

    public EBSCreateTextParameter setObjectName(String objectName) {
        this.objectName = objectName;
        return this;
    }

    public int getW() {
        return w;
    }

    public EBSCreateTextParameter setW(int w) {
        this.w = w;
        return this;
    }

    public int getH() {
        return h;
    }

    public EBSCreateTextParameter setH(int h) {
        this.h = h;
        return this;
    }

    public int getX() {
        return x;
    }

    public EBSCreateTextParameter setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public EBSCreateTextParameter setY(int y) {
        this.y = y;
        return this;
    }

    public int getRowMultiply() {
        return rowMultiply;
    }

    public EBSCreateTextParameter setRowMultiply(int rowMultiply) {
        this.rowMultiply = rowMultiply;
        return this;
    }

    public int getLetterSpacing() {
        return letterSpacing;
    }

    public EBSCreateTextParameter setLetterSpacing(int letterSpacing) {
        this.letterSpacing = letterSpacing;
        return this;
    }

    public int getFontSize() {
        return fontSize;
    }

    public EBSCreateTextParameter setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public int getFontSizeY() {
        return fontSizeY;
    }

    public EBSCreateTextParameter setFontSizeY(int fontSizeY) {
        this.fontSizeY = fontSizeY;
        return this;
    }

    public int getConstrainProportions() {
        return constrainProportions;
    }

    public EBSCreateTextParameter setConstrainProportions(int constrainProportions) {
        this.constrainProportions = constrainProportions;
        return this;
    }

    public String getFontName() {
        return fontName;
    }

    public EBSCreateTextParameter setFontName(String fontName) {
        this.fontName = fontName;
        return this;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public EBSCreateTextParameter setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    public int getMustEdit() {
        return mustEdit;
    }

    public EBSCreateTextParameter setMustEdit(int mustEdit) {
        this.mustEdit = mustEdit;
        return this;
    }

    public int getAutoSize() {
        return autoSize;
    }

    public EBSCreateTextParameter setAutoSize(int autoSize) {
        this.autoSize = autoSize;
        return this;
    }

    public int getObjectRotate() {
        return objectRotate;
    }

    public EBSCreateTextParameter setObjectRotate(int objectRotate) {
        this.objectRotate = objectRotate;
        return this;
    }

    public int getTransparent() {
        return transparent;
    }

    public EBSCreateTextParameter setTransparent(int transparent) {
        this.transparent = transparent;
        return this;
    }

    public String getObjectText() {
        return objectText;
    }

    public EBSCreateTextParameter setObjectText(String objectText) {
        this.objectText = objectText;
        return this;
    }

    public boolean isLinked() {
        return isLinked;
    }

    public EBSCreateTextParameter setLinked(boolean linked) {
        isLinked = linked;
        return this;
    }

    public String getLinkedToObject() {
        return linkedToObject;
    }

    public EBSCreateTextParameter setLinkedToObject(String linkedToObject) {
        this.linkedToObject = linkedToObject;
        return this;
    }

    /**
     * Every String field is null-checked here, so an unset name, font name, text or link target is
     * written as an empty value such as FontName= with nothing after it. Ints are written in
     * decimal by concatenation, and the one boolean as 1 or 0. With only defaults, the output
     * includes Mode=Params SelectedObjectType=TextObject SelectedObjectVFType=Normal
     * ObjectSize=0x0 ObjectPosition=0x0 FontSize=30 FontSizeY=30. Values are inserted without
     * quoting, so spaces inside ObjectText stay as bare spaces in the string.
     */
    @Override
    String getRequest() {
        return "CMD=1300"
                + " SendCmdOnly=" + sendCmdOnly
                + " ObjectID=" + objectID
                + " Mode=" + (mode == null ? "" : mode)
                + " SelectedObjectType=" + (selectedObjectType == null ? "" : selectedObjectType)
                + " SelectedObjectVFType=" + (selectedObjectVFType == null ? "" : selectedObjectVFType)
                + " ObjectName=" + (objectName == null ? "" : objectName)
                + " ObjectSize=" + (w + "x" + h)
                + " ObjectPosition=" + (x + "x" + y)
                + " RowMultiply=" + rowMultiply
                + " LetterSpacing=" + letterSpacing
                + " FontSize=" + fontSize
                + " FontSizeY=" + fontSizeY
                + " ConstrainProportions=" + constrainProportions
                + " FontName=" + (fontName == null ? "" : fontName)
                + " LineSpacing=" + lineSpacing
                + " MustEdit=" + mustEdit
                + " AutoSize=" + autoSize
                + " ObjectRotate=" + objectRotate
                + " Transparent=" + transparent
                + " ObjectText=" + (objectText == null ? "" : objectText)
                + " IsLinked=" + (isLinked ? 1 : 0)
                + " LinkedToObject=" + (linkedToObject == null ? "" : linkedToObject);
    }
}
