/*
 * Stand-in for the one-key phone sign-in SDK's pre-fetch listener (vendor SDK, not served).
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String info);
}
