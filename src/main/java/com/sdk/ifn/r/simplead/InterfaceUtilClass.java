/*
 * Contract for a utility holder: logging, its class name, string preference access by key, and a
 * cfgsdksimple instance.
 */
package com.sdk.ifn.r.simplead;

import android.content.Context;

public interface InterfaceUtilClass {

    void log (String s);

    void l (String s);

    String getClassName_ ();

    String setget_preference_str (String input, Context context, byte type, String key);

    cfgsdksimple c ();

}
