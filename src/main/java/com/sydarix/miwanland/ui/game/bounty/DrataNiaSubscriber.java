/*
 * Relays the DrataNia card result to the bounty view, reaching it through
 * BountyPresenterImpl.viewOf from outside the presenter. showLoading is fixed at construction from
 * loadDrataNia's argument and decides whether _onStart opens the spinner and whether _onError
 * shows the server message. It is also passed back to showDrataNia along with the card, which may
 * be null.
 */
package com.sydarix.miwanland.ui.game.bounty;

import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

public final class DrataNiaSubscriber extends HttpSubscriber<CardBean> {
   public final boolean showLoading;
   public final BountyPresenterImpl presenter;

   public DrataNiaSubscriber(boolean showLoading, BountyPresenterImpl presenter) {
      this.showLoading = showLoading;
      this.presenter = presenter;
   }

   @Override
   public void _onError(@Nullable String message, int code) {
      super._onError(message, code);
      BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.viewOf(this.presenter);
      // Called even when showLoading is false and this subscriber opened no spinner.
      bountyView.dismissLoading();
      if (this.showLoading) {
         bountyView = (BountyContract.BountyView)BountyPresenterImpl.viewOf(this.presenter);
         bountyView.showMessage(message);
      }

   }

   @Override
   public void _onStart() {
      super._onStart();
      if (this.showLoading) {
         BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.viewOf(this.presenter);
         bountyView.showLoading();
      }

   }

   @Override
   public void _onNext(@Nullable CardBean it) {
      super._onNext(it);
      BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.viewOf(this.presenter);
      bountyView.dismissLoading();
      bountyView = (BountyContract.BountyView)BountyPresenterImpl.viewOf(this.presenter);
      // A null card is passed on as is, so the view must handle it.
      bountyView.showDrataNia(this.showLoading, it);
   }
}
