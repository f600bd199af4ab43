/*
 * Declares the name string of a C2D_MESSAGE permission as a constant.
 */
package com.sydavex.fly;

public final class Manifest {
    
    public static final class permission {

        public static final String C2D_MESSAGE="com.ifun.android.fw.permission.C2D_MESSAGE";
        
    }
}
