// Stand-in for the swipe layout (daimajia SwipeLayout; the served build needs the pre-AndroidX support
// library): a FrameLayout holding the item's views. The app only keeps it in a field and never opens it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
