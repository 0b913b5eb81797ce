package app.model2;

import app.json.JsonKey;

public class TokenInfo {

    @JsonKey("accessToken")
    public String accessToken;

    @JsonKey("refreshToken")
    public String refreshToken;
}
