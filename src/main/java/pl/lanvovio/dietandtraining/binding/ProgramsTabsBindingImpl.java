/*
 * Builds a BaseTabsPagerBinding for the programs tabs layout, whose views come in two parallel
 * groups suffixed modern and classic, each with a cover image, title, tab bar and
 * MeasuredViewPager. Besides these it has a progress view and an included network error layout.
 * The constructor maps sixteen slots, passes fifteen of them to the base class, keeps the root
 * FrameLayout and registers toolbarLayout as a contained binding. invalidateAll,
 * hasPendingBindings and executeBindings each also act on toolbarLayout, so its pending work
 * counts as this binding's.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.common.MeasuredViewPager;

public class ProgramsTabsBindingImpl extends BaseTabsPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(16) matches the slot count; the include declared under slot 0, the root,
        // puts the layout_network_error binding in slot 2, which is why slot 2 is cast to
        // NetworkErrorBinding rather than to a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"layout_network_error"}
            , new int[] {2}
            , new int[] {pl.dietaoxy.R.layout.layout_network_error});
        // Ids fill slots 1 and 3 to 15; slot 2 is left to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.layout_modern, 3);
        sViewsWithIds.put(R.id.header_modern, 4);
        sViewsWithIds.put(R.id.iv_cover_modern, 5);
        sViewsWithIds.put(R.id.tv_title_modern, 6);
        sViewsWithIds.put(R.id.stars, 7);
        sViewsWithIds.put(R.id.tab_programs_modern, 8);
        sViewsWithIds.put(R.id.vp_programs_modern, 9);
        sViewsWithIds.put(R.id.layout_classic, 10);
        sViewsWithIds.put(R.id.iv_cover_classic, 11);
        sViewsWithIds.put(R.id.tv_title_classic, 12);
        sViewsWithIds.put(R.id.tv_subtitle_classic, 13);
        sViewsWithIds.put(R.id.tab_programs_classic, 14);
        sViewsWithIds.put(R.id.vp_programs_classic, 15);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ProgramsTabsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProgramsTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: for example slot 4 (header_modern) is the
        // FrameLayout argument, slot 1 (progress) is passed as a plain View, and the classic pager
        // (slot 15) comes before the modern one (slot 9).
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (pl.lanvovio.dietandtraining.binding.NetworkErrorBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (LinearLayout) bindings[7]
            , (TabLayout) bindings[14]
            , (TabLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (MeasuredViewPager) bindings[15]
            , (MeasuredViewPager) bindings[9]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers toolbarLayout, a binding held by the base class, as a child of this binding.
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, then invalidates the child as well, so a single call marks both
                // bindings for rebinding.
                dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child makes this binding report pending even when its own flags
        // are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here; this class binds no values of its own.
            this.dirtyFlags = 0;
        }
        // The child's pending bindings run within this same pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    /**
     * All bits set at first, replaced by the constructor's invalidateAll; guarded by the instance
     * lock.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
