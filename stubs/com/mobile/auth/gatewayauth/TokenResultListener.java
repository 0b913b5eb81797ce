/*
 * Stand-in for the one-key phone sign-in SDK's token listener (vendor SDK, not served): the
 * sign-in result arrives here as a JSON string (see model.TokenRet).
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
