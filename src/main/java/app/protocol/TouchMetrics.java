/*
 * Plain holder for one touch sample: its pressure, x and y position, and pointer id.
 */
package app.protocol;

public class TouchMetrics {
    public float pressure;
    public float touchX;
    public float touchY;
    public int pointerId;
}
