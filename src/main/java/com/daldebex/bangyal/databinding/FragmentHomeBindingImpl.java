/*
 * Concrete binding for the home layout that turns the page it is given into click handlers on the
 * layout's views. setPage records a dirty bit and requests a rebind. executeBindings later reads
 * and clears those bits under a lock and picks the views to rewire. The five tool and dialog views
 * follow every page change, while the two VIP click targets and the VIP image are set only on a
 * full rebind. Tool and dialog clicks go to two cached listener objects that forward to the
 * current page.
 */
package com.daldebex.bangyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldebex.bangyal.BR;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.main.fragment.HomeFragment;
import com.daldebex.bangyal.main.vm.HomeViewModel;
import com.daldebex.bangyal.widget.LocaleBannerView;

import adapter.ViewAdapters;

import callback.OnClickCallback;

/**
 * Binds fragment_home clicks to the page and loads the VIP icon. OnClickCallback routes the VIP
 * clicks back through _internalCallbackOnClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickCallback.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound attributes to their slot in the bindings array; the
     * static block fills slots 9 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout's root scroll view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Source id 2, attached to vipIcon on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Source id 1, attached to receiveImage on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Created on the first rebind that has a page and reused afterwards, with only its target page
     * replaced.
     */
    private OnClickListenerImpl mPageOnClickToolAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageShowAuthDialogAndroidViewViewOnClickListener;
    // 0x1：page 变更；0x4：全部重新绑定
    private long mDirtyFlags;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 13-slot array, placing views found by
        // id through sViewsWithIds and the rest through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 0 is the root, 1 to 8 are views with bound attributes, and 9 to 12
        // come from sViewsWithIds; a slot holding another view type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LocaleBannerView) bindings[12], (TextView) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[9], (ImageView) bindings[11], (ImageView) bindings[7], (TextView) bindings[5], (Space) bindings[10], (ImageView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[2]
        );
        // All bits are set only briefly; invalidateAll below replaces them with the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        // Views located through binding tags have those tags cleared; the id-mapped views in slots
        // 9 to 12 are left as they are.
        this.angleMeasure.setTag(null);
        this.calculator.setTag(null);
        this.examRestore.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.receiveImage.setTag(null);
        this.straightEdgeTool.setTag(null);
        this.vipIcon.setTag(null);
        this.vipIcon1.setTag(null);
        this.workCorrection.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Built before invalidateAll so they already exist when the first binding pass attaches
        // them.
        this.mCallback19 = new OnClickCallback(this, 2);
        this.mCallback18 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 4 alone also matches the mask 5
            // used for the page-driven views.
            this.mDirtyFlags = 4L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is pending, even when no page has been set.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false so the caller can tell the variable is not in this layout.
        if (BR.page == variableId) {
            setPage((HomeFragment) variable);
            return true;
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            // A variable of the wrong type throws ClassCastException here instead of returning
            // false.
            setViewModel((HomeViewModel) variable);
            return true;
        }
    }

    @Override
    public void setPage(@Nullable HomeFragment Page) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mPage = Page;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies callbacks registered on this binding that the page property changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field ever reports a change that
        // needs a rebind.
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The ids match the ones given to mCallback18 and mCallback19; any other id does nothing.
        switch (sourceId) {
            case 1:
                {
                    HomeFragment Page = this.mPage;
                    // A click that arrives before setPage, or after the page was set to null, is
                    // dropped.
                    if (Page != null) {
                        Page.openVipPage();
                    }
                    break;
                }
            case 2:
                {
                    HomeFragment Page = this.mPage;
                    if (Page != null) {
                        Page.openVipPage();
                    }
                    break;
                }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setPage that lands during this pass sets a
        // new bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so every view in this pass is wired to the same page.
        HomeFragment Page = this.mPage;
        OnClickListenerImpl PageOnClickToolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 PageShowAuthDialogAndroidViewViewOnClickListener = null;
        // Example: after construction and a first setPage the bits are 4 | 1 = 5 and both masks
        // match; a later setPage leaves only bit 1, so 1 & 5 is non-zero here while 1 & 4 is 0 and
        // the VIP views keep their handlers. With a null page both listeners stay null.
        if (((dirtyFlags & 5) != 0) && (Page != null)) {
            PageOnClickToolAndroidViewViewOnClickListener = this.mPageOnClickToolAndroidViewViewOnClickListener;
            if (PageOnClickToolAndroidViewViewOnClickListener == null) {
                PageOnClickToolAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mPageOnClickToolAndroidViewViewOnClickListener = PageOnClickToolAndroidViewViewOnClickListener;
            }
            // For a non-null page setValue returns the same object, so the cached listener is
            // re-pointed rather than replaced.
            PageOnClickToolAndroidViewViewOnClickListener = PageOnClickToolAndroidViewViewOnClickListener.setValue(Page);
            PageShowAuthDialogAndroidViewViewOnClickListener = this.mPageShowAuthDialogAndroidViewViewOnClickListener;
            if (PageShowAuthDialogAndroidViewViewOnClickListener == null) {
                PageShowAuthDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mPageShowAuthDialogAndroidViewViewOnClickListener = PageShowAuthDialogAndroidViewViewOnClickListener;
            }
            PageShowAuthDialogAndroidViewViewOnClickListener = PageShowAuthDialogAndroidViewViewOnClickListener.setValue(Page);
        }
        // Also runs when the page is null, and then hands null listeners to the five views.
        if ((dirtyFlags & 5) != 0) {
            ViewAdapters.bindClick(this.angleMeasure, PageOnClickToolAndroidViewViewOnClickListener, null);
            ViewAdapters.bindClick(this.calculator, PageOnClickToolAndroidViewViewOnClickListener, null);
            ViewAdapters.bindClick(this.examRestore, PageShowAuthDialogAndroidViewViewOnClickListener, null);
            ViewAdapters.bindClick(this.straightEdgeTool, PageOnClickToolAndroidViewViewOnClickListener, null);
            ViewAdapters.bindClick(this.workCorrection, PageShowAuthDialogAndroidViewViewOnClickListener, null);
        }
        // Only invalidateAll sets bit 4; setPage never does, so these three views are wired once
        // per full rebind.
        if ((dirtyFlags & 4) != 0) {
            ViewAdapters.bindClick(this.receiveImage, this.mCallback18, null);
            ViewAdapters.bindClick(this.vipIcon, this.mCallback19, null);
            // The VIP icon source is read only on this path, so it is fetched again only after the
            // next invalidateAll.
            ViewAdapters.loadImage(this.vipIcon1, com.ahzy.common.util.CommonUtils.Companion.getVipIcon(), null, null);
        }
    }

    /**
     * Keeps a target page so one listener instance can be pointed at a new page on each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            // Returning null for a null page gives the caller no listener when there is no page.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // angleMeasure, calculator and straightEdgeTool share this listener, so the passed
            // view is the only thing that differs between their clicks.
            this.value.onClickTool(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl1 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // examRestore and workCorrection share this listener and are told apart only by the
            // view passed along.
            this.value.showAuthDialog(arg0);
        }
    }

    static {
        sIncludes = null;
        // These slots hold the views that have ids but no bound attributes; mapBindings puts each
        // one at the index given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_layout, 9);
        sViewsWithIds.put(R.id.topSpace, 10);
        sViewsWithIds.put(R.id.me, 11);
        sViewsWithIds.put(R.id.banner, 12);
    }

}
