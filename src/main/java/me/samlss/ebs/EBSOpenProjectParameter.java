/*
 * Holds a DifferentPrintHeadOpen value and a project path and renders them as a CMD=11010 request
 * string.
 */
package me.samlss.ebs;

public class EBSOpenProjectParameter extends EBSParameter {
    private int differentPrintHeadOpen;
    private String projectPath;

    public EBSOpenProjectParameter() {

    }

    public EBSOpenProjectParameter(int differentPrintHeadOpen, String projectPath) {
        this.differentPrintHeadOpen = differentPrintHeadOpen;
        this.projectPath = projectPath;
    }

    public int getDifferentPrintHeadOpen() {
        return differentPrintHeadOpen;
    }

    /**
     * Unlike the create classes, these setters return void, so calls cannot be chained.
     */
    public void setDifferentPrintHeadOpen(int differentPrintHeadOpen) {
        this.differentPrintHeadOpen = differentPrintHeadOpen;
    }

    public String getProjectPath() {
        return projectPath;
    }

    public void setProjectPath(String projectPath) {
        this.projectPath = projectPath;
    }

    /**
     * A null path is written as an empty ProjectPath= value, and the int is written as given.
     */
    @Override
    String getRequest() {
        return "CMD=11010" +
                " DifferentPrintHeadOpen=" + differentPrintHeadOpen +
                " ProjectPath=" + (projectPath == null ? "" : projectPath);
    }
}
