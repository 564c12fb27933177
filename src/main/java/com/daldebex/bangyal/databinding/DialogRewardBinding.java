package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.bangyal.R;

/**
 * Binding for {@code dialog_reward}: the free-trial button and the close, trial and pay clicks.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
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

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return (DialogRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward);
  }
}
