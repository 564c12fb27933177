/*
 * Declares the view references for the correct-success layout and its two bindable variables, the
 * result page and its view model. A concrete subclass fills every view field once through the
 * constructor. It also implements both setters, which store the value in mPage or mViewModel and
 * schedule a rebind. The getters only read those fields back, so they return null until the
 * matching setter has run.
 */
package com.daldebex.bangyal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.daldebex.bangyal.correct.fragment.ResultFragment;
import com.daldebex.bangyal.correct.model.ResultViewModel;
import com.daldebex.bangyal.correct.widget.CorrectImageView;

public abstract class CorrectSuccessLayoutBinding extends ViewDataBinding {
  @NonNull public final CorrectImageView correctImage;
  /**
   * Holds a proxy rather than the stub itself, because a ViewStub replaces itself in the tree when
   * it inflates; the proxy keeps the inflated view and its binding.
   */
  @NonNull public final ViewStubProxy detailStub;
  @NonNull public final Button exitBtn;
  @NonNull public final Button helpBtn;
  @NonNull public final Button recordBtn;
  @NonNull public final TextView rightCount;
  @NonNull public final Button shareBtn;
  @Bindable protected ResultFragment mPage;
  @Bindable protected ResultViewModel mViewModel;

  protected CorrectSuccessLayoutBinding(Object component, View root, int localFieldCount, CorrectImageView correctImage, ViewStubProxy detailStub, Button exitBtn, Button helpBtn, Button recordBtn, TextView rightCount, Button shareBtn) {
    super(component, root, localFieldCount);
    this.correctImage = correctImage;
    this.detailStub = detailStub;
    this.exitBtn = exitBtn;
    this.helpBtn = helpBtn;
    this.recordBtn = recordBtn;
    this.rightCount = rightCount;
    this.shareBtn = shareBtn;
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
