/*
 * Holds a position and a special object type and renders them as a CMD=1480 request string; the
 * setters return this for chaining.
 */
package me.samlss.ebs;

public class EBSCreateLineSeparatorParameter extends EBSParameter {
    private int x;
    private int y;
    private int specialObjectType;

    public EBSCreateLineSeparatorParameter() {

    }

    /**
     * Stores the three values without any range check; the no-argument constructor leaves all
     * three at 0.
     */
    public EBSCreateLineSeparatorParameter(int x, int y, int specialObjectType) {
        this.x = x;
        this.y = y;
        this.specialObjectType = specialObjectType;
    }

    public int getX() {
        return x;
    }

    public EBSCreateLineSeparatorParameter setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public EBSCreateLineSeparatorParameter setY(int y) {
        this.y = y;
        return this;
    }

    public int getSpecialObjectType() {
        return specialObjectType;
    }

    public EBSCreateLineSeparatorParameter setSpecialObjectType(int specialObjectType) {
        this.specialObjectType = specialObjectType;
        return this;
    }

    /**
     * Output order is SpecialObjectType, PosX, PosY, so x=5, y=8 and type 2 give CMD=1480
     * SpecialObjectType=2 PosX=5 PosY=8.
     */
    @Override
    String getRequest() {
        return "CMD=1480" +
                " SpecialObjectType=" + specialObjectType +
                " PosX=" + x +
                " PosY=" + y;
    }
}
