/*
 * Writes the selected correction result of a ResultViewModel into the detail text, and follows
 * that LiveData so the text refreshes when the selection changes. setViewModel and onFieldChange
 * set dirty bits and ask for a rebind. executeBindings takes and clears the bits under the lock,
 * registers the LiveData again as local field 0 and formats the text from its current value.
 */
package com.daldebex.bangyal.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import com.daldebex.bangyal.BR;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.model.ResultViewModel;
import com.daldebex.bangyal.data.model.CorrectResult;

/** Shows the selected result's texts. Dirty bits: 0x1 selectedResult, 0x2 view model, 0x4 all. */
public class ResultDetailLayoutBindingImpl extends ResultDetailLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three slots are mapped: the root at 0, the detail text at 1 and the item layout at 2,
        // the last found by id.
        sViewsWithIds.put(R.id.itemLayout, 2);
    }

    private long mDirtyFlags = -1L;

    public ResultDetailLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ResultDetailLayoutBindingImpl(DataBindingComponent component, View root, Object[] b) {
        // One local field, used for the selected-result LiveData.
        super(component, root, 1, (TextView) b[1], (LinearLayout) b[2]);
        ((View) b[0]).setTag(null);
        detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) return false;
        setViewModel((ResultViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the LiveData registered as field 0 reports here, and only for a whole-object
        // change; anything else is ignored.
        if (localFieldId != 0 || fieldId != BR._all) return false;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        ResultViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so any change rebuilds the text.
        if ((dirty & 0x7L) != 0) {
            MutableLiveData<CorrectResult> selected = viewModel == null ? null : viewModel.getSelectedResult();
            // Registering on each pass moves the observer to the current view model's LiveData, or
            // drops it when there is none.
            updateLiveDataRegistration(0, selected);
            CorrectResult r = selected == null ? null : selected.getValue();
            Resources res = getRoot().getResources();
            // With no view model, no LiveData or no value the text is emptied. Otherwise the
            // detail string gets the question, the answer, the right answer and a right or wrong
            // label, in that order.
            detailText.setText(r == null ? "" : res.getString(R.string.correct_result_detail, r.getQuestion(),
                    r.getAnswer(), r.getRightAnswer(), res.getString(r.isRight() ? R.string.correct_right : R.string.correct_wrong)));
        }
    }
}
