/*
 * Holds the views of the programs screen. These are the progress view, a scroll view with its
 * content, the active program block with its image, icon and title, and the categories list, plus
 * the bindings of the included toolbar and network error layouts. The constructor only stores what
 * it is given. The static bind methods attach a binding to an already inflated fragment_programs
 * view instead of inflating a new one.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgramsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout clActiveProgram;
    @NonNull
    public final ConstraintLayout clActiveProgramClickable;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final NetworkErrorBinding layoutNetworkError;
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewProgress;

    protected ProgramsBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clActiveProgram, ConstraintLayout clActiveProgramClickable,
        ConstraintLayout clContent, ImageView ivIcon, ImageView ivImage,
        NetworkErrorBinding layoutNetworkError, NestedScrollView nsvContent, RecyclerView rvCategories,
        ToolbarBinding toolbar, TextView tvTitle, View viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clActiveProgram = clActiveProgram;
        this.clActiveProgramClickable = clActiveProgramClickable;
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.layoutNetworkError = layoutNetworkError;
        this.nsvContent = nsvContent;
        this.rvCategories = rvCategories;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewProgress = viewProgress;
    }

    /**
     * Delegates with DataBindingUtil's default component, so callers that supply none get the same
     * result as the two-argument form.
     */
    public static ProgramsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProgramsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library call builds the binding for the given layout id; the cast assumes the view
        // was inflated from fragment_programs.
        return (ProgramsBinding)androidx.databinding.ViewDataBinding.bind(component, view, pl.dietaoxy.R.layout.fragment_programs);
    }


}
