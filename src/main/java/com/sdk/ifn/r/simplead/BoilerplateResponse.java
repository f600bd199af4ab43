/*
 * Holds a raw response string, empty by default; init returns an instance whose self field points
 * to itself.
 */
package com.sdk.ifn.r.simplead;

public class BoilerplateResponse {

    public BoilerplateResponse self;
    public String raw = "";

    public static BoilerplateResponse init () {
        BoilerplateResponse return_ = new BoilerplateResponse();
        return_.self = return_;
        return return_;
    }

}
