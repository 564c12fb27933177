/*
 * Connects the result page's handlers to four buttons and shows or hides the detail stub from the
 * view model's results LiveData, which is observed in local field slot 0. Setters and LiveData
 * changes only set dirty bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock, redoes only the parts they cover, and then runs the pending bindings of the
 * inflated detail layout.
 */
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
import com.daldebex.bangyal.BR;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.fragment.ResultFragment;
import com.daldebex.bangyal.correct.model.ResultViewModel;
import com.daldebex.bangyal.correct.widget.CorrectImageView;
import com.daldebex.bangyal.data.model.CorrectResult;
import java.util.List;
import adapter.ViewAdapters;

/**
 * Buttons go to the page; the detail stub shows (so inflates) once the view model has results.
 * Dirty bits: 0x1 results LiveData, 0x2 page, 0x4 view model, 0x8 all.
 */
public class CorrectSuccessLayoutBindingImpl extends CorrectSuccessLayoutBinding {
    /**
     * Views mapped by id rather than by binding tag; mapBindings places each one in the given slot
     * of the array it returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.correctImage, 5);
        sViewsWithIds.put(R.id.rightCount, 6);
        sViewsWithIds.put(R.id.detailStub, 7);
    }

    private long mDirtyFlags = -1L;

    public CorrectSuccessLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private CorrectSuccessLayoutBindingImpl(DataBindingComponent component, View root, Object[] b) {
        // Eight slots: 0 is the root, 1 to 4 hold the share, record, help and exit buttons, and 5
        // to 7 hold the id-mapped views. One local field slot is reserved for the observed
        // LiveData.
        super(component, root, 1, (CorrectImageView) b[5], new ViewStubProxy((ViewStub) b[7]),
                (Button) b[4], (Button) b[3], (Button) b[2], (TextView) b[6], (Button) b[1]);
        ((View) b[0]).setTag(null);
        // Must come before any inflation, because the proxy binds the inflated layout with this
        // binding's component.
        detailStub.setContainingBinding(this);
        exitBtn.setTag(null);
        helpBtn.setTag(null);
        recordBtn.setTag(null);
        shareBtn.setTag(null);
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
        // Only slot 0, the results LiveData, is observed, and its changes arrive with field id
        // BR._all. Returning true makes the base class request the rebind, so only the bit is set
        // here.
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
        // 0xa is page or full rebind; 0xd is results, view model or full rebind. Example: setPage
        // alone leaves dirty at 0x2, so 0x2 & 0xa rebinds the buttons, while 0x2 & 0xd is 0 and
        // the results step is skipped.
        if ((dirty & 0xaL) != 0) {
            // Each lambda calls the page read at this pass; a null page passes null listeners.
            ViewAdapters.bindClick(shareBtn, page == null ? null : v -> page.shareResult(), null);
            ViewAdapters.bindClick(recordBtn, page == null ? null : v -> page.openCorrectRecord(), null);
            ViewAdapters.bindClick(helpBtn, page == null ? null : v -> page.showHelperDialog(), null);
            ViewAdapters.bindClick(exitBtn, page == null ? null : v -> page.exitPage(), null);
        }
        if ((dirty & 0xdL) != 0) {
            LiveData<List<CorrectResult>> results = viewModel == null ? null : viewModel.getCorrectResults();
            // Moves the observer to the current LiveData, or drops it when the view model is null,
            // so a replaced view model no longer marks this binding dirty.
            updateLiveDataRegistration(0, results);
            List<CorrectResult> list = results == null ? null : results.getValue();
            // After inflation the proxy no longer holds the stub, so visibility is set only before
            // that happens; a null or empty list keeps the stub GONE.
            if (!detailStub.isInflated()) {
                detailStub.getViewStub().setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        // The detail layout's binding exists only once the stub has inflated; its pending bindings
        // run in this same pass.
        if (detailStub.getBinding() != null) executeBindingsOn(detailStub.getBinding());
    }
}
