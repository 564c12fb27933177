/*
 * Keeps the angle text in step with the angle LiveData of an AngleMeasureViewModel. setViewModel
 * and a change of that LiveData each set a dirty bit and ask for a rebind. executeBindings takes
 * and clears the bits under the lock, registers the LiveData returned by angle() again and formats
 * its value through the ceju_angle string.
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
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel;

/** Follows viewModel.angle() (field 0) into the angle text. */
public class FragmentAngleMeasureBindingImpl extends FragmentAngleMeasureBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three slots are mapped: the root at 0, the angle text at 1 and the pointer at 2, found
        // by id. The constructor passes slot 2 before slot 1 to match the parent's parameter
        // order.
        sViewsWithIds.put(R.id.anglePointer, 2);
    }

    // 0x1: angle LiveData; 0x2: viewModel; 0x4: everything
    private long mDirtyFlags = -1L;

    public FragmentAngleMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAngleMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.angleText.setTag(null);
        setRootTag(root);
        // Setting the everything bit makes the first pass write the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        setViewModel((AngleMeasureViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AngleMeasureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the angle LiveData, is observed; other ids are not handled here.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any dirty bit redoes the whole text, since there is only one binding.
        if (dirtyFlags != 0) {
            MutableLiveData<Integer> angle = mViewModel != null ? mViewModel.angle() : null;
            updateLiveDataRegistration(0, angle);
            // safeUnbox turns a missing value into 0, so without a view model or a value the text
            // shows an angle of 0.
            int value = ViewDataBinding.safeUnbox(angle != null ? angle.getValue() : null);
            TextViewBindingAdapter.setText(angleText, angleText.getResources().getString(R.string.ceju_angle, value));
        }
    }
}
