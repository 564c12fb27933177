/*
 * Binds a CompassViewModel's direction LiveData to the direction text, and a CompassFragment to
 * the back button's click. Each setter and a LiveData change sets its own dirty bit and asks for a
 * rebind. executeBindings takes and clears the bits under the lock, then refreshes only the parts
 * whose bits are set.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.daldebex.bangyal.BR;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.compass.CompassFragment;
import com.ralveza.ceju.module.measure.compass.CompassViewModel;

/** Follows viewModel.directionText() into the direction text; the back button calls page.pressBack(). */
public class FragmentCompassBindingImpl extends FragmentCompassBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four slots are mapped: the root at 0, the back button text at 1, the direction text at 2
        // and the dial at 3, the last found by id.
        sViewsWithIds.put(R.id.compass, 3);
    }

    /**
     * Not exposed by the parent class; it only receives the click listener.
     */
    @NonNull
    private final TextView mboundView1;
    // 0x1: directionText LiveData; 0x2: page; 0x4: viewModel; 0x8: everything
    private long mDirtyFlags = -1L;

    public FragmentCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.directionText.setTag(null);
        this.paddingRoot.setTag(null);
        setRootTag(root);
        // Starting with the everything bit makes the first pass set both the text and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.page == variableId) {
            setPage((CompassFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CompassViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable CompassFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CompassViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the direction LiveData, is observed.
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
        final CompassFragment page = mPage;
        CompassViewModel viewModel = mViewModel;
        // 0xd is the LiveData, view model and everything bits, so a page change alone skips the
        // text.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> direction = viewModel != null ? viewModel.directionText() : null;
            // Registering again moves the observer to the current view model's LiveData, or drops
            // it when there is none.
            updateLiveDataRegistration(0, direction);
            TextViewBindingAdapter.setText(this.directionText, direction != null ? direction.getValue() : null);
        }
        // 0xa is the page and everything bits, so a new view model alone keeps the old listener.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null page removes the listener; otherwise the click calls that page's pressBack.
            this.mboundView1.setOnClickListener(page == null ? null : v -> page.pressBack());
        }
    }
}
