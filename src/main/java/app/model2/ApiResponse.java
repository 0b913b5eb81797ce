package app.model2;

import app.json.JsonKey;

public class ApiResponse {

    @JsonKey("code")
    public Integer code;

    @JsonKey("message")
    public String message;

    @JsonKey("data")
    public TokenData data;

    public static class TokenData {
        @JsonKey("access_token")
        public String access_token;

        @JsonKey("refresh_token")
        public String refresh_token;

        @JsonKey("token_date")
        public Long token_date;

        @JsonKey("refresh_token_date")
        public Long refresh_token_date;
    }

}
