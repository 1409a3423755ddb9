/*
 * Holds direct references to the 126 views of the item_home_room_game layout, so callers can reach
 * them without searching by ID again. Control enters through either inflate overload, which
 * inflates the layout and passes its top view to bind; bind can also be called on its own with a
 * view that was already inflated. bind looks up 125 child IDs one after another in a fixed order,
 * stops at the first one it cannot find and throws. Otherwise it passes every view to the
 * constructor, which only stores them. Once built, the binding holds no other state, and every
 * field stays fixed.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.NumberTextView;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * 主页房间游戏列表项布局的视图绑定
 */
public final class ItemHomeRoomGameBinding implements ViewBinding {
    /**
     * The layout's top view, which bind takes from its rootView argument and casts to
     * ConstraintLayout. It is the only field that is not found by an ID lookup, so a top view of
     * another class fails with ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Found under all_name, which is the first ID bind checks. A view with none of the expected
     * IDs is therefore reported as missing all_name. For example, passing a view that is not a
     * ViewGroup makes the first lookup return null, and the message names all_name.
     */
    @NonNull
    public final RefreshView allName;
    /**
     * Typed NumberTextView, unlike allName. If the view under all_root in the layout changes
     * class, this field, the constructor parameter and the local in bind must change together, or
     * the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NumberTextView allRoot;
    /**
     * This is the first of ten groups of eleven views that share one shape: a FrameLayout
     * container with Card, Iv, Msg, MsgAw, MsgBg, MsgHead, MsgName, MsgTip, Name and State
     * members. This group's IDs run from head_b1 through head_b1_state. Because the shapes match,
     * each group's views sit at the same offsets in the constructor's parameter list, eleven
     * apart.
     */
    @NonNull
    public final FrameLayout headB1;
    /**
     * Field names are their IDs in camel case, so head_b1_card becomes headB1Card. This rule lets
     * the layout and this class be checked against each other by name.
     */
    @NonNull
    public final AppCompatImageView headB1Card;
    @NonNull
    public final CircleImageView headB1Iv;
    /**
     * Held as ConstraintLayout. It is one of twelve ConstraintLayout fields: root, roomRoot and
     * the ten Msg fields of the head groups.
     */
    @NonNull
    public final ConstraintLayout headB1Msg;
    /**
     * headB1MsgAw and headB1MsgBg are both AppCompatImageView and are looked up next to each
     * other, 7th and 8th. If their IDs were swapped in the layout, both would still bind without
     * any error.
     */
    @NonNull
    public final AppCompatImageView headB1MsgAw;
    @NonNull
    public final AppCompatImageView headB1MsgBg;
    /**
     * This is the group's second CircleImageView, after headB1Iv. Each group therefore has two
     * CircleImageView, four AppCompatImageView (Card, MsgAw, MsgBg, State), three RefreshView and
     * two layouts.
     */
    @NonNull
    public final CircleImageView headB1MsgHead;
    @NonNull
    public final RefreshView headB1MsgName;
    @NonNull
    public final RefreshView headB1MsgTip;
    @NonNull
    public final RefreshView headB1Name;
    /**
     * State comes last in the group because head_b1_state sorts after head_b1_name. Every group
     * follows the same sorted order: container, card, iv, msg, msg_aw, msg_bg, msg_head, msg_name,
     * msg_tip, name, state.
     */
    @NonNull
    public final AppCompatImageView headB1State;
    /**
     * Second group, IDs head_b2 to head_b2_state, checked 14th to 24th. They follow all eleven
     * head_b1 IDs, so an error naming a head_b2 ID means every head_b1 view was found.
     */
    @NonNull
    public final FrameLayout headB2;
    @NonNull
    public final AppCompatImageView headB2Card;
    @NonNull
    public final CircleImageView headB2Iv;
    @NonNull
    public final ConstraintLayout headB2Msg;
    @NonNull
    public final AppCompatImageView headB2MsgAw;
    @NonNull
    public final AppCompatImageView headB2MsgBg;
    @NonNull
    public final CircleImageView headB2MsgHead;
    @NonNull
    public final RefreshView headB2MsgName;
    @NonNull
    public final RefreshView headB2MsgTip;
    @NonNull
    public final RefreshView headB2Name;
    @NonNull
    public final AppCompatImageView headB2State;
    /**
     * Third group, looked up 25th to 35th. It fills constructor parameters 26 to 36: each
     * parameter position is one more than the lookup position, because root takes parameter 1
     * without a lookup.
     */
    @NonNull
    public final FrameLayout headB3;
    @NonNull
    public final AppCompatImageView headB3Card;
    @NonNull
    public final CircleImageView headB3Iv;
    @NonNull
    public final ConstraintLayout headB3Msg;
    @NonNull
    public final AppCompatImageView headB3MsgAw;
    @NonNull
    public final AppCompatImageView headB3MsgBg;
    @NonNull
    public final CircleImageView headB3MsgHead;
    @NonNull
    public final RefreshView headB3MsgName;
    @NonNull
    public final RefreshView headB3MsgTip;
    @NonNull
    public final RefreshView headB3Name;
    @NonNull
    public final AppCompatImageView headB3State;
    /**
     * Fourth group, lookup positions 36 to 46. The formula 3 + 11 × (4 − 1) = 36 gives the
     * position of this group's FrameLayout, and the same formula gives the start of each head_b
     * group.
     */
    @NonNull
    public final FrameLayout headB4;
    @NonNull
    public final AppCompatImageView headB4Card;
    @NonNull
    public final CircleImageView headB4Iv;
    @NonNull
    public final ConstraintLayout headB4Msg;
    @NonNull
    public final AppCompatImageView headB4MsgAw;
    @NonNull
    public final AppCompatImageView headB4MsgBg;
    @NonNull
    public final CircleImageView headB4MsgHead;
    @NonNull
    public final RefreshView headB4MsgName;
    @NonNull
    public final RefreshView headB4MsgTip;
    @NonNull
    public final RefreshView headB4Name;
    @NonNull
    public final AppCompatImageView headB4State;
    /**
     * Last head_b group, ending at lookup 57. The head_t groups follow directly at 58, so head_b
     * and head_t groups are not interleaved, either in bind or in the constructor.
     */
    @NonNull
    public final FrameLayout headB5;
    @NonNull
    public final AppCompatImageView headB5Card;
    @NonNull
    public final CircleImageView headB5Iv;
    @NonNull
    public final ConstraintLayout headB5Msg;
    @NonNull
    public final AppCompatImageView headB5MsgAw;
    @NonNull
    public final AppCompatImageView headB5MsgBg;
    @NonNull
    public final CircleImageView headB5MsgHead;
    @NonNull
    public final RefreshView headB5MsgName;
    @NonNull
    public final RefreshView headB5MsgTip;
    @NonNull
    public final RefreshView headB5Name;
    @NonNull
    public final AppCompatImageView headB5State;
    /**
     * First head_t group, IDs head_t1 to head_t1_state at lookup positions 58 to 68. The lookups
     * follow alphabetical ID order, which puts every head_b ID before every head_t ID.
     */
    @NonNull
    public final FrameLayout headT1;
    @NonNull
    public final AppCompatImageView headT1Card;
    @NonNull
    public final CircleImageView headT1Iv;
    @NonNull
    public final ConstraintLayout headT1Msg;
    @NonNull
    public final AppCompatImageView headT1MsgAw;
    @NonNull
    public final AppCompatImageView headT1MsgBg;
    @NonNull
    public final CircleImageView headT1MsgHead;
    @NonNull
    public final RefreshView headT1MsgName;
    @NonNull
    public final RefreshView headT1MsgTip;
    @NonNull
    public final RefreshView headT1Name;
    @NonNull
    public final AppCompatImageView headT1State;
    /**
     * Group head_t2 occupies lookups 69 to 79 and constructor parameters 70 to 80.
     */
    @NonNull
    public final FrameLayout headT2;
    @NonNull
    public final AppCompatImageView headT2Card;
    @NonNull
    public final CircleImageView headT2Iv;
    @NonNull
    public final ConstraintLayout headT2Msg;
    @NonNull
    public final AppCompatImageView headT2MsgAw;
    @NonNull
    public final AppCompatImageView headT2MsgBg;
    @NonNull
    public final CircleImageView headT2MsgHead;
    @NonNull
    public final RefreshView headT2MsgName;
    @NonNull
    public final RefreshView headT2MsgTip;
    @NonNull
    public final RefreshView headT2Name;
    @NonNull
    public final AppCompatImageView headT2State;
    /**
     * Group head_t3 occupies lookups 80 to 90; its start is 58 + 11 × 2 = 80.
     */
    @NonNull
    public final FrameLayout headT3;
    @NonNull
    public final AppCompatImageView headT3Card;
    @NonNull
    public final CircleImageView headT3Iv;
    @NonNull
    public final ConstraintLayout headT3Msg;
    @NonNull
    public final AppCompatImageView headT3MsgAw;
    @NonNull
    public final AppCompatImageView headT3MsgBg;
    @NonNull
    public final CircleImageView headT3MsgHead;
    @NonNull
    public final RefreshView headT3MsgName;
    @NonNull
    public final RefreshView headT3MsgTip;
    @NonNull
    public final RefreshView headT3Name;
    @NonNull
    public final AppCompatImageView headT3State;
    /**
     * Group head_t4 occupies lookups 91 to 101. Counting along the fixed member order, its MsgTip
     * member is lookup 99.
     */
    @NonNull
    public final FrameLayout headT4;
    @NonNull
    public final AppCompatImageView headT4Card;
    @NonNull
    public final CircleImageView headT4Iv;
    @NonNull
    public final ConstraintLayout headT4Msg;
    @NonNull
    public final AppCompatImageView headT4MsgAw;
    @NonNull
    public final AppCompatImageView headT4MsgBg;
    @NonNull
    public final CircleImageView headT4MsgHead;
    @NonNull
    public final RefreshView headT4MsgName;
    @NonNull
    public final RefreshView headT4MsgTip;
    @NonNull
    public final RefreshView headT4Name;
    @NonNull
    public final AppCompatImageView headT4State;
    /**
     * Last head group, lookups 102 to 112. After head_t5_state, the thirteen remaining lookups are
     * single views.
     */
    @NonNull
    public final FrameLayout headT5;
    @NonNull
    public final AppCompatImageView headT5Card;
    @NonNull
    public final CircleImageView headT5Iv;
    @NonNull
    public final ConstraintLayout headT5Msg;
    @NonNull
    public final AppCompatImageView headT5MsgAw;
    @NonNull
    public final AppCompatImageView headT5MsgBg;
    @NonNull
    public final CircleImageView headT5MsgHead;
    @NonNull
    public final RefreshView headT5MsgName;
    @NonNull
    public final RefreshView headT5MsgTip;
    @NonNull
    public final RefreshView headT5Name;
    @NonNull
    public final AppCompatImageView headT5State;
    /**
     * This is the one field whose name is not its ID in camel case: it is bound from iv_image, so
     * a search of the layout for icon_image finds nothing.
     */
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * Three pairs follow, jp1 to jp3, each with a RefreshView Name field and a NumberTextView Root
     * field. Names are looked up before roots: jp1_name at 114 and jp1_root at 115, through
     * jp3_root at 119.
     */
    @NonNull
    public final RefreshView jp1Name;
    /**
     * Typed NumberTextView, like allRoot, whereas roomRoot further down is a ConstraintLayout. The
     * Root suffix alone does not tell the view's class in this binding.
     */
    @NonNull
    public final NumberTextView jp1Root;
    @NonNull
    public final RefreshView jp2Name;
    @NonNull
    public final NumberTextView jp2Root;
    @NonNull
    public final RefreshView jp3Name;
    @NonNull
    public final NumberTextView jp3Root;
    /**
     * room_coin_iv sorts before room_coin_tv, room_iv, room_name and room_root, so the five room
     * views are checked 120th to 124th in that order.
     */
    @NonNull
    public final AppCompatImageView roomCoinIv;
    @NonNull
    public final RefreshView roomCoinTv;
    @NonNull
    public final AppCompatImageView roomIv;
    @NonNull
    public final RefreshView roomName;
    /**
     * A ConstraintLayout found by ID below the top view. It is a different object from root,
     * because the lookup starts at root's children and cannot match root itself.
     */
    @NonNull
    public final ConstraintLayout roomRoot;
    /**
     * Held as a plain View, so only View methods are available on it without a cast. It is last in
     * lookup order (125th), so it is reported missing only when every other ID was found.
     */
    @NonNull
    public final View viewZw;

