/*
 * Runs a feedback form backed by FeedbackViewModel: createViewModel resolves the model through
 * CommonHelper, and observeViewModel hands its feedbackResult to FeedbackResultCallback. initView
 * pads the header, watches the idea field for reaching 200 characters, and attaches listeners to
 * the feedback type radio group, the submit text, the contact text and the back icon. The back
 * icon first gets FeedbackCloseListener2 and then FeedbackCloseListener; because
 * setOnClickListener replaces the previous listener, FeedbackCloseListener is the one that stays.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseVMActivity;
import com.talleto.battery.saving.battery.vm.FeedbackViewModel;
import com.talleto.battery.saving.battery.vm.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.listener.FeedbackCloseListener;
import app.ui.listener.FeedbackCloseListener2;
import app.ui.listener.FeedbackDialogListener;
import app.ui.listener.FeedbackResultCallback;
import app.ui.listener.FeedbackSubmitListener;
import app.ui.listener.FeedbackTypeChangeListener;
import app.activity.StatusBarUtils;

import common.helper.CommonHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FeedbackActivity
        extends BaseVMActivity {
   public static final int NO_FLAG = 0;

   public Dialog dialog;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public int setLayoutId() {
      return 2131427378;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      ConstraintLayout rl_top = (ConstraintLayout) _$_findCachedViewById(R.id.rl_top);
      // Throws if the layout lacks rl_top, before the header is padded for the status bar.
      Intrinsics.checkNotNullExpressionValue(rl_top, "rl_top");
      StatusBarUtils.INSTANCE.applyStatusBarPadding(this, rl_top);
      StatusBarUtils.INSTANCE.setFullScreenStatusBar(this);
      ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new FeedbackCloseListener2(this));

      EditText editText = (EditText) _$_findCachedViewById(R.id.et_idea);
      // Fails at once if et_idea is absent from the layout, before a listener is attached to it.
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new TextWatcher() {

         @Override
         public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
         }


         @Override
         public void beforeTextChanged(CharSequence charSequence, int param1, int param2, int param3) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
         }


         @Override
         public void onTextChanged(CharSequence charSequence, int param1, int param2, int param3) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Reads the field's current text through the cached view rather than charSequence, and
            // every change that leaves 200 or more characters shows the toast again; for example,
            // typing the 200th character and each edit after it that keeps the length at 200 or
            // more.
            if (((EditText) _$_findCachedViewById(R.id.et_idea)).getText().length() >= 200) {
               ToastUtils.showShort("已达到最大输入限制");
            }
         }
      });
      EditText editText2 = (EditText) _$_findCachedViewById(R.id.et_phone);
      // Applies the same null check to et_phone; its watcher below only checks its arguments for
      // null and changes nothing.
      Intrinsics.checkNotNull(editText2);
      editText2.addTextChangedListener(new TextWatcher() {

         @Override
         public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
         }


         @Override
         public void beforeTextChanged(CharSequence charSequence, int param1, int param2, int param3) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
         }


         @Override
         public void onTextChanged(CharSequence charSequence, int param1, int param2, int param3) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
         }
      });
      ((RadioGroup) _$_findCachedViewById(R.id.rg_feedback)).setOnCheckedChangeListener(new FeedbackTypeChangeListener(this));
      ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new FeedbackCloseListener(this));
      ((TextView) _$_findCachedViewById(R.id.tv_commit)).setOnClickListener(new FeedbackSubmitListener(this));
      ((TextView) _$_findCachedViewById(R.id.tv_lxkf)).setOnClickListener(new FeedbackDialogListener(this));
   }

   @Override
   public BaseViewModel createViewModel() {
      // Passes the Kotlin class of FeedbackViewModel plus two null arguments to CommonHelper;
      // observeViewModel casts getViewModel() back to FeedbackViewModel, so this method must keep
      // returning that type.
      return (FeedbackViewModel) CommonHelper.resolveViewModel(this,
              Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), null, null);
   }

   @Override
   public void observeViewModel() {
      ((FeedbackViewModel)getViewModel()).feedbackResult.observe(this, new FeedbackResultCallback(this));
   }

   /**
    * Stores each found view by id; a lookup that finds nothing returns null and is retried on the
    * next call, because null is never stored.
    */
   public View _$_findCachedViewById(int viewId) {
      View view = viewCache.get(viewId);
      if (view == null) {
         View findViewById = findViewById(viewId);
         if (findViewById != null) {
            viewCache.put(viewId, findViewById);
            return findViewById;
         }

         return null;
      }
      return view;
   }
}
