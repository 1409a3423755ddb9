/*
 * Gives typed access to the views of the dialog_admin layout. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each required child by id, stops at the first
 * one absent, and otherwise passes every view it found into the constructor. The resulting object
 * holds only final references, so it reflects the view tree as it was at bind time and never looks
 * views up again. Callers read the public fields directly and use getRoot to place the tree, for
 * example as a dialog's content.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyEditText;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class DialogAdminBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever it is given to LinearLayout, so a root of any
   * other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView gameRepair;

  @NonNull
  public final LinearLayout gameRepairRoot;

  @NonNull
  public final RefreshView gameRestart;

  @NonNull
  public final LinearLayout gameRestartRoot;

  /**
   * One of two RecyclerView fields here, next to seatRv. The binding only exposes it; setting its
   * adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final RefreshView hideDisplay;

  @NonNull
  public final RefreshView hideHide;

  @NonNull
  public final LinearLayout hideRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RefreshView kickNo;

  @NonNull
  public final RefreshView kickRoom;

  /**
   * The only text-input view in this layout. It is typed as the project's MyEditText rather than a
   * plain EditText, so the caller gets that subclass without a cast.
   */
  @NonNull
  public final MyEditText kickRoomEt;

  @NonNull
  public final LinearLayout kickRoomRoot;

  @NonNull
  public final RefreshView kickUser;

  @NonNull
  public final RefreshView kickUserNo;

  @NonNull
  public final LinearLayout kickUserRoot;

  @NonNull
  public final RefreshView oneClickNo;

  @NonNull
  public final RefreshView oneClickOpen;

  @NonNull
  public final LinearLayout oneClickRoot;

  @NonNull
  public final RefreshView rnNormal;

  @NonNull
  public final RefreshView rnRepair;

  @NonNull
  public final LinearLayout rnRoot;

  @NonNull
  public final LinearLayout seatRoot;

  @NonNull
  public final RecyclerView seatRv;

  @NonNull
  public final RefreshView stateRoomNormal;

  @NonNull
  public final RefreshView stateRoomRepair;

  @NonNull
  public final LinearLayout stateRoomRoot;

  /**
   * Stores each argument unchanged and performs no null checks of its own. The non-null guarantee
   * of the fields comes from bind, which passes only views it has already tested.
   */
  public DialogAdminBinding(@NonNull LinearLayout rootView, @NonNull RefreshView gameRepair,
      @NonNull LinearLayout gameRepairRoot, @NonNull RefreshView gameRestart,
      @NonNull LinearLayout gameRestartRoot, @NonNull RecyclerView gameRv,
      @NonNull RefreshView hideDisplay, @NonNull RefreshView hideHide,
      @NonNull LinearLayout hideRoot, @NonNull AppCompatImageView ivBack,
      @NonNull RefreshView kickNo, @NonNull RefreshView kickRoom, @NonNull MyEditText kickRoomEt,
      @NonNull LinearLayout kickRoomRoot, @NonNull RefreshView kickUser,
      @NonNull RefreshView kickUserNo, @NonNull LinearLayout kickUserRoot,
      @NonNull RefreshView oneClickNo, @NonNull RefreshView oneClickOpen,
      @NonNull LinearLayout oneClickRoot, @NonNull RefreshView rnNormal,
      @NonNull RefreshView rnRepair, @NonNull LinearLayout rnRoot, @NonNull LinearLayout seatRoot,
      @NonNull RecyclerView seatRv, @NonNull RefreshView stateRoomNormal,
      @NonNull RefreshView stateRoomRepair, @NonNull LinearLayout stateRoomRoot) {
    this.rootView = rootView;
    this.gameRepair = gameRepair;
    this.gameRepairRoot = gameRepairRoot;
    this.gameRestart = gameRestart;
    this.gameRestartRoot = gameRestartRoot;
    this.gameRv = gameRv;
    this.hideDisplay = hideDisplay;
    this.hideHide = hideHide;
    this.hideRoot = hideRoot;
    this.ivBack = ivBack;
    this.kickNo = kickNo;
    this.kickRoom = kickRoom;
    this.kickRoomEt = kickRoomEt;
    this.kickRoomRoot = kickRoomRoot;
    this.kickUser = kickUser;
    this.kickUserNo = kickUserNo;
    this.kickUserRoot = kickUserRoot;
    this.oneClickNo = oneClickNo;
    this.oneClickOpen = oneClickOpen;
    this.oneClickRoot = oneClickRoot;
    this.rnNormal = rnNormal;
    this.rnRepair = rnRepair;
    this.rnRoot = rnRoot;
    this.seatRoot = seatRoot;
    this.seatRv = seatRv;
    this.stateRoomNormal = stateRoomNormal;
    this.stateRoomRepair = stateRoomRepair;
    this.stateRoomRoot = stateRoomRoot;
  }

  /**
   * Returns the same object on every call, typed as LinearLayout rather than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation: with no parent, the root gets no layout params from a
   * parent and is not added anywhere.
   */
  @NonNull
  public static DialogAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static DialogAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. Passing parent
    // still lets the root's layout params be generated for that parent, and the call returns the
    // layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_admin, parent, false);
    // Attaching is done here by hand, so the order is inflate, then add, then bind. The lookups in
    // bind work the same whether or not the root has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is a LinearLayout with all the
   * required ids somewhere beneath it.
   */
  @NonNull
  public static DialogAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id still
    // names the view that failed. The checks run in field order, so if both kick_no and seat_rv
    // were missing, the message would name kick_no.
    missingId: {
      id = R.id.game_repair;
      RefreshView gameRepair = ViewBindings.findChildViewById(rootView, id);
      if (gameRepair == null) {
        break missingId;
      }

      id = R.id.game_repair_root;
      LinearLayout gameRepairRoot = ViewBindings.findChildViewById(rootView, id);
      if (gameRepairRoot == null) {
        break missingId;
      }

      id = R.id.game_restart;
      RefreshView gameRestart = ViewBindings.findChildViewById(rootView, id);
      if (gameRestart == null) {
        break missingId;
      }

      id = R.id.game_restart_root;
      LinearLayout gameRestartRoot = ViewBindings.findChildViewById(rootView, id);
      if (gameRestartRoot == null) {
        break missingId;
      }

      id = R.id.game_rv;
      RecyclerView gameRv = ViewBindings.findChildViewById(rootView, id);
      if (gameRv == null) {
        break missingId;
      }

      id = R.id.hide_display;
      RefreshView hideDisplay = ViewBindings.findChildViewById(rootView, id);
      if (hideDisplay == null) {
        break missingId;
      }

      id = R.id.hide_hide;
      RefreshView hideHide = ViewBindings.findChildViewById(rootView, id);
      if (hideHide == null) {
        break missingId;
      }

      id = R.id.hide_root;
      LinearLayout hideRoot = ViewBindings.findChildViewById(rootView, id);
      if (hideRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.kick_no;
      RefreshView kickNo = ViewBindings.findChildViewById(rootView, id);
      if (kickNo == null) {
        break missingId;
      }

      id = R.id.kick_room;
      RefreshView kickRoom = ViewBindings.findChildViewById(rootView, id);
      if (kickRoom == null) {
        break missingId;
      }

      id = R.id.kick_room_et;
      MyEditText kickRoomEt = ViewBindings.findChildViewById(rootView, id);
      if (kickRoomEt == null) {
        break missingId;
      }

      id = R.id.kick_room_root;
      LinearLayout kickRoomRoot = ViewBindings.findChildViewById(rootView, id);
      if (kickRoomRoot == null) {
        break missingId;
      }

      id = R.id.kick_user;
      RefreshView kickUser = ViewBindings.findChildViewById(rootView, id);
      if (kickUser == null) {
        break missingId;
      }

      id = R.id.kick_user_no;
      RefreshView kickUserNo = ViewBindings.findChildViewById(rootView, id);
      if (kickUserNo == null) {
        break missingId;
      }

      id = R.id.kick_user_root;
      LinearLayout kickUserRoot = ViewBindings.findChildViewById(rootView, id);
      if (kickUserRoot == null) {
        break missingId;
      }

      id = R.id.one_click_no;
      RefreshView oneClickNo = ViewBindings.findChildViewById(rootView, id);
      if (oneClickNo == null) {
        break missingId;
      }

      id = R.id.one_click_open;
      RefreshView oneClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (oneClickOpen == null) {
        break missingId;
      }

      id = R.id.one_click_root;
      LinearLayout oneClickRoot = ViewBindings.findChildViewById(rootView, id);
      if (oneClickRoot == null) {
        break missingId;
      }

      id = R.id.rn_normal;
      RefreshView rnNormal = ViewBindings.findChildViewById(rootView, id);
      if (rnNormal == null) {
        break missingId;
      }

      id = R.id.rn_repair;
      RefreshView rnRepair = ViewBindings.findChildViewById(rootView, id);
      if (rnRepair == null) {
        break missingId;
      }

      id = R.id.rn_root;
      LinearLayout rnRoot = ViewBindings.findChildViewById(rootView, id);
      if (rnRoot == null) {
        break missingId;
      }

      id = R.id.seat_root;
      LinearLayout seatRoot = ViewBindings.findChildViewById(rootView, id);
      if (seatRoot == null) {
        break missingId;
      }

      id = R.id.seat_rv;
      RecyclerView seatRv = ViewBindings.findChildViewById(rootView, id);
      if (seatRv == null) {
        break missingId;
      }

      id = R.id.state_room_normal;
      RefreshView stateRoomNormal = ViewBindings.findChildViewById(rootView, id);
      if (stateRoomNormal == null) {
        break missingId;
      }

      id = R.id.state_room_repair;
      RefreshView stateRoomRepair = ViewBindings.findChildViewById(rootView, id);
      if (stateRoomRepair == null) {
        break missingId;
      }

      id = R.id.state_room_root;
      LinearLayout stateRoomRoot = ViewBindings.findChildViewById(rootView, id);
      if (stateRoomRoot == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new DialogAdminBinding((LinearLayout) rootView, gameRepair, gameRepairRoot, gameRestart,
          gameRestartRoot, gameRv, hideDisplay, hideHide, hideRoot, ivBack, kickNo, kickRoom,
          kickRoomEt, kickRoomRoot, kickUser, kickUserNo, kickUserRoot, oneClickNo, oneClickOpen,
          oneClickRoot, rnNormal, rnRepair, rnRoot, seatRoot, seatRv, stateRoomNormal,
          stateRoomRepair, stateRoomRoot);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // message shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended, instead of
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
