/*
 * Holds a position and a type code and renders them as a CMD=1400 request string, with setters
 * that return this for chaining.
 */
package me.samlss.ebs;

public class EBSCreateObjectParameter extends EBSParameter {
    private int x;
    private int y;
    private int type;

    public EBSCreateObjectParameter() {

    }

    public EBSCreateObjectParameter(int x, int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public int getX() {
        return x;
    }

    public EBSCreateObjectParameter setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public EBSCreateObjectParameter setY(int y) {
        this.y = y;
        return this;
    }

    public int getType() {
        return type;
    }

    public EBSCreateObjectParameter setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * The type field is written under the key VF_TYPE after the position, so x=3, y=4 and type=1
     * give CMD=1400 PosX=3 PosY=4 VF_TYPE=1.
     */
    @Override
    String getRequest() {
        return "CMD=1400" +
                " PosX=" + x +
                " PosY=" + y +
                " VF_TYPE=" + type;
    }
}
