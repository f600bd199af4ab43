/*
 * Declares a single no-argument validation hook for implementers to run.
 */
package com.sdk.ifn.r.simplead;

public interface InterfaceConfigvalidator {

    void Universal_validator ();

}
