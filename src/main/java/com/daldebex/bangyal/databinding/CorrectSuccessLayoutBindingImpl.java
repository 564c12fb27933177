package com.daldebex.bangyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.fragment.ResultFragment;
import com.daldebex.bangyal.correct.model.ResultViewModel;
import com.daldebex.bangyal.correct.widget.CorrectImageView;
import com.daldebex.bangyal.data.model.CorrectResult;

import java.util.List;

import adapter.ViewAdapters;

/**
 * Binds the four buttons to the page and shows the detail stub once the view model has results.
 * Dirty bits: 0x1 the results LiveData, 0x2 page, 0x4 view model, 0x8 full invalidation.
 */
public class CorrectSuccessLayoutBindingImpl extends CorrectSuccessLayoutBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.correctImage, 5);
        sViewsWithIds.put(R.id.rightCount, 6);
        sViewsWithIds.put(R.id.detailStub, 7);
    }

    private long mDirtyFlags = -1L;

    public CorrectSuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CorrectSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CorrectImageView) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[7])
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (TextView) bindings[6]
                , (Button) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        this.detailStub.setContainingBinding(this);
        this.exitBtn.setTag(null);
        this.helpBtn.setTag(null);
        this.recordBtn.setTag(null);
        this.shareBtn.setTag(null);
        setRootTag(root);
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
        if (23 == variableId) {
            setPage((ResultFragment) variable);
        } else if (28 == variableId) {
            setViewModel((ResultViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable ResultFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultFragment page = mPage;
        ResultViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapters.bindClick(this.shareBtn, page == null ? null : v -> page.shareResult(), null);
            ViewAdapters.bindClick(this.recordBtn, page == null ? null : v -> page.openCorrectRecord(), null);
            ViewAdapters.bindClick(this.helpBtn, page == null ? null : v -> page.showHelperDialog(), null);
            ViewAdapters.bindClick(this.exitBtn, page == null ? null : v -> page.exitPage(), null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<List<CorrectResult>> results = viewModel == null ? null : viewModel.getCorrectResults();
            updateLiveDataRegistration(0, results);
            List<CorrectResult> list = results == null ? null : results.getValue();
            // Showing the stub inflates it; the page fills the inflated detail.
            if (!this.detailStub.isInflated()) {
                this.detailStub.getViewStub().setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        if (this.detailStub.getBinding() != null) {
            executeBindingsOn(this.detailStub.getBinding());
        }
    }
}
