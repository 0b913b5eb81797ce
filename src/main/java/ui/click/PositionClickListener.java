/*
 * Click listener that stores an int when it is built and passes that int, plus the clicked view,
 * to an ItemClickListener on every click. The callback gets a fixed position instead of looking
 * one up at click time. listener must not be null, or onClick throws.
 */
package ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public static interface ItemClickListener {
        void onItemClick(int position, View v);
    }

    public final ItemClickListener listener;
    public final int sourceId;

    public PositionClickListener(ItemClickListener listener, 
                                 int sourceId ) {
        this.listener = listener;
        this.sourceId = sourceId;
    }


    @Override
    public void onClick(View view) {
        listener.onItemClick(sourceId, view);
    }
}
