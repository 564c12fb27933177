/*
 * Holds the result detail layout's text view and item layout, plus the result view model that the
 * implementing class binds into the text. setViewModel is left to that class so it can mark its
 * dirty bits and schedule a rebind. getViewModel just returns the stored field.
 */
package com.daldebex.bangyal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.daldebex.bangyal.correct.model.ResultViewModel;

public abstract class ResultDetailLayoutBinding extends ViewDataBinding {
  @NonNull public final TextView detailText;
  @NonNull public final LinearLayout itemLayout;
  @Bindable protected ResultViewModel mViewModel;

  protected ResultDetailLayoutBinding(Object component, View root, int localFieldCount, TextView detailText, LinearLayout itemLayout) {
    super(component, root, localFieldCount);
    this.detailText = detailText;
    this.itemLayout = itemLayout;
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }
}
