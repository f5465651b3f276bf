/*
 * Holds an overwrite flag and a file name and renders them as a CMD=1020 request string.
 */
package me.samlss.ebs;

public class EBSSaveProjectParameter extends EBSParameter {
    private boolean overwriteFile = false;
    private String filename;

    public EBSSaveProjectParameter() {

    }

    public EBSSaveProjectParameter(boolean overwriteFile, String filename) {
        this.overwriteFile = overwriteFile;
        this.filename = filename;
    }

    public boolean isOverwriteFile() {
        return overwriteFile;
    }

    /**
     * These setters return void, so they cannot be chained as in the create classes.
     */
    public void setOverwriteFile(boolean overwriteFile) {
        this.overwriteFile = overwriteFile;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * The flag becomes 1 or 0 and a null file name becomes an empty value, so defaults give
     * CMD=1020 overwriteFile=0 Filename= with nothing after it.
     */
    @Override
    String getRequest() {
        return "CMD=1020" +
                " overwriteFile=" + (overwriteFile ? 1 : 0) +
                " Filename=" + (filename == null ? "" : filename);
    }
}
