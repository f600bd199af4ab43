/*
 * Holds a raw string, empty by default; init returns an instance whose self field points to
 * itself.
 */
package com.sdk.ifn.r.simplead;

public class BoilerplateUniversal {

    public BoilerplateUniversal self;
    public String raw = "";

    public static BoilerplateUniversal init () {
        BoilerplateUniversal return_ = new BoilerplateUniversal();
        return_.self = return_;
        return return_;
    }

}
