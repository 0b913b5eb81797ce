/*
 * Keeps every OutlinedStyle size and padding, replacing only the fill and stroke colours.
 */
package app.style;

public class SubtleStyle extends OutlinedStyle {
    @Override
    public int fillColor() {
        return 0xFFEAEAEA;
    }

    @Override
    public int strokeColor() {
        return 0xBB000000;
    }
}
