// Stand-in for the ahzy base library's BaseVMFragment: a BaseFragment that owns a view model.
package com.ahzy.base.arch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BaseVMFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<B> {
    @NonNull
    public abstract VM getViewModel();
}
