/*
 * Declares the binding for the guide image layout, which exposes a ViewPager2 and a next button
 * and has no bindable variables. Static inflate and bind methods create the generated
 * implementation from the layout resource or attach it to a view already inflated from that
 * resource.
 */
package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daldebex.bangyal.R;

public abstract class FragmentGuideImageBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The caller passes the views already cast from the mapped bindings; _localFieldCount is the
   * number of observed fields.
   */
  public FragmentGuideImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.pager = pager;
  }

  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root is added to the given parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideImageBinding>inflateInternal(inflater, R.layout.fragment_guide_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentGuideImageBinding>inflateInternal(inflater, R.layout.fragment_guide_image, null, false, component);
  }

  public static FragmentGuideImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view already inflated from fragment_guide_image.
    return (FragmentGuideImageBinding)bind(component, view, R.layout.fragment_guide_image);
  }
}
