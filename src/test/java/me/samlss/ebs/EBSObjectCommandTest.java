/*
 * Pins the exact request text of each object command. Every setter gets a distinct value, so each
 * key in the expected string can be traced back to its setter. send posts the parameter and
 * returns the body the printer saw, so the expected strings are the literal wire form:
 * space-separated key=value pairs after a CMD code.
 */
package me.samlss.ebs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The commands that add, place and read objects, each as the printer receives it.
 */
public class EBSObjectCommandTest extends PrinterTestBase {

    @Test
    public void createText() {
        EBSCreateTextParameter parameter = new EBSCreateTextParameter().setSendCmdOnly(1).setObjectID(7)
                .setMode("Edit").setSelectedObjectType("Text").setSelectedObjectVFType("Counter")
                .setObjectName("name").setW(200).setH(50).setX(10).setY(20).setRowMultiply(2)
                .setLetterSpacing(3).setFontSize(40).setFontSizeY(41).setConstrainProportions(0)
                .setFontName("Mono").setLineSpacing(4).setMustEdit(1).setAutoSize(0).setObjectRotate(90)
                .setTransparent(0).setObjectText("hello").setLinked(true).setLinkedToObject("other");

        // w=200 and h=50 become ObjectSize=200x50, x=10 and y=20 become ObjectPosition=10x20, and
        // setLinked(true) becomes IsLinked=1.
        assertEquals("CMD=1300 SendCmdOnly=1 ObjectID=7 Mode=Edit SelectedObjectType=Text"
                + " SelectedObjectVFType=Counter ObjectName=name ObjectSize=200x50 ObjectPosition=10x20"
                + " RowMultiply=2 LetterSpacing=3 FontSize=40 FontSizeY=41 ConstrainProportions=0 FontName=Mono"
                + " LineSpacing=4 MustEdit=1 AutoSize=0 ObjectRotate=90 Transparent=0 ObjectText=hello"
                + " IsLinked=1 LinkedToObject=other", send(parameter));
    }

    @Test
    public void createImage() {
        EBSCreateImageParameter parameter = new EBSCreateImageParameter().setSendCmdOnly(1).setObjectID(8)
                .setMode("Edit").setSelectedObjectType("Image").setSelectedObjectVFType("Logo")
                .setObjectName("logo").setW(64).setH(32).setX(5).setY(6).setAutoSize(0).setObjectRotate(180)
                .setTransparent(0).setImagePath("/images/logo.png");

        // Same CMD=1300 as text, without the font keys. ImagePath is the path an
        // EBSImageUploadParameter names for the upload.
        assertEquals("CMD=1300 SendCmdOnly=1 ObjectID=8 Mode=Edit SelectedObjectType=Image"
                + " SelectedObjectVFType=Logo ObjectName=logo ObjectSize=64x32 ObjectPosition=5x6 AutoSize=0"
                + " ObjectRotate=180 Transparent=0 ImagePath=/images/logo.png", send(parameter));
    }

    @Test
    public void placeImageObject() {
        // The constructor takes x then y, so (15, 40) gives PosX=15 PosY=40.
        assertEquals("CMD=1420 PosX=15 PosY=40", send(new EBSCreateImageObjectParameter(15, 40)));
    }

    @Test
    public void createTextFedThroughAPort() {
        EBSCreateBluetoothParameter parameter = new EBSCreateBluetoothParameter().setSendCmdOnly(1)
                .setObjectID(9).setMode("Edit").setSelectedObjectType("Text").setSelectedObjectVFType("Serial")
                .setObjectName("fed").setW(100).setH(20).setX(1).setY(2).setRowMultiply(2).setLetterSpacing(3)
                .setFontSize(12).setFontSizeY(13).setConstrainProportions(0).setFontName("Mono")
                .setLineSpacing(4).setAutoSize(0).setObjectRotate(270).setTransparent(0).setPort("COM1")
                .setBaud(9600).setBitCount(7).setOnPrintStart(4).setOnDataProcess(5).setOnPrintFinish(6)
                .setPrefix("<").setSuffix(">").setSendingMsgsFormat(1).setDataBuffering(0).setNoDataAction(2)
                .setMaxRepeatCount(3).setScriptName("script").setFormattingString("%d")
                .setAdvancedSettings(0).setCommunicationType(1).setASCIICode(0).setReadyToPrintAfter(10)
                .setSeparator(44).setSeparatorASCIICode(0).setSeparatorDataCount(9)
                .setSeparatorObject1("o1").setSeparatorObject2("o2").setSeparatorObject3("o3")
                .setSeparatorObject4("o4").setSeparatorObject5("o5").setSeparatorObject6("o6")
                .setSeparatorObject7("o7").setSeparatorObject8("o8").setSeparatorObject9("o9");

        // Also CMD=1300, with port, framing and separator keys after the text keys. From
        // separatorDataCount on, the keys start in lower case, and the expected text must keep
        // that case exactly.
        assertEquals("CMD=1300 SendCmdOnly=1 ObjectID=9 Mode=Edit SelectedObjectType=Text"
                + " SelectedObjectVFType=Serial ObjectName=fed ObjectSize=100x20 ObjectPosition=1x2 RowMultiply=2"
                + " LetterSpacing=3 FontSize=12 FontSizeY=13 ConstrainProportions=0 FontName=Mono LineSpacing=4"
                + " AutoSize=0 ObjectRotate=270 Transparent=0 Port=COM1 Baud=9600 BitCount=7 OnPrintStart=4"
                + " OnDataProcess=5 OnPrintFinish=6 Prefix=< Suffix=> SendingMsgsFormat=1 DataBuffering=0"
                + " NoDataAction=2 MaxRepeatCount=3 ScriptName=script FormattingString=%d AdvancedSettings=0"
                + " CommunicationType=1 ASCIICode=0 ReadyToPrintAfter=10 Separator=44 SeparatorASCIICode=0"
                + " separatorDataCount=9 separatorObject1=o1 separatorObject2=o2 separatorObject3=o3"
                + " separatorObject4=o4 separatorObject5=o5 separatorObject6=o6 separatorObject7=o7"
                + " separatorObject8=o8 separatorObject9=o9", send(parameter));
    }

    @Test
    public void placeLineSeparator() {
        // The constructor order is (x, y, type), but the type is sent first: (5, 6, 2) gives
        // SpecialObjectType=2 PosX=5 PosY=6.
        assertEquals("CMD=1480 SpecialObjectType=2 PosX=5 PosY=6", send(new EBSCreateLineSeparatorParameter(5, 6, 2)));
    }

    @Test
    public void createObjectOfAType() {
        // Here the text follows constructor order: (5, 6, 3) gives PosX=5 PosY=6 VF_TYPE=3.
        assertEquals("CMD=1400 PosX=5 PosY=6 VF_TYPE=3", send(new EBSCreateObjectParameter(5, 6, 3)));
    }

    @Test
    public void readObjectDataAtAPoint() {
        EBSGetObjectDataPosParameter parameter = new EBSGetObjectDataPosParameter().setX(10).setY(20).setX2(30)
                .setY2(40).setCtrlKey(1).setObjectId(7);

        // Keys x, y, x2, y2 and ctrlKey are lower case, while setObjectId(7) is sent as
        // ObjectID=7.
        assertEquals("CMD=1210 x=10 y=20 x2=30 y2=40 ctrlKey=1 ObjectID=7", send(parameter));
    }
}
