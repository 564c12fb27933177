package com.daldebex.bangyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.fragment.ResultFragment;
import com.daldebex.bangyal.correct.model.ResultViewModel;

import adapter.ViewAdapters;

/**
 * Binds the sheet toggle (its click and its expand/collapse word from sheetExpanded) and the help
 * and retake buttons. Dirty bits: 0x1 sheetExpanded, 0x2 page, 0x4 view model, 0x8 full invalidation.
 */
public class CorrectFailLayoutBindingImpl extends CorrectFailLayoutBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.correctImage, 4);
        sViewsWithIds.put(R.id.bottomSheetContent, 5);
        sViewsWithIds.put(R.id.reasonRecyclerview, 6);
    }

    private long mDirtyFlags = -1L;

    public CorrectFailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CorrectFailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[4]
                , (Button) bindings[2]
                , (RecyclerView) bindings[6]
                , (Button) bindings[3]
                , (TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        this.helpBtn.setTag(null);
        this.retakeBtn.setTag(null);
        this.sheetToggle.setTag(null);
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
            ViewAdapters.bindClick(this.helpBtn, page == null ? null : v -> page.showHelperDialog(), null);
            ViewAdapters.bindClick(this.retakeBtn, page == null ? null : v -> page.exitPage(), null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapters.bindClick(this.sheetToggle, viewModel == null ? null : v -> viewModel.toggleSheet(), null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> expanded = viewModel == null ? null : viewModel.getSheetExpanded();
            updateLiveDataRegistration(0, expanded);
            boolean isExpanded = expanded != null && safeUnbox(expanded.getValue());
            this.sheetToggle.setText(isExpanded ? R.string.correct_sheet_collapse : R.string.correct_sheet_expand);
        }
    }
}
