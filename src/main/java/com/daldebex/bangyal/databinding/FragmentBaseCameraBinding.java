package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.camera.BaseCameraFragment;

public abstract class FragmentBaseCameraBinding extends ViewDataBinding {
  @NonNull public final Button closeBtn;
  @NonNull public final FrameLayout container;
  @NonNull public final ImageView photo;
  @NonNull public final PreviewView preview;
  @NonNull public final Button reCapturePhoto;
  @NonNull public final Button shutterBtn;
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

  public abstract void setPage(@Nullable BaseCameraFragment page);

  @Nullable
  public BaseCameraFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentBaseCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_base_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBaseCameraBinding bind(@NonNull View view) {
    return (FragmentBaseCameraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_base_camera);
  }
}