    public ItemHomeRoomGameBinding(@NonNull ConstraintLayout root, @NonNull RefreshView allName,
            @NonNull NumberTextView allRoot, @NonNull FrameLayout headB1,
            @NonNull AppCompatImageView headB1Card, @NonNull CircleImageView headB1Iv,
            @NonNull ConstraintLayout headB1Msg, @NonNull AppCompatImageView headB1MsgAw,
            @NonNull AppCompatImageView headB1MsgBg, @NonNull CircleImageView headB1MsgHead,
            @NonNull RefreshView headB1MsgName, @NonNull RefreshView headB1MsgTip,
            @NonNull RefreshView headB1Name, @NonNull AppCompatImageView headB1State,
            @NonNull FrameLayout headB2, @NonNull AppCompatImageView headB2Card,
            @NonNull CircleImageView headB2Iv, @NonNull ConstraintLayout headB2Msg,
            @NonNull AppCompatImageView headB2MsgAw, @NonNull AppCompatImageView headB2MsgBg,
            @NonNull CircleImageView headB2MsgHead, @NonNull RefreshView headB2MsgName,
            @NonNull RefreshView headB2MsgTip, @NonNull RefreshView headB2Name,
            @NonNull AppCompatImageView headB2State, @NonNull FrameLayout headB3,
            @NonNull AppCompatImageView headB3Card, @NonNull CircleImageView headB3Iv,
            @NonNull ConstraintLayout headB3Msg, @NonNull AppCompatImageView headB3MsgAw,
            @NonNull AppCompatImageView headB3MsgBg, @NonNull CircleImageView headB3MsgHead,
            @NonNull RefreshView headB3MsgName, @NonNull RefreshView headB3MsgTip,
            @NonNull RefreshView headB3Name, @NonNull AppCompatImageView headB3State,
            @NonNull FrameLayout headB4, @NonNull AppCompatImageView headB4Card,
            @NonNull CircleImageView headB4Iv, @NonNull ConstraintLayout headB4Msg,
            @NonNull AppCompatImageView headB4MsgAw, @NonNull AppCompatImageView headB4MsgBg,
            @NonNull CircleImageView headB4MsgHead, @NonNull RefreshView headB4MsgName,
            @NonNull RefreshView headB4MsgTip, @NonNull RefreshView headB4Name,
            @NonNull AppCompatImageView headB4State, @NonNull FrameLayout headB5,
            @NonNull AppCompatImageView headB5Card, @NonNull CircleImageView headB5Iv,
            @NonNull ConstraintLayout headB5Msg, @NonNull AppCompatImageView headB5MsgAw,
            @NonNull AppCompatImageView headB5MsgBg, @NonNull CircleImageView headB5MsgHead,
            @NonNull RefreshView headB5MsgName, @NonNull RefreshView headB5MsgTip,
            @NonNull RefreshView headB5Name, @NonNull AppCompatImageView headB5State,
            @NonNull FrameLayout headT1, @NonNull AppCompatImageView headT1Card,
            @NonNull CircleImageView headT1Iv, @NonNull ConstraintLayout headT1Msg,
            @NonNull AppCompatImageView headT1MsgAw, @NonNull AppCompatImageView headT1MsgBg,
            @NonNull CircleImageView headT1MsgHead, @NonNull RefreshView headT1MsgName,
            @NonNull RefreshView headT1MsgTip, @NonNull RefreshView headT1Name,
            @NonNull AppCompatImageView headT1State, @NonNull FrameLayout headT2,
            @NonNull AppCompatImageView headT2Card, @NonNull CircleImageView headT2Iv,
            @NonNull ConstraintLayout headT2Msg, @NonNull AppCompatImageView headT2MsgAw,
            @NonNull AppCompatImageView headT2MsgBg, @NonNull CircleImageView headT2MsgHead,
            @NonNull RefreshView headT2MsgName, @NonNull RefreshView headT2MsgTip,
            @NonNull RefreshView headT2Name, @NonNull AppCompatImageView headT2State,
            @NonNull FrameLayout headT3, @NonNull AppCompatImageView headT3Card,
            @NonNull CircleImageView headT3Iv, @NonNull ConstraintLayout headT3Msg,
            @NonNull AppCompatImageView headT3MsgAw, @NonNull AppCompatImageView headT3MsgBg,
            @NonNull CircleImageView headT3MsgHead, @NonNull RefreshView headT3MsgName,
            @NonNull RefreshView headT3MsgTip, @NonNull RefreshView headT3Name,
            @NonNull AppCompatImageView headT3State, @NonNull FrameLayout headT4,
            @NonNull AppCompatImageView headT4Card, @NonNull CircleImageView headT4Iv,
            @NonNull ConstraintLayout headT4Msg, @NonNull AppCompatImageView headT4MsgAw,
            @NonNull AppCompatImageView headT4MsgBg, @NonNull CircleImageView headT4MsgHead,
            @NonNull RefreshView headT4MsgName, @NonNull RefreshView headT4MsgTip,
            @NonNull RefreshView headT4Name, @NonNull AppCompatImageView headT4State,
            @NonNull FrameLayout headT5, @NonNull AppCompatImageView headT5Card,
            @NonNull CircleImageView headT5Iv, @NonNull ConstraintLayout headT5Msg,
            @NonNull AppCompatImageView headT5MsgAw, @NonNull AppCompatImageView headT5MsgBg,
            @NonNull CircleImageView headT5MsgHead, @NonNull RefreshView headT5MsgName,
            @NonNull RefreshView headT5MsgTip, @NonNull RefreshView headT5Name,
            @NonNull AppCompatImageView headT5State, @NonNull AppCompatImageView iconImage,
            @NonNull RefreshView jp1Name, @NonNull NumberTextView jp1Root,
            @NonNull RefreshView jp2Name, @NonNull NumberTextView jp2Root,
            @NonNull RefreshView jp3Name, @NonNull NumberTextView jp3Root,
            @NonNull AppCompatImageView roomCoinIv, @NonNull RefreshView roomCoinTv,
            @NonNull AppCompatImageView roomIv, @NonNull RefreshView roomName,
            @NonNull ConstraintLayout roomRoot, @NonNull View viewZw) {
        this.root = root;
        this.allName = allName;
        this.allRoot = allRoot;
        // Each head group is assigned as a block of eleven, in the same order as the fields and
        // the bind call, so the three lists can be compared block by block.
        this.headB1 = headB1;
        this.headB1Card = headB1Card;
        this.headB1Iv = headB1Iv;
        this.headB1Msg = headB1Msg;
        this.headB1MsgAw = headB1MsgAw;
        this.headB1MsgBg = headB1MsgBg;
        this.headB1MsgHead = headB1MsgHead;
        this.headB1MsgName = headB1MsgName;
        this.headB1MsgTip = headB1MsgTip;
        this.headB1Name = headB1Name;
        this.headB1State = headB1State;
        this.headB2 = headB2;
        this.headB2Card = headB2Card;
        this.headB2Iv = headB2Iv;
        this.headB2Msg = headB2Msg;
        this.headB2MsgAw = headB2MsgAw;
        this.headB2MsgBg = headB2MsgBg;
        this.headB2MsgHead = headB2MsgHead;
        this.headB2MsgName = headB2MsgName;
        this.headB2MsgTip = headB2MsgTip;
        this.headB2Name = headB2Name;
        this.headB2State = headB2State;
        this.headB3 = headB3;
        this.headB3Card = headB3Card;
        this.headB3Iv = headB3Iv;
        this.headB3Msg = headB3Msg;
        this.headB3MsgAw = headB3MsgAw;
        this.headB3MsgBg = headB3MsgBg;
        this.headB3MsgHead = headB3MsgHead;
        this.headB3MsgName = headB3MsgName;
        this.headB3MsgTip = headB3MsgTip;
        this.headB3Name = headB3Name;
        this.headB3State = headB3State;
        this.headB4 = headB4;
        this.headB4Card = headB4Card;
        this.headB4Iv = headB4Iv;
        this.headB4Msg = headB4Msg;
        this.headB4MsgAw = headB4MsgAw;
        this.headB4MsgBg = headB4MsgBg;
        this.headB4MsgHead = headB4MsgHead;
        this.headB4MsgName = headB4MsgName;
        this.headB4MsgTip = headB4MsgTip;
        this.headB4Name = headB4Name;
        this.headB4State = headB4State;
        this.headB5 = headB5;
        this.headB5Card = headB5Card;
        this.headB5Iv = headB5Iv;
        this.headB5Msg = headB5Msg;
        this.headB5MsgAw = headB5MsgAw;
        this.headB5MsgBg = headB5MsgBg;
        this.headB5MsgHead = headB5MsgHead;
        this.headB5MsgName = headB5MsgName;
        this.headB5MsgTip = headB5MsgTip;
        this.headB5Name = headB5Name;
        this.headB5State = headB5State;
        this.headT1 = headT1;
        this.headT1Card = headT1Card;
        this.headT1Iv = headT1Iv;
        this.headT1Msg = headT1Msg;
        this.headT1MsgAw = headT1MsgAw;
        this.headT1MsgBg = headT1MsgBg;
        this.headT1MsgHead = headT1MsgHead;
        this.headT1MsgName = headT1MsgName;
        this.headT1MsgTip = headT1MsgTip;
        this.headT1Name = headT1Name;
        this.headT1State = headT1State;
        this.headT2 = headT2;
        this.headT2Card = headT2Card;
        this.headT2Iv = headT2Iv;
        this.headT2Msg = headT2Msg;
        this.headT2MsgAw = headT2MsgAw;
        this.headT2MsgBg = headT2MsgBg;
        this.headT2MsgHead = headT2MsgHead;
        this.headT2MsgName = headT2MsgName;
        this.headT2MsgTip = headT2MsgTip;
        this.headT2Name = headT2Name;
        this.headT2State = headT2State;
        this.headT3 = headT3;
        this.headT3Card = headT3Card;
        this.headT3Iv = headT3Iv;
        this.headT3Msg = headT3Msg;
        this.headT3MsgAw = headT3MsgAw;
        this.headT3MsgBg = headT3MsgBg;
        this.headT3MsgHead = headT3MsgHead;
        this.headT3MsgName = headT3MsgName;
        this.headT3MsgTip = headT3MsgTip;
        this.headT3Name = headT3Name;
        this.headT3State = headT3State;
        this.headT4 = headT4;
        this.headT4Card = headT4Card;
        this.headT4Iv = headT4Iv;
        this.headT4Msg = headT4Msg;
        this.headT4MsgAw = headT4MsgAw;
        this.headT4MsgBg = headT4MsgBg;
        this.headT4MsgHead = headT4MsgHead;
        this.headT4MsgName = headT4MsgName;
        this.headT4MsgTip = headT4MsgTip;
        this.headT4Name = headT4Name;
        this.headT4State = headT4State;
        this.headT5 = headT5;
        this.headT5Card = headT5Card;
        this.headT5Iv = headT5Iv;
        this.headT5Msg = headT5Msg;
        this.headT5MsgAw = headT5MsgAw;
        this.headT5MsgBg = headT5MsgBg;
        this.headT5MsgHead = headT5MsgHead;
        this.headT5MsgName = headT5MsgName;
        this.headT5MsgTip = headT5MsgTip;
        this.headT5Name = headT5Name;
        this.headT5State = headT5State;
        this.iconImage = iconImage;
        this.jp1Name = jp1Name;
        this.jp1Root = jp1Root;
        this.jp2Name = jp2Name;
        this.jp2Root = jp2Root;
        this.jp3Name = jp3Name;
        this.jp3Root = jp3Root;
        this.roomCoinIv = roomCoinIv;
        this.roomCoinTv = roomCoinTv;
        this.roomIv = roomIv;
        this.roomName = roomName;
        this.roomRoot = roomRoot;
        this.viewZw = viewZw;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the view to attach or
     * display. Repeated calls return the same object because root is final.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment by delegating with null and false. With a null
     * parent, LayoutInflater does not build layout params for the top view from its XML, so they
     * must come from the caller or from whatever parent the view is later added to.
     */
    @NonNull
    public static ItemHomeRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_home_room_game and binds it. When parent is given, the inflater uses it to
     * build layout params for the top view, and attachToParent then decides whether the new view
     * is also added to parent. Passing true requires a non-null parent, because parent.addView is
     * called on it directly.
     */
    @NonNull
    public static ItemHomeRoomGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. With true, LayoutInflater
        // returns the parent rather than the inflated view, and bind needs the layout's own top
        // view so that its cast and its child lookups start from that view.
        View root = inflater.inflate(R.layout.item_home_room_game, parent, false);
        // The view is added only after inflation returns, and addView with one argument places it
        // after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the exception is
        // thrown while the new view is already a child of parent.
        return bind(root);
    }

