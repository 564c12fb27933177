// Stand-in for the ahzy base library's BaseFragment: inflates the binding named by the type
// argument, puts a QMUI top bar over it when the page wants one, and routes back presses.
package com.ahzy.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B mViewBinding;
    protected B mBinding;
    protected final String logTag = getClass().getSimpleName();
    private QMUITopBarLayout topBar;

    public B getBinding() {
        return mBinding;
    }

    public B getUi() {
        return mBinding;
    }

    @Nullable
    public QMUITopBarLayout getTopBar() {
        return topBar;
    }

    protected boolean showTitleBar() {
        return true;
    }

    protected boolean isToolbarEnabled() {
        return showTitleBar();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = inflateBinding(inflater, container);
        mViewBinding = mBinding;
        if (!isToolbarEnabled()) {
            return mBinding.getRoot();
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        topBar = new QMUITopBarLayout(inflater.getContext());
        QMUIAlphaImageButton back = topBar.addLeftBackImageButton();
        back.setColorFilter(QMUIResHelper.getAttrColor(inflater.getContext(), R.attr.qmui_skin_support_topbar_image_tint_color));
        back.setOnClickListener(v -> {
            if (onBackPressed(true)) closePage();
        });
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @SuppressWarnings("unchecked")
    private B inflateBinding(LayoutInflater inflater, ViewGroup container) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (B) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException("No binding type on " + getClass());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
    }

    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /** Runs after initView, once the page's views are set up. */
    protected void onViewReady(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /** Returns whether the page may close. */
    public boolean onBackPressed(boolean fromBar) {
        return true;
    }

    public void pressBack() {
        if (onBackPressed(false)) closePage();
    }

    public void closePage() {
        requireActivity().finish();
    }
}
