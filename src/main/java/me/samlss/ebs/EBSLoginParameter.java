/*
 * Holds a user login and an IP and formats them into a CMD=20460 request string.
 */
package me.samlss.ebs;

public class EBSLoginParameter extends EBSParameter {
    private String userIP;
    /**
     * Defaults to Administrator; the two-argument constructor replaces it with whatever it is
     * given, null included.
     */
    private String userLogin = "Administrator";

    public EBSLoginParameter() {

    }

    public EBSLoginParameter(String userIP, String userLogin) {
        this.userIP = userIP;
        this.userLogin = userLogin;
    }

    public String getUserIP() {
        return userIP;
    }

    public EBSLoginParameter setUserIP(String userIP) {
        this.userIP = userIP;
        return this;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public EBSLoginParameter setUserLogin(String userLogin) {
        this.userLogin = userLogin;
        return this;
    }

    /**
     * UserLogin comes before UserIP in the output. String.format writes a null argument as the
     * text null, so an unset userIP yields UserIP=null.
     */
    @Override
    String getRequest() {
        return String.format("CMD=20460 UserLogin=%s UserIP=%s", userLogin, userIP);
    }
}
