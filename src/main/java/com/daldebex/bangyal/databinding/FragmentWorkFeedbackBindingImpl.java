/*
 * Each setter sets one dirty bit, notifies property listeners and requests a rebind. The view
 * model's message LiveData is observed in local slot 0, and its changes set bit 1. executeBindings
 * takes and clears the flags, then redoes only the parts whose mask matches.
 */
package com.daldebex.bangyal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ahzy.common.module.mine.feedback.FeedbackViewModel;
import com.daldebex.bangyal.BR;
import com.daldebex.bangyal.mine.FeedbackFragment;

/**
 * Sends the fields' edits to the page's listeners, the submit click to the view model, and shows
 * the view model's refusal message as the content field's error.
 */
public class FragmentWorkFeedbackBindingImpl extends FragmentWorkFeedbackBinding {

    /** Bit 1 is the message LiveData, 2 the page, 4 the view model and 8 a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentWorkFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map: all four slots come from the views' binding tags, with the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentWorkFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the content field and slot 1 the title, matching the base constructor's order.
        // One local field slot is reserved for the message LiveData.
        super(bindingComponent, root, 1, (EditText) bindings[2], (EditText) bindings[1], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.feedbackTitle.setTag(null);
        this.feedbackContent.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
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
            setPage((FeedbackFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable FeedbackFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the LiveData in slot 0 is observed, and its observer reports field id 0; returning
        // true lets the base class request the rebind.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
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
        FeedbackFragment page = mPage;
        final FeedbackViewModel viewModel = mViewModel;
        // Masks: 10 is page or full rebind, 12 is view model or full rebind, and 13 is message,
        // view model or full rebind. Example: a message change leaves 1, which matches only 13, so
        // only the error is refreshed.
        if ((dirtyFlags & 10) != 0) {
            // The adapter replaces any watcher it set earlier, so a null page or a null listener
            // leaves the field with no watcher from this binding.
            TextViewBindingAdapter.setTextWatcher(this.feedbackTitle, null,
                    page != null ? page.getOnTitleChanged() : null, null, null);
            TextViewBindingAdapter.setTextWatcher(this.feedbackContent, null,
                    page != null ? page.getOnContentChanged() : null, null, null);
        }
        if ((dirtyFlags & 12) != 0) {
            // The lambda captures the view model read at this pass; a later setViewModel rebinds
            // it.
            this.submit.setOnClickListener(viewModel != null ? v -> viewModel.submit() : null);
        }
        if ((dirtyFlags & 13) != 0) {
            LiveData<String> message = viewModel != null ? viewModel.getMessage() : null;
            // Moves the observer to the current message LiveData, or drops it when there is none;
            // a null value clears the error.
            updateLiveDataRegistration(0, message);
            this.feedbackContent.setError(message != null ? message.getValue() : null);
        }
    }
}
