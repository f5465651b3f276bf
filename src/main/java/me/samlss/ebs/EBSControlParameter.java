/*
 * Holds print control settings and renders them as one CMD=5000 command string of space-separated
 * Key=value pairs. Seven ints and two flags are set by the caller through chained setters, each
 * returning this. The remaining keys are fixed in getRequest.
 */
package me.samlss.ebs;

public class EBSControlParameter extends EBSParameter{

    /**
     * All settings start at 0 or false and are sent as given, with no range checks.
     */
    private int spotSize;
    private int resolution;
    private int repeat;
    private int interval;
    private int distance;
    private int pressure;
    private int direction;

    private boolean isHorizontalFlip;
    private boolean isVerticalFlip;

    public int getSpotSize() {
        return spotSize;
    }

    /**
     * Setters return this so calls chain, e.g. new
     * EBSControlParameter().setSpotSize(2).setPressure(5).
     */
    public EBSControlParameter setSpotSize(int spotSize) {
        this.spotSize = spotSize;
        return this;
    }

    public int getResolution() {
        return resolution;
    }

    public EBSControlParameter setResolution(int resolution) {
        this.resolution = resolution;
        return this;
    }

    public int getRepeat() {
        return repeat;
    }

    public EBSControlParameter setRepeat(int repeat) {
        this.repeat = repeat;
        return this;
    }

    public int getInterval() {
        return interval;
    }

    public EBSControlParameter setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public int getDistance() {
        return distance;
    }

    public EBSControlParameter setDistance(int distance) {
        this.distance = distance;
        return this;
    }

    public int getPressure() {
        return pressure;
    }

    public EBSControlParameter setPressure(int pressure) {
        this.pressure = pressure;
        return this;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * Written unchanged to ShaftDirection; no set of allowed values is enforced here.
     */
    public EBSControlParameter setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public boolean isHorizontalFlip() {
        return isHorizontalFlip;
    }

    public EBSControlParameter setHorizontalFlip(boolean horizontalFlip) {
        isHorizontalFlip = horizontalFlip;
        return this;
    }

    public boolean isVerticalFlip() {
        return isVerticalFlip;
    }

    public EBSControlParameter setVerticalFlip(boolean verticalFlip) {
        isVerticalFlip = verticalFlip;
        return this;
    }

    @Override
    String getRequest() {
        // Flags become 1 or 0, ints are written in decimal, and the order of keys is fixed. For
        // example, resolution 300, distance 20 and a horizontal flip yield Resolution=300,
        // PrintDistance=20 and ReversePrint=1, with UpsideDownPrint=0 while the vertical flip
        // stays unset.
        return
        "CMD=5000 " +
        "Mode=printer " +
        "ExternParamsFile=.par " +
        "UseExternParamsFile=0 " +
        "TriggerType=0 " +
        "TriggerSignalMode=0 " +
        "PhotocellSource=0 " +
        "Resolution=" + getResolution() + " " +
        "PrintDistance=" + getDistance() + " " +
        "TxtRepetitions=" + getRepeat() + " " +
        "RepetitionDistance=" + getInterval() + " " +
        "CleaningRows=0 " +
        " DotSize=" + getSpotSize() + " " +
        "Pressure=" + getPressure() + " " +
        "TextHeight=10 " +
        "ReversePrint=" + (isHorizontalFlip ? 1:0) + " " +//水平镜像
        "UpsideDownPrint=" + (isVerticalFlip ? 1:0) + " " +//垂直镜像
        "ShaftDirection=" + getDirection() + " " +
        "RowMultiply=0 " +
        "ImpulseGeneratorSource=1";
    }
}
