/*
 * Gson model of per-user task counters: sign-ins, today's sign flag, pool, ad video, tree, prize
 * draw and scratch card counts, a coin value, and meal allowance counts. Every number is a
 * primitive int that defaults to 0 when its key is missing, and todaySign defaults to false.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UserTaskInfo {

    @SerializedName("signCount")
    public int signCount;

    @SerializedName("todaySign")
    public boolean todaySign;

    @SerializedName("dividePoolCount")
    public int dividePoolCount;

    @SerializedName("adVideoViewCount")
    public int adVideoViewCount;

    @SerializedName("shakeTreeCount")
    public int shakeTreeCount;

    @SerializedName("prizeDrawCount")
    public int prizeDrawCount;

    @SerializedName("scratchCardCount")
    public int scratchCardCount;

    @SerializedName("coin")
    public int coin;

    /**
     * These five meal allowance counters each map to their own JSON key with the same suffix
     * style.
     */
    @SerializedName("mealAllowanceWcCount")
    public int mealAllowanceWcCount;

    @SerializedName("mealAllowanceXwcCount")
    public int mealAllowanceXwcCount;

    @SerializedName("mealAllowanceWancCount")
    public int mealAllowanceWancCount;

    @SerializedName("mealAllowanceZcCount")
    public int mealAllowanceZcCount;

    @SerializedName("mealAllowanceXyCount")
    public int mealAllowanceXyCount;
}
