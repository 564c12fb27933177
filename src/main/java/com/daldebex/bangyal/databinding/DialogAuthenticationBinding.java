package com.daldebex.bangyal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
