package com.daldebex.bangyal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.bangyal.R;

/**
 * Binding for {@code home_vip_banner}, the VIP banner that fragment_mine's ViewStub inflates.
 */
public abstract class HomeVipBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView receiveImage;

  public HomeVipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView receiveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiveImage = receiveImage;
  }

  /**
   * The ViewStub proxy binds the banner before its inflate listener runs, so a view that already
   * has its binding gets that one back (binding it again would find no views).
   */
  public static HomeVipBannerBinding bind(@NonNull View view) {
    HomeVipBannerBinding existing = DataBindingUtil.getBinding(view);
    if (existing != null) {
      return existing;
    }
    return (HomeVipBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_vip_banner);
  }
}
