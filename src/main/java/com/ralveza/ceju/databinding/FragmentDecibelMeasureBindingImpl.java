/*
 * Pushes the decibel view model's three levels into three text views as whole-dB strings. A
 * bitmask records what is stale. setViewModel and onFieldChange set bits and ask for a rebind, and
 * executeBindings takes and clears the mask under the object lock, then rewrites only the texts
 * whose bits are set. Each rewrite goes through bindLevel, which also moves that slot's LiveData
 * observation to the current view model's LiveData, so a later value change comes back through
 * onFieldChange.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.daldebex.bangyal.BR;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel;

/** Follows the view model's current (field 0), max (1) and average (2) LiveData into the texts. */
public class FragmentDecibelMeasureBindingImpl extends FragmentDecibelMeasureBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 holds the pointer image, the one view here with no binding expression, found
        // through this id.
        sViewsWithIds.put(R.id.decibelPointer, 4);
    }

    // 0x1, 0x2, 0x4: the three LiveData; 0x8: viewModel; 0x10: everything
    private long mDirtyFlags = -1L;

    public FragmentDecibelMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentDecibelMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.averageDecibel.setTag(null);
        this.currentDecibel.setTag(null);
        this.maxDecibel.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass writes all three texts, as 0 until a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DecibelMeasureViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DecibelMeasureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so a new view model rewrites every text and re-points
            // every observation.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId > 2 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // For example the max LiveData (field 1) sets 0x2, which only the 0x1a mask picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        DecibelMeasureViewModel vm = mViewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            bindLevel(0, vm != null ? vm.currentDecibel() : null, currentDecibel, R.string.ceju_decibel_current);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            bindLevel(1, vm != null ? vm.maxDecibel() : null, maxDecibel, R.string.ceju_decibel_max);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            bindLevel(2, vm != null ? vm.averageDecibel() : null, averageDecibel, R.string.ceju_decibel_average);
        }
    }

    private void bindLevel(int field, @Nullable MutableLiveData<? extends Number> level, TextView view, int format) {
        updateLiveDataRegistration(field, level);
        // Whole dB: the average is kept unrounded and shown rounded.
        Number reading = level != null ? level.getValue() : null;
        // For example an average of 63.5 shows as 64 and 63.4 as 63; a missing value or view model
        // shows 0.
        int value = reading != null ? Math.round(reading.floatValue()) : 0;
        TextViewBindingAdapter.setText(view, view.getResources().getString(format, value));
    }
}