    /**
     * Builds a binding over an already inflated view. rootView must be a ConstraintLayout with all
     * 125 IDs below it, each on a view of the declared class. The method returns from inside the
     * labelled block only after every lookup succeeds. A view of the wrong class under an ID
     * throws ClassCastException at its typed assignment instead, and a rootView that is not a
     * ConstraintLayout fails the same way at the final cast.
     */
    @NonNull
    public static ItemHomeRoomGameBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it is still in scope after a break. At that point
        // it holds the ID of the lookup that just failed, because each step sets it before
        // searching.
        int viewId;
        // 任一必需视图缺失时跳出，并在末尾抛出异常
        missingId: {
            // Lookups run in alphabetical order of ID name, from all_name to view_zw. For example,
            // if both head_b2_card and jp1_name are missing, the message names head_b2_card: it is
            // lookup 15, and jp1_name would only be tried at 114.
            viewId = R.id.all_name;
            // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup.
            // Otherwise it searches each direct child's subtree in turn with findViewById, so the
            // top view itself is never matched. If an ID appears more than once, the first child
            // subtree that holds it wins.
            RefreshView allName = ViewBindings.findChildViewById(rootView, viewId);
            if (allName == null) {
                break missingId;
            }

            viewId = R.id.all_root;
            // The result is assigned to a NumberTextView local, and the generic return type puts a
            // cast at this assignment. A view of another class under all_root therefore throws
            // ClassCastException here rather than being treated as missing.
            NumberTextView allRoot = ViewBindings.findChildViewById(rootView, viewId);
            if (allRoot == null) {
                break missingId;
            }

            // Start of the head_b1 block. All ten head blocks repeat the same eleven steps in the
            // same order, so a step's lookup number is the block start plus its offset. For
            // example, head_b1_msg_tip, the ninth step, is lookup 3 + 8 = 11.
            viewId = R.id.head_b1;
            FrameLayout headB1 = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1 == null) {
                break missingId;
            }

