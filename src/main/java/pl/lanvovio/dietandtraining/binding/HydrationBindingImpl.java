/*
 * Connects a hydration card layout to two variables, both held in fields from BaseScreenBinding: a
 * HydrationCallbacks in itemStyle and a Measurement in cardStyle. Setting either variable raises a
 * bit in dirtyFlags and requests a rebind. executeBindings then formats the two button labels and
 * the goal text from cardStyle, and on a full pass it attaches the click listeners. Clicks come
 * back through ClickListenerImpl as onClick with a source id, which routes them to the callbacks.
 * Views come from a 25-slot array filled by mapBindings and cast into the superclass constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.generated.callback.ClickListenerImpl;
import pl.lanvovio.dietandtraining.generated.callback.ClickListenerImpl.ClickHandler;
import pl.lanvovio.dietandtraining.ui.components.hydration.HydrationCallbacks;
import pl.lanvovio.dietandtraining.ui.components.measure.Measurement;

public class HydrationBindingImpl extends BaseScreenBinding implements ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvHydration, 4);
        viewIdMap.put(R.id.btnHydration, 5);
        viewIdMap.put(R.id.cvHydration, 6);
        viewIdMap.put(R.id.clHydration, 7);
        viewIdMap.put(R.id.clTear, 8);
        viewIdMap.put(R.id.ivWaveSecondary, 9);
        viewIdMap.put(R.id.ivWaveSecondaryBackground, 10);
        viewIdMap.put(R.id.ivWaveMain, 11);
        viewIdMap.put(R.id.ivWaveMainBackground, 12);
        viewIdMap.put(R.id.viewCoverLeft, 13);
        viewIdMap.put(R.id.viewCoverRight, 14);
        viewIdMap.put(R.id.ivTear, 15);
        viewIdMap.put(R.id.glWaveLevel, 16);
        viewIdMap.put(R.id.llCounter, 17);
        viewIdMap.put(R.id.tvHydrationCounter, 18);
        viewIdMap.put(R.id.tvHydrationUnit, 19);
        viewIdMap.put(R.id.tvHydrationDescription, 20);
        viewIdMap.put(R.id.fl_buttons, 21);
        viewIdMap.put(R.id.cv_glass, 22);
        viewIdMap.put(R.id.cv_bottle, 23);
        viewIdMap.put(R.id.vLoading, 24);
    }

    /**
     * Source id 1, wired to the secondary button, ends in onSecondaryAction.
     */
    private final View.OnClickListener addClickListener;
    /**
     * Slot 0 of the bindings array, kept here so its tag can be cleared at construction.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Source id 2, wired to the primary button, ends in onPrimaryAction.
     */
    private final View.OnClickListener removeClickListener;
    // 1: itemStyle changed, 2: cardStyle changed, 4: full rebind
    private long dirtyFlags;

    public HydrationBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 25 = slot 0 for the root, slots 1 to 3, which viewIdMap does not list, and slots 4 to 24
        // from viewIdMap.
        this(component, view, mapBindings(component, view, 25, includes, viewIdMap));
    }

    private HydrationBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (CardView) bindings[23]
                , (CardView) bindings[22]
                , (MaterialCardView) bindings[6]
                , (FrameLayout) bindings[21]
                , (Guideline) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[4]
                , (TickerView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[1]
                , (TextView) bindings[19]
                , (FrameLayout) bindings[24]
                , (View) bindings[13]
                , (View) bindings[14]
        );
        // Overwritten by invalidateAll below before any rebind reads it.
        this.dirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.counterTicker.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so both listeners exist by the time the first rebind
        // attaches them; every later full rebind reuses the same two objects.
        this.removeClickListener = new ClickListenerImpl(this, 2);
        this.addClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 and 3 are the only ids accepted; any other id returns false, so the caller knows the
        // value was not used.
        boolean variableSet = true;
        if (14 == variableId) {
            setItemStyle((HydrationCallbacks) variable);
        } else if (3 == variableId) {
            setCardStyle((Measurement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardStyle(Measurement cardStyle) {
        // The field is written before the flag is raised, so the rebind this call schedules reads
        // the new value; notifyPropertyChanged uses the same id 3 that setVariable checks.
        this.cardStyle = cardStyle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItemStyle(HydrationCallbacks itemStyle) {
        // Bit 1 is never tested in executeBindings (only masks 6 and 4 are), so a new callbacks
        // object changes no view; the click handlers read itemStyle when a click happens instead.
        this.itemStyle = itemStyle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads itemStyle at click time and skips the call when it is null, so clicks
        // that arrive before setItemStyle do nothing.
        switch (sourceId) {
            case 1: {
                boolean hasItemStyle = itemStyle != null;
                if (hasItemStyle) {
                    itemStyle.onSecondaryAction();
                }
                break;
            }
            case 2: {
                boolean hasItemStyle = itemStyle != null;
                if (hasItemStyle) {
                    itemStyle.onPrimaryAction();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running meanwhile raises a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int goalCount = 0;
        int secondaryAmount = 0;
        int primaryAmount = 0;
        String secondaryButtonText = null;
        String primaryButtonText = null;
        String goalText = null;
        String unit = null;
        Measurement cardStyle = this.cardStyle;
        // Mask 6 covers bit 2 (cardStyle set) and bit 4 (full rebind); after invalidateAll, 4 & 6
        // = 4, so the texts are built even if no setter has run.
        boolean cardStyleChanged = (dirtyFlagsLocal & 6) != 0;
        if (cardStyleChanged) {
            // With a null cardStyle the amounts stay 0 and unit stays null, but all three strings
            // are still formatted from those defaults and set.
            if (cardStyle != null) {
                goalCount = cardStyle.getThird();
                secondaryAmount = cardStyle.getFirst();
                primaryAmount = cardStyle.getSecond();
                unit = cardStyle.getUnit();
            }
            secondaryButtonText = this.secondaryButton
                .getResources()
                .getString(
                    R.string.tv_hydration_container_pattern,
                    secondaryAmount,
                    unit
                );
            primaryButtonText = this.primaryButton
                .getResources()
                .getString(
                    R.string.tv_hydration_container_pattern,
                    primaryAmount,
                    unit
                );
            goalText = this.detailText.getResources()
                .getString(
                    R.string.tv_hydration_goal,
                    goalCount,
                    unit
                );
        }
        // Among the shown code only invalidateAll sets bit 4, so listeners are attached on full
        // rebinds and not on every cardStyle change.
        if ((dirtyFlagsLocal & 4) != 0) {
            this.primaryButton.setOnClickListener(this.removeClickListener);
            this.secondaryButton.setOnClickListener(this.addClickListener);
        }
        // Texts are applied only after all three strings are built, under a second check of the
        // same mask.
        if (cardStyleChanged) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
            TextViewBindingAdapter.setText(this.detailText, goalText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bit 1 or 2; nothing is lost because mask 6 includes
            // 4 and bit 1 affects no view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observable fields, so no field change triggers a rebind.
        return false;
    }
}
