/*
 * Binds a chart column's progress bar to two variables, a position and a WeekdayColumn. Each
 * setter stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and updates only what the set
 * bits, or the full-invalidation bit, call for. A third variable, the chart data, is stored but
 * not read here.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.charts.ChartConfig;
import pl.lanvovio.dietandtraining.ui.charts.WeekdayColumn;

public class ProgressIndicatorBinding extends ChartColumnBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @NonNull
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 2 and 3 are the divider and the label. Slot 0 is the ConstraintLayout root and
        // slot 1 the progress bar, neither found by id.
        VIEW_IDS.put(R.id.view_divider, 2);
        VIEW_IDS.put(R.id.tv_label, 3);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout container;

    public ProgressIndicatorBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // A null value throws NullPointerException when the Integer is unboxed for
            // setPosition.
            setPosition((Integer) variable);
        } else if (2 == variableId) {
            setChartColumn((WeekdayColumn) variable);
        } else if (3 == variableId) {
            setChartData((ChartConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChartColumn(@Nullable final WeekdayColumn ChartColumn) {
        this.mChartColumn = ChartColumn;
        synchronized (this) {
            // OR keeps other pending bits: flags of 1 after setPosition become 3 after this call.
            mDirtyFlags |= 2L;
        }
        // Property id 2 matches the id setVariable routes here, so observers of that property are
        // told.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setChartData(@Nullable final ChartConfig callback) {
        // Only stores the value. No bit is set and executeBindings does not read it.
        this.mChartData = callback;
    }

    @Override
    public void setPosition(final int position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 1 drives the setMax branch in executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a setter running during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final int position = ((ChartColumnBinding) this).mPosition;
        WeekdayColumn chartColumn = ((ChartColumnBinding) this).mChartColumn;
        // flag bits: 1 = position, 2 = chart column, 8 = full invalidation
        final long dirtyFlagPosition = dirtyFlags & 9L;
        // After only setPosition, flags are 1, and 1 & 9 = 1 while 1 & 10 = 0, so only setMax
        // runs. After invalidateAll, flags are 8, which passes both masks.
        final long dirtyFlagChartColumn = dirtyFlags & 10L;
        int chartColumnIndex = 0;
        // With a null column the index stays 0, so the bar's progress is set to 0.
        if (dirtyFlagChartColumn != 0L && chartColumn != null) {
            chartColumnIndex = chartColumn.getIndex();
        }
        if (dirtyFlagPosition != 0L) {
            // The position becomes the bar's maximum, not its current progress.
            progress.setMax(position);
        }
        if (dirtyFlagChartColumn != 0L) {
            progress.setProgress(chartColumnIndex);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 8 is the full-invalidation bit, which both masks in executeBindings include.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private ProgressIndicatorBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[3], (View) bindings[2]);
        // The value -1 is narrowed to 8 by invalidateAll, so the first pass applies both position
        // and column. With defaults, that calls setMax(0) and setProgress(0).
        mDirtyFlags = -1L;
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        ((ChartColumnBinding) this).progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
