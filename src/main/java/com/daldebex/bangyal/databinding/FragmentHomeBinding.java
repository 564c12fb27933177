/*
 * Declares the abstract data-binding type for the home layout. It holds final references to twelve
 * of the layout's views, plus the bindable page and view-model variables. Callers get an instance
 * from the static inflate or bind methods. Each of these ends in ViewDataBinding with the
 * fragment_home layout id and a binding component, which is DataBindingUtil's default unless one
 * is passed. A concrete subclass implements setPage and setViewModel and does the binding work;
 * the getters here only return what those setters last stored.
 */
package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.bangyal.R;
import com.daldebex.bangyal.main.fragment.HomeFragment;
import com.daldebex.bangyal.main.vm.HomeViewModel;
import com.daldebex.bangyal.widget.LocaleBannerView;

/**
 * 首页布局 {@code fragment_home} 的数据绑定类。
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView angleMeasure;

  @NonNull
  public final LocaleBannerView banner;

  @NonNull
  public final TextView calculator;

  @NonNull
  public final LinearLayout examRestore;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView me;

  @NonNull
  public final ImageView receiveImage;

  @NonNull
  public final TextView straightEdgeTool;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipIcon1;

  @NonNull
  public final LinearLayout workCorrection;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view arguments come already found in the inflated hierarchy and are stored as they are;
   * _localFieldCount tells the base class how many observable fields it has to track.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView angleMeasure, LocaleBannerView banner, TextView calculator,
      LinearLayout examRestore, LinearLayout homeLayout, ImageView me, ImageView receiveImage,
      TextView straightEdgeTool, Space topSpace, ImageView vipIcon, ImageView vipIcon1,
      LinearLayout workCorrection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleMeasure = angleMeasure;
    this.banner = banner;
    this.calculator = calculator;
    this.examRestore = examRestore;
    this.homeLayout = homeLayout;
    this.me = me;
    this.receiveImage = receiveImage;
    this.straightEdgeTool = straightEdgeTool;
    this.topSpace = topSpace;
    this.vipIcon = vipIcon;
    this.vipIcon1 = vipIcon1;
    this.workCorrection = workCorrection;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  /**
   * Null until setPage has stored a page.
   */
  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the root only supplies layout parameters,
   * and the returned view is not added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates R.layout.fragment_home, so every inflate overload yields a
    // tree from this one layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
