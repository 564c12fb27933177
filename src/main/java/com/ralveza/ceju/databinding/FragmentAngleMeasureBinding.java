/*
 * Declares the angle measuring page's binding: the pointer image and angle text views, the view
 * model variable, and an inflate that builds the fragment_angle_measure layout with the default
 * binding component. Subclasses implement setViewModel so that setting the model also marks it
 * dirty and schedules a rebind.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel;

/** Binding of fragment_angle_measure: the angle text and the pointer over the dial. */
public abstract class FragmentAngleMeasureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anglePointer;

  @NonNull
  public final TextView angleText;

  /**
   * Read by the implementing class when it rebinds; set only through setViewModel.
   */
  @Bindable
  protected AngleMeasureViewModel mViewModel;

  public FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anglePointer, TextView angleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anglePointer = anglePointer;
    this.angleText = angleText;
  }

  public abstract void setViewModel(@Nullable AngleMeasureViewModel viewModel);

  @NonNull
  public static FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAngleMeasureBinding>inflateInternal(inflater, R.layout.fragment_angle_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
