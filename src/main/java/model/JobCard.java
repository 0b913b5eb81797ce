package model;

/**
 * A job card of a list, reported once when it has been seen.
 */
public class JobCard {

    public static class CardItem {
        public Long id;
        public Long extraId;
    }
}
