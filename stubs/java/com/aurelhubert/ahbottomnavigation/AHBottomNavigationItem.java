/*
 * Stand-in for AHBottomNavigationItem (see AHBottomNavigation here): a tab's title, icon and colour.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {

    private final String title;
    private Drawable drawable;
    private int drawableRes;
    /**
     * Never read here; the library uses it for colored navigation.
     */
    private final int color;

    public AHBottomNavigationItem(String title, Drawable drawable, int color) {
        this.title = title;
        this.drawable = drawable;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setDrawable(@DrawableRes int drawableRes) {
        this.drawableRes = drawableRes;
        this.drawable = null;
    }

    Drawable getDrawable(Context context) {
        return drawable != null || drawableRes == 0 ? drawable : ContextCompat.getDrawable(context, drawableRes);
    }
}
