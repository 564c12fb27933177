/*
 * Binds the "mine" screen layout to a page fragment and a view model, turning user and update
 * state into text, icons, visibility and click handlers. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, then refreshes only the view groups whose bits are set. Bit 1 marks the
 * update-needed LiveData and bit 2 the user LiveData. Bit 4 marks the page, bit 8 the view model,
 * and bit 16 a full invalidate. The page is the target of every click listener, and the view model
 * supplies both observed LiveData values.
 */
package com.daldebex.bangyal.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ahzy.common.data.bean.User;
import com.ahzy.common.module.mine.AhzyMineViewModel;
import com.ahzy.common.util.CommonUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.daldebex.bangyal.BR;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.mine.MineFragment;
import com.daldebex.bangyal.mine.vm.MineViewModel;

import adapter.ViewAdapters;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because this layout has no included child bindings; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views without binding tags to slots 16 and 17 of the bindings array, so the
     * constructor can cast them by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The eight listener fields are cached and reused across rebinds. Each one is created once and
     * only has its target fragment swapped by setValue.
     */
    private OnClickListenerImpl4 accountSettingClickListener;
    private OnClickListenerImpl6 agreementClickListener;
    private OnClickListenerImpl3 contactClickListener;
    private OnClickListenerImpl5 feedbackClickListener;
    private OnClickListenerImpl2 loginClickListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with 16
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl1 policyClickListener;
    private OnClickListenerImpl7 updateClickListener;
    private OnClickListenerImpl vipClickListener;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout loginLayout;
    @NonNull
    private final FrameLayout feedbackLayout;
    @NonNull
    private final FrameLayout agreementLayout;
    @NonNull
    private final FrameLayout policyLayout;
    @NonNull
    private final FrameLayout updateLayout;
    @NonNull
    private final TextView versionText;
    @NonNull
    private final FrameLayout accountSettingLayout;
    @NonNull
    private final QMUIRadiusImageView avatarView;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView welcomeText;
    @NonNull
    private final ImageView loginArrow;
    @NonNull
    private final RelativeLayout vipLayout;
    @NonNull
    private final ImageView vipIcon;
    @NonNull
    private final TextView vipExpireText;
    @NonNull
    private final FrameLayout contactLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_banner, 16);
        sViewsWithIds.put(R.id.topSpace, 17);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 18 views: slots 0 to 15 come from
        // tagged views and 16 to 17 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to reserve two observed local fields, matching the LiveData
        // ids 0 and 1 used by updateLiveDataRegistration. The view stub is wrapped in a proxy so
        // it can bind once it is inflated.
        super(bindingComponent, root, 2, (Space) bindings[17], new ViewStubProxy((ViewStub) bindings[16]));
        this.scrollView = (NestedScrollView) bindings[0];
        // Each tagged view has its tag cleared after being picked out of the array, so the tag set
        // by the layout does not stay on the view.
        this.scrollView.setTag(null);
        this.loginLayout = (LinearLayout) bindings[1];
        this.loginLayout.setTag(null);
        this.feedbackLayout = (FrameLayout) bindings[10];
        this.feedbackLayout.setTag(null);
        this.agreementLayout = (FrameLayout) bindings[11];
        this.agreementLayout.setTag(null);
        this.policyLayout = (FrameLayout) bindings[12];
        this.policyLayout.setTag(null);
        this.updateLayout = (FrameLayout) bindings[13];
        this.updateLayout.setTag(null);
        this.versionText = (TextView) bindings[14];
        this.versionText.setTag(null);
        this.accountSettingLayout = (FrameLayout) bindings[15];
        this.accountSettingLayout.setTag(null);
        this.avatarView = (QMUIRadiusImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.welcomeText = (TextView) bindings[4];
        this.welcomeText.setTag(null);
        this.loginArrow = (ImageView) bindings[5];
        this.loginArrow.setTag(null);
        this.vipLayout = (RelativeLayout) bindings[6];
        this.vipLayout.setTag(null);
        this.vipIcon = (ImageView) bindings[7];
        this.vipIcon.setTag(null);
        this.vipExpireText = (TextView) bindings[8];
        this.vipExpireText.setTag(null);
        this.contactLayout = (FrameLayout) bindings[9];
        this.contactLayout.setTag(null);
        // Links the stub proxy to this binding so the stub's inflated layout can get its own
        // binding attached to this one.
        this.vipBanner.setContainingBinding(this);
        setRootTag(root);
        // Requests the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier partial bits are replaced by the single
            // full-rebind bit, which every mask in executeBindings includes.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; nonzero means executeBindings has work
            // queued.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows it was not handled.
        if (BR.page == variableId) {
            // The cast throws ClassCastException if a caller passes something other than a
            // MineFragment for this id.
            setPage((MineFragment) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((MineViewModel) variable);
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        // The field is written before the flag is set, so a rebind that sees bit 4 also sees the
        // new page.
        this.mPage = Page;
        synchronized (this) {
            // Bit 4 alone makes executeBindings rebuild and reattach all click listeners, because
            // mask 20 covers bits 16 and 4.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 falls in masks 27, 25 and 26, so a new view model re-reads and re-registers
            // both LiveData sources. It does not rebind the click listeners.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the update-needed
        // LiveData, 1 is the user LiveData. Any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelOUser((MutableLiveData) object, fieldId);
        }
        return onChangeViewModelOIsNeedUpdate((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelOIsNeedUpdate(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Only field id 0 counts as a value change; other ids leave the flags alone and return
        // false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lets the next rebind refresh only the version row, through mask 25, without
            // touching the user views.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelOUser(MutableLiveData<User> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 reaches only the user branch, through mask 26. For example, if flags are 2,
            // then 2 & 25 is 0 and the version text is left as it was.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside one lock, so changes that arrive during this
            // bind set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MineFragment mineFragment = this.mPage;
        // The value is read into a local once, so each branch works from the same view model even
        // if the field is replaced mid-bind.
        AhzyMineViewModel mineViewModel = this.mViewModel;
        OnClickListenerImpl vipClickListener2;
        OnClickListenerImpl1 policyClickListener2;
        OnClickListenerImpl2 loginClickListener2;
        OnClickListenerImpl3 contactClickListener2;
        OnClickListenerImpl4 accountSettingClickListener2;
        OnClickListenerImpl5 feedbackClickListener2;
        OnClickListenerImpl6 agreementClickListener2;
        OnClickListenerImpl7 updateClickListener2;
        // Mask 20 is bits 16 and 4, meaning a full rebind or a page change. With a null page every
        // listener stays null and the click handlers are bound as null.
        if ((dirtyFlags & 20) != 0 && mineFragment != null) {
            vipClickListener2 = this.vipClickListener;
            if (vipClickListener2 == null) {
                vipClickListener2 = new OnClickListenerImpl();
                this.vipClickListener = vipClickListener2;
            }
            // setValue returns null when given null, but the page is non-null here, so this yields
            // the cached listener now aimed at the current fragment.
            vipClickListener2 = vipClickListener2.setValue(mineFragment);
            policyClickListener2 = this.policyClickListener;
            if (policyClickListener2 == null) {
                policyClickListener2 = new OnClickListenerImpl1();
                this.policyClickListener = policyClickListener2;
            }
            policyClickListener2 = policyClickListener2.setValue(mineFragment);
            loginClickListener2 = this.loginClickListener;
            if (loginClickListener2 == null) {
                loginClickListener2 = new OnClickListenerImpl2();
                this.loginClickListener = loginClickListener2;
            }
            loginClickListener2 = loginClickListener2.setValue(mineFragment);
            contactClickListener2 = this.contactClickListener;
            if (contactClickListener2 == null) {
                contactClickListener2 = new OnClickListenerImpl3();
                this.contactClickListener = contactClickListener2;
            }
            contactClickListener2 = contactClickListener2.setValue(mineFragment);
            accountSettingClickListener2 = this.accountSettingClickListener;
            if (accountSettingClickListener2 == null) {
                accountSettingClickListener2 = new OnClickListenerImpl4();
                this.accountSettingClickListener = accountSettingClickListener2;
            }
            accountSettingClickListener2 = accountSettingClickListener2.setValue(mineFragment);
            feedbackClickListener2 = this.feedbackClickListener;
            if (feedbackClickListener2 == null) {
                feedbackClickListener2 = new OnClickListenerImpl5();
                this.feedbackClickListener = feedbackClickListener2;
            }
            feedbackClickListener2 = feedbackClickListener2.setValue(mineFragment);
            agreementClickListener2 = this.agreementClickListener;
            if (agreementClickListener2 == null) {
                agreementClickListener2 = new OnClickListenerImpl6();
                this.agreementClickListener = agreementClickListener2;
            }
            agreementClickListener2 = agreementClickListener2.setValue(mineFragment);
            updateClickListener2 = this.updateClickListener;
            if (updateClickListener2 == null) {
                updateClickListener2 = new OnClickListenerImpl7();
                this.updateClickListener = updateClickListener2;
            }
            updateClickListener2 = updateClickListener2.setValue(mineFragment);
        } else {
            contactClickListener2 = null;
            agreementClickListener2 = null;
            policyClickListener2 = null;
            loginClickListener2 = null;
            updateClickListener2 = null;
            accountSettingClickListener2 = null;
            feedbackClickListener2 = null;
            vipClickListener2 = null;
        }
        boolean userMissing;
        User user;
        boolean isVip;
        int vipIconRes;
        String avatarUrl;
        int vipBannerVisibility;
        Drawable drawable;
        int versionColor;
        String versionStr;
        // Mask 27 is bits 16, 8, 2 and 1, meaning any change that could affect the LiveData-driven
        // views. Below it, mask 25 selects the version row and mask 26 the user row.
        if ((dirtyFlags & 27) != 0) {
            long needUpdateDirty = dirtyFlags & 25;
            if (needUpdateDirty != 0) {
                LiveData<Boolean> needUpdateData;
                if (mineViewModel != null) {
                    needUpdateData = mineViewModel.getOIsNeedUpdate();
                } else {
                    needUpdateData = null;
                }
                // Registers the LiveData in slot 0, or drops the old one when it is null, so later
                // value changes come back through onFieldChange.
                updateLiveDataRegistration(0, needUpdateData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value shows the "no update" text and colour.
                boolean needUpdate = ViewDataBinding.safeUnbox(needUpdateData != null ? needUpdateData.getValue() : null);
                if (needUpdateDirty != 0) {
                    if (needUpdate) {
                        // These high bits record which side of each condition was taken. They are
                        // local to this call and are never stored back into mDirtyFlags.
                        dirtyFlags |= 64 | 1024 | 16384;
                    } else {
                        dirtyFlags |= 32 | 512 | 8192;
                    }
                }
                // The arrow is loaded only when an update exists. Otherwise the drawable stays
                // null and setDrawables receives null in that slot.
                drawable = needUpdate
                        ? AppCompatResources.getDrawable(this.versionText.getContext(), R.drawable.ic_right_arrow)
                        : null;
                if (needUpdate) {
                    versionStr = "有新版本";
                } else {
                    versionStr = "当前已是最新版本";
                }
                int colorId;
                if (needUpdate) {
                    colorId = R.color.qmui_config_color_red;
                } else {
                    colorId = R.color.text_color_hint;
                }
                // getColorFromResource resolves the colour id against the versionText context, so
                // the red or hint colour follows the current theme.
                versionColor = ViewDataBinding.getColorFromResource(this.versionText, colorId);
            } else {
                versionColor = 0;
                drawable = null;
                versionStr = null;
            }
            long userDirty = dirtyFlags & 26;
            if (userDirty != 0) {
                LiveData<User> userData;
                if (mineViewModel != null) {
                    userData = mineViewModel.getOUser();
                } else {
                    userData = null;
                }
                // Starts as true and becomes false only when a non-null User is read. A missing
                // view model, missing LiveData or null value all count as logged out.
                userMissing = true;
                // Slot 1 ties the user LiveData to onChangeViewModelOUser, which sets bit 2 on
                // each change.
                updateLiveDataRegistration(1, userData);
                if (userData != null) {
                    user = userData.getValue();
                } else {
                    user = null;
                }
                if (user != null) {
                    userMissing = false;
                }
                if (userDirty != 0) {
                    if (userMissing) {
                        dirtyFlags |= 4096;
                    } else {
                        // Bit 2048 means a user is present, and it is what later permits reading
                        // the nickname.
                        dirtyFlags |= 2048;
                    }
                }
                if (user != null) {
                    avatarUrl = user.getAvatarUrl();
                    // A null user yields false here, so logged-out users get the non-VIP icon,
                    // banner and call-to-action text.
                    isVip = user.getMStatus();
                } else {
                    avatarUrl = null;
                    isVip = false;
                }
                if ((dirtyFlags & 26) != 0) {
                    if (isVip) {
                        // Bit 65536 is set only for VIP users, and it decides whether the
                        // expire-date text is built below.
                        dirtyFlags |= 256 | 65536 | 262144;
                    } else {
                        dirtyFlags |= 128 | 32768 | 131072;
                    }
                }
                // Example: a logged-in user with status true gets mine_vip_on and a GONE banner,
                // while a null user gets mine_vip_off and a VISIBLE banner.
                vipIconRes = isVip ? R.drawable.mine_vip_on : R.drawable.mine_vip_off;
                // The banner hides for VIP users.
                vipBannerVisibility = isVip ? View.GONE : View.VISIBLE;
            } else {
                userMissing = false;
                user = null;
                isVip = false;
                vipIconRes = 0;
                avatarUrl = null;
                // Zero visibility equals View.VISIBLE, but it is applied only when mask 26 is set,
                // and that path never reaches this branch.
                vipBannerVisibility = 0;
            }
        } else {
            userMissing = false;
            versionColor = 0;
            user = null;
            drawable = null;
            versionStr = null;
            isVip = false;
            vipIconRes = 0;
            avatarUrl = null;
            vipBannerVisibility = 0;
        }
        String vipText;
        // Runs only for a VIP user. It builds the label from a fixed prefix and the first ten
        // characters of the expire time, or the text "null" when no expire time exists.
        if ((dirtyFlags & 65536) != 0) {
            String expireTime;
            if (user != null) {
                expireTime = user.getExpireTime();
            } else {
                expireTime = null;
            }
            String expireDate;
            if (expireTime != null) {
                // substring(0, 10) requires the expire time to have at least ten characters,
                // otherwise it throws StringIndexOutOfBoundsException.
                expireDate = expireTime.substring(0, 10);
            } else {
                expireDate = null;
            }
            vipText = "\u4f1a\u5458\u5230\u671f\u65f6\u95f4:" + expireDate;
        } else {
            vipText = null;
        }
        // The nickname is read only when bit 2048 shows a user exists. Otherwise it starts null
        // and is replaced by the fixed login prompt just below.
        String nickname = (dirtyFlags & 2048) != 0 && user != null ? user.getNickName() : null;
        long userDirty = dirtyFlags & 26;
        // This runs after the VIP text is built, so the fixed call-to-action string overwrites it
        // for any non-VIP user. That is why the expire date appears only for VIP users.
        if (userDirty != 0) {
            if (userMissing) {
                nickname = "\u70b9\u51fb\u767b\u5f55";
            }
            if (!isVip) {
                vipText = "\u7acb\u5373\u5f00\u901a";
            }
        } else {
            // Outside the user branch these values are never applied, because the block at 447
            // checks the same mask.
            vipText = null;
            nickname = null;
        }
        if ((dirtyFlags & 20) != 0) {
            // All nine click targets are reset together on a page change. vipLayout and
            // vipExpireText share one listener, so both open the same VIP action.
            ViewAdapters.bindClick(this.loginLayout, loginClickListener2, null);
            ViewAdapters.bindClick(this.feedbackLayout, feedbackClickListener2, null);
            ViewAdapters.bindClick(this.agreementLayout, agreementClickListener2, null);
            ViewAdapters.bindClick(this.policyLayout, policyClickListener2, null);
            ViewAdapters.bindClick(this.updateLayout, updateClickListener2, null);
            ViewAdapters.bindClick(this.accountSettingLayout, accountSettingClickListener2, null);
            ViewAdapters.bindClick(this.vipLayout, vipClickListener2, null);
            ViewAdapters.bindClick(this.vipExpireText, vipClickListener2, null);
            ViewAdapters.bindClick(this.contactLayout, contactClickListener2, null);
        }
        if ((dirtyFlags & 25) != 0) {
            // Text, colour and trailing drawable are always written as a set, so the row never
            // mixes update and no-update states.
            TextViewBindingAdapter.setText(this.versionText, versionStr);
            this.versionText.setTextColor(versionColor);
            ViewAdapters.setDrawables(this.versionText, null, null, drawable, null);
        }
        if (userDirty != 0) {
            // The avatar URL goes to the shared loadImage adapter along with the default avatar
            // drawable, which is loaded again on every user change.
            ViewAdapters.loadImage(this.avatarView, avatarUrl,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_avatar_default), null);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            // The login arrow follows userMissing, so it shows only while no user is loaded.
            ViewAdapters.setVisible(this.loginArrow, userMissing, null, null, null);
            // vipIconRes is always one of the two VIP drawables here, because this branch runs
            // only when mask 26 set it.
            ImageViewBindingAdapter.setImageDrawable(this.vipIcon, AppCompatResources.getDrawable(this.vipIcon.getContext(), vipIconRes));
            TextViewBindingAdapter.setText(this.vipExpireText, vipText);
            // Visibility is set on the stub only before inflation; once inflated the stub is gone
            // and the banner's own binding is run at the end instead.
            if (!this.vipBanner.isInflated()) {
                this.vipBanner.getViewStub().setVisibility(vipBannerVisibility);
            }
        }
        // Flag 16 is only set by invalidateAll(), so these bindings run once per full rebind.
        if ((dirtyFlags & 16) != 0) {
            // Builds the greeting from a fixed prefix, the app_name string and a fixed suffix, and
            // reads the resource from the TextView's own resources.
            TextViewBindingAdapter.setText(this.welcomeText,
                    "Hi\uff0c\u6b22\u8fce\u4f7f\u7528" + this.welcomeText.getResources().getString(R.string.app_name)
                    + "\uff01");
            // Login state is read from the shared CommonUtils.loginState rather than from the user
            // LiveData. A later login change does not update vipLayout until the next full
            // invalidate.
            ViewAdapters.setVisible(this.vipLayout, CommonUtils.loginState.isLoggedIn(), null, null, null);
        }
        // The banner binding exists only after the stub inflates. Running it here keeps it in step
        // with this binding on every pass, even when no flags of ours were set.
        if (this.vipBanner.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vipBanner.getBinding());
        }
    }

    /**
     * Each listener class holds one fragment and forwards its click to one MineFragment handler.
     * OnClickListenerImpl7 forwards to onClickUpdate.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private MineFragment value;

        @Override
        public void onClick(View view) {
            // value is never null when bound, because setValue returns null for a null fragment
            // and the binding then passes null instead of this listener.
            value.onClickUpdate(view);
        }

        public OnClickListenerImpl7 setValue(MineFragment value) {
            this.value = value;
            // Returning this only for a non-null fragment lets the caller assign the result
            // straight to the view without a separate null check.
            return value == null ? null : this;
        }
    }

    /**
     * Forwards taps on the agreement row to the fragment's onClickAgreement, using the fragment
     * stored by the last setValue.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private MineFragment value;

        @Override
        public void onClick(View view) {
            value.onClickAgreement(view);
        }

        public OnClickListenerImpl6 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards taps on the feedback row to onClickFeedback.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MineFragment value;

        @Override
        public void onClick(View view) {
            value.onClickFeedback(view);
        }

        public OnClickListenerImpl5 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards taps on the account-setting row to onClickAccountSetting.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MineFragment value;

        @Override
        public void onClick(View view) {
            value.onClickAccountSetting(view);
        }

        public OnClickListenerImpl4 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards taps on the contact row to onClickContact.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MineFragment value;

        @Override
        public void onClick(View view) {
            value.onClickContact(view);
        }

        public OnClickListenerImpl3 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards taps on the login layout to onClickLogin, whether or not a user is already loaded.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MineFragment value;

        @Override
        public void onClick(View view) {
            value.onClickLogin(view);
        }

        public OnClickListenerImpl2 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards taps on the policy row to onClickPolicy.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MineFragment value;

        @Override
        public void onClick(View view) {
            value.onClickPolicy(view);
        }

        public OnClickListenerImpl1 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Shared by vipLayout and vipExpireText, so a tap on either one calls onClickVip on the same
     * fragment.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MineFragment value;

        @Override
        public void onClick(View view) {
            value.onClickVip(view);
        }

        public OnClickListenerImpl setValue(MineFragment value) {
            this.value = value;
            // The cached instance is reused across page changes and only its target is replaced. A
            // listener already attached to a view follows the new fragment without being
            // reattached.
            return value == null ? null : this;
        }
    }
}
