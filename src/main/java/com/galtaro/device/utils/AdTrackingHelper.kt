package com.galtaro.device.utils

object AdTrackingHelper {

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

    /** Params of an ad event: type, scene and code id, plus a label when there is one. */
    @JvmStatic
    fun buildParamsWithOptional(type: String, scene: String?, codeId: String?): Map<String, String> {
        return LinkedHashMap<String, String>().apply {
            put(Strings.StringResolver.resolve("", ""), type)
            if (scene != null) put(Strings.StringResolver.resolve("", ""), scene)
            if (codeId != null) put(Strings.StringResolver.resolve("", ""), codeId)
        }
    }

    /** Params of a failed ad event: those of [buildParamsWithOptional] with the error code and message. */
    @JvmStatic
    fun buildParamsWithThreeOptional(type: String, scene: String?, codeId: String?, code: String?, message: String?): Map<String, String> {
        return LinkedHashMap(buildParamsWithOptional(type, scene, codeId)).apply {
            if (code != null) put(Strings.StringResolver.resolve("", ""), code)
            if (message != null) put(Strings.StringResolver.resolve("", ""), message)
        }
    }
}
