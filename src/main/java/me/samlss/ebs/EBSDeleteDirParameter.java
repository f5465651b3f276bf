/*
 * Holds one folder path, set through the constructor or the chainable setter, and renders it as
 * the single request text Directory=<path>.
 */
package me.samlss.ebs;

/**
 * Deletes one folder on the printer. EBSClient sends it to the file-manager address.
 */
public class EBSDeleteDirParameter extends EBSParameter {
    private String directory;

    public EBSDeleteDirParameter() {

    }

    public EBSDeleteDirParameter(String directory) {
        this.directory = directory;
    }

    public String getDirectory() {
        return directory;
    }

    public EBSDeleteDirParameter setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    /**
     * A null directory is sent as an empty value.
     */
    @Override
    String getRequest() {
        // Example: new EBSDeleteDirParameter("projects") sends Directory=projects; the path is
        // added without any escaping.
        return "Directory=" + (directory == null ? "" : directory);
    }
}
