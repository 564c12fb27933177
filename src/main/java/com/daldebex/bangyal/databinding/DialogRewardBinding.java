/*
 * Declares the reward dialog's confirm view and three bindable click listeners. The setters are
 * abstract so the concrete binding can mark one dirty bit per listener and attach it on the next
 * rebind.
 */
package com.daldebex.bangyal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code dialog_reward}: the free-trial button and the close, trial and pay clicks.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  /**
   * The only exposed view; the close and pay views stay private to the concrete binding.
   */
  @NonNull
  public final TextView rewadShiping;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected View.OnClickListener mOnClickConfirm;

  @Bindable
  protected View.OnClickListener mOnClickPay;

  public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewadShiping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewadShiping = rewadShiping;
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  public abstract void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm);

  public abstract void setOnClickPay(@Nullable View.OnClickListener onClickPay);
}
