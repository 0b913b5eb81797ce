package com.galtaro.device.utils;

public class StringConstants {
    public static final String STRING_01 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_02 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_03 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_04 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_05 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_06 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_07 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_08 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_09 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_10 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_11 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_12 = ResourceNames.StringDecoder.decode("", "");
    public static final String STRING_13 = ResourceNames.StringDecoder.decode("", "");
}
