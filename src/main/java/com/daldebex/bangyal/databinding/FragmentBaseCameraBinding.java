/*
 * Declares the base camera screen's views and its page variable, and inflates the
 * fragment_base_camera layout into this binding type. The concrete subclass wires the close and
 * shutter buttons to the page's handlers when setPage runs.
 */
package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.camera.BaseCameraFragment;

public abstract class FragmentBaseCameraBinding extends ViewDataBinding {
  public final Button closeBtn;
  public final FrameLayout container;
  public final ImageView photo;
  public final PreviewView preview;
  public final Button reCapturePhoto;
  public final Button shutterBtn;
  @Bindable protected BaseCameraFragment mPage;

  protected FragmentBaseCameraBinding(Object component, View root, int localFieldCount, Button closeBtn, FrameLayout container, ImageView photo, PreviewView preview, Button reCapturePhoto, Button shutterBtn) {
    super(component, root, localFieldCount);
    this.closeBtn = closeBtn;
    this.container = container;
    this.photo = photo;
    this.preview = preview;
    this.reCapturePhoto = reCapturePhoto;
    this.shutterBtn = shutterBtn;
  }

  /**
   * Abstract so the subclass can mark the page dirty and request a rebind when the page is set.
   */
  public abstract void setPage(BaseCameraFragment page);

  public BaseCameraFragment getPage() {
    return mPage;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  public static FragmentBaseCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_base_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
