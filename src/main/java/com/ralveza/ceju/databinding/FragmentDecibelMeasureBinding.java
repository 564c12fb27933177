/*
 * Declares the decibel measuring page's binding: the current, maximum and average texts, the dial
 * pointer and the view model variable. Subclasses implement setViewModel, and inflate builds
 * fragment_decibel_measure with the default binding component.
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
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel;

/** Binding of fragment_decibel_measure: the dial's pointer and the current, max and average texts. */
public abstract class FragmentDecibelMeasureBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageDecibel;

  @NonNull
  public final TextView currentDecibel;

  @NonNull
  public final ImageView decibelPointer;

  @NonNull
  public final TextView maxDecibel;

  /**
   * Read by the implementing class when it rebinds; set only through setViewModel.
   */
  @Bindable
  protected DecibelMeasureViewModel mViewModel;

  /**
   * Views are taken in the order average, current, pointer, max. Swapping any of the three
   * TextViews still compiles but binds the wrong view.
   */
  public FragmentDecibelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageDecibel, TextView currentDecibel, ImageView decibelPointer,
      TextView maxDecibel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageDecibel = averageDecibel;
    this.currentDecibel = currentDecibel;
    this.decibelPointer = decibelPointer;
    this.maxDecibel = maxDecibel;
  }

  public abstract void setViewModel(@Nullable DecibelMeasureViewModel viewModel);

  @NonNull
  public static FragmentDecibelMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDecibelMeasureBinding>inflateInternal(inflater, R.layout.fragment_decibel_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
