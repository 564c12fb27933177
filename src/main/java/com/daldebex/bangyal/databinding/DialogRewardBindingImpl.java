/*
 * Attaches three listener variables to their views. Each setter stores its listener, ORs in one
 * dirty bit and requests a rebind. executeBindings then sets a listener only on a view whose own
 * bit, or the full-rebind bit, is set.
 */
package com.daldebex.bangyal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Sets the three click listeners: close on slot 1, confirm on rewadShiping (slot 2), pay on slot 3.
 */
public class DialogRewardBindingImpl extends DialogRewardBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // 0x1: onClickClose, 0x2: onClickConfirm, 0x4: onClickPay, 0x8: everything
    private long mDirtyFlags = -1L;

    public DialogRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all four slots come from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rewadShiping.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses OR instead of assignment: starting from the initial -1, every bit stays set, so the
        // first pass still matches each mask before the flags drop to 0.
        markDirty(0x8L);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The click variables have no BR id; they are set only through their setters.
        return false;
    }

    @Override
    public void setOnClickClose(@Nullable View.OnClickListener onClickClose) {
        this.mOnClickClose = onClickClose;
        markDirty(0x1L);
    }

    @Override
    public void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm) {
        this.mOnClickConfirm = onClickConfirm;
        markDirty(0x2L);
    }

    @Override
    public void setOnClickPay(@Nullable View.OnClickListener onClickPay) {
        this.mOnClickPay = onClickPay;
        markDirty(0x4L);
    }

    /**
     * Sends no property-change notification; it only marks the bit and schedules the pass.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock leaves the bit of a setter that races this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setOnClickConfirm alone leaves 0x2. Then 0x2 & 0x9 and 0x2 & 0xc are 0, and
        // only 0x2 & 0xa sets a listener, on rewadShiping. A null listener is set as given.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickClose);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rewadShiping.setOnClickListener(mOnClickConfirm);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setOnClickListener(mOnClickPay);
        }
    }
}
