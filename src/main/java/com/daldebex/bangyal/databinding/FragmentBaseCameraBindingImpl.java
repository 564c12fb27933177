package com.daldebex.bangyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.daldebex.bangyal.R;
import com.daldebex.bangyal.camera.BaseCameraFragment;

import adapter.ViewAdapters;

/** Binds the close and shutter buttons to the page. Dirty bits: 0x1 page, 0x2 full invalidation. */
public class FragmentBaseCameraBindingImpl extends FragmentBaseCameraBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.photo, 4);
        sViewsWithIds.put(R.id.reCapturePhoto, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentBaseCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentBaseCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[4]
                , (PreviewView) bindings[3]
                , (Button) bindings[5]
                , (Button) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        this.closeBtn.setTag(null);
        this.shutterBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (23 == variableId) {
            setPage((BaseCameraFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable BaseCameraFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseCameraFragment page = mPage;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapters.bindClick(this.closeBtn, page == null ? null : page::onCloseClick, null);
            ViewAdapters.bindClick(this.shutterBtn, page == null ? null : page::onCapturePhoto, null);
        }
    }
}
