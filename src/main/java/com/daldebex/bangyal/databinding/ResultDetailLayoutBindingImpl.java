package com.daldebex.bangyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.model.ResultViewModel;
import com.daldebex.bangyal.data.model.CorrectResult;

/** Shows the selected result's texts. Dirty bits: 0x1 selectedResult, 0x2 view model, 0x4 full invalidation. */
public class ResultDetailLayoutBindingImpl extends ResultDetailLayoutBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 2);
    }

    private long mDirtyFlags = -1L;

    public ResultDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ResultDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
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
        if (28 == variableId) {
            setViewModel((ResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        ResultViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<CorrectResult> selected = viewModel == null ? null : viewModel.getSelectedResult();
            updateLiveDataRegistration(0, selected);
            CorrectResult result = selected == null ? null : selected.getValue();
            this.detailText.setText(result == null ? "" : getRoot().getResources().getString(
                    R.string.correct_result_detail, result.getQuestion(), result.getAnswer(), result.getRightAnswer(),
                    getRoot().getResources().getString(result.isRight() ? R.string.correct_right : R.string.correct_wrong)));
        }
    }
}
