package app.model2;

import app.json.JsonKey;

public class UserTaskInfo {

    @JsonKey("signCount")
    public int signCount;

    @JsonKey("todaySign")
    public boolean todaySign;

    @JsonKey("dividePoolCount")
    public int dividePoolCount;

    @JsonKey("adVideoViewCount")
    public int adVideoViewCount;

    @JsonKey("shakeTreeCount")
    public int shakeTreeCount;

    @JsonKey("prizeDrawCount")
    public int prizeDrawCount;

    @JsonKey("scratchCardCount")
    public int scratchCardCount;

    @JsonKey("coin")
    public int coin;

    @JsonKey("mealAllowanceWcCount")
    public int mealAllowanceWcCount;

    @JsonKey("mealAllowanceXwcCount")
    public int mealAllowanceXwcCount;

    @JsonKey("mealAllowanceWancCount")
    public int mealAllowanceWancCount;

    @JsonKey("mealAllowanceZcCount")
    public int mealAllowanceZcCount;

    @JsonKey("mealAllowanceXyCount")
    public int mealAllowanceXyCount;
}
