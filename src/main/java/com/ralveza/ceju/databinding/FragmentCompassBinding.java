/*
 * Declares the compass page's binding: the dial image, the direction text and the root
 * LinearLayout, plus two variables, the page fragment and its view model. Subclasses implement
 * both setters so each marks its own dirty bit and schedules a rebind. inflate builds
 * fragment_compass with the default binding component.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.compass.CompassFragment;
import com.ralveza.ceju.module.measure.compass.CompassViewModel;

/** Binding of fragment_compass: the dial, the direction text and a back button. */
public abstract class FragmentCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compass;

  @NonNull
  public final TextView directionText;

  /**
   * The implementing class passes slot 0 here, so this is the layout's root.
   */
  @NonNull
  public final LinearLayout paddingRoot;

  /**
   * Used for the back button's click listener; the view model supplies the direction text.
   */
  @Bindable
  protected CompassFragment mPage;

  @Bindable
  protected CompassViewModel mViewModel;

  public FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compass, TextView directionText, LinearLayout paddingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.directionText = directionText;
    this.paddingRoot = paddingRoot;
  }

  public abstract void setPage(@Nullable CompassFragment page);

  public abstract void setViewModel(@Nullable CompassViewModel viewModel);

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