            viewId = R.id.head_b1_card;
            AppCompatImageView headB1Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1Card == null) {
                break missingId;
            }

            viewId = R.id.head_b1_iv;
            CircleImageView headB1Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1Iv == null) {
                break missingId;
            }

            // head_b1_msg is bound as a ConstraintLayout. Since each lookup searches the whole
            // tree below the top view, the msg views that follow are found whether or not they sit
            // inside it.
            viewId = R.id.head_b1_msg;
            ConstraintLayout headB1Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1Msg == null) {
                break missingId;
            }

            viewId = R.id.head_b1_msg_aw;
            AppCompatImageView headB1MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_b1_msg_bg;
            AppCompatImageView headB1MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_b1_msg_head;
            CircleImageView headB1MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_b1_msg_name;
            RefreshView headB1MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_b1_msg_tip;
            RefreshView headB1MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_b1_name;
            RefreshView headB1Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1Name == null) {
                break missingId;
            }

            viewId = R.id.head_b1_state;
            AppCompatImageView headB1State = ViewBindings.findChildViewById(rootView, viewId);
            if (headB1State == null) {
                break missingId;
            }

            // Reaching this block means all thirteen IDs before it were found: all_name, all_root
            // and the eleven head_b1 IDs.
            viewId = R.id.head_b2;
            FrameLayout headB2 = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2 == null) {
                break missingId;
            }

            viewId = R.id.head_b2_card;
            AppCompatImageView headB2Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2Card == null) {
                break missingId;
            }

            viewId = R.id.head_b2_iv;
            CircleImageView headB2Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2Iv == null) {
                break missingId;
            }

            viewId = R.id.head_b2_msg;
            ConstraintLayout headB2Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2Msg == null) {
                break missingId;
            }

            viewId = R.id.head_b2_msg_aw;
            AppCompatImageView headB2MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_b2_msg_bg;
            AppCompatImageView headB2MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_b2_msg_head;
            CircleImageView headB2MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_b2_msg_name;
            RefreshView headB2MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_b2_msg_tip;
            RefreshView headB2MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_b2_name;
            RefreshView headB2Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2Name == null) {
                break missingId;
            }

            viewId = R.id.head_b2_state;
            AppCompatImageView headB2State = ViewBindings.findChildViewById(rootView, viewId);
            if (headB2State == null) {
                break missingId;
            }

            // head_b3 is lookup 25. A layout that kept only the first two head groups would fail
            // here and report head_b3, not any later ID.
            viewId = R.id.head_b3;
            FrameLayout headB3 = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3 == null) {
                break missingId;
            }

            viewId = R.id.head_b3_card;
            AppCompatImageView headB3Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3Card == null) {
                break missingId;
            }

            viewId = R.id.head_b3_iv;
            CircleImageView headB3Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3Iv == null) {
                break missingId;
            }

            viewId = R.id.head_b3_msg;
            ConstraintLayout headB3Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3Msg == null) {
                break missingId;
            }

            viewId = R.id.head_b3_msg_aw;
            AppCompatImageView headB3MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_b3_msg_bg;
            AppCompatImageView headB3MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_b3_msg_head;
            CircleImageView headB3MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_b3_msg_name;
            RefreshView headB3MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_b3_msg_tip;
            RefreshView headB3MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_b3_name;
            RefreshView headB3Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3Name == null) {
                break missingId;
            }

            viewId = R.id.head_b3_state;
            AppCompatImageView headB3State = ViewBindings.findChildViewById(rootView, viewId);
            if (headB3State == null) {
                break missingId;
            }

            // Each lookup is a separate subtree search, so the work grows with the number of IDs
            // times the size of the tree. All 125 searches happen on every bind call, so reusing a
            // binding for the same view avoids repeating them.
            viewId = R.id.head_b4;
            FrameLayout headB4 = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4 == null) {
                break missingId;
            }

            viewId = R.id.head_b4_card;
            AppCompatImageView headB4Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4Card == null) {
                break missingId;
            }

            viewId = R.id.head_b4_iv;
            CircleImageView headB4Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4Iv == null) {
                break missingId;
            }

            viewId = R.id.head_b4_msg;
            ConstraintLayout headB4Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4Msg == null) {
                break missingId;
            }

            viewId = R.id.head_b4_msg_aw;
            AppCompatImageView headB4MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_b4_msg_bg;
            AppCompatImageView headB4MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_b4_msg_head;
            CircleImageView headB4MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_b4_msg_name;
            RefreshView headB4MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_b4_msg_tip;
            RefreshView headB4MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_b4_name;
            RefreshView headB4Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4Name == null) {
                break missingId;
            }

            viewId = R.id.head_b4_state;
            AppCompatImageView headB4State = ViewBindings.findChildViewById(rootView, viewId);
            if (headB4State == null) {
                break missingId;
            }

            // Last head_b block, lookups 47 to 57. After head_b5_state at 57, the order moves to
            // head_t1 because b sorts before t.
            viewId = R.id.head_b5;
            FrameLayout headB5 = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5 == null) {
                break missingId;
            }

            viewId = R.id.head_b5_card;
            AppCompatImageView headB5Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5Card == null) {
                break missingId;
            }

            viewId = R.id.head_b5_iv;
            CircleImageView headB5Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5Iv == null) {
                break missingId;
            }

            viewId = R.id.head_b5_msg;
            ConstraintLayout headB5Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5Msg == null) {
                break missingId;
            }

            viewId = R.id.head_b5_msg_aw;
            AppCompatImageView headB5MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_b5_msg_bg;
            AppCompatImageView headB5MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_b5_msg_head;
            CircleImageView headB5MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_b5_msg_name;
            RefreshView headB5MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_b5_msg_tip;
            RefreshView headB5MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_b5_name;
            RefreshView headB5Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5Name == null) {
                break missingId;
            }

            viewId = R.id.head_b5_state;
            AppCompatImageView headB5State = ViewBindings.findChildViewById(rootView, viewId);
            if (headB5State == null) {
                break missingId;
            }

            // First head_t block, at lookup 58 = 3 + 5 × 11, just after the five head_b blocks.
            viewId = R.id.head_t1;
            FrameLayout headT1 = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1 == null) {
                break missingId;
            }

            viewId = R.id.head_t1_card;
            AppCompatImageView headT1Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1Card == null) {
                break missingId;
            }

            viewId = R.id.head_t1_iv;
            CircleImageView headT1Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1Iv == null) {
                break missingId;
            }

            viewId = R.id.head_t1_msg;
            ConstraintLayout headT1Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1Msg == null) {
                break missingId;
            }

            viewId = R.id.head_t1_msg_aw;
            AppCompatImageView headT1MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_t1_msg_bg;
            AppCompatImageView headT1MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_t1_msg_head;
            CircleImageView headT1MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_t1_msg_name;
            RefreshView headT1MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_t1_msg_tip;
            RefreshView headT1MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_t1_name;
            RefreshView headT1Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1Name == null) {
                break missingId;
            }

            viewId = R.id.head_t1_state;
            AppCompatImageView headT1State = ViewBindings.findChildViewById(rootView, viewId);
            if (headT1State == null) {
                break missingId;
            }

            // head_t2 is lookup 69. An error naming head_t2_msg means the 71 lookups before it
            // succeeded.
            viewId = R.id.head_t2;
            FrameLayout headT2 = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2 == null) {
                break missingId;
            }

            viewId = R.id.head_t2_card;
            AppCompatImageView headT2Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2Card == null) {
                break missingId;
            }

            viewId = R.id.head_t2_iv;
            CircleImageView headT2Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2Iv == null) {
                break missingId;
            }

            viewId = R.id.head_t2_msg;
            ConstraintLayout headT2Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2Msg == null) {
                break missingId;
            }

            viewId = R.id.head_t2_msg_aw;
            AppCompatImageView headT2MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_t2_msg_bg;
            AppCompatImageView headT2MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_t2_msg_head;
            CircleImageView headT2MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_t2_msg_name;
            RefreshView headT2MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_t2_msg_tip;
            RefreshView headT2MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_t2_name;
            RefreshView headT2Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2Name == null) {
                break missingId;
            }

            viewId = R.id.head_t2_state;
            AppCompatImageView headT2State = ViewBindings.findChildViewById(rootView, viewId);
            if (headT2State == null) {
                break missingId;
            }

            // head_t3 block, lookups 80 to 90, with the same member order as every other head
            // block.
            viewId = R.id.head_t3;
            FrameLayout headT3 = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3 == null) {
                break missingId;
            }

            viewId = R.id.head_t3_card;
            AppCompatImageView headT3Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3Card == null) {
                break missingId;
            }

            viewId = R.id.head_t3_iv;
            CircleImageView headT3Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3Iv == null) {
                break missingId;
            }

            viewId = R.id.head_t3_msg;
            ConstraintLayout headT3Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3Msg == null) {
                break missingId;
            }

            viewId = R.id.head_t3_msg_aw;
            AppCompatImageView headT3MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_t3_msg_bg;
            AppCompatImageView headT3MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_t3_msg_head;
            CircleImageView headT3MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_t3_msg_name;
            RefreshView headT3MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_t3_msg_tip;
            RefreshView headT3MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_t3_name;
            RefreshView headT3Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3Name == null) {
                break missingId;
            }

            viewId = R.id.head_t3_state;
            AppCompatImageView headT3State = ViewBindings.findChildViewById(rootView, viewId);
            if (headT3State == null) {
                break missingId;
            }

            // head_t4 block, lookups 91 to 101, matching constructor parameters 92 to 102.
            viewId = R.id.head_t4;
            FrameLayout headT4 = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4 == null) {
                break missingId;
            }

            viewId = R.id.head_t4_card;
            AppCompatImageView headT4Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4Card == null) {
                break missingId;
            }

            viewId = R.id.head_t4_iv;
            CircleImageView headT4Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4Iv == null) {
                break missingId;
            }

            viewId = R.id.head_t4_msg;
            ConstraintLayout headT4Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4Msg == null) {
                break missingId;
            }

            viewId = R.id.head_t4_msg_aw;
            AppCompatImageView headT4MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_t4_msg_bg;
            AppCompatImageView headT4MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_t4_msg_head;
            CircleImageView headT4MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_t4_msg_name;
            RefreshView headT4MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_t4_msg_tip;
            RefreshView headT4MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_t4_name;
            RefreshView headT4Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4Name == null) {
                break missingId;
            }

            viewId = R.id.head_t4_state;
            AppCompatImageView headT4State = ViewBindings.findChildViewById(rootView, viewId);
            if (headT4State == null) {
                break missingId;
            }

            // Final head block, lookups 102 to 112. After head_t5_state, thirteen single-view
            // lookups remain.
            viewId = R.id.head_t5;
            FrameLayout headT5 = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5 == null) {
                break missingId;
            }

            viewId = R.id.head_t5_card;
            AppCompatImageView headT5Card = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5Card == null) {
                break missingId;
            }

            viewId = R.id.head_t5_iv;
            CircleImageView headT5Iv = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5Iv == null) {
                break missingId;
            }

            viewId = R.id.head_t5_msg;
            ConstraintLayout headT5Msg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5Msg == null) {
                break missingId;
            }

            viewId = R.id.head_t5_msg_aw;
            AppCompatImageView headT5MsgAw = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5MsgAw == null) {
                break missingId;
            }

            viewId = R.id.head_t5_msg_bg;
            AppCompatImageView headT5MsgBg = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5MsgBg == null) {
                break missingId;
            }

            viewId = R.id.head_t5_msg_head;
            CircleImageView headT5MsgHead = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5MsgHead == null) {
                break missingId;
            }

            viewId = R.id.head_t5_msg_name;
            RefreshView headT5MsgName = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5MsgName == null) {
                break missingId;
            }

            viewId = R.id.head_t5_msg_tip;
            RefreshView headT5MsgTip = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5MsgTip == null) {
                break missingId;
            }

            viewId = R.id.head_t5_name;
            RefreshView headT5Name = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5Name == null) {
                break missingId;
            }

            viewId = R.id.head_t5_state;
            AppCompatImageView headT5State = ViewBindings.findChildViewById(rootView, viewId);
            if (headT5State == null) {
                break missingId;
            }

            // Checked 113th, between head_t5_state and jp1_name in alphabetical order. An error
            // message ending in id/iv_image refers to the iconImage field.
            viewId = R.id.iv_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, viewId);
            if (iconImage == null) {
                break missingId;
            }

            // The jp pairs are checked name before root, at positions 114 to 119. Each _root
            // lookup here must find a NumberTextView.
            viewId = R.id.jp1_name;
            RefreshView jp1Name = ViewBindings.findChildViewById(rootView, viewId);
            if (jp1Name == null) {
                break missingId;
            }

            viewId = R.id.jp1_root;
            NumberTextView jp1Root = ViewBindings.findChildViewById(rootView, viewId);
            if (jp1Root == null) {
                break missingId;
            }

            viewId = R.id.jp2_name;
            RefreshView jp2Name = ViewBindings.findChildViewById(rootView, viewId);
            if (jp2Name == null) {
                break missingId;
            }

            viewId = R.id.jp2_root;
            NumberTextView jp2Root = ViewBindings.findChildViewById(rootView, viewId);
            if (jp2Root == null) {
                break missingId;
            }

            viewId = R.id.jp3_name;
            RefreshView jp3Name = ViewBindings.findChildViewById(rootView, viewId);
            if (jp3Name == null) {
                break missingId;
            }

            viewId = R.id.jp3_root;
            NumberTextView jp3Root = ViewBindings.findChildViewById(rootView, viewId);
            if (jp3Root == null) {
                break missingId;
            }

            // The room views run from 120 to 124 in sorted order: coin_iv, coin_tv, iv, name,
            // root.
            viewId = R.id.room_coin_iv;
            AppCompatImageView roomCoinIv = ViewBindings.findChildViewById(rootView, viewId);
            if (roomCoinIv == null) {
                break missingId;
            }

            viewId = R.id.room_coin_tv;
            RefreshView roomCoinTv = ViewBindings.findChildViewById(rootView, viewId);
            if (roomCoinTv == null) {
                break missingId;
            }

            viewId = R.id.room_iv;
            AppCompatImageView roomIv = ViewBindings.findChildViewById(rootView, viewId);
            if (roomIv == null) {
                break missingId;
            }

            viewId = R.id.room_name;
            RefreshView roomName = ViewBindings.findChildViewById(rootView, viewId);
            if (roomName == null) {
                break missingId;
            }

            // room_root must be a ConstraintLayout below the top view. Because the search starts
            // at the top view's children, giving the top view itself the ID room_root does not
            // satisfy this lookup.
            viewId = R.id.room_root;
            ConstraintLayout roomRoot = ViewBindings.findChildViewById(rootView, viewId);
            if (roomRoot == null) {
                break missingId;
            }

            // view_zw only has to exist, because any View subclass passes the assignment to a View
            // local. It is the last lookup, the 125th.
            viewId = R.id.view_zw;
            View viewZw = ViewBindings.findChildViewById(rootView, viewId);
            if (viewZw == null) {
                break missingId;
            }

            // Reached only when all 125 lookups returned non-null. rootView is cast only here,
            // after the full pass, so a top view of the wrong class throws ClassCastException, not
            // the missing-view NullPointerException.
            return new ItemHomeRoomGameBinding((ConstraintLayout) rootView, allName, allRoot, headB1,
                    headB1Card, headB1Iv, headB1Msg, headB1MsgAw, headB1MsgBg, headB1MsgHead,
                    headB1MsgName, headB1MsgTip, headB1Name, headB1State, headB2, headB2Card, headB2Iv,
                    headB2Msg, headB2MsgAw, headB2MsgBg, headB2MsgHead, headB2MsgName, headB2MsgTip,
                    headB2Name, headB2State, headB3, headB3Card, headB3Iv, headB3Msg, headB3MsgAw,
                    headB3MsgBg, headB3MsgHead, headB3MsgName, headB3MsgTip, headB3Name, headB3State,
                    headB4, headB4Card, headB4Iv, headB4Msg, headB4MsgAw, headB4MsgBg, headB4MsgHead,
                    headB4MsgName, headB4MsgTip, headB4Name, headB4State, headB5, headB5Card, headB5Iv,
                    headB5Msg, headB5MsgAw, headB5MsgBg, headB5MsgHead, headB5MsgName, headB5MsgTip,
                    headB5Name, headB5State, headT1, headT1Card, headT1Iv, headT1Msg, headT1MsgAw,
                    headT1MsgBg, headT1MsgHead, headT1MsgName, headT1MsgTip, headT1Name, headT1State,
                    headT2, headT2Card, headT2Iv, headT2Msg, headT2MsgAw, headT2MsgBg, headT2MsgHead,
                    headT2MsgName, headT2MsgTip, headT2Name, headT2State, headT3, headT3Card, headT3Iv,
                    headT3Msg, headT3MsgAw, headT3MsgBg, headT3MsgHead, headT3MsgName, headT3MsgTip,
                    headT3Name, headT3State, headT4, headT4Card, headT4Iv, headT4Msg, headT4MsgAw,
                    headT4MsgBg, headT4MsgHead, headT4MsgName, headT4MsgTip, headT4Name, headT4State,
                    headT5, headT5Card, headT5Iv, headT5Msg, headT5MsgAw, headT5MsgBg, headT5MsgHead,
                    headT5MsgName, headT5MsgTip, headT5Name, headT5State, iconImage, jp1Name, jp1Root,
                    jp2Name, jp2Root, jp3Name, jp3Root, roomCoinIv, roomCoinTv, roomIv, roomName,
                    roomRoot, viewZw);
        }
        // Only the first missing ID is reported, because the lookups stop at the first null. If
        // several views are absent, fixing one may expose the next on the following run. The
        // resource name uses Android's "package:type/entry" form, so a missing room_root produces
        // a message ending in "com.sydarix.miwanland:id/room_root".
        String resourceName = rootView.getResources().getResourceName(viewId);
        // The missing-view case is signalled as a NullPointerException, so a caller that wants to
        // catch this case alone has only the message to go on. getResourceName resolves the ID
        // through rootView's resources and throws Resources.NotFoundException for an ID those
        // resources do not hold.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
