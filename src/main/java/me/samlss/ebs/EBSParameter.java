/*
 * Base type whose package-private getRequest each subclass implements to produce its request
 * string.
 */
package me.samlss.ebs;

public abstract class EBSParameter {
    abstract String getRequest();
}
