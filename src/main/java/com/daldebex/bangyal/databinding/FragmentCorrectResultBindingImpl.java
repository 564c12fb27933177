/*
 * Shows one of two view stubs, chosen by a boxed success flag. setIsSuccess stores the flag, sets
 * dirty bit 0x4 and requests a rebind; executeBindings then turns the flag into visibilities for
 * the success and failure stubs. The page and view model are only stored and no LiveData is
 * observed, so the flag is the only input that changes the views.
 */
package com.daldebex.bangyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.daldebex.bangyal.BR;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.fragment.ResultFragment;
import com.daldebex.bangyal.correct.model.ResultViewModel;

// isSuccess == true ? 0: 8
// isSuccess != true ? 0: 8
public class FragmentCorrectResultBindingImpl extends FragmentCorrectResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 hold the stubs; slot 0 is the FrameLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.successStub, 1);
        sViewsWithIds.put(R.id.failStub, 2);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentCorrectResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCorrectResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never fires; the stub at slot 2 becomes failStub
        // and the one at slot 1 becomes successStub, matching the base constructor's order.
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[2])
                , new ViewStubProxy((ViewStub) bindings[1])
        );
        this.failStub.setContainingBinding(this);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.successStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full refresh; it matches the 0xc mask, so the first pass sets both
            // stubs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; each known id is cast without a check.
        if (BR.page == variableId) {
            setPage((ResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ResultViewModel) variable);
        }
        else if (BR.isSuccess == variableId) {
            setIsSuccess((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable ResultFragment Page) {
        // Only stores the reference: no dirty bit, no property notification and no rebind request.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsSuccess(@Nullable Boolean isSuccess) {
        this.mIsSuccess = isSuccess;
        synchronized (this) {
            // Bit 0x4 is one of the two bits in the 0xc mask that controls whether stub visibility
            // is applied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSuccess);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSuccess = mIsSuccess;
        int isSuccessViewVISIBLEViewGONE = 0;
        boolean isSuccessJavaLangBooleanTrue = false;
        int isNotSuccessViewStubAndroidViewVisibleViewGONE = 0;
        boolean isNotSuccess = false;

        // read androidx.databinding.ViewDataBinding.safeUnbox(isSuccess)
        isSuccessJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isSuccess);

        if((dirtyFlags & 0xcL) != 0) {
            if(isSuccessJavaLangBooleanTrue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(isSuccess) ? 0: 8
        isSuccessViewVISIBLEViewGONE = ((isSuccessJavaLangBooleanTrue) ? (View.VISIBLE) : (View.GONE));

        // read !androidx.databinding.ViewDataBinding.safeUnbox(isSuccess)
        isNotSuccess = !isSuccessJavaLangBooleanTrue;

        if((dirtyFlags & 0xcL) != 0) {
            if(isNotSuccess) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read !isSuccess ? 0: 8
        isNotSuccessViewStubAndroidViewVisibleViewGONE = (isNotSuccess) ? (View.VISIBLE) : (View.GONE);
        // Example: setIsSuccess(true) makes dirtyFlags 0x4, and 0x4 & 0xc is nonzero, so the
        // success stub gets View.VISIBLE and the fail stub View.GONE; with false or null the two
        // values swap.
        if ((dirtyFlags & 0xcL) != 0) {
            // Only an uninflated stub takes the visibility; an inflated one has already been
            // replaced in the hierarchy.
            if (!this.failStub.isInflated()) {
                    this.failStub.getViewStub().setVisibility(isNotSuccessViewStubAndroidViewVisibleViewGONE);
            }
            if (!this.successStub.isInflated()) {
                    this.successStub.getViewStub().setVisibility(isSuccessViewVISIBLEViewGONE);
            }
        }
        // Inflated child bindings are executed on every pass, whether or not the flag changed.
        if (this.failStub.getBinding()!=null) {
            executeBindingsOn(failStub.getBinding());
        }
        if (this.successStub.getBinding()!=null) {
            executeBindingsOn(successStub.getBinding());
        }
    }
}
