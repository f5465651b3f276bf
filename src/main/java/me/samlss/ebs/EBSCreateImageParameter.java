/*
 * Collects the settings for placing an image object and renders them as one space-separated
 * key=value request string beginning CMD=1300. Callers chain the setters, which each return this,
 * and then the package-level getRequest reads every field in a fixed order. Mode, selected type
 * and VF type start with text defaults, autoSize and transparent start at 1, and the other ints
 * start at 0.
 */
package me.samlss.ebs;

/**
 * @ObjectID: 可编辑对象的唯一 ID
 * @Mode: 模式（默认 Params）
 * @SelectedObjectType: 对象类型（默认 ImageObject）
 * @SelectedObjectVFType: 对象 VF Type（默认 Normal）
 * @ObjectName：对象的名称
 * @ObjectSize：对象的宽度和高度
 * @ObjectPosition：对象的位置
 * @AutoSize：自动适应大小
 * @ObjectRotate：对象的角度
 * @Transparent：对象透明度
 * @ImagePath：图片地址
 */
public class EBSCreateImageParameter extends EBSParameter {
    /**
     * Kept as an int, so any value, not only 0 or 1, goes into SendCmdOnly unchanged.
     */
    private int sendCmdOnly;
    private int objectID;
    private String mode = "Params";
    private String selectedObjectType = "ImageObject";
    private String selectedObjectVFType = "Normal";
    private String objectName;
    /**
     * w and h are not sent separately: getRequest joins them into ObjectSize as width x height, so
     * w=200 and h=100 give ObjectSize=200x100.
     */
    private int w;
    private int h;
    /**
     * x and y are joined the same way into ObjectPosition, so x=10 and y=20 give
     * ObjectPosition=10x20, and a negative x=-5 gives -5x20.
     */
    private int x;
    private int y;
    /**
     * Defaults to 1 and is read back through isAutoSize, which returns this int rather than a
     * boolean.
     */
    private int autoSize = 1;
    private int objectRotate;
    private int transparent = 1;
    private String imagePath;

    public int getSendCmdOnly() {
        return sendCmdOnly;
    }

    /**
     * Returns this so calls can be chained before getRequest; every setter in this class follows
     * the same pattern.
     */
    public EBSCreateImageParameter setSendCmdOnly(int sendCmdOnly) {
        this.sendCmdOnly = sendCmdOnly;
        return this;
    }

    public int getObjectID() {
        return objectID;
    }

    public EBSCreateImageParameter setObjectID(int objectID) {
        this.objectID = objectID;
        return this;
    }

    public String getMode() {
        return mode;
    }

    public EBSCreateImageParameter setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public String getSelectedObjectType() {
        return selectedObjectType;
    }

    public EBSCreateImageParameter setSelectedObjectType(String selectedObjectType) {
        this.selectedObjectType = selectedObjectType;
        return this;
    }

    public String getSelectedObjectVFType() {
        return selectedObjectVFType;
    }

    public EBSCreateImageParameter setSelectedObjectVFType(String selectedObjectVFType) {
        this.selectedObjectVFType = selectedObjectVFType;
        return this;
    }

    public String getObjectName() {
        return objectName;
    }

    public EBSCreateImageParameter setObjectName(String objectName) {
        this.objectName = objectName;
        return this;
    }

    public int getW() {
        return w;
    }

    public EBSCreateImageParameter setW(int w) {
        this.w = w;
        return this;
    }

    public int getH() {
        return h;
    }

    public EBSCreateImageParameter setH(int h) {
        this.h = h;
        return this;
    }

    public int getX() {
        return x;
    }

    public EBSCreateImageParameter setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public EBSCreateImageParameter setY(int y) {
        this.y = y;
        return this;
    }

    public int isAutoSize() {
        return autoSize;
    }

    public EBSCreateImageParameter setAutoSize(int autoSize) {
        this.autoSize = autoSize;
        return this;
    }

    public int getObjectRotate() {
        return objectRotate;
    }

    public EBSCreateImageParameter setObjectRotate(int objectRotate) {
        this.objectRotate = objectRotate;
        return this;
    }

    public int getTransparent() {
        return transparent;
    }

    public EBSCreateImageParameter setTransparent(int transparent) {
        this.transparent = transparent;
        return this;
    }

    public String getImagePath() {
        return imagePath;
    }

    public EBSCreateImageParameter setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    /**
     * The null checks turn an unset Mode, type, VF type or ObjectName into an empty value, such as
     * ObjectName= with nothing after it. ImagePath has no such check, so string concatenation
     * writes an unset path as the text null. Values are inserted without quoting, so a space
     * inside a name or path stays a bare space in the result.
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
                + " AutoSize=" + autoSize
                + " ObjectRotate=" + objectRotate
                + " Transparent=" + transparent
                + " ImagePath=" + imagePath;
    }
}
