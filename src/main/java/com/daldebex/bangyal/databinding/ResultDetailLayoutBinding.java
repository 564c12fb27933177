package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldebex.bangyal.R;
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

  @NonNull
  public static ResultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.result_detail_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResultDetailLayoutBinding bind(@NonNull View view) {
    return (ResultDetailLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.result_detail_layout);
  }
}
