/*
 * Builds tracking parameter maps whose keys are resolved strings. buildFullParams does the work:
 * it always writes flag and planId, then writes each optional argument only when it is non-null.
 * It uses a LinkedHashMap, so entries keep that insertion order. The two String-map variants
 * delegate to it, pass no internetFlag or listenerCount, and turn every value into text.
 * @JvmOverloads and @JvmStatic let Java callers use the defaults and call the methods on the
 * class.
 */
package com.galtaro.device.utils

object AdTrackingHelper {

    /**
     * These keys are resolved once, when the object is first initialized.
     */
    val KEY_1 = Strings.StringResolver.resolve("", "")
    val KEY_2 = Strings.StringResolver.resolve("", "")
    val KEY_3 = Strings.StringResolver.resolve("", "")
    val KEY_4 = Strings.StringResolver.resolve("", "")
    val KEY_5 = Strings.StringResolver.resolve("", "")
    val KEY_6 = Strings.StringResolver.resolve("", "")
    val KEY_7 = Strings.StringResolver.resolve("", "")
    val KEY_8 = Strings.StringResolver.resolve("", "")
    val KEY_9 = Strings.StringResolver.resolve("", "")
    val KEY_10 = Strings.StringResolver.resolve("", "")
    val KEY_11 = Strings.StringResolver.resolve("", "")
    val KEY_12 = Strings.StringResolver.resolve("", "")
    val KEY_13 = Strings.StringResolver.resolve("", "")
    val KEY_14 = Strings.StringResolver.resolve("", "")
    val KEY_15 = Strings.StringResolver.resolve("", "")
    val KEY_16 = Strings.StringResolver.resolve("", "")
    val KEY_17 = Strings.StringResolver.resolve("", "")
    val KEY_18 = Strings.StringResolver.resolve("", "")
    val KEY_19 = Strings.StringResolver.resolve("", "")
    val KEY_20 = Strings.StringResolver.resolve("", "")

    /** Builds a tracking params map; optional values are added only when non-null. */
    @JvmStatic
    @JvmOverloads
    fun buildFullParams(
        flag: String, planId: String,
        logoFlag: String? = null,
        channel: String? = null,
        clickId: String? = null,
        internetFlag: Boolean? = null,
        listenerCount: Int? = null
    ): Map<String, Any> {
        // If two keys resolve to the same text, the later put replaces the earlier value and the
        // entry keeps its first position. For example, with every optional argument null the map
        // holds just two entries.
        return LinkedHashMap<String, Any>().apply {
            put(Strings.StringResolver.resolve("", ""), flag)
            put(Strings.StringResolver.resolve("", ""), planId)
            if (logoFlag != null) put(Strings.StringResolver.resolve("", ""), logoFlag)
            if (channel != null) put(Strings.StringResolver.resolve("", ""), channel)
            if (clickId != null) put(Strings.StringResolver.resolve("", ""), clickId)
            if (internetFlag != null) put(Strings.StringResolver.resolve("", ""), internetFlag)
            if (listenerCount != null) put(Strings.StringResolver.resolve("", ""), listenerCount)
        }
    }

    /** Tracking params of an ad event: flag, scene and code id, each as text. */
    @JvmStatic
    fun buildParamsWithOptional(flag: String, planId: String, logoFlag: String?): Map<String, String> =
        buildParamsWithThreeOptional(flag, planId, logoFlag, null, null)

    /** As buildParamsWithOptional, with an error code and message when given. */
    @JvmStatic
    fun buildParamsWithThreeOptional(
        flag: String, planId: String, logoFlag: String?, channel: String?, clickId: String?
    ): Map<String, String> =
        buildFullParams(flag, planId, logoFlag, channel, clickId).mapValues { it.value.toString() }
}
