package app.model2;

/**
 * The basic part of the resume: name, sex, birthday, the chosen identity tag and the avatar.
 */
public class BasicInfo {

    public String name;

    public int sex;

    public String birthday;

    public String tag;

    public String avatar;
}
