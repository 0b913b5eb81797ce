package model;

/**
 * The user's counters on the "my" page: collected jobs, complaints and cooperation requests.
 */
public class SharedPrefs {

    public int collectCount;

    public int complaintCount;

    public int investmentCount;
}
