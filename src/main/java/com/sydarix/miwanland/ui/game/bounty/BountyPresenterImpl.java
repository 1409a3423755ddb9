/*
 * Drives the bounty screen. Each presenter method builds one request from HttpManager.getApi(),
 * often with game type, seat and machine values read from App.Companion's config, and passes it to
 * subscribeResult with a subscriber whose callbacks update the view. User-triggered calls show a
 * spinner in _onStart, and in _onError they dismiss it and show the error message. Background
 * loads such as loadTaskRed, loadScore and getGifShow override only _onNext and react only to
 * results. The Bj list and DrataNia subscribers are separate classes that reach the view through
 * viewOf; the rest are anonymous classes that read view directly.
 */
package com.sydarix.miwanland.ui.game.bounty;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.http.HttpApi;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public class BountyPresenterImpl extends BasePresenter<BountyContract.BountyView> implements BountyContract.BountyPresenter {
   // Gives the separate subscriber classes access to the presenter's view
   public static final BaseView viewOf(BountyPresenterImpl presenter) {
      return presenter.view;
   }

   @Override
   public void loadBjList(boolean showLoading, int page) {
      // Page size is fixed at 10 here; page and showLoading are kept in the subscriber so
      // showBjList can report which request produced the list.
      this.subscribeResult(HttpManager.getApi().getBjList(page, 10), new BjListSubscriber(showLoading, this, page));
   }

   @Override
   public void receiveLuck(@Nullable String activityId, @Nullable String type) {
      this.subscribeResult(HttpManager.getApi().getLuckReceive(activityId, type), new HttpSubscriber<String>() {
         @Override
         public void _onError(@Nullable String message, int code) {
            super._onError(message, code);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.dismissLoading();
            bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.showLoading();
         }

         @Override
         public void _onNext(@Nullable String it) {
            super._onNext(it);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.dismissLoading();
            // A null or empty reply only closes the spinner; nothing is shown for it.
            if (it != null && it.length() != 0) {
               bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
               bountyView.showLuckReceive(it);
            }

         }
      });
   }

   @Override
   public void loadTaskRed() {
      this.subscribeResult(HttpManager.getApi().getTaskRed(App.Companion.getConfig().getGameType()), new HttpSubscriber<Boolean>() {
         @Override
         public void _onNext(@Nullable Boolean it) {
            super._onNext(it);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            // A null body counts as no red mark, so showTaskRed gets a plain boolean in every
            // case.
            boolean hasRed;
            if (it != null) {
               hasRed = it;
            } else {
               hasRed = false;
            }

            bountyView.showTaskRed(hasRed);
         }
      });
   }

   @Override
   public void loadScore() {
      HttpApi api = HttpManager.getApi();
      App.Companion app = App.Companion;
      // The request carries game type, seat and machine values from App's config plus the fixed
      // argument 2; loadScoreWithTip sends the same request.
      this.subscribeResult(api.getGameScore(app.getConfig().getGameType(), app.getConfig().getSeat(), app.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
         @Override
         public void _onNext(@Nullable ScoreBean it) {
            super._onNext(it);
            if (it != null) {
               // setAppConfig is run on the bean before the view sees it, and a null body skips
               // both, so showScore never receives null.
               it.setAppConfig();

               BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
               bountyView.showScore(it);
            }

         }
      });
   }

   @Override
   public void loadDrataNia(boolean showLoading) {
      // Delegates to DrataNiaSubscriber, which keeps showLoading to decide whether to show a
      // spinner and error text.
      this.subscribeResult(HttpManager.getApi().getDrataNia(), new DrataNiaSubscriber(showLoading, this));
   }

   @Override
   public void loadScoreWithTip(@Nullable final String tip) {
      HttpApi api = HttpManager.getApi();
      App.Companion app = App.Companion;
      // Same score request as loadScore, but shown as a user action: spinner on start, server
      // message on error, and tip carried unchanged to showScoreDetail.
      this.subscribeResult(api.getGameScore(app.getConfig().getGameType(), app.getConfig().getSeat(), app.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
         @Override
         public void _onError(@Nullable String message, int code) {
            super._onError(message, code);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.dismissLoading();
            bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.showLoading();
         }

         @Override
         public void _onNext(@Nullable ScoreBean it) {
            super._onNext(it);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.dismissLoading();
            // A null body is reported with the home_score_error string instead of passing null on;
            // setAppConfig is not called on this path.
            if (it == null) {
               bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
               bountyView.showMessageRes(R.string.home_score_error);
            } else {
               bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
               bountyView.showScoreDetail(it, tip);
            }

         }
      });
   }

   @Override
   public void loadDepositCard() {
      this.subscribeResult(HttpManager.getApi().getDepositCard(), new HttpSubscriber<Boolean>() {
         @Override
         public void _onError(@Nullable String message, int code) {
            super._onError(message, code);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.dismissLoading();
            bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.showLoading();
         }

         @Override
         public void _onNext(@Nullable Boolean it) {
            super._onNext(it);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.dismissLoading();
            bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            boolean hasCard;
            // A null body is read as no card, so showDepositCard gets false.
            if (it != null) {
               hasCard = it;
            } else {
               hasCard = false;
            }

            bountyView.showDepositCard(hasCard);
         }
      });
   }

   @Override
   public void getBjReceive(@NotNull final String taskId) {
      this.subscribeResult(HttpManager.getApi().getBjReceive(taskId), new HttpSubscriber<String>() {
         @Override
         public void _onError(@Nullable String message, int code) {
            super._onError(message, code);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.dismissLoading();
            bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.showLoading();
         }

         @Override
         public void _onNext(@Nullable String it) {
            super._onNext(it);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            bountyView.dismissLoading();
            bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            String payment;
            // Null or empty text becomes "0", so the view gets a non-empty payment string in every
            // case; for example, an empty reply shows as payment "0" for this taskId.
            if (it != null && it.length() != 0) {
               payment = it;
            } else {
               payment = "0";
            }

            bountyView.showBjReceive(taskId, payment);
         }
      });
   }

   @Override
   public void getGifShow() {
      this.subscribeResult(HttpManager.getApi().getGifShow(), new HttpSubscriber<GifShowBean>() {
         @Override
         public void _onNext(@Nullable GifShowBean it) {
            super._onNext(it);
            BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
            // The bean is passed on even when null; showGifShow takes a nullable value.
            bountyView.showGifShow(it);
         }
      });
   }

   @Override
   public void uploadGameFile(int type, @NotNull File file) {
      try {
         // The form body holds one part named "file" that carries the file's own name; part(0)
         // takes that single part out so the API can send it as a multipart field.
         MultipartBody.Builder builder = (new MultipartBody.Builder()).setType(MultipartBody.FORM);
         RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
         builder.addFormDataPart("file", file.getName(), requestFile);
         MultipartBody.Part part = builder.build().part(0);
         HttpApi api = HttpManager.getApi();
         App.Companion app = App.Companion;
         // Seat and machine values come from App's config, and type is passed through unchanged.
         this.subscribeResult(api.uploadGameFile(part, app.getConfig().getSeat(), app.getConfig().getGameMac(), type), new HttpSubscriber<String>() {
            @Override
            public void _onNext(@Nullable String it) {
               super._onNext(it);
               BountyContract.BountyView bountyView = (BountyContract.BountyView)BountyPresenterImpl.this.view;
               // The reply text is ignored; reaching _onNext is what counts as success.
               bountyView.onUploadSuccess();
            }
         });
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
