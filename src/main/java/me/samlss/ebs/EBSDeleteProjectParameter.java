/*
 * Holds one project path, set through the constructor or the chainable setter, and renders it as
 * the single request text ProjectPath=<path>.
 */
package me.samlss.ebs;

/**
 * Deletes one project on the printer. EBSClient sends it to the file-manager address.
 */
public class EBSDeleteProjectParameter extends EBSParameter {
    private String projectPath;

    public EBSDeleteProjectParameter() {

    }

    public EBSDeleteProjectParameter(String projectPath) {
        this.projectPath = projectPath;
    }

    public String getProjectPath() {
        return projectPath;
    }

    public EBSDeleteProjectParameter setProjectPath(String projectPath) {
        this.projectPath = projectPath;
        return this;
    }

    /**
     * A null project path is sent as an empty value.
     */
    @Override
    String getRequest() {
        // Example: "projects/label" gives ProjectPath=projects/label, with the slash kept as it
        // stands and no escaping.
        return "ProjectPath=" + (projectPath == null ? "" : projectPath);
    }
}
