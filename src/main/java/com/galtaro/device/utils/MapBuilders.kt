/*
 * Builds read-only Map<String, Any?> values of fixed sizes, from zero to six entries, with
 * Kotlin's mapOf, and holds a block of String key fields that callers and two of the builders use
 * as keys. The generic builders take key/value arguments in order, and the map keeps that order
 * when iterated. If two keys are equal, mapOf keeps the later value, so the map has fewer entries
 * than argument pairs. mapOfTwoStrings and mapOfThreeStrings forward to mapOfTwoPairs and
 * mapOfThreePairs with the fixed keys jobIdKey, merchantIdKey and mapKey141, and they turn a null
 * v1 or v2 into an empty string. @JvmStatic and @JvmField let Java call the builders as static
 * methods and read the keys as static fields.
 */
package com.galtaro.device.utils

import Strings.StringResolver as StringDecoder

// Map を構築するためのヘルパー

@Suppress("unused")
object MapBuilders {
    /**
     * 6つの要素を持つ Map を生成
     * MapOf six elements(entry)
     */
    @JvmStatic
    fun mapOfSixPairs(
        key1:String, value1:Any?,
        key2:String, value2:Any?,
        key3:String, value3:Any?,
        key4:String, value4:Any?,
        key5:String, value5:Any?,
        key6:String, value6:Any?,
    ): Map<String, Any?> =
        mapOf(
            key1 to value1,
            key2 to value2,
            key3 to value3,
            key4 to value4,
            key5 to value5,
            key6 to value6,
        )
    /**
     * 2つの文字列の要素を持つ Map を生成
     * MapOf two string elements(entry)
     */
    @JvmStatic
    fun mapOfTwoStrings(v1:String?, v2:String?
    ): Map<String, Any?> =
        mapOfTwoPairs(
            jobIdKey, v1 ?: "",
            merchantIdKey, v2 ?: "",
        )
    /**
     * 3つの文字列の要素を持つ Map を生成
     * MapOf three string elements(entry)
     */
    @JvmStatic
    fun mapOfThreeStrings(v1: String?, v2: String?, v3: String
    ): Map<String, Any?> =
        mapOfThreePairs(
            jobIdKey, v1 ?: "",
            merchantIdKey, v2 ?: "",
            mapKey141, v3,
        )
    /**
     * 空の Map を生成
     * MapOf empty
     */
    @JvmStatic
    fun emptyMap(): Map<String, Any?> = mapOf()
    /**
     * 1つの要素(entry)を持つ Map を生成
     * MapOf one element(entry)
     */
    @JvmStatic
    fun mapOfOnePair(key1:String, value1:Any?): Map<String, Any?> = mapOf(key1 to value1,)
    /**
     * 3つの要素(entry)を持つ Map を生成
     * MapOf three elements(entry)
     */
    @JvmStatic
    fun mapOfThreePairs(key1:String, value1:Any?,
                        key2:String, value2:Any?,
                        key3:String, value3:Any?): Map<String, Any?> =
        mapOf(
            key1 to value1,
            key2 to value2,
            key3 to value3
        )
    /**
     * 2つの要素(entry)を持つ Map を生成
     * MapOf two elements(entry)
     */
    @JvmStatic
    fun mapOfTwoPairs(key1:String, value1:Any?,
                      key2:String, value2:Any?): Map<String, Any?> =
        mapOf(
            key1 to value1,
            key2 to value2,
        )
    /**
     * 4つの要素(entry)を持つ Map を生成
     * MapOf four elements(entry)
     */
    @JvmStatic
    fun mapOfFourPairs(key1:String, value1:Any?,
                       key2:String, value2:Any?,
                       key3:String, value3:Any?,
                       key4:String, value4:Any?,
    ): Map<String, Any?> =
        mapOf(
            key1 to value1,
            key2 to value2,
            key3 to value3,
            key4 to value4,
        )
    /**
     * 5つの要素(entry)を持つ Map を生成
     * MapOf five elements(entry)
     */
    @JvmStatic
    fun mapOfFivePairs(key1:String, value1:Any?,
                       key2:String, value2:Any?,
                       key3:String, value3:Any?,
                       key4:String, value4:Any?,
                       key5:String, value5:Any?,
    ): Map<String, Any?> =
        mapOf(
            key1 to value1,
            key2 to value2,
            key3 to value3,
            key4 to value4,
            key5 to value5,
        )

