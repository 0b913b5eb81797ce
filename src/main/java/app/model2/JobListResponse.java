package app.model2;

import java.util.ArrayList;

/**
 * A page of jobs as the job lists get it: under {@code items}, or {@code jobs} for the recommended ones.
 */
public class JobListResponse {

    public ArrayList<JobItem> items;

    public ArrayList<JobItem> jobs;

    public static class JobItem {
        public String id;
        public String jobId;
        public String rowId;
        public String extraId;
        public String title;
        public String jobName;
        public String tags;
        public String remark;
        public String salary;
        public String salaryUnitName;
        public String authType;
        public int type;
    }
}
