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
import com.daldebex.bangyal.BR;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.fragment.ResultFragment;
import com.daldebex.bangyal.correct.model.ResultViewModel;
import adapter.ViewAdapters;

/**
 * The sheet toggle flips sheetExpanded and shows "expand" or "collapse"; help and retake go to
 * the page. Dirty bits: 0x1 sheetExpanded, 0x2 page, 0x4 view model, 0x8 all.
 */
public class CorrectFailLayoutBindingImpl extends CorrectFailLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.correctImage, 4);
        sViewsWithIds.put(R.id.bottomSheetContent, 5);
        sViewsWithIds.put(R.id.reasonRecyclerview, 6);
    }

    private long mDirtyFlags = -1L;

    public CorrectFailLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private CorrectFailLayoutBindingImpl(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 1, (LinearLayout) b[5], (ImageView) b[4], (Button) b[2],
                (RecyclerView) b[6], (Button) b[3], (TextView) b[1]);
        ((View) b[0]).setTag(null);
        helpBtn.setTag(null);
        retakeBtn.setTag(null);
        sheetToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    private void mark(long flag, int field) {
        synchronized (this) { mDirtyFlags |= flag; }
        notifyPropertyChanged(field);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.page) setPage((ResultFragment) variable);
        else if (variableId == BR.viewModel) setViewModel((ResultViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(@Nullable ResultFragment page) {
        mPage = page;
        mark(0x2L, BR.page);
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel viewModel) {
        mViewModel = viewModel;
        mark(0x4L, BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != BR._all) return false;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        ResultFragment page = mPage;
        ResultViewModel viewModel = mViewModel;
        if ((dirty & 0xaL) != 0) {
            ViewAdapters.bindClick(helpBtn, page == null ? null : v -> page.showHelperDialog(), null);
            ViewAdapters.bindClick(retakeBtn, page == null ? null : v -> page.exitPage(), null);
        }
        if ((dirty & 0xcL) != 0) {
            ViewAdapters.bindClick(sheetToggle, viewModel == null ? null : v -> viewModel.toggleSheet(), null);
        }
        if ((dirty & 0xdL) != 0) {
            MutableLiveData<Boolean> expanded = viewModel == null ? null : viewModel.getSheetExpanded();
            updateLiveDataRegistration(0, expanded);
            boolean open = expanded != null && safeUnbox(expanded.getValue());
            sheetToggle.setText(open ? R.string.correct_sheet_collapse : R.string.correct_sheet_expand);
        }
    }
}
