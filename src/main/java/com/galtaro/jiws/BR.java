package com.galtaro.jiws;

/**
 * The binding variable ids of the app's layouts. The data-binding compiler would generate this class;
 * it is written by hand with exactly the numbers the binding classes and page configs pass (1 and 8 are
 * not used). The names say what each id carries.
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 2;
    public static final int iconAdapter = 3;
    public static final int imageAdapter = 4;
    public static final int tagAdapterOne = 5;
    public static final int tagAdapterTwo = 6;
    public static final int jobAdapter = 7;
    public static final int clickHandler = 9;
    public static final int clickProxy = 10;
    public static final int tagColor = 11;
    public static final int viewModel = 12;
    public static final int decoration = 13;
    public static final int checkedChange = 14;
    public static final int itemDecoration = 15;
    public static final int avatarDecoration = 16;
    public static final int layoutManager = 17;
    public static final int layoutManagerTwo = 18;
    public static final int layoutManagerOne = 19;
    public static final int layoutManagerThree = 20;
    public static final int layoutManagerFour = 21;
    public static final int linearLayoutManager = 22;
    public static final int layoutManagerFive = 23;
    public static final int position = 24;
    public static final int key = 25;
    public static final int selected = 26;
    public static final int jobTagAdapter = 27;
    public static final int showJobAdapter = 28;
    public static final int spacesDecoration = 29;
    public static final int agreementText = 30;
    public static final int tagsAdapterOne = 31;
    public static final int tagsAdapterTwo = 32;
    public static final int lastItem = 33;
}
