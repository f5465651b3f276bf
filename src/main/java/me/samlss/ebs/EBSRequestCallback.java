/*
 * Declares a single-method callback, onDone, that receives a response string.
 */
package me.samlss.ebs;

public interface EBSRequestCallback {
    void onDone(String response);
}
