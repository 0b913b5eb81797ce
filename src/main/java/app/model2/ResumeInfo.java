package app.model2;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's resume: its completeness, which parts are filled in, the chosen labels, skills and work
 * experiences, and the contact details' visibility.
 */
public class ResumeInfo {

    public int id;

    public String name;

    public String description;

    public int completeness;

    public int progress;

    public int descriptionFlag;

    public int skillFlag;

    public int tagFlag;

    public int workFlag;

    public int openStatus;

    public int visibility;

    public int state;

    public BasicInfo basicInfo;

    public Labels labels;

    public String skills;

    public ArrayList<WorkExperience> workExperiences;

    public static class Labels {
        public List<String> educationTags;
        public List<String> jobTags;
        public List<String> contactTags;
    }

    public static class WorkExperience {
        public int id;
        public String name;
        public String startDate;
        public String endDate;
        public String content;
    }
}
