/*
 * Builds a GradientDrawable from the flat attribute array that binding classes pass and sets it as
 * the view's background. Only indexes 0 to 10, the first group, are read. Dp values are multiplied
 * by the screen density, and any entry that is missing or of the wrong type counts as 0.
 */
package app.binding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 形状背景的绑定：布局里给控件声明的形状属性（类型、填充色、描边色与宽度、虚线、圆角……）
 * 由绑定类按固定顺序整组传入，这里把第一组（常态）画成控件的背景。
 * 顺序：形状类型、填充色、描边色、描边宽、虚线宽、虚线间隔、圆角、左上/右上/左下/右下圆角（dp），
 * 其后是各状态的同样一组，布局里都未设置。
 */
public class ShapeBinder {

    public static void setShape(View view, Object... attrs) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(intAt(attrs, 0));
        drawable.setColor(intAt(attrs, 1));
        // The stroke is drawn only for a positive width. The width is truncated to whole pixels,
        // so 1.5 dp at density 2 gives 3 px, and at density 1.5 gives 2 px.
        float strokeWidth = floatAt(attrs, 3);
        if (strokeWidth > 0) {
            drawable.setStroke((int) (strokeWidth * density), intAt(attrs, 2), floatAt(attrs, 4) * density, floatAt(attrs, 5) * density);
        }
        float radius = floatAt(attrs, 6);
        float topLeft = floatAt(attrs, 7), topRight = floatAt(attrs, 8), bottomLeft = floatAt(attrs, 9), bottomRight = floatAt(attrs, 10);
        // Any positive per-corner radius wins over the single radius, and the corners left at 0
        // stay square. The pairs go top-left, top-right, bottom-right, bottom-left, which is why
        // bottomRight comes before bottomLeft.
        if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
            drawable.setCornerRadii(new float[]{topLeft * density, topLeft * density, topRight * density, topRight * density,
                    bottomRight * density, bottomRight * density, bottomLeft * density, bottomLeft * density});
        } else {
            drawable.setCornerRadius(radius * density);
        }
        view.setBackground(drawable);
    }

    private static int intAt(Object[] attrs, int index) {
        // A Float placed in an int slot also yields 0, which means a rectangle for the shape and a
        // transparent fill for the colour.
        return index < attrs.length && attrs[index] instanceof Integer ? (Integer) attrs[index] : 0;
    }

    /**
     * Only boxed Float values count, so an Integer such as 4 in a float slot reads as 0f.
     */
    private static float floatAt(Object[] attrs, int index) {
        return index < attrs.length && attrs[index] instanceof Float ? (Float) attrs[index] : 0f;
    }
}
