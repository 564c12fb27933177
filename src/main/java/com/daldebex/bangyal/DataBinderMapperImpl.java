package com.daldebex.bangyal;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps each data-bound layout (and its root tag) to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int[] LAYOUTS = {
            R.layout.fragment_home,
            R.layout.fragment_mine,
            R.layout.fragment_camera,
            R.layout.fragment_correct_result,
            R.layout.fragment_guide_image,
            R.layout.fragment_base_camera,
            R.layout.correct_fail_layout,
            R.layout.correct_success_layout,
            R.layout.result_detail_layout,
            R.layout.dialog_authentication,
            R.layout.dialog_reward,
            R.layout.fragment_work_feedback,
            R.layout.home_vip_banner,
            R.layout.fragment_compass,
            R.layout.fragment_decibel_measure,
            R.layout.fragment_angle_measure
    };
    private static final String[] TAGS = {
            "layout/fragment_home_0",
            "layout/fragment_mine_0",
            "layout/fragment_camera_0",
            "layout/fragment_correct_result_0",
            "layout/fragment_guide_image_0",
            "layout/fragment_base_camera_0",
            "layout/correct_fail_layout_0",
            "layout/correct_success_layout_0",
            "layout/result_detail_layout_0",
            "layout/dialog_authentication_0",
            "layout/dialog_reward_0",
            "layout/fragment_work_feedback_0",
            "layout/home_vip_banner_0",
            "layout/fragment_compass_0",
            "layout/fragment_decibel_measure_0",
            "layout/fragment_angle_measure_0"
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            if (!TAGS[i].equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + view.getTag());
            }
            return create(i, component, view);
        }
        return null;
    }

    private static ViewDataBinding create(int index, DataBindingComponent component, View view) {
        switch (index) {
            case 0: return new com.daldebex.bangyal.databinding.FragmentHomeBindingImpl(component, view);
            case 1: return new com.daldebex.bangyal.databinding.FragmentMineBindingImpl(component, view);
            case 2: return new com.daldebex.bangyal.databinding.FragmentCameraBindingImpl(component, view);
            case 3: return new com.daldebex.bangyal.databinding.FragmentCorrectResultBindingImpl(component, view);
            case 4: return new com.daldebex.bangyal.databinding.FragmentGuideImageBindingImpl(component, view);
            case 5: return new com.daldebex.bangyal.databinding.FragmentBaseCameraBindingImpl(component, view);
            case 6: return new com.daldebex.bangyal.databinding.CorrectFailLayoutBindingImpl(component, view);
            case 7: return new com.daldebex.bangyal.databinding.CorrectSuccessLayoutBindingImpl(component, view);
            case 8: return new com.daldebex.bangyal.databinding.ResultDetailLayoutBindingImpl(component, view);
            case 9: return new com.daldebex.bangyal.databinding.DialogAuthenticationBindingImpl(component, view);
            case 10: return new com.daldebex.bangyal.databinding.DialogRewardBindingImpl(component, view);
            case 11: return new com.daldebex.bangyal.databinding.FragmentWorkFeedbackBindingImpl(component, view);
            case 12: return new com.daldebex.bangyal.databinding.HomeVipBannerBindingImpl(component, view);
            case 13: return new com.ralveza.ceju.databinding.FragmentCompassBindingImpl(component, view);
            case 14: return new com.ralveza.ceju.databinding.FragmentDecibelMeasureBindingImpl(component, view);
            case 15: return new com.ralveza.ceju.databinding.FragmentAngleMeasureBindingImpl(component, view);
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case BR._all: return "_all";
            case BR.isSuccess: return "isSuccess";
            case BR.page: return "page";
            case BR.viewModel: return "viewModel";
            default: return null;
        }
    }
}
