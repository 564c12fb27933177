/*
 * Declares the recognition camera screen's thirteen view fields, two of them ViewStub proxies, and
 * two bindable variables: the recognition camera page and its camera view model. The constructor
 * fills the view fields once. A concrete subclass implements the abstract setters that store the
 * page and view model. The getters return those fields as they stand, so they return null until
 * set. The static inflate builds the binding from the fragment_camera layout.
 */
package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.correct.fragment.RecognitionCameraFragment;
import com.daldebex.bangyal.correct.model.CameraViewModel;
import com.daldebex.bangyal.correct.widget.CameraGridLine;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout bottomControllerPanel;
  @NonNull public final ImageButton closeBtn;
  @NonNull public final RadioButton examRestoreBtn;
  @NonNull public final Button flashLightBtn;
  @NonNull public final CameraGridLine gridLine;
  /**
   * A proxy, not the stub itself: the inflated view and its binding become available through it
   * only after the stub inflates.
   */
  @NonNull public final ViewStubProxy multiCaptureStub;
  @NonNull public final Button photo;
  @NonNull public final PreviewView preview;
  @NonNull public final RadioGroup radioGroup;
  @NonNull public final ViewStubProxy recognitionStub;
  @NonNull public final QMUIRoundButton shutterBtn;
  @NonNull public final ImageButton showHelperBtn;
  @NonNull public final RadioButton workCorrectionBtn;
  @Bindable protected RecognitionCameraFragment mPage;
  @Bindable protected CameraViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass reserves; it is passed straight
   * to ViewDataBinding.
   */
  protected FragmentCameraBinding(Object component, View root, int localFieldCount, ConstraintLayout bottomControllerPanel, ImageButton closeBtn, RadioButton examRestoreBtn, Button flashLightBtn, CameraGridLine gridLine, ViewStubProxy multiCaptureStub, Button photo, PreviewView preview, RadioGroup radioGroup, ViewStubProxy recognitionStub, QMUIRoundButton shutterBtn, ImageButton showHelperBtn, RadioButton workCorrectionBtn) {
    super(component, root, localFieldCount);
    this.bottomControllerPanel = bottomControllerPanel;
    this.closeBtn = closeBtn;
    this.examRestoreBtn = examRestoreBtn;
    this.flashLightBtn = flashLightBtn;
    this.gridLine = gridLine;
    this.multiCaptureStub = multiCaptureStub;
    this.photo = photo;
    this.preview = preview;
    this.radioGroup = radioGroup;
    this.recognitionStub = recognitionStub;
    this.shutterBtn = shutterBtn;
    this.showHelperBtn = showHelperBtn;
    this.workCorrectionBtn = workCorrectionBtn;
  }

  public abstract void setPage(@Nullable RecognitionCameraFragment page);

  @Nullable
  public RecognitionCameraFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot on as in a
    // LayoutInflater call; the result is typed as this binding.
    return inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
