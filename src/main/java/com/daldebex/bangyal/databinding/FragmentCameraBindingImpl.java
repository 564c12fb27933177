/*
 * Binds the camera screen layout to a page fragment and a camera view model. Button clicks go to
 * the page, and the recognition stub is shown or hidden from a LiveData flag. Setters and the
 * LiveData observer each OR a bit into mDirtyFlags and request a rebind; executeBindings then
 * takes and clears the flags under the lock and updates only the views whose mask matches. Bit 0x1
 * is the observed recognition state, 0x2 the page, 0x4 the view model and 0x8 a full refresh.
 * Inflated stub bindings are re-executed at the end of every pass.
 */
package com.daldebex.bangyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.daldebex.bangyal.BR;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.fragment.RecognitionCameraFragment;
import com.daldebex.bangyal.correct.model.CameraViewModel;
import com.daldebex.bangyal.correct.widget.CameraGridLine;

import adapter.ViewAdapters;

import callback.OnClickCallback;

/**
 * Implements OnClickCallback.Listener so the photo and helper buttons can report clicks by numeric
 * id into _internalCallbackOnClick.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding implements OnClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that have ids but no binding expressions to slots 7 to 13 of the bindings
        // array; slot 0 is the root and slots 1 to 6 hold the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recognitionStub, 7);
        sViewsWithIds.put(R.id.preview, 8);
        sViewsWithIds.put(R.id.grid_line, 9);
        sViewsWithIds.put(R.id.bottom_controller_panel, 10);
        sViewsWithIds.put(R.id.work_correction_btn, 11);
        sViewsWithIds.put(R.id.exam_restore_btn, 12);
        sViewsWithIds.put(R.id.multi_capture_stub, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The photo and helper callbacks are created once in the constructor and never replaced, so
     * they are applied only under the full-refresh bit 0x8.
     */
    @Nullable
    private final View.OnClickListener mPhotoCallback;
    @Nullable
    private final View.OnClickListener mShowHelperCallback;
    // listeners
    private OnClickListenerImpl2 mPageOnOpenFlashLightAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnCapturePhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPageOnClosePageAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are mapped: the root, six views with expressions and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the recognition-state LiveData
        // handled in onFieldChange. Argument order must match the base constructor, and the stubs
        // at slots 13 and 7 arrive wrapped in ViewStubProxy.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[10]
                , (ImageButton) bindings[1]
                , (RadioButton) bindings[12]
                , (Button) bindings[3]
                , (CameraGridLine) bindings[9]
                , new ViewStubProxy((ViewStub) bindings[13])
                , (Button) bindings[5]
                , (PreviewView) bindings[8]
                , (RadioGroup) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[7])
                , (QMUIRoundButton) bindings[2]
                , (ImageButton) bindings[6]
                , (RadioButton) bindings[11]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.closeBtn.setTag(null);
        this.flashLightBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding so a binding inflated from the stub is tied to this
        // parent.
        this.multiCaptureStub.setContainingBinding(this);

        this.photo.setTag(null);
        this.radioGroup.setTag(null);
        this.recognitionStub.setContainingBinding(this);

        this.showHelperBtn.setTag(null);
        this.shutterBtn.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mPhotoCallback = new OnClickCallback(this, 2);
        // The ids 1 and 2 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mShowHelperCallback = new OnClickCallback(this, 1);
        // Sets the full-refresh bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches every mask used in executeBindings (0xa,
            // 0xc, 0xd and 0x8), so any other pending bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including bit 0x1 set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken.
        if (BR.page == variableId) {
            // Casts without a type check, so a variable of the wrong type throws
            // ClassCastException.
            setPage((RecognitionCameraFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable RecognitionCameraFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // Bit 0x2 matches only the 0xa mask, so a new page rebuilds the three page click
            // listeners and leaves the view-model bindings alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 matches masks 0xc and 0xd, so a new view model causes both its
            // checked-change listener and its recognition state to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMRecognitionState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMRecognitionState(MutableLiveData<Boolean> ViewModelMRecognitionState, int fieldId) {
        // Field id 0 is the whole-value change reported for LiveData; returning true tells the
        // base class to schedule a rebind with bit 0x1 set.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so changes that arrive during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelMRecognitionState = null;
        int viewModelMRecognitionStateViewStubAndroidViewVisibleViewGONE = 0;
        LiveData<Boolean> viewModelMRecognition = null;
        RecognitionCameraFragment Page = mPage;
        RadioGroup.OnCheckedChangeListener viewModelCheckedChangeListener = null;
        OnClickListenerImpl2 PageOnOpenFlashLightPageOnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 PageOnCapturePhotoPageOnAndroidViewViewOnClickListener = null;
        CameraViewModel viewModel = mViewModel;
        OnClickListenerImpl PageOnClosePagePageOnAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null page the three listeners stay null, and ViewAdapters.bindClick gets null
            // for each button. Listener objects are kept in fields and repointed at the current
            // page rather than recreated.
            if (Page != null) {
                // read Page::onOpenFlashLight
                PageOnOpenFlashLightPageOnAndroidViewViewOnClickListener = ((mPageOnOpenFlashLightAndroidViewViewOnClickListener == null) ? (mPageOnOpenFlashLightAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnOpenFlashLightAndroidViewViewOnClickListener).setValue(Page);
                // read Page::onCapturePhoto
                PageOnCapturePhotoPageOnAndroidViewViewOnClickListener = ((mPageOnCapturePhotoAndroidViewViewOnClickListener == null) ? (mPageOnCapturePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnCapturePhotoAndroidViewViewOnClickListener).setValue(Page);
                // read Page::onClosePage
                PageOnClosePagePageOnAndroidViewViewOnClickListener = ((mPageOnClosePageAndroidViewViewOnClickListener == null) ? (mPageOnClosePageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClosePageAndroidViewViewOnClickListener).setValue(Page);
            }
        }
        // Entered for a LiveData change (0x1), a new view model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // The radio listener is read only when the view model changed or on a full refresh; a
            // bare LiveData change (0x1) skips this, and the radio group is then left untouched
            // below.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel's checked change listener
                    viewModelCheckedChangeListener = viewModel.getCheckedChangeListener();
                }
            }

            if (viewModel != null) {
                // read viewModel's recognition state
                viewModelMRecognition = viewModel.getRecognitionState();
            }
            // Points observation slot 0 at the current LiveData; with a null view model null is
            // passed, so nothing is observed.
            updateLiveDataRegistration(0, viewModelMRecognition);

            if (viewModelMRecognition != null) {
                viewModelMRecognitionState = viewModelMRecognition.getValue();
            }

            // safeUnbox turns null into false, so a missing view model or an unset value hides the
            // stub. Example: getValue() returns null, the unboxed value is false, and the stub
            // gets View.GONE.
            viewModelMRecognitionState = ViewDataBinding.safeUnbox(viewModelMRecognitionState);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMRecognitionState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // recognition state ? View.VISIBLE : View.GONE
            viewModelMRecognitionStateViewStubAndroidViewVisibleViewGONE = ((viewModelMRecognitionState) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after setPage alone, dirtyFlags is 0x2; 0x2 & 0xa is nonzero, so the three
        // buttons are rebound, while 0x2 & 0xd is zero, so the stub's visibility is not touched.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapters.bindClick(this.closeBtn, PageOnClosePagePageOnAndroidViewViewOnClickListener, null);
            ViewAdapters.bindClick(this.flashLightBtn, PageOnOpenFlashLightPageOnAndroidViewViewOnClickListener, null);
            ViewAdapters.bindClick(this.shutterBtn, PageOnCapturePhotoPageOnAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapters.bindClick(this.photo, mPhotoCallback, null);
            ViewAdapters.bindClick(this.showHelperBtn, mShowHelperCallback, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The null third argument supplies no inverse listener, so the checked button is not
            // written back to any bound property.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, viewModelCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is set only on the uninflated ViewStub; once the stub is inflated it is
            // replaced in the hierarchy, and this binding no longer sets its visibility.
            if (!this.recognitionStub.isInflated()) {
                this.recognitionStub.getViewStub().setVisibility(viewModelMRecognitionStateViewStubAndroidViewVisibleViewGONE);
            }
        }
        // Runs regardless of dirty bits, so inflated child bindings are brought up to date on
        // every pass of this parent.
        if (this.multiCaptureStub.getBinding()!=null) {
            executeBindingsOn(multiCaptureStub.getBinding());
        }
        if (this.recognitionStub.getBinding()!=null) {
            executeBindingsOn(recognitionStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RecognitionCameraFragment value;
        /**
         * Points the shared listener at the given page and returns it, or returns null when the
         * page is null so the button gets no listener.
         */
        public OnClickListenerImpl setValue(RecognitionCameraFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the page captured at the last rebind, not the current mPage.
            this.value.onClosePage(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RecognitionCameraFragment value;
        public OnClickListenerImpl2 setValue(RecognitionCameraFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onOpenFlashLight(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RecognitionCameraFragment value;
        public OnClickListenerImpl1 setValue(RecognitionCameraFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCapturePhoto(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mPage at click time, so a null page turns the click into a no-op; sourceId 2 comes
        // from the photo callback and 1 from the helper callback.
        switch(sourceId) {
            case 2: {
                // Page
                RecognitionCameraFragment Page = mPage;
                if (Page != null) {
                    Page.onPhotoClick();
                }
                break;
            }
            case 1: {
                // Page
                RecognitionCameraFragment Page = mPage;
                if (Page != null) {
                    Page.onShowHelperClick();
                }
                break;
            }
        }
    }
}
