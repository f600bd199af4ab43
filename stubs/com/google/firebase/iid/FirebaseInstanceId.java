/*
 * Stand-in for Firebase's instance-id service, which needs Google's servers and is not here.
 * Only what cfgsdksimple.getFirebase_id calls: one instance per process, whose token is made once
 * and returned on every call.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}
