/*
 * Relays one page of the Bj task list from the HTTP layer to the bounty view, reaching the view
 * through BountyPresenterImpl.viewOf because this class sits outside the presenter. The
 * showLoading flag separates a visible request from a quiet one: a visible request opens the
 * spinner in _onStart and shows the error text in _onError, and a quiet one does neither. Both
 * page and showLoading go back to showBjList unchanged.
 */
package com.sydarix.miwanland.ui.game.bounty;

import com.sydarix.miwanland.bean.game.BjTaskBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BjListSubscriber extends HttpSubscriber<List<? extends BjTaskBean>> {
   public final boolean showLoading;
   public final BountyPresenterImpl presenter;
   public final int page;

   public BjListSubscriber(boolean showLoading, BountyPresenterImpl presenter, int page) {
      this.showLoading = showLoading;
      this.presenter = presenter;
      this.page = page;
   }

   @Override
   public void _onError(@Nullable String message, int code) {
      super._onError(message, code);
      BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.viewOf(this.presenter);
      // Runs even when showLoading is false and this subscriber opened no spinner.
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
   public void _onNext(@Nullable List<? extends BjTaskBean> it) {
      super._onNext(it);
      BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.viewOf(this.presenter);
      bountyView.dismissLoading();
      bountyView = (BountyContract.BountyView)BountyPresenterImpl.viewOf(this.presenter);
      bountyView.showBjList(this.showLoading, this.page, it);
   }
}
