/*
 * Carries one x,y position for command 1420. Both coordinates are 0 unless set by the constructor
 * or the setters.
 */
package me.samlss.ebs;

public class EBSCreateImageObjectParameter extends EBSParameter{

    private int x;
    private int y;

    public EBSCreateImageObjectParameter() {

    }

    public EBSCreateImageObjectParameter(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public EBSCreateImageObjectParameter setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public EBSCreateImageObjectParameter setY(int y) {
        this.y = y;
        return this;
    }

    @Override
    String getRequest() {
        // For example, x=12 and y=40 yield CMD=1420 PosX=12 PosY=40. Negative values keep their
        // minus sign.
        return "CMD=1420 PosX=" + x + " PosY=" + y;
    }
}
