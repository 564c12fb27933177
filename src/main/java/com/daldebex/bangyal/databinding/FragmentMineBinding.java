/*
 * Declares the abstract data-binding type for the mine layout. It exposes a top spacer and a
 * ViewStubProxy for the VIP banner stub, along with bindable page and view-model variables. The
 * static inflate and bind overloads all lead to ViewDataBinding with R.layout.fragment_mine, using
 * DataBindingUtil's default component unless one is passed. A concrete subclass implements the two
 * setters, and the getters only return what those setters stored.
 */
package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.daldebex.bangyal.R;
import com.daldebex.bangyal.mine.MineFragment;
import com.daldebex.bangyal.mine.vm.MineViewModel;

/**
 * “我的”页布局 {@code fragment_mine} 的数据绑定类。
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Null until setPage stores a page.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The proxy wraps a ViewStub, so the banner's views are not in the hierarchy until the stub is
   * inflated; check isInflated before using its root or binding.
   */
  @NonNull
  public final ViewStubProxy vipBanner;

  @NonNull
  public final Space topSpace;

  /**
   * Only two views are exposed here, and the stub proxy arrives already constructed.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space topSpace, ViewStubProxy vipBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topSpace = topSpace;
    this.vipBanner = vipBanner;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters, and the returned view is not
   * added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from fragment_mine instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached with no container
    // layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a plain ViewDataBinding, hence the cast.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
