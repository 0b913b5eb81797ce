/*
 * Generic reply envelope holding a code, a message and a payload of type T. Gson only builds data
 * as T when the full type is supplied, for example through a TypeToken.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("code")
    public Integer code;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public T data;

    /**
     * Token payload that uses snake_case keys. Both dates are boxed and stay null if absent.
     */
    public static class TokenData {
        @SerializedName("access_token")
        public String access_token;

        @SerializedName("refresh_token")
        public String refresh_token;

        @SerializedName("token_date")
        public Long token_date;

        @SerializedName("refresh_token_date")
        public Long refresh_token_date;
    }

}
