/*
 * Holds no state; resetIdentity forwards to a shared object, and the callback interface declares
 * no methods.
 */
package com.yahoo.mobile.client.android.snoopy;

import com.yahoo.a.a.v;

public class YIDIdentity {

    /**
     * Resets the stored identity.
     */
    public static void resetIdentity() {
        v.d().h();
    }

    public interface SnoopyGetEDeviceIDCallback {
    }
}