    @JvmField val mapKey001  : String = StringDecoder.decode("", "")
    /**
     * Every initializer in this block runs before any member of the object can be used, including
     * builders that read no key, such as mapOfOnePair or emptyMap. The first touch of MapBuilders
     * therefore pays for all 180 decode calls at once.
     */
    @JvmField val mapKey002  : String = StringDecoder.decode("", "")
    @JvmField val mapKey003  : String = StringDecoder.decode("", "")
    @JvmField val mapKey004  : String = StringDecoder.decode("", "")
    @JvmField val mapKey005  : String = StringDecoder.decode("", "")
    @JvmField val mapKey006  : String = StringDecoder.decode("", "")
    @JvmField val mapKey007  : String = StringDecoder.decode("", "")
    @JvmField val mapKey008  : String = StringDecoder.decode("", "")
    @JvmField val mapKey009  : String = StringDecoder.decode("", "")
    @JvmField val mapKey010  : String = StringDecoder.decode("", "")
    @JvmField val mapKey011  : String = StringDecoder.decode("", "")
    @JvmField val mapKey012  : String = StringDecoder.decode("", "")
    @JvmField val mapKey013  : String = StringDecoder.decode("", "")
    /**
     * The numbered run stops at mapKey138. The next two places hold the named fields jobIdKey and
     * merchantIdKey, and numbering picks up again at mapKey141.
     */
    @JvmField val mapKey014  : String = StringDecoder.decode("", "")
    @JvmField val mapKey015  : String = StringDecoder.decode("", "")
    @JvmField val mapKey016  : String = StringDecoder.decode("", "")
    @JvmField val mapKey017  : String = StringDecoder.decode("", "")
    @JvmField val mapKey018  : String = StringDecoder.decode("", "")
    @JvmField val mapKey019  : String = StringDecoder.decode("", "")
    @JvmField val mapKey020  : String = StringDecoder.decode("", "")
    @JvmField val mapKey021  : String = StringDecoder.decode("", "")
    @JvmField val mapKey022  : String = StringDecoder.decode("", "")
    @JvmField val mapKey023  : String = StringDecoder.decode("", "")
    @JvmField val mapKey024  : String = StringDecoder.decode("", "")
    @JvmField val mapKey025  : String = StringDecoder.decode("", "")
    /**
     * If any decode call in this block throws, the whole object fails to initialize. The JVM
     * reports this first as ExceptionInInitializerError and then as NoClassDefFoundError on later
     * accesses, so none of the builders can be called either.
     */
    @JvmField val mapKey026  : String = StringDecoder.decode("", "")
    @JvmField val mapKey027  : String = StringDecoder.decode("", "")
    @JvmField val mapKey028  : String = StringDecoder.decode("", "")
    @JvmField val mapKey029  : String = StringDecoder.decode("", "")
    @JvmField val mapKey030  : String = StringDecoder.decode("", "")
    @JvmField val mapKey031  : String = StringDecoder.decode("", "")
    @JvmField val mapKey032  : String = StringDecoder.decode("", "")
    @JvmField val mapKey033  : String = StringDecoder.decode("", "")
    @JvmField val mapKey034  : String = StringDecoder.decode("", "")
    @JvmField val mapKey035  : String = StringDecoder.decode("", "")
    @JvmField val mapKey036  : String = StringDecoder.decode("", "")
    @JvmField val mapKey037  : String = StringDecoder.decode("", "")
    @JvmField val mapKey038  : String = StringDecoder.decode("", "")
    @JvmField val mapKey039  : String = StringDecoder.decode("", "")
    @JvmField val mapKey040  : String = StringDecoder.decode("", "")
    @JvmField val mapKey041  : String = StringDecoder.decode("", "")
    @JvmField val mapKey042  : String = StringDecoder.decode("", "")
    @JvmField val mapKey043  : String = StringDecoder.decode("", "")
    @JvmField val mapKey044  : String = StringDecoder.decode("", "")
    @JvmField val mapKey045  : String = StringDecoder.decode("", "")
    @JvmField val mapKey046  : String = StringDecoder.decode("", "")
    @JvmField val mapKey047  : String = StringDecoder.decode("", "")
    @JvmField val mapKey048  : String = StringDecoder.decode("", "")
    @JvmField val mapKey049  : String = StringDecoder.decode("", "")
    @JvmField val mapKey050  : String = StringDecoder.decode("", "")
    @JvmField val mapKey051  : String = StringDecoder.decode("", "")
    @JvmField val mapKey052  : String = StringDecoder.decode("", "")
    @JvmField val mapKey053  : String = StringDecoder.decode("", "")
    @JvmField val mapKey054  : String = StringDecoder.decode("", "")
    @JvmField val mapKey055  : String = StringDecoder.decode("", "")
    @JvmField val mapKey056  : String = StringDecoder.decode("", "")
    @JvmField val mapKey057  : String = StringDecoder.decode("", "")
    @JvmField val mapKey058  : String = StringDecoder.decode("", "")
    @JvmField val mapKey059  : String = StringDecoder.decode("", "")
    @JvmField val mapKey060  : String = StringDecoder.decode("", "")
    @JvmField val mapKey061  : String = StringDecoder.decode("", "")
    @JvmField val mapKey062  : String = StringDecoder.decode("", "")
    @JvmField val mapKey063  : String = StringDecoder.decode("", "")
    @JvmField val mapKey064  : String = StringDecoder.decode("", "")
    @JvmField val mapKey065  : String = StringDecoder.decode("", "")
    @JvmField val mapKey066  : String = StringDecoder.decode("", "")
    @JvmField val mapKey067  : String = StringDecoder.decode("", "")
    @JvmField val mapKey068  : String = StringDecoder.decode("", "")
    @JvmField val mapKey069  : String = StringDecoder.decode("", "")
    @JvmField val mapKey070  : String = StringDecoder.decode("", "")
    @JvmField val mapKey071  : String = StringDecoder.decode("", "")
    @JvmField val mapKey072  : String = StringDecoder.decode("", "")
    @JvmField val mapKey073  : String = StringDecoder.decode("", "")
    @JvmField val mapKey074  : String = StringDecoder.decode("", "")
    @JvmField val mapKey075  : String = StringDecoder.decode("", "")
    /**
     * The JVM runs this initialization exactly once per class loader. Concurrent first accesses
     * from several threads wait until it finishes, so a caller never sees a field of this block
     * that is still unset.
     */
    @JvmField val mapKey076  : String = StringDecoder.decode("", "")
    @JvmField val mapKey077  : String = StringDecoder.decode("", "")
    @JvmField val mapKey078  : String = StringDecoder.decode("", "")
    @JvmField val mapKey079  : String = StringDecoder.decode("", "")
    @JvmField val mapKey080  : String = StringDecoder.decode("", "")
    @JvmField val mapKey081  : String = StringDecoder.decode("", "")
    @JvmField val mapKey082  : String = StringDecoder.decode("", "")
    @JvmField val mapKey083  : String = StringDecoder.decode("", "")
    @JvmField val mapKey084  : String = StringDecoder.decode("", "")
    @JvmField val mapKey085  : String = StringDecoder.decode("", "")
    @JvmField val mapKey086  : String = StringDecoder.decode("", "")
    @JvmField val mapKey087  : String = StringDecoder.decode("", "")
    @JvmField val mapKey088  : String = StringDecoder.decode("", "")
    @JvmField val mapKey089  : String = StringDecoder.decode("", "")
    @JvmField val mapKey090  : String = StringDecoder.decode("", "")
    @JvmField val mapKey091  : String = StringDecoder.decode("", "")
    @JvmField val mapKey092  : String = StringDecoder.decode("", "")
    @JvmField val mapKey093  : String = StringDecoder.decode("", "")
    @JvmField val mapKey094  : String = StringDecoder.decode("", "")
    @JvmField val mapKey095  : String = StringDecoder.decode("", "")
    @JvmField val mapKey096  : String = StringDecoder.decode("", "")
    @JvmField val mapKey097  : String = StringDecoder.decode("", "")
    @JvmField val mapKey098  : String = StringDecoder.decode("", "")
    @JvmField val mapKey099  : String = StringDecoder.decode("", "")
    @JvmField val mapKey100  : String = StringDecoder.decode("", "")
    @JvmField val mapKey101  : String = StringDecoder.decode("", "")
    @JvmField val mapKey102  : String = StringDecoder.decode("", "")
    @JvmField val mapKey103  : String = StringDecoder.decode("", "")
    @JvmField val mapKey104  : String = StringDecoder.decode("", "")
    @JvmField val mapKey105  : String = StringDecoder.decode("", "")
    @JvmField val mapKey106  : String = StringDecoder.decode("", "")
    @JvmField val mapKey107  : String = StringDecoder.decode("", "")
    @JvmField val mapKey108  : String = StringDecoder.decode("", "")
    @JvmField val mapKey109  : String = StringDecoder.decode("", "")
    @JvmField val mapKey110  : String = StringDecoder.decode("", "")
    @JvmField val mapKey111  : String = StringDecoder.decode("", "")
    @JvmField val mapKey112  : String = StringDecoder.decode("", "")
    @JvmField val mapKey113  : String = StringDecoder.decode("", "")
    @JvmField val mapKey114  : String = StringDecoder.decode("", "")
    @JvmField val mapKey115  : String = StringDecoder.decode("", "")
    @JvmField val mapKey116  : String = StringDecoder.decode("", "")
    @JvmField val mapKey117  : String = StringDecoder.decode("", "")
    @JvmField val mapKey118  : String = StringDecoder.decode("", "")
    @JvmField val mapKey119  : String = StringDecoder.decode("", "")
    @JvmField val mapKey120  : String = StringDecoder.decode("", "")
    @JvmField val mapKey121  : String = StringDecoder.decode("", "")
    @JvmField val mapKey122  : String = StringDecoder.decode("", "")
    @JvmField val mapKey123  : String = StringDecoder.decode("", "")
    @JvmField val mapKey124  : String = StringDecoder.decode("", "")
    @JvmField val mapKey125  : String = StringDecoder.decode("", "")
    @JvmField val mapKey126  : String = StringDecoder.decode("", "")
    @JvmField val mapKey127  : String = StringDecoder.decode("", "")
    @JvmField val mapKey128  : String = StringDecoder.decode("", "")
    @JvmField val mapKey129  : String = StringDecoder.decode("", "")
    @JvmField val mapKey130  : String = StringDecoder.decode("", "")
    @JvmField val mapKey131  : String = StringDecoder.decode("", "")
    @JvmField val mapKey132  : String = StringDecoder.decode("", "")
    @JvmField val mapKey133  : String = StringDecoder.decode("", "")
    @JvmField val mapKey134  : String = StringDecoder.decode("", "")
    @JvmField val mapKey135  : String = StringDecoder.decode("", "")
    @JvmField val mapKey136  : String = StringDecoder.decode("", "")
    @JvmField val mapKey137  : String = StringDecoder.decode("", "")
    @JvmField val mapKey138  : String = StringDecoder.decode("", "")
    /**
     * This is the first key in both mapOfTwoStrings and mapOfThreeStrings, and it is paired with
     * v1, or with an empty string when v1 is null. Example: mapOfTwoStrings(null, "M1") gives a
     * two-entry map of jobIdKey to "" and merchantIdKey to "M1". Renaming or reordering this field
     * changes those maps for every caller.
     */
    @JvmField val jobIdKey  : String = StringDecoder.decode("", "")
    /**
     * This is the second key in both string builders, paired with v2 under the same rule: a null
     * v2 is stored as "", never as null. A caller reading this key from those maps can therefore
     * rely on a non-null String value.
     */
    @JvmField val merchantIdKey  : String = StringDecoder.decode("", "")
    /**
     * This is the third key, read only by mapOfThreeStrings and paired with v3. v3 is declared as
     * a non-null String and gets no fallback. Kotlin rejects a null v3 passed from Java with a
     * NullPointerException when the function is entered. Example: mapOfThreeStrings("J", null,
     * "X") maps jobIdKey to "J", merchantIdKey to "" and mapKey141 to "X".
     */
    @JvmField val mapKey141  : String = StringDecoder.decode("", "")
    /**
     * Numbering resumes here after the three keys used by the string builders. These fields are
     * plain Strings, so any of them can be passed as a key argument to the generic builders.
     */
    @JvmField val mapKey142  : String = StringDecoder.decode("", "")
    @JvmField val mapKey143  : String = StringDecoder.decode("", "")
    @JvmField val mapKey144  : String = StringDecoder.decode("", "")
    @JvmField val mapKey145  : String = StringDecoder.decode("", "")
    @JvmField val mapKey146  : String = StringDecoder.decode("", "")
    @JvmField val mapKey147  : String = StringDecoder.decode("", "")
    @JvmField val mapKey148  : String = StringDecoder.decode("", "")
    @JvmField val mapKey149  : String = StringDecoder.decode("", "")
    @JvmField val mapKey150  : String = StringDecoder.decode("", "")
    @JvmField val mapKey151  : String = StringDecoder.decode("", "")
    @JvmField val mapKey152  : String = StringDecoder.decode("", "")
    @JvmField val mapKey153  : String = StringDecoder.decode("", "")
    @JvmField val mapKey154  : String = StringDecoder.decode("", "")
    @JvmField val mapKey155  : String = StringDecoder.decode("", "")
    @JvmField val mapKey156  : String = StringDecoder.decode("", "")
    @JvmField val mapKey157  : String = StringDecoder.decode("", "")
    @JvmField val mapKey158  : String = StringDecoder.decode("", "")
    @JvmField val mapKey159  : String = StringDecoder.decode("", "")
    @JvmField val mapKey160  : String = StringDecoder.decode("", "")
    @JvmField val mapKey161  : String = StringDecoder.decode("", "")
    @JvmField val mapKey162  : String = StringDecoder.decode("", "")
    @JvmField val mapKey163  : String = StringDecoder.decode("", "")
    @JvmField val mapKey164  : String = StringDecoder.decode("", "")
    @JvmField val mapKey165  : String = StringDecoder.decode("", "")
    @JvmField val mapKey166  : String = StringDecoder.decode("", "")
    @JvmField val mapKey167  : String = StringDecoder.decode("", "")
    @JvmField val mapKey168  : String = StringDecoder.decode("", "")
    @JvmField val mapKey169  : String = StringDecoder.decode("", "")
    @JvmField val mapKey170  : String = StringDecoder.decode("", "")
    @JvmField val mapKey171  : String = StringDecoder.decode("", "")
    @JvmField val mapKey172  : String = StringDecoder.decode("", "")
    @JvmField val mapKey173  : String = StringDecoder.decode("", "")
    @JvmField val mapKey174  : String = StringDecoder.decode("", "")
    @JvmField val mapKey175  : String = StringDecoder.decode("", "")
    @JvmField val mapKey176  : String = StringDecoder.decode("", "")
    @JvmField val mapKey177  : String = StringDecoder.decode("", "")
    @JvmField val mapKey178  : String = StringDecoder.decode("", "")
    @JvmField val mapKey179  : String = StringDecoder.decode("", "")
    /**
     * This is the last field set during initialization. When it finishes, all 180 keys are fixed
     * for the life of the class, because each is a val with no setter and, seen from Java, a final
     * field.
     */
    @JvmField val mapKey180  : String = StringDecoder.decode("", "")

}
