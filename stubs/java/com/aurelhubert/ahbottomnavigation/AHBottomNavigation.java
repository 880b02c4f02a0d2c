/*
 * Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): the only release that Maven
 * Central serves (2.2.0) is built on the old support library, whose classes this AndroidX app does not
 * have. A row of tabs, one per added item, showing its title, icon and notification text; a tap
 * selects the tab and calls the listener. Only the members the app calls.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private OnTabSelectedListener listener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int accentColor;
    private int inactiveColor;
    private int currentItem = 0;
    private Typeface titleTypeface;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setNotificationBackgroundColor(int color) {
        // Notifications are shown inside the tab's title; the colour is not used.
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add("");
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        int position = items.size() - 1;
        tab.setOnClickListener(v -> setCurrentItem(position));
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        refresh();
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /** Selects the tab; the listener hears of it when useCallback is true. */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        currentItem = position;
        refresh();
        if (useCallback && listener != null) {
            listener.onTabSelected(position, wasSelected);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the text (a count, or "" for none) on the tab at the position. */
    public void setNotification(String text, int position) {
        if (position >= 0 && position < items.size()) {
            notifications.set(position, text == null ? "" : text);
            refresh();
        }
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            String notification = notifications.get(i);
            // The notification is appended to the tab's text in parentheses, not drawn as a badge
            // as in the library: title "Home" with "3" gives "Home (3)", or " (3)" when the title
            // is hidden.
            tab.setText((showTitle ? item.getTitle() : "") + (notification.isEmpty() ? "" : " (" + notification + ")"));
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getDrawable(getContext()), null, null);
            int color = selected ? accentColor : inactiveColor;
            tab.setTextColor(color);
            tab.setCompoundDrawableTintList(ColorStateList.valueOf(color));
            tab.setSelected(selected);
            tab.setTypeface(titleTypeface);
        }
    }
}
