package app.model2;

/**
 * One job the user applied to, in the job-progress lists.
 */
public class JobProgressItem {

    public String id;

    public String jobId;
}
