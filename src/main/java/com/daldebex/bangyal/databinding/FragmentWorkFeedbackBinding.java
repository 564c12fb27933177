/*
 * Holds the feedback screen's views and its page and view model variables. The abstract setters
 * let the concrete binding mark each variable dirty and rebind. The getters only return the stored
 * fields, so they return null until set. The static inflate builds the binding from
 * fragment_work_feedback.
 */
package com.daldebex.bangyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.module.mine.feedback.FeedbackViewModel;
import com.daldebex.bangyal.R;
import com.daldebex.bangyal.mine.FeedbackFragment;

/** Binding for fragment_work_feedback: title and content fields and the submit button. */
public abstract class FragmentWorkFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final EditText feedbackTitle;

  @NonNull
  public final Button submit;

  /**
   * Supplies the text-change listeners; the view model supplies the submit action and the message.
   */
  @Bindable
  protected FeedbackFragment mPage;

  @Bindable
  protected FeedbackViewModel mViewModel;

  public FragmentWorkFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackContent, EditText feedbackTitle, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContent = feedbackContent;
    this.feedbackTitle = feedbackTitle;
    this.submit = submit;
  }

  public abstract void setPage(@Nullable FeedbackFragment page);

  @Nullable
  public FeedbackFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot behave as in a
   * LayoutInflater call.
   */
  @NonNull
  public static FragmentWorkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWorkFeedbackBinding>inflateInternal(inflater, R.layout.fragment_work_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
