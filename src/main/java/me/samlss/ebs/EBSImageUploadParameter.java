/*
 * Pairs a local file with the printer-side path it should be stored under. Only the printer-side
 * path becomes request text; the file itself travels as a separate multipart part.
 */
package me.samlss.ebs;

/**
 * An image file on the phone to upload, and the path the printer keeps it under: the path that
 * EBSCreateImageParameter.setImagePath names afterwards.
 */
public class EBSImageUploadParameter extends EBSParameter {
    /**
     * The file that is read from local storage. As EBSFileTest shows, the printer receives only
     * its file name and its bytes, never this path.
     */
    private String localFilePath;
    /**
     * Becomes the text of the "request" form field, for example ImagePath=/images/dot.png.
     */
    private String imagePath;

    public EBSImageUploadParameter() {

    }

    public EBSImageUploadParameter(String localFilePath, String imagePath) {
        this.localFilePath = localFilePath;
        this.imagePath = imagePath;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public EBSImageUploadParameter setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
        return this;
    }

    public String getImagePath() {
        return imagePath;
    }

    public EBSImageUploadParameter setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    /**
     * Sent as a form field beside the file. A null image path is sent as an empty value.
     */
    @Override
    String getRequest() {
        return "ImagePath=" + (imagePath == null ? "" : imagePath);
    }
}
