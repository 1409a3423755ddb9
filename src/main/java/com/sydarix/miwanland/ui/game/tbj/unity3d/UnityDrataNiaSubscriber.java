/*
 * Handles the card response for UnityRewardPresenterImpl. It fetches the view through viewOf at
 * each callback instead of keeping it. The showLoading flag controls the start indicator and the
 * error message. On success the flag is passed on to showDrataNia, so the view can tell a quiet
 * load from a visible one.
 */
package com.sydarix.miwanland.ui.game.tbj.unity3d;

import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

/**
 * With showLoading false this is a quiet load: no showLoading on start and no error message.
 * dismissLoading still runs on both error and success.
 */
public final class UnityDrataNiaSubscriber extends HttpSubscriber<CardBean> {
   public final boolean showLoading;
   public final UnityRewardPresenterImpl presenter;

   public UnityDrataNiaSubscriber(boolean showLoading, UnityRewardPresenterImpl presenter) {
      this.showLoading = showLoading;
      this.presenter = presenter;
   }

   @Override
   public void _onError(@Nullable String errorMsg, int errorCode) {
      super._onError(errorMsg, errorCode);
      UnityRewardPresenterImpl.viewOf(this.presenter).dismissLoading();
      if (this.showLoading) {
         UnityRewardPresenterImpl.viewOf(this.presenter).showMessage(errorMsg);
      }

   }

   @Override
   public void _onStart() {
      super._onStart();
      if (this.showLoading) {
         UnityRewardPresenterImpl.viewOf(this.presenter).showLoading();
      }

   }

   @Override
   public void _onNext(@Nullable CardBean card) {
      super._onNext(card);
      UnityRewardPresenterImpl.viewOf(this.presenter).dismissLoading();
      // card may be null and is forwarded unchecked after dismissLoading.
      UnityRewardPresenterImpl.viewOf(this.presenter).showDrataNia(this.showLoading, card);
   }
}
