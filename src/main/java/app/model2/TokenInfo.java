/*
 * Gson model of a token pair using camelCase keys, unlike ApiResponse.TokenData.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class TokenInfo {

    @SerializedName("accessToken")
    public String accessToken;

    @SerializedName("refreshToken")
    public String refreshToken;
}
