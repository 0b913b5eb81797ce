/*
 * Callback interface that reports an action on a view together with the JobDetail it belongs to.
 */
package ads.callback;

import android.view.View;

import app.model2.JobDetail;

public interface ItemActionListener {

    void onItemAction(View view, JobDetail jobDetail);
}
