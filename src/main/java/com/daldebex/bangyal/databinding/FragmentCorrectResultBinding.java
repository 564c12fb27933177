/*
 * Declares the public side of the correction result layout binding: two view stubs for the success
 * and failure panels, and three bindable variables (a success flag, the result page and its view
 * model). The static inflate and bind methods create the generated implementation from the layout
 * resource or attach it to an inflated view. The concrete setters live in the implementation.
 */
package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.fragment.ResultFragment;
import com.daldebex.bangyal.correct.model.ResultViewModel;

public abstract class FragmentCorrectResultBinding extends ViewDataBinding {
  /**
   * Wraps the stub for the failure panel, which the implementation shows when the success flag is
   * not true.
   */
  @NonNull
  public final ViewStubProxy failStub;

  @NonNull
  public final ViewStubProxy successStub;

  /**
   * Boxed so it can be null; the implementation treats null like false.
   */
  @Bindable
  protected Boolean mIsSuccess;

  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the stubs arrive
   * already wrapped.
   */
  public FragmentCorrectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy failStub, ViewStubProxy successStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failStub = failStub;
    this.successStub = successStub;
  }

  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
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

  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; following LayoutInflater rules, the root view is added
    // to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorrectResultBinding>inflateInternal(inflater, R.layout.fragment_correct_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentCorrectResultBinding>inflateInternal(inflater, R.layout.fragment_correct_result, null, false, component);
  }

  public static FragmentCorrectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorrectResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view already inflated from fragment_correct_result.
    return (FragmentCorrectResultBinding)bind(component, view, R.layout.fragment_correct_result);
  }
}
