/*
 * Stand-in for material-dialogs 0.9.x (com.afollestad.material-dialogs:core): its only releases with
 * this Builder API are built on the old support library, whose classes this AndroidX app does not
 * have. A plain Dialog showing the title, the content, an indeterminate progress bar, a custom view
 * and a positive button as the Builder sets them. Only the members the app calls.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class MaterialDialog extends Dialog {

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            layout.addView(title);
        }
        if (builder.progress) {
            layout.addView(new ProgressBar(context));
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            layout.addView(content);
        }
        if (builder.customView != null) {
            if (builder.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.customView.getParent()).removeView(builder.customView);
            }
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(builder.customView);
                layout.addView(scroll);
            } else {
                layout.addView(builder.customView);
            }
        }
        if (builder.positiveText != null) {
            Button positive = new Button(context);
            positive.setText(builder.positiveText);
            positive.setOnClickListener(v -> {
                if (builder.onPositive != null) {
                    builder.onPositive.onClick(this, DialogAction.POSITIVE);
                }
                dismiss();
            });
            layout.addView(positive);
        }
        setContentView(layout);
        setCancelable(builder.cancelable);
        if (builder.backgroundColorRes != 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, builder.backgroundColorRes)));
        }
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    public enum DialogAction { POSITIVE }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected boolean progress;
        protected boolean cancelable = true;
        protected View customView;
        protected boolean wrapInScrollView;
        protected int backgroundColorRes;
        protected DialogInterface.OnDismissListener dismissListener;
        protected SingleButtonCallback onPositive;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@StringRes int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder content(@StringRes int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        public Builder positiveText(@StringRes int positiveRes) {
            positiveText = context.getText(positiveRes);
            return this;
        }

        /** An indeterminate progress bar when indeterminate is true; max is not used then. */
        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        /** An indeterminate progress bar when indeterminate is true; max is not used then. */
        public Builder progress(boolean indeterminate, int max) {
            // Both arguments are ignored, so even progress(false, max) gives the spinning bar
            // built in the constructor, where the library would show a horizontal bar filling up
            // to max.
            progress = true;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder customView(@NonNull View view, boolean wrapInScrollView) {
            customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder backgroundColorRes(@ColorRes int colorRes) {
            backgroundColorRes = colorRes;
            return this;
        }

        public Builder dismissListener(@NonNull DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
