/*
 * Shows an admin panel as a dialog with the room's seats in a row and a grid of games, and turns
 * button taps into admin requests. The presenter is created in initView and fills both lists
 * through showSeats and showNames. onCreate triggers that fill only after it has built the
 * adapters. Each button's handler reads the selection kept in the adapters, the text box or the
 * app config, then calls sendAdminOperation or getRestart on the presenter. A successful request
 * closes the dialog through onOperationSuccess, while a failure leaves it open and shows the
 * presenter's message.
 */
package admin;

import android.view.ViewGroup;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.game.GameAdminBean;
import com.sydarix.miwanland.databinding.DialogAdminBinding;
import com.sydarix.miwanland.dialog.admin.GameNameAdapter;
import com.sydarix.miwanland.dialog.admin.SeatAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;

public final class AdminDialog extends BaseDialog<AdminPresenter, DialogAdminBinding> 
        implements AdminContract.View, View.OnClickListener {

    /**
     * Both adapters are created in onCreate. showSeats, showNames and every click handler that
     * reads a selection need them to be set first.
     */
    public SeatAdapter seatAdapter;
    public GameNameAdapter nameAdapter;
    /**
     * 0 shows the dialog as a full-width bottom sheet; any other value shows it full height at the
     * end edge. The constructor reads it to pick the theme and onCreate reads it to size the
     * window.
     */
    public int type;

    public AdminDialog(@NotNull BaseActivity<?, ?> mContext, int type) {
        super(mContext, type == 0 ? R.style.bottom_theme : R.style.right_dialog);
        this.type = type;
    }

    @Override
    public void initView() {
        // onCreate calls loadSeats and loadGameNames on this presenter, so it must already be
        // created and attached by then.
        presenter = new AdminPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showSeats(@NotNull List<? extends GameAdminBean> list) {
        // Replaces the seats shown by the adapter. The presenter calls this from loadSeats during
        // onCreate, after seatAdapter exists.
        this.seatAdapter.submitList(list);
    }

    // Returns the single selected seat index, -1 when none is selected, -2 when several are.
    public final int getSelectedSeat() {
        SeatAdapter adapter = this.seatAdapter;
        int index = adapter.findSingleSelectedIndex();
        // The messages tell the admin why nothing will be sent; callers go ahead only for an index
        // of 0 or more.
        if (index == -1) {
            showMessageRes(R.string.admin_seat_empty);
        } else if (index == -2) {
            showMessageRes(R.string.admin_seat_one);
        }
        return index;
    }

    @Override
    public void dismiss() {
        // The dialog is closed first and release runs after it; onOperationSuccess reaches this
        // same path after a successful request.
        super.dismiss();
        release();
    }

    public final String getGameId() {
        // The config's game type as a string. It is sent as gameId for most operations and parsed
        // back to an int to look up the restart package.
        return String.valueOf(App.Companion.getConfig().getGameType());
    }

    @NotNull
    @Override
    public DialogAdminBinding createBinding() {
        return DialogAdminBinding.inflate(getLayoutInflater());
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int i) {
        this.type = i;
    }

    @Override
    public void onClick(@Nullable View v) {
        // Taps that AppUtils.isFastClick reports as too quick are dropped, so a rapid second tap
        // sends nothing.
        if (AppUtils.isFastClick()) return;

        // A null view gives a null id, which fails every test below including the restart check,
        // so nothing happens.
        Integer viewId = v != null ? v.getId() : null;

        // Each test passes on to the next one when the id differs, and the action for a matching
        // button sits in that test's else branch, so the actions appear in reverse order further
        // down. A new button needs both a test here and a listener registered in onCreate.
        if (viewId == null || (int) viewId != R.id.iv_back) {
            int kickUser = R.id.kick_user;
            if (viewId == null || (int) viewId != kickUser) {
                int kickUserNo = R.id.kick_user_no;
                if (viewId == null || (int) viewId != kickUserNo) {
                    int kickRoom = R.id.kick_room;
                    if (viewId == null || (int) viewId != kickRoom) {
                        int kickNo = R.id.kick_no;
                        if (viewId == null || (int) viewId != kickNo) {
                            int stateRoomNormal = R.id.state_room_normal;
                            if (viewId == null || (int) viewId != stateRoomNormal) {
                                int stateRoomRepair = R.id.state_room_repair;
                                if (viewId == null || (int) viewId != stateRoomRepair) {
                                    int rnNormal = R.id.rn_normal;
                                    if (viewId == null || (int) viewId != rnNormal) {
                                        int rnRepair = R.id.rn_repair;
                                        if (viewId == null || (int) viewId != rnRepair) {
                                            int hideDisplay = R.id.hide_display;
                                            if (viewId == null || (int) viewId != hideDisplay) {
                                                int hideHide = R.id.hide_hide;
                                                if (viewId == null || (int) viewId != hideHide) {
                                                    int oneClickOpen = R.id.one_click_open;
                                                    if (viewId == null || (int) viewId != oneClickOpen) {
                                                        int oneClickNo = R.id.one_click_no;
                                                        if (viewId == null || (int) viewId != oneClickNo) {
                                                            int gameRepair = R.id.game_repair;
                                                            if (viewId == null || (int) viewId != gameRepair) {
                                                                int gameRestart = R.id.game_restart;
                                                                if (viewId != null && (int) viewId == gameRestart) {
                                                                    // A null or empty package, meaning an unknown game,
                                                                    // does nothing and shows no message. "EMPTY" only
                                                                    // shows a message. Any other value sends the restart
                                                                    // request with the config's game mac and room id.
                                                                    String packageName = presenter.getGamePackage(Integer.parseInt(getGameId()));
                                                                    if (packageName != null && packageName.length() != 0) {
                                                                        if (TextUtils.equals("EMPTY", packageName)) {
                                                                            showMessageRes(R.string.admin_restart_not);
                                                                        } else {
                                                                            presenter.getRestart(App.Companion.getConfig().getGameMac(), 
                                                                                App.Companion.getConfig().getRoomIdValue(), packageName);
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                // Game repair: operation 13 with seat "1", the
                                                                // current game id, and the room group as extra.
                                                                presenter.sendAdminOperation("", 13, "1", getGameId(),
                                                                    App.Companion.getConfig().getRoomGroup());
                                                            }
                                                        } else {
                                                            // One-click no: operation 12 with the games selected
                                                            // in the grid passed as the gameId argument and
                                                            // extra "1". An empty selection only shows a
                                                            // message.
                                                            String selectedGameTypes = nameAdapter.getSelectedGameTypes();
                                                            if (selectedGameTypes == null || selectedGameTypes.length() == 0) {
                                                                showMessageRes(R.string.admin_game_empty);
                                                            } else {
                                                                presenter.sendAdminOperation("", 12, "1", selectedGameTypes, "1");
                                                            }
                                                        }
                                                    } else {
                                                        // One-click open: the same operation 12 with extra
                                                        // "0", which is all that tells it apart from
                                                        // one-click no.
                                                        String selectedGameTypes = nameAdapter.getSelectedGameTypes();
                                                        if (selectedGameTypes == null || selectedGameTypes.length() == 0) {
                                                            showMessageRes(R.string.admin_game_empty);
                                                        } else {
                                                            presenter.sendAdminOperation("", 12, "1", selectedGameTypes, "0");
                                                        }
                                                    }
                                                } else {
                                                    // Hide: operation 10 with seat "1" for the current
                                                    // game and room group.
                                                    presenter.sendAdminOperation("", 10, "1", getGameId(),
                                                        App.Companion.getConfig().getRoomGroup());
                                                }
                                            } else {
                                                // Display: operation 9, otherwise built like the
                                                // hide request.
                                                presenter.sendAdminOperation("", 9, "1", getGameId(),
                                                    App.Companion.getConfig().getRoomGroup());
                                            }
                                        } else {
                                            // rn repair: operation 8 sent with every selected
                                            // seat, as the string the seat adapter returns. Unlike
                                            // the room state buttons, it does not require exactly
                                            // one seat.
                                            String selectedSeats = seatAdapter.getSelectedGameTypes();
                                            if (selectedSeats == null || selectedSeats.length() == 0) {
                                                showMessageRes(R.string.admin_seat_empty);
                                            } else {
                                                presenter.sendAdminOperation("", 8, selectedSeats, getGameId(),
                                                    App.Companion.getConfig().getRoomGroup());
                                            }
                                        }
                                    } else {
                                        // rn normal: operation 7, built the same way as rn repair.
                                        String selectedSeats = seatAdapter.getSelectedGameTypes();
                                        if (selectedSeats == null || selectedSeats.length() == 0) {
                                            showMessageRes(R.string.admin_seat_empty);
                                        } else {
                                            presenter.sendAdminOperation("", 7, selectedSeats, getGameId(),
                                                App.Companion.getConfig().getRoomGroup());
                                        }
                                    }
                                } else {
                                    // Room repair: operation 1 for exactly one selected seat.
                                    // getSelectedSeat has already shown a message when the index
                                    // is -1 or -2.
                                    int i = getSelectedSeat();
                                    if (i >= 0) {
                                        presenter.sendAdminOperation("", 1, seatAdapter.getGameTypeAt(i),
                                            getGameId(), App.Companion.getConfig().getRoomGroup());
                                    }
                                }
                            } else {
                                // Room normal: operation 0, otherwise like room repair. Example:
                                // with only the third seat selected, i is 2 and the seat sent is
                                // the adapter's value at index 2.
                                int i = getSelectedSeat();
                                if (i >= 0) {
                                    presenter.sendAdminOperation("", 0, seatAdapter.getGameTypeAt(i),
                                        getGameId(), App.Companion.getConfig().getRoomGroup());
                                }
                            }
                        } else {
                            // Kick no needs a user id typed into kickRoomEt and exactly one
                            // selected seat. It then sends operation 6 with that id as userId.
                            String textString = getBinding().kickRoomEt.getTextString();
                            if (textString == null || textString.length() == 0) {
                                showMessageRes(R.string.admin_kick_id);
                            } else {
                                int i = getSelectedSeat();
                                if (i >= 0) {
                                    presenter.sendAdminOperation(textString, 6, seatAdapter.getGameTypeAt(i),
                                        getGameId(), App.Companion.getConfig().getRoomGroup());
                                }
                            }
                        }
                    } else {
                        // Kick room: the same checks and the same operation 6 request as kick no.
                        String textString = getBinding().kickRoomEt.getTextString();
                        if (textString == null || textString.length() == 0) {
                            showMessageRes(R.string.admin_kick_id);
                        } else {
                            int i = getSelectedSeat();
                            if (i >= 0) {
                                presenter.sendAdminOperation(textString, 6, seatAdapter.getGameTypeAt(i),
                                    getGameId(), App.Companion.getConfig().getRoomGroup());
                            }
                        }
                    }
                } else {
                    // Kick user no: operation 5 aimed at the config's playing user and seat, with
                    // no selection needed.
                    presenter.sendAdminOperation(App.Companion.getConfig().getPlayUserId(), 5,
                        String.valueOf(App.Companion.getConfig().getSeat()), getGameId(),
                        App.Companion.getConfig().getRoomGroup());
                }
            } else {
                // Kick user: operation 4, built like kick user no from the config's user id and
                // seat.
                presenter.sendAdminOperation(App.Companion.getConfig().getPlayUserId(), 4,
                    String.valueOf(App.Companion.getConfig().getSeat()), getGameId(),
                    App.Companion.getConfig().getRoomGroup());
            }
        } else {
            // Back only closes the dialog.
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Without a window the dialog cannot be sized, so creation stops with
        // IllegalStateException.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }

        WindowManager.LayoutParams params = window.getAttributes();
        // Matches the theme chosen in the constructor: a bottom sheet for type 0, otherwise a side
        // panel whose width comes from AppUtils.getDialogWidth.
        if (type == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = AppUtils.getDialogWidth(activity);
            params.gravity = Gravity.END;
        }
        window.setAttributes(params);

        // Orientation 0 is horizontal, so the seats scroll sideways in one row; the games below
        // are laid out four per row.
        getBinding().seatRv.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        seatAdapter = new SeatAdapter();
        getBinding().seatRv.setAdapter(seatAdapter);

        getBinding().gameRv.setLayoutManager(new GridLayoutManager(activity, 4));
        nameAdapter = new GameNameAdapter();
        getBinding().gameRv.setAdapter(nameAdapter);

        // All 15 buttons share this dialog as their listener, and onClick tells them apart by id.
        getBinding().ivBack.setOnClickListener(this);
        getBinding().kickUser.setOnClickListener(this);
        getBinding().kickUserNo.setOnClickListener(this);
        getBinding().kickNo.setOnClickListener(this);
        getBinding().kickRoom.setOnClickListener(this);
        getBinding().stateRoomNormal.setOnClickListener(this);
        getBinding().stateRoomRepair.setOnClickListener(this);
        getBinding().rnNormal.setOnClickListener(this);
        getBinding().rnRepair.setOnClickListener(this);
        getBinding().hideHide.setOnClickListener(this);
        getBinding().hideDisplay.setOnClickListener(this);
        getBinding().oneClickOpen.setOnClickListener(this);
        getBinding().oneClickNo.setOnClickListener(this);
        getBinding().gameRestart.setOnClickListener(this);
        getBinding().gameRepair.setOnClickListener(this);

        // Tapping a seat flips its mType so that 0 becomes 1 and any other value becomes 0. The
        // whole seat list is then redrawn.
        seatAdapter.setOnItemClickListener((adapter, view, position) -> {
            GameAdminBean item = (GameAdminBean) seatAdapter.getItem(position);
            if (item != null) {
                item.mType = item.mType == 0 ? 1 : 0;
                seatAdapter.notifyDataSetChanged();
            }
        });

        // Tapping a game flips mType the other way round: 1 becomes 0 and any other value becomes
        // 1, so a game at 2 goes to 1. Only that one item is redrawn.
        nameAdapter.setOnItemClickListener((adapter, view, position) -> {
            GameAdminBean item = (GameAdminBean) nameAdapter.getItem(position);
            if (item != null) {
                item.mType = item.mType == 1 ? 0 : 1;
                nameAdapter.notifyItemChanged(position);
            }
        });

        // These run after both adapters exist, because showSeats and showNames submit straight to
        // them.
        presenter.loadSeats();
        presenter.loadGameNames();

        // Only user type 1 sees the room state, rn, hide, game repair and one-click sections and
        // the game grid. The kick controls and the seat list are not hidden here.
        if (App.Companion.getConfig().userTypeManage != 1) {
            getBinding().stateRoomRoot.setVisibility(View.GONE);
            getBinding().rnRoot.setVisibility(View.GONE);
            getBinding().hideRoot.setVisibility(View.GONE);
            getBinding().gameRepairRoot.setVisibility(View.GONE);
            getBinding().oneClickRoot.setVisibility(View.GONE);
            getBinding().gameRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNames(@NotNull List<? extends GameAdminBean> list) {
        // Replaces the game grid's contents; loadGameNames calls this during onCreate.
        this.nameAdapter.submitList(list);
    }

    @Override
    public void onOperationSuccess() {
        // Any successful presenter request closes the dialog.
        dismiss();
    }
}
