/*
 * Maps true to VISIBLE and false to GONE, which also frees the view's layout space.
 */
package pl.lanvovio.dietandtraining.core.common.view;

import android.view.View;

public class ViewVisibility {

    public static void setVisible(View view, Boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
