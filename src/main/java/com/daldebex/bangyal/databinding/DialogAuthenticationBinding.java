package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.bangyal.R;

/**
 * Binding for {@code dialog_authentication}: the name and ID fields and the confirm button. It
 * declares no variables.
 */
public abstract class DialogAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView rewadShiping;

  public DialogAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editId, EditText editName, TextView rewadShiping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editId = editId;
    this.editName = editName;
    this.rewadShiping = rewadShiping;
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_authentication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAuthenticationBinding bind(@NonNull View view) {
    return (DialogAuthenticationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_authentication);
  }
}
