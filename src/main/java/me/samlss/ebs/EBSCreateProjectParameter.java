/*
 * Builds the CMD=1001 request string for a new project from a directory, a file name and three
 * flags, all set through chainable setters. getRequest reads the values through the getters, so
 * null strings become empty and the booleans become 1 or 0.
 */
package me.samlss.ebs;

public class EBSCreateProjectParameter extends EBSParameter {
    private String directory;
    private String fileName;
    private boolean overwriteFile;
    private boolean forceOpen;
    private boolean createProjectDir;

    /**
     * Returns an empty string instead of null, which keeps the text null out of the request;
     * getFileName does the same.
     */
    public String getDirectory() {
        return directory == null ? "" : directory;
    }

    public EBSCreateProjectParameter setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public EBSCreateProjectParameter setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public boolean isOverwriteFile() {
        return overwriteFile;
    }

    public EBSCreateProjectParameter setOverwriteFile(boolean overwriteFile) {
        this.overwriteFile = overwriteFile;
        return this;
    }

    public boolean isForceOpen() {
        return forceOpen;
    }

    public EBSCreateProjectParameter setForceOpen(boolean forceOpen) {
        this.forceOpen = forceOpen;
        return this;
    }

    public boolean isCreateProjectDir() {
        return createProjectDir;
    }

    public EBSCreateProjectParameter setCreateProjectDir(boolean createProjectDir) {
        this.createProjectDir = createProjectDir;
        return this;
    }

    /**
     * TemplatePath and UserLevel are constants appended to every request and have no setters. With
     * nothing set, the result has Directory= and Filename= with empty values and all three flags
     * at 0. The key overwriteFile is written in lower case, as it is in the save-project request.
     */
    @Override
    String getRequest() {
        return "CMD=1001" +
                " Directory=" + getDirectory() +
                " Filename=" + getFileName() +
                " overwriteFile=" + (isOverwriteFile() ? 1 : 0) +
                " ForceOpen=" + (isForceOpen() ? 1 : 0) +
                " CreateProjectDir=" + (isCreateProjectDir() ? 1 : 0) +
                " TemplatePath=EBS-Electromagnetic-32%20nozzles" +
                " UserLevel=30";
    }
}
