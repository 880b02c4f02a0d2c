/*
 * Builds the profile calendar binding from a layout whose roots are given as a View array. Slots 2
 * to 7 come from the ids in sViewsWithIds, while slot 0 (the profile text) and slot 1 (the
 * calendar card) have no entry there and are the two views whose tags the constructor clears. The
 * binding has no variables, so a rebind only resets the dirty flag.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer.CalendarFooterView;

public class CalendarProfileBindingImpl extends CalendarProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarPreviousMonthImage, 2);
        sViewsWithIds.put(R.id.calendarMonthYearText, 3);
        sViewsWithIds.put(R.id.calendarNextMonthImage, 4);
        sViewsWithIds.put(R.id.pbCalendarLoading, 5);
        sViewsWithIds.put(R.id.profileCalendar, 6);
        sViewsWithIds.put(R.id.view_calendar_footer, 7);
    }

    public CalendarProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots: 0 and 1 for profileText and calendarCard, 2 to 7 for the ids listed in the
        // static block.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private CalendarProfileBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the base constructor's parameters, not the slot numbers: slot 3 becomes
        // monthYearText, slot 2 previousMonthImage and slot 0 profileText; only roots[0] is given
        // to the base class as its root.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (CardView) bindings[1]
            , (ProgressBar) bindings[5]
            , (CalendarView) bindings[6]
            , (TextView) bindings[0]
            , (CalendarFooterView) bindings[7]
            );
        // Both tag-mapped views lose their tags before setRootTag(roots) attaches this binding to
        // the roots.
        this.calendarCard.setTag(null);
        this.profileText.setTag(null);
        setRootTag(roots);
        // Sets the flag to 0x1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
            dirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, then overwritten by the constructor's invalidateAll; accessed only
     * under the instance lock.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
