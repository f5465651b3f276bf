/*
 * Each test compares the exact text the printer received, so any change in key order, spacing or
 * fixed values in these parameter classes breaks it.
 */
package me.samlss.ebs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Login, operations, settings and the project commands, each as the printer receives it.
 */
public class EBSProjectCommandTest extends PrinterTestBase {

    @Test
    public void login() {
        // The constructor takes (ip, user), but the text puts UserLogin before UserIP.
        assertEquals("CMD=20460 UserLogin=Operator UserIP=127.0.0.1",
                send(new EBSLoginParameter("127.0.0.1", "Operator")));
    }

    @Test
    public void operations() {
        // Each Op has its own code. RESTART and PRINT add a fixed extra key, and the other three
        // send only the code.
        assertEquals("CMD=30001 DontCheckRemoteLock=1", send(new EBSOpParameter(EBSOpParameter.Op.RESTART)));
        assertEquals("CMD=10000 forcePrint=0", send(new EBSOpParameter(EBSOpParameter.Op.PRINT)));
        assertEquals("CMD=10002", send(new EBSOpParameter(EBSOpParameter.Op.STOP_PRINT)));
        assertEquals("CMD=10010", send(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS)));
        assertEquals("CMD=20010", send(new EBSOpParameter(EBSOpParameter.Op.CHECK_CONNECTED)));
    }

    @Test
    public void printerSettings() {
        EBSControlParameter parameter = new EBSControlParameter().setSpotSize(3).setResolution(300)
                .setRepeat(2).setInterval(5).setDistance(10).setPressure(4).setDirection(1)
                .setHorizontalFlip(true).setVerticalFlip(true);

        // Spot size 3 becomes DotSize=3, repeat 2 becomes TxtRepetitions=2, interval 5 becomes
        // RepetitionDistance=5, distance 10 becomes PrintDistance=10, and the two flips give
        // ReversePrint=1 and UpsideDownPrint=1. The rest of the string is fixed text that must
        // match exactly.
        assertEquals("CMD=5000 Mode=printer ExternParamsFile=.par UseExternParamsFile=0 TriggerType=0"
                + " TriggerSignalMode=0 PhotocellSource=0 Resolution=300 PrintDistance=10 TxtRepetitions=2"
                + " RepetitionDistance=5 CleaningRows=0  DotSize=3 Pressure=4 TextHeight=10 ReversePrint=1"
                + " UpsideDownPrint=1 ShaftDirection=1 RowMultiply=0 ImpulseGeneratorSource=1", send(parameter));
    }

    @Test
    public void createProject() {
        EBSCreateProjectParameter parameter = new EBSCreateProjectParameter().setDirectory("projects")
                .setFileName("label").setOverwriteFile(true).setForceOpen(true).setCreateProjectDir(true);

        // Booleans are sent as 1. TemplatePath and UserLevel appear even though no setter for them
        // was called here.
        assertEquals("CMD=1001 Directory=projects Filename=label overwriteFile=1 ForceOpen=1 CreateProjectDir=1"
                + " TemplatePath=EBS-Electromagnetic-32%20nozzles UserLevel=30", send(parameter));
    }

    @Test
    public void openProject() {
        // (1, "projects/label") gives DifferentPrintHeadOpen=1 followed by the path.
        assertEquals("CMD=11010 DifferentPrintHeadOpen=1 ProjectPath=projects/label",
                send(new EBSOpenProjectParameter(1, "projects/label")));
    }

    @Test
    public void saveProject() {
        // (true, "label") gives overwriteFile=1 before Filename=label.
        assertEquals("CMD=1020 overwriteFile=1 Filename=label", send(new EBSSaveProjectParameter(true, "label")));
    }
}
