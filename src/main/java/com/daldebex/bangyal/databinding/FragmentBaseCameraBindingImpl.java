/*
 * Connects the page's close and capture handlers to the close and shutter buttons. setPage sets
 * the page bit and schedules a rebind. executeBindings reads the page once and rebinds both
 * buttons when the page bit or the full-rebind bit is set.
 */
package com.daldebex.bangyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import com.daldebex.bangyal.BR;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.camera.BaseCameraFragment;
import adapter.ViewAdapters;

public class FragmentBaseCameraBindingImpl extends FragmentBaseCameraBinding {
    /**
     * Four views are found by id in slots 3 to 6; slots 1 and 2, the two buttons, come from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.photo, 4);
        sViewsWithIds.put(R.id.reCapturePhoto, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    private long mDirtyFlags = -1L; // 0x1 page, 0x2 all

    public FragmentBaseCameraBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentBaseCameraBindingImpl(DataBindingComponent component, View root, Object[] b) {
        // No local field slots are reserved: nothing is observed, so onFieldChange always returns
        // false.
        super(component, root, 0, (Button) b[1], (FrameLayout) b[6], (ImageView) b[4], (PreviewView) b[3], (Button) b[5], (Button) b[2]);
        ((View) b[0]).setTag(null);
        closeBtn.setTag(null);
        shutterBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.page is handled; a value of any other type fails the cast.
        if (variableId != BR.page) return false;
        setPage((BaseCameraFragment) variable);
        return true;
    }

    @Override
    public void setPage(BaseCameraFragment page) {
        mPage = page;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.page);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        BaseCameraFragment page = mPage;
        // 0x3 covers the page bit and the full-rebind bit.
        if ((dirty & 0x3L) != 0) {
            // A method reference on a null receiver throws as soon as it is created, so the null
            // test must come first; the reference keeps the page read at this pass.
            ViewAdapters.bindClick(closeBtn, page == null ? null : page::onCloseClick, null);
            ViewAdapters.bindClick(shutterBtn, page == null ? null : page::onCapturePhoto, null);
        }
    }
}
