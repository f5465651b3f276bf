/*
 * Holds a point, an optional second point, a key flag and an object ID, and formats them into a
 * CMD=1210 request string; the setters are chainable.
 */
package me.samlss.ebs;

public class EBSGetObjectDataPosParameter extends EBSParameter {
    private int x;
    private int y;
    private int objectId;
    /**
     * x2 and y2 start at -1 rather than 0, so a request built without setting them sends x2=-1
     * y2=-1.
     */
    private int x2 = -1;
    private int y2 = -1;
    private int ctrlKey;

    public int getX() {
        return x;
    }

    public EBSGetObjectDataPosParameter setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public EBSGetObjectDataPosParameter setY(int y) {
        this.y = y;
        return this;
    }

    public int getObjectId() {
        return objectId;
    }

    public EBSGetObjectDataPosParameter setObjectId(int objectId) {
        this.objectId = objectId;
        return this;
    }

    public int getX2() {
        return x2;
    }

    public EBSGetObjectDataPosParameter setX2(int x2) {
        this.x2 = x2;
        return this;
    }

    public int getY2() {
        return y2;
    }

    public EBSGetObjectDataPosParameter setY2(int y2) {
        this.y2 = y2;
        return this;
    }

    public int getCtrlKey() {
        return ctrlKey;
    }

    public EBSGetObjectDataPosParameter setCtrlKey(int ctrlKey) {
        this.ctrlKey = ctrlKey;
        return this;
    }

    /**
     * String.format writes the fields in the order x, y, x2, y2, ctrlKey, ObjectID, which differs
     * from the declaration order. With defaults the result is CMD=1210 x=0 y=0 x2=-1 y2=-1
     * ctrlKey=0 ObjectID=0.
     */
    @Override
    String getRequest() {
        return String.format("CMD=1210 x=%d y=%d x2=%d y2=%d ctrlKey=%d ObjectID=%d",
                getX(), getY(), getX2(), getY2(), getCtrlKey(), getObjectId());
    }
}
