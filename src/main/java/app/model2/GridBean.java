package app.model2;

/**
 * One choice of a grid of labels.
 */
public class GridBean {

    public String title;
}
