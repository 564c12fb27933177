package com.daldebex.bangyal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.daldebex.bangyal.correct.fragment.ResultFragment;
import com.daldebex.bangyal.correct.model.ResultViewModel;

public abstract class CorrectFailLayoutBinding extends ViewDataBinding {
  @NonNull public final LinearLayout bottomSheetContent;
  @NonNull public final ImageView correctImage;
  @NonNull public final Button helpBtn;
  @NonNull public final RecyclerView reasonRecyclerview;
  @NonNull public final Button retakeBtn;
  @NonNull public final TextView sheetToggle;
  @Bindable protected ResultFragment mPage;
  @Bindable protected ResultViewModel mViewModel;

  protected CorrectFailLayoutBinding(Object component, View root, int localFieldCount, LinearLayout bottomSheetContent, ImageView correctImage, Button helpBtn, RecyclerView reasonRecyclerview, Button retakeBtn, TextView sheetToggle) {
    super(component, root, localFieldCount);
    this.bottomSheetContent = bottomSheetContent;
    this.correctImage = correctImage;
    this.helpBtn = helpBtn;
    this.reasonRecyclerview = reasonRecyclerview;
    this.retakeBtn = retakeBtn;
    this.sheetToggle = sheetToggle;
  }

  public abstract void setPage(@Nullable ResultFragment page);

  @Nullable
  public ResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }
}
