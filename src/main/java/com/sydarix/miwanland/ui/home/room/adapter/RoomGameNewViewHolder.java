/*
 * Renders one room card in a RecyclerView list from a DeviceBean: a reward label plus up to eight
 * player seats, each made of an avatar, nickname, seat label, state and card icons, a duel badge
 * and a progress ring. bindItem picks the reward field from item.gameType, then maps the room's
 * seat count onto one of two view groups in the layout, calling bindSeat once per slot with either
 * a seat number or a hide flag. bindSeat chooses one of five looks (hidden, free, dueling, playing
 * or maintenance) from DeviceBean's per-seat getters and sets each view it touches explicitly,
 * because a recycled holder still shows the previous item's state. updateSeatProgress is shared by
 * the free and playing looks and shows or hides the ring by game type.
 */
package com.sydarix.miwanland.ui.home.room.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.databinding.ItemHomeRoomGameNewBinding;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.CustomCircularProgress;
import com.sydarix.miwanland.widget.RefreshView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the generated binding for one list row. Nothing is drawn in the constructor, so bindItem
 * must run for each item the holder shows, and every branch it reaches overwrites the views it
 * touches rather than relying on their initial state.
 */
public final class RoomGameNewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passes the binding's root to RecyclerView.ViewHolder so it becomes itemView, then keeps the
     * binding so bindItem and bindSeat can reach every child view through its fields without
     * looking views up by id.
     */
    public RoomGameNewViewHolder(@NotNull ItemHomeRoomGameNewBinding mBind) {
        super(mBind.getRoot());
        binding = mBind;
    }

    /**
     * Source of every view that bindItem and bindSeat write to. It is public and mutable, so it
     * can be swapped through setBinding or assigned directly.
     */
    @NotNull
    public ItemHomeRoomGameNewBinding binding;

    @NotNull
    public final ItemHomeRoomGameNewBinding getBinding() {
        return binding;
    }

    /**
     * Replaces only the binding reference; itemView stays the root passed to the constructor, so
     * later binds write into the new binding's views while the holder keeps the original root as
     * its item view.
     */
    public final void setBinding(@NotNull ItemHomeRoomGameNewBinding binding) {
        this.binding = binding;
    }

    /**
     * Draws one room: reward text first, then the seat slots chosen by item.roomUserNum. Only
     * counts 8, 6, 5, 4 and 3 are handled; any other count sets the reward and leaves every seat
     * view as the previous bind left it. Within a handled count every slot of the chosen view
     * group is passed to bindSeat, either with a seat number and hide flag 0 or with seat 0 and
     * hide flag 8, so no slot in that group keeps data from an earlier row. Views outside the
     * chosen group are not touched.
     */
    public final void bindItem(@NotNull DeviceBean item) {
        // Reward text depends only on gameType: types 1, 9 and 10 read mReward4, type 5 reads
        // mReward3, and every other type, for example 2, reads mReward1.
        if (item.gameType == 1 || item.gameType == 9 || item.gameType == 10) {
            binding.tvReward.setDisplayText(item.mReward4);
        } else if (item.gameType == 5) {
            binding.tvReward.setDisplayText(item.mReward3);
        } else {
            binding.tvReward.setDisplayText(item.mReward1);
        }
        // roomUserNum decides which physical slots are used and which seat number each one shows;
        // the slot position and the seat number passed to bindSeat are not always the same, and
        // there is no default branch.
        switch (item.roomUserNum) {
            // Eight-seat room: slots 1 to 8 show seats 1 to 8 in order and none is hidden, so each
            // slot number equals its seat number.
            case 8:
                // Slot 1 is the only slot that passes a nameZw view in every case; all other slots
                // pass null, which bindSeat skips when it changes visibility.
                FrameLayout head1Root = binding.head1Root;
                RefreshView head1Name = binding.head1Name;
                View head1NameZw = binding.head1NameZw;
                // Slots without their own seat frame pass the same seat text view twice, once as
                // seatRoot and once as seatTv, so showing or hiding the seat root toggles the
                // label itself.
                RefreshView seat1Tv = binding.seat1Tv;
                RefreshView seat1TvCopy = binding.seat1Tv;
                CustomCircularProgress head1Pb = binding.head1Pb;
                AppCompatImageView head1State = binding.head1State;
                CircleImageView head1Head = binding.head1Head;
                AppCompatImageView head1Card = binding.head1Card;
                AppCompatImageView duel1Iv = binding.duel1Iv;
                RefreshView duel1Tv = binding.duel1Tv;
                bindSeat(1, 0, item, head1Root, head1Name, head1NameZw, seat1Tv, seat1TvCopy, head1Pb, head1State, head1Head, head1Card, duel1Iv, duel1Tv);

                FrameLayout head2Root = binding.head2Root;
                RefreshView head2Name = binding.head2Name;
                RefreshView seat2Tv = binding.seat2Tv;
                RefreshView seat2TvCopy = binding.seat2Tv;
                CustomCircularProgress head2Pb = binding.head2Pb;
                AppCompatImageView head2State = binding.head2State;
                CircleImageView head2Head = binding.head2Head;
                AppCompatImageView head2Card = binding.head2Card;
                AppCompatImageView duel2Iv = binding.duel2Iv;
                RefreshView duel2Tv = binding.duel2Tv;
                bindSeat(2, 0, item, head2Root, head2Name, null, seat2Tv, seat2TvCopy, head2Pb, head2State, head2Head, head2Card, duel2Iv, duel2Tv);

                FrameLayout head3Root = binding.head3Root;
                RefreshView head3Name = binding.head3Name;
                RefreshView seat3Tv = binding.seat3Tv;
                RefreshView seat3TvCopy = binding.seat3Tv;
                CustomCircularProgress head3Pb = binding.head3Pb;
                AppCompatImageView head3State = binding.head3State;
                CircleImageView head3Head = binding.head3Head;
                AppCompatImageView head3Card = binding.head3Card;
                AppCompatImageView duel3Iv = binding.duel3Iv;
                RefreshView duel3Tv = binding.duel3Tv;
                bindSeat(3, 0, item, head3Root, head3Name, null, seat3Tv, seat3TvCopy, head3Pb, head3State, head3Head, head3Card, duel3Iv, duel3Tv);

                FrameLayout head4Root = binding.head4Root;
                RefreshView head4Name = binding.head4Name;
                // Slots 4 and 8 have a separate seat frame, which is passed as seatRoot while
                // seat4Tv carries the label text and colour.
                FrameLayout seat4Root = binding.seat4Root;
                RefreshView seat4Tv = binding.seat4Tv;
                CustomCircularProgress head4Pb = binding.head4Pb;
                AppCompatImageView head4State = binding.head4State;
                CircleImageView head4Head = binding.head4Head;
                AppCompatImageView head4Card = binding.head4Card;
                AppCompatImageView duel4Iv = binding.duel4Iv;
                RefreshView duel4Tv = binding.duel4Tv;
                bindSeat(4, 0, item, head4Root, head4Name, null, seat4Root, seat4Tv, head4Pb, head4State, head4Head, head4Card, duel4Iv, duel4Tv);

                FrameLayout head5Root = binding.head5Root;
                RefreshView head5Name = binding.head5Name;
                RefreshView seat5Tv = binding.seat5Tv;
                RefreshView seat5TvCopy = binding.seat5Tv;
                CustomCircularProgress head5Pb = binding.head5Pb;
                AppCompatImageView head5State = binding.head5State;
                CircleImageView head5Head = binding.head5Head;
                AppCompatImageView head5Card = binding.head5Card;
                AppCompatImageView duel5Iv = binding.duel5Iv;
                RefreshView duel5Tv = binding.duel5Tv;
                bindSeat(5, 0, item, head5Root, head5Name, null, seat5Tv, seat5TvCopy, head5Pb, head5State, head5Head, head5Card, duel5Iv, duel5Tv);

                FrameLayout head6Root = binding.head6Root;
                RefreshView head6Name = binding.head6Name;
                RefreshView seat6Tv = binding.seat6Tv;
                RefreshView seat6TvCopy = binding.seat6Tv;
                CustomCircularProgress head6Pb = binding.head6Pb;
                AppCompatImageView head6State = binding.head6State;
                CircleImageView head6Head = binding.head6Head;
                AppCompatImageView head6Card = binding.head6Card;
                AppCompatImageView duel6Iv = binding.duel6Iv;
                RefreshView duel6Tv = binding.duel6Tv;
                bindSeat(6, 0, item, head6Root, head6Name, null, seat6Tv, seat6TvCopy, head6Pb, head6State, head6Head, head6Card, duel6Iv, duel6Tv);

                FrameLayout head7Root = binding.head7Root;
                RefreshView head7Name = binding.head7Name;
                RefreshView seat7Tv = binding.seat7Tv;
                RefreshView seat7TvCopy = binding.seat7Tv;
                CustomCircularProgress head7Pb = binding.head7Pb;
                AppCompatImageView head7State = binding.head7State;
                CircleImageView head7Head = binding.head7Head;
                AppCompatImageView head7Card = binding.head7Card;
                AppCompatImageView duel7Iv = binding.duel7Iv;
                RefreshView duel7Tv = binding.duel7Tv;
                bindSeat(7, 0, item, head7Root, head7Name, null, seat7Tv, seat7TvCopy, head7Pb, head7State, head7Head, head7Card, duel7Iv, duel7Tv);

                FrameLayout head8Root = binding.head8Root;
                RefreshView head8Name = binding.head8Name;
                FrameLayout seat8Root = binding.seat8Root;
                RefreshView seat8Tv = binding.seat8Tv;
                CustomCircularProgress head8Pb = binding.head8Pb;
                AppCompatImageView head8State = binding.head8State;
                CircleImageView head8Head = binding.head8Head;
                AppCompatImageView head8Card = binding.head8Card;
                AppCompatImageView duel8Iv = binding.duel8Iv;
                RefreshView duel8Tv = binding.duel8Tv;
                bindSeat(8, 0, item, head8Root, head8Name, null, seat8Root, seat8Tv, head8Pb, head8State, head8Head, head8Card, duel8Iv, duel8Tv);
                break;
            // Six-seat room: slots 4 and 8 are hidden, and the rest are renumbered so slots 1 to 3
            // show seats 1P to 3P and slots 5 to 7 show seats 4P to 6P.
            case 6:
                FrameLayout head1Root01 = binding.head1Root;
                RefreshView head1Name01 = binding.head1Name;
                View head1NameZw01 = binding.head1NameZw;
                RefreshView seat1Tv01 = binding.seat1Tv;
                RefreshView seat1TvCopy01 = binding.seat1Tv;
                CustomCircularProgress head1Pb01 = binding.head1Pb;
                AppCompatImageView head1State01 = binding.head1State;
                CircleImageView head1Head01 = binding.head1Head;
                AppCompatImageView head1Card01 = binding.head1Card;
                AppCompatImageView duel1Iv01 = binding.duel1Iv;
                RefreshView duel1Tv01 = binding.duel1Tv;
                bindSeat(1, 0, item, head1Root01, head1Name01, head1NameZw01, seat1Tv01, seat1TvCopy01, head1Pb01, head1State01, head1Head01, head1Card01, duel1Iv01, duel1Tv01);

                FrameLayout head2Root01 = binding.head2Root;
                RefreshView head2Name01 = binding.head2Name;
                RefreshView seat2Tv01 = binding.seat2Tv;
                RefreshView seat2TvCopy01 = binding.seat2Tv;
                CustomCircularProgress head2Pb01 = binding.head2Pb;
                AppCompatImageView head2State01 = binding.head2State;
                CircleImageView head2Head01 = binding.head2Head;
                AppCompatImageView head2Card01 = binding.head2Card;
                AppCompatImageView duel2Iv01 = binding.duel2Iv;
                RefreshView duel2Tv01 = binding.duel2Tv;
                bindSeat(2, 0, item, head2Root01, head2Name01, null, seat2Tv01, seat2TvCopy01, head2Pb01, head2State01, head2Head01, head2Card01, duel2Iv01, duel2Tv01);

                FrameLayout head3Root01 = binding.head3Root;
                RefreshView head3Name01 = binding.head3Name;
                RefreshView seat3Tv01 = binding.seat3Tv;
                RefreshView seat3TvCopy01 = binding.seat3Tv;
                CustomCircularProgress head3Pb01 = binding.head3Pb;
                AppCompatImageView head3State01 = binding.head3State;
                CircleImageView head3Head01 = binding.head3Head;
                AppCompatImageView head3Card01 = binding.head3Card;
                AppCompatImageView duel3Iv01 = binding.duel3Iv;
                RefreshView duel3Tv01 = binding.duel3Tv;
                bindSeat(3, 0, item, head3Root01, head3Name01, null, seat3Tv01, seat3TvCopy01, head3Pb01, head3State01, head3Head01, head3Card01, duel3Iv01, duel3Tv01);

                FrameLayout head4Root01 = binding.head4Root;
                RefreshView head4Name01 = binding.head4Name;
                FrameLayout seat4Root01 = binding.seat4Root;
                RefreshView seat4Tv01 = binding.seat4Tv;
                CustomCircularProgress head4Pb01 = binding.head4Pb;
                AppCompatImageView head4State01 = binding.head4State;
                CircleImageView head4Head01 = binding.head4Head;
                AppCompatImageView head4Card01 = binding.head4Card;
                AppCompatImageView duel4Iv01 = binding.duel4Iv;
                RefreshView duel4Tv01 = binding.duel4Tv;
                // Slot 4 gets seat 0 and hide flag 8, so bindSeat takes its hide branch and never
                // asks DeviceBean for seat 0.
                bindSeat(0, 8, item, head4Root01, head4Name01, null, seat4Root01, seat4Tv01, head4Pb01, head4State01, head4Head01, head4Card01, duel4Iv01, duel4Tv01);

                FrameLayout head5Root01 = binding.head5Root;
                RefreshView head5Name01 = binding.head5Name;
                RefreshView seat5Tv01 = binding.seat5Tv;
                RefreshView seat5TvCopy01 = binding.seat5Tv;
                CustomCircularProgress head5Pb01 = binding.head5Pb;
                AppCompatImageView head5State01 = binding.head5State;
                CircleImageView head5Head01 = binding.head5Head;
                AppCompatImageView head5Card01 = binding.head5Card;
                AppCompatImageView duel5Iv01 = binding.duel5Iv;
                RefreshView duel5Tv01 = binding.duel5Tv;
                // Slot 5 shows seat 4, not seat 5: each visible slot after the hidden one is
                // shifted down by one, so the per-seat getters are only asked for seats 1 through
                // 6.
                bindSeat(4, 0, item, head5Root01, head5Name01, null, seat5Tv01, seat5TvCopy01, head5Pb01, head5State01, head5Head01, head5Card01, duel5Iv01, duel5Tv01);

                FrameLayout head6Root01 = binding.head6Root;
                RefreshView head6Name01 = binding.head6Name;
                RefreshView seat6Tv01 = binding.seat6Tv;
                RefreshView seat6TvCopy01 = binding.seat6Tv;
                CustomCircularProgress head6Pb01 = binding.head6Pb;
                AppCompatImageView head6State01 = binding.head6State;
                CircleImageView head6Head01 = binding.head6Head;
                AppCompatImageView head6Card01 = binding.head6Card;
                AppCompatImageView duel6Iv01 = binding.duel6Iv;
                RefreshView duel6Tv01 = binding.duel6Tv;
                bindSeat(5, 0, item, head6Root01, head6Name01, null, seat6Tv01, seat6TvCopy01, head6Pb01, head6State01, head6Head01, head6Card01, duel6Iv01, duel6Tv01);

                FrameLayout head7Root01 = binding.head7Root;
                RefreshView head7Name01 = binding.head7Name;
                RefreshView seat7Tv01 = binding.seat7Tv;
                RefreshView seat7TvCopy01 = binding.seat7Tv;
                CustomCircularProgress head7Pb01 = binding.head7Pb;
                AppCompatImageView head7State01 = binding.head7State;
                CircleImageView head7Head01 = binding.head7Head;
                AppCompatImageView head7Card01 = binding.head7Card;
                AppCompatImageView duel7Iv01 = binding.duel7Iv;
                RefreshView duel7Tv01 = binding.duel7Tv;
                bindSeat(6, 0, item, head7Root01, head7Name01, null, seat7Tv01, seat7TvCopy01, head7Pb01, head7State01, head7Head01, head7Card01, duel7Iv01, duel7Tv01);

                FrameLayout head8Root01 = binding.head8Root;
                RefreshView head8Name01 = binding.head8Name;
                FrameLayout seat8Root01 = binding.seat8Root;
                RefreshView seat8Tv01 = binding.seat8Tv;
                CustomCircularProgress head8Pb01 = binding.head8Pb;
                AppCompatImageView head8State01 = binding.head8State;
                CircleImageView head8Head01 = binding.head8Head;
                AppCompatImageView head8Card01 = binding.head8Card;
                AppCompatImageView duel8Iv01 = binding.duel8Iv;
                RefreshView duel8Tv01 = binding.duel8Tv;
                // Slot 8 is hidden the same way as slot 4, closing the six-seat layout.
                bindSeat(0, 8, item, head8Root01, head8Name01, null, seat8Root01, seat8Tv01, head8Pb01, head8State01, head8Head01, head8Card01, duel8Iv01, duel8Tv01);
                break;
            // Five-seat room: slots 1 to 3 are hidden and slots 4 to 8 show seats 1 to 5, so the
            // seat number is the slot number minus 3.
            case 5:
                FrameLayout head1Root02 = binding.head1Root;
                RefreshView head1Name02 = binding.head1Name;
                View head1NameZw02 = binding.head1NameZw;
                RefreshView seat1Tv02 = binding.seat1Tv;
                RefreshView seat1TvCopy02 = binding.seat1Tv;
                CustomCircularProgress head1Pb02 = binding.head1Pb;
                AppCompatImageView head1State02 = binding.head1State;
                CircleImageView head1Head02 = binding.head1Head;
                AppCompatImageView head1Card02 = binding.head1Card;
                AppCompatImageView duel1Iv02 = binding.duel1Iv;
                RefreshView duel1Tv02 = binding.duel1Tv;
                // Slot 1 still passes head1NameZw, so the hide branch also sets that view to GONE.
                bindSeat(0, 8, item, head1Root02, head1Name02, head1NameZw02, seat1Tv02, seat1TvCopy02, head1Pb02, head1State02, head1Head02, head1Card02, duel1Iv02, duel1Tv02);

                FrameLayout head2Root02 = binding.head2Root;
                RefreshView head2Name02 = binding.head2Name;
                RefreshView seat2Tv02 = binding.seat2Tv;
                RefreshView seat2TvCopy02 = binding.seat2Tv;
                CustomCircularProgress head2Pb02 = binding.head2Pb;
                AppCompatImageView head2State02 = binding.head2State;
                CircleImageView head2Head02 = binding.head2Head;
                AppCompatImageView head2Card02 = binding.head2Card;
                AppCompatImageView duel2Iv02 = binding.duel2Iv;
                RefreshView duel2Tv02 = binding.duel2Tv;
                bindSeat(0, 8, item, head2Root02, head2Name02, null, seat2Tv02, seat2TvCopy02, head2Pb02, head2State02, head2Head02, head2Card02, duel2Iv02, duel2Tv02);

                FrameLayout head3Root02 = binding.head3Root;
                RefreshView head3Name02 = binding.head3Name;
                RefreshView seat3Tv02 = binding.seat3Tv;
                RefreshView seat3TvCopy02 = binding.seat3Tv;
                CustomCircularProgress head3Pb02 = binding.head3Pb;
                AppCompatImageView head3State02 = binding.head3State;
                CircleImageView head3Head02 = binding.head3Head;
                AppCompatImageView head3Card02 = binding.head3Card;
                AppCompatImageView duel3Iv02 = binding.duel3Iv;
                RefreshView duel3Tv02 = binding.duel3Tv;
                bindSeat(0, 8, item, head3Root02, head3Name02, null, seat3Tv02, seat3TvCopy02, head3Pb02, head3State02, head3Head02, head3Card02, duel3Iv02, duel3Tv02);

                FrameLayout head4Root02 = binding.head4Root;
                RefreshView head4Name02 = binding.head4Name;
                FrameLayout seat4Root02 = binding.seat4Root;
                RefreshView seat4Tv02 = binding.seat4Tv;
                CustomCircularProgress head4Pb02 = binding.head4Pb;
                AppCompatImageView head4State02 = binding.head4State;
                CircleImageView head4Head02 = binding.head4Head;
                AppCompatImageView head4Card02 = binding.head4Card;
                AppCompatImageView duel4Iv02 = binding.duel4Iv;
                RefreshView duel4Tv02 = binding.duel4Tv;
                // First visible slot in this case; slot 4 reads seat 1's data and is labelled 1P,
                // and the following calls continue up to slot 8 as 5P.
                bindSeat(1, 0, item, head4Root02, head4Name02, null, seat4Root02, seat4Tv02, head4Pb02, head4State02, head4Head02, head4Card02, duel4Iv02, duel4Tv02);

                FrameLayout head5Root02 = binding.head5Root;
                RefreshView head5Name02 = binding.head5Name;
                RefreshView seat5Tv02 = binding.seat5Tv;
                RefreshView seat5TvCopy02 = binding.seat5Tv;
                CustomCircularProgress head5Pb02 = binding.head5Pb;
                AppCompatImageView head5State02 = binding.head5State;
                CircleImageView head5Head02 = binding.head5Head;
                AppCompatImageView head5Card02 = binding.head5Card;
                AppCompatImageView duel5Iv02 = binding.duel5Iv;
                RefreshView duel5Tv02 = binding.duel5Tv;
                bindSeat(2, 0, item, head5Root02, head5Name02, null, seat5Tv02, seat5TvCopy02, head5Pb02, head5State02, head5Head02, head5Card02, duel5Iv02, duel5Tv02);

                FrameLayout head6Root02 = binding.head6Root;
                RefreshView head6Name02 = binding.head6Name;
                RefreshView seat6Tv02 = binding.seat6Tv;
                RefreshView seat6TvCopy02 = binding.seat6Tv;
                CustomCircularProgress head6Pb02 = binding.head6Pb;
                AppCompatImageView head6State02 = binding.head6State;
                CircleImageView head6Head02 = binding.head6Head;
                AppCompatImageView head6Card02 = binding.head6Card;
                AppCompatImageView duel6Iv02 = binding.duel6Iv;
                RefreshView duel6Tv02 = binding.duel6Tv;
                bindSeat(3, 0, item, head6Root02, head6Name02, null, seat6Tv02, seat6TvCopy02, head6Pb02, head6State02, head6Head02, head6Card02, duel6Iv02, duel6Tv02);

                FrameLayout head7Root02 = binding.head7Root;
                RefreshView head7Name02 = binding.head7Name;
                RefreshView seat7Tv02 = binding.seat7Tv;
                RefreshView seat7TvCopy02 = binding.seat7Tv;
                CustomCircularProgress head7Pb02 = binding.head7Pb;
                AppCompatImageView head7State02 = binding.head7State;
                CircleImageView head7Head02 = binding.head7Head;
                AppCompatImageView head7Card02 = binding.head7Card;
                AppCompatImageView duel7Iv02 = binding.duel7Iv;
                RefreshView duel7Tv02 = binding.duel7Tv;
                bindSeat(4, 0, item, head7Root02, head7Name02, null, seat7Tv02, seat7TvCopy02, head7Pb02, head7State02, head7Head02, head7Card02, duel7Iv02, duel7Tv02);

                FrameLayout head8Root02 = binding.head8Root;
                RefreshView head8Name02 = binding.head8Name;
                FrameLayout seat8Root02 = binding.seat8Root;
                RefreshView seat8Tv02 = binding.seat8Tv;
                CustomCircularProgress head8Pb02 = binding.head8Pb;
                AppCompatImageView head8State02 = binding.head8State;
                CircleImageView head8Head02 = binding.head8Head;
                AppCompatImageView head8Card02 = binding.head8Card;
                AppCompatImageView duel8Iv02 = binding.duel8Iv;
                RefreshView duel8Tv02 = binding.duel8Tv;
                bindSeat(5, 0, item, head8Root02, head8Name02, null, seat8Root02, seat8Tv02, head8Pb02, head8State02, head8Head02, head8Card02, duel8Iv02, duel8Tv02);
                break;
            // Four-seat room uses a separate set of four view groups instead of the eight head
            // slots, with seats 1 to 4 in order and none hidden.
            case 4:
                FrameLayout four1HeadRoot = binding.four1HeadRoot;
                RefreshView four1Name = binding.four1Name;
                // four1 and four4 have their own seat frames passed as seatRoot, while four2 and
                // four3 pass their seat text view twice, as the eight-slot layout does for its
                // middle slots.
                FrameLayout four1SeatRoot = binding.four1SeatRoot;
                RefreshView four1SeatTv = binding.four1SeatTv;
                CustomCircularProgress four1Pb = binding.four1Pb;
                AppCompatImageView four1State = binding.four1State;
                CircleImageView four1Head = binding.four1Head;
                AppCompatImageView four1Card = binding.four1Card;
                AppCompatImageView four1DuelIv = binding.four1DuelIv;
                RefreshView four1DuelTv = binding.four1DuelTv;
                bindSeat(1, 0, item, four1HeadRoot, four1Name, null, four1SeatRoot, four1SeatTv, four1Pb, four1State, four1Head, four1Card, four1DuelIv, four1DuelTv);

                FrameLayout four2HeadRoot = binding.four2HeadRoot;
                RefreshView four2Name = binding.four2Name;
                RefreshView four2SeatTv = binding.four2SeatTv;
                RefreshView four2SeatTvCopy = binding.four2SeatTv;
                CustomCircularProgress four2Pb = binding.four2Pb;
                AppCompatImageView four2State = binding.four2State;
                CircleImageView four2Head = binding.four2Head;
                AppCompatImageView four2Card = binding.four2Card;
                AppCompatImageView four2DuelIv = binding.four2DuelIv;
                RefreshView four2DuelTv = binding.four2DuelTv;
                bindSeat(2, 0, item, four2HeadRoot, four2Name, null, four2SeatTv, four2SeatTvCopy, four2Pb, four2State, four2Head, four2Card, four2DuelIv, four2DuelTv);

                FrameLayout four3HeadRoot = binding.four3HeadRoot;
                RefreshView four3Name = binding.four3Name;
                RefreshView four3SeatTv = binding.four3SeatTv;
                RefreshView four3SeatTvCopy = binding.four3SeatTv;
                CustomCircularProgress four3Pb = binding.four3Pb;
                AppCompatImageView four3State = binding.four3State;
                CircleImageView four3Head = binding.four3Head;
                AppCompatImageView four3Card = binding.four3Card;
                AppCompatImageView four3DuelIv = binding.four3DuelIv;
                RefreshView four3DuelTv = binding.four3DuelTv;
                bindSeat(3, 0, item, four3HeadRoot, four3Name, null, four3SeatTv, four3SeatTvCopy, four3Pb, four3State, four3Head, four3Card, four3DuelIv, four3DuelTv);

                FrameLayout four4HeadRoot = binding.four4HeadRoot;
                RefreshView four4Name = binding.four4Name;
                FrameLayout four4SeatRoot = binding.four4SeatRoot;
                RefreshView four4SeatTv = binding.four4SeatTv;
                CustomCircularProgress four4Pb = binding.four4Pb;
                AppCompatImageView four4State = binding.four4State;
                CircleImageView four4Head = binding.four4Head;
                AppCompatImageView four4Card = binding.four4Card;
                AppCompatImageView four4DuelIv = binding.four4DuelIv;
                RefreshView four4DuelTv = binding.four4DuelTv;
                bindSeat(4, 0, item, four4HeadRoot, four4Name, null, four4SeatRoot, four4SeatTv, four4Pb, four4State, four4Head, four4Card, four4DuelIv, four4DuelTv);
                break;
            // Three-seat room: slots 1 to 4 and slot 8 are hidden, and slots 5, 6 and 7 show seats
            // 3, 2 and 1, so the numbering runs backwards across the visible slots.
            case 3:
                FrameLayout head1Root03 = binding.head1Root;
                RefreshView head1Name03 = binding.head1Name;
                View head1NameZw03 = binding.head1NameZw;
                RefreshView seat1Tv03 = binding.seat1Tv;
                RefreshView seat1TvCopy03 = binding.seat1Tv;
                CustomCircularProgress head1Pb03 = binding.head1Pb;
                AppCompatImageView head1State03 = binding.head1State;
                CircleImageView head1Head03 = binding.head1Head;
                AppCompatImageView head1Card03 = binding.head1Card;
                AppCompatImageView duel1Iv03 = binding.duel1Iv;
                RefreshView duel1Tv03 = binding.duel1Tv;
                // Slot 1 passes head1NameZw even while hidden, so that view is set to GONE
                // together with the rest of the slot.
                bindSeat(0, 8, item, head1Root03, head1Name03, head1NameZw03, seat1Tv03, seat1TvCopy03, head1Pb03, head1State03, head1Head03, head1Card03, duel1Iv03, duel1Tv03);

                FrameLayout head2Root03 = binding.head2Root;
                RefreshView head2Name03 = binding.head2Name;
                RefreshView seat2Tv03 = binding.seat2Tv;
                RefreshView seat2TvCopy03 = binding.seat2Tv;
                CustomCircularProgress head2Pb03 = binding.head2Pb;
                AppCompatImageView head2State03 = binding.head2State;
                CircleImageView head2Head03 = binding.head2Head;
                AppCompatImageView head2Card03 = binding.head2Card;
                AppCompatImageView duel2Iv03 = binding.duel2Iv;
                RefreshView duel2Tv03 = binding.duel2Tv;
                bindSeat(0, 8, item, head2Root03, head2Name03, null, seat2Tv03, seat2TvCopy03, head2Pb03, head2State03, head2Head03, head2Card03, duel2Iv03, duel2Tv03);

                FrameLayout head3Root03 = binding.head3Root;
                RefreshView head3Name03 = binding.head3Name;
                RefreshView seat3Tv03 = binding.seat3Tv;
                RefreshView seat3TvCopy03 = binding.seat3Tv;
                CustomCircularProgress head3Pb03 = binding.head3Pb;
                AppCompatImageView head3State03 = binding.head3State;
                CircleImageView head3Head03 = binding.head3Head;
                AppCompatImageView head3Card03 = binding.head3Card;
                AppCompatImageView duel3Iv03 = binding.duel3Iv;
                RefreshView duel3Tv03 = binding.duel3Tv;
                bindSeat(0, 8, item, head3Root03, head3Name03, null, seat3Tv03, seat3TvCopy03, head3Pb03, head3State03, head3Head03, head3Card03, duel3Iv03, duel3Tv03);

                FrameLayout head4Root03 = binding.head4Root;
                RefreshView head4Name03 = binding.head4Name;
                FrameLayout seat4Root03 = binding.seat4Root;
                RefreshView seat4Tv03 = binding.seat4Tv;
                CustomCircularProgress head4Pb03 = binding.head4Pb;
                AppCompatImageView head4State03 = binding.head4State;
                CircleImageView head4Head03 = binding.head4Head;
                AppCompatImageView head4Card03 = binding.head4Card;
                AppCompatImageView duel4Iv03 = binding.duel4Iv;
                RefreshView duel4Tv03 = binding.duel4Tv;
                bindSeat(0, 8, item, head4Root03, head4Name03, null, seat4Root03, seat4Tv03, head4Pb03, head4State03, head4Head03, head4Card03, duel4Iv03, duel4Tv03);

                FrameLayout head5Root03 = binding.head5Root;
                RefreshView head5Name03 = binding.head5Name;
                RefreshView seat5Tv03 = binding.seat5Tv;
                RefreshView seat5TvCopy03 = binding.seat5Tv;
                CustomCircularProgress head5Pb03 = binding.head5Pb;
                AppCompatImageView head5State03 = binding.head5State;
                CircleImageView head5Head03 = binding.head5Head;
                AppCompatImageView head5Card03 = binding.head5Card;
                AppCompatImageView duel5Iv03 = binding.duel5Iv;
                RefreshView duel5Tv03 = binding.duel5Tv;
                // Slot 5 reads seat 3's data and is labelled 3P; with the next two calls, seat 2
                // lands on slot 6 and seat 1 on slot 7.
                bindSeat(3, 0, item, head5Root03, head5Name03, null, seat5Tv03, seat5TvCopy03, head5Pb03, head5State03, head5Head03, head5Card03, duel5Iv03, duel5Tv03);

                FrameLayout head6Root03 = binding.head6Root;
                RefreshView head6Name03 = binding.head6Name;
                RefreshView seat6Tv03 = binding.seat6Tv;
                RefreshView seat6TvCopy03 = binding.seat6Tv;
                CustomCircularProgress head6Pb03 = binding.head6Pb;
                AppCompatImageView head6State03 = binding.head6State;
                CircleImageView head6Head03 = binding.head6Head;
                AppCompatImageView head6Card03 = binding.head6Card;
                AppCompatImageView duel6Iv03 = binding.duel6Iv;
                RefreshView duel6Tv03 = binding.duel6Tv;
                bindSeat(2, 0, item, head6Root03, head6Name03, null, seat6Tv03, seat6TvCopy03, head6Pb03, head6State03, head6Head03, head6Card03, duel6Iv03, duel6Tv03);

                FrameLayout head7Root03 = binding.head7Root;
                RefreshView head7Name03 = binding.head7Name;
                RefreshView seat7Tv03 = binding.seat7Tv;
                RefreshView seat7TvCopy03 = binding.seat7Tv;
                CustomCircularProgress head7Pb03 = binding.head7Pb;
                AppCompatImageView head7State03 = binding.head7State;
                CircleImageView head7Head03 = binding.head7Head;
                AppCompatImageView head7Card03 = binding.head7Card;
                AppCompatImageView duel7Iv03 = binding.duel7Iv;
                RefreshView duel7Tv03 = binding.duel7Tv;
                bindSeat(1, 0, item, head7Root03, head7Name03, null, seat7Tv03, seat7TvCopy03, head7Pb03, head7State03, head7Head03, head7Card03, duel7Iv03, duel7Tv03);

                FrameLayout head8Root03 = binding.head8Root;
                RefreshView head8Name03 = binding.head8Name;
                FrameLayout seat8Root03 = binding.seat8Root;
                RefreshView seat8Tv03 = binding.seat8Tv;
                CustomCircularProgress head8Pb03 = binding.head8Pb;
                AppCompatImageView head8State03 = binding.head8State;
                CircleImageView head8Head03 = binding.head8Head;
                AppCompatImageView head8Card03 = binding.head8Card;
                AppCompatImageView duel8Iv03 = binding.duel8Iv;
                RefreshView duel8Tv03 = binding.duel8Tv;
                // The last slot is hidden, leaving exactly three visible slots in this case.
                bindSeat(0, 8, item, head8Root03, head8Name03, null, seat8Root03, seat8Tv03, head8Pb03, head8State03, head8Head03, head8Card03, duel8Iv03, duel8Tv03);
                break;
        }
    }

    /**
     * Draws one seat slot. hideFlag is only compared with 0: any non-zero value hides the slot,
     * and bindItem always passes 8 with seat 0 for hidden slots. Otherwise seatIndex is both the
     * seat number given to DeviceBean's per-seat getters and the label text, so 3 is shown as
     * "3P". nameZw is optional and only its visibility is changed; seatRoot and seatTv may be the
     * same view.
     */
    public final void bindSeat(int seatIndex, int hideFlag, @NotNull DeviceBean item, @NotNull View headRoot, @NotNull RefreshView nickNameTv, @Nullable View nameZw, @NotNull View seatRoot, @NotNull RefreshView seatTv, @NotNull CustomCircularProgress pb, @NotNull AppCompatImageView stateIv, @NotNull CircleImageView headIv, @NotNull AppCompatImageView cardIv,
                               @NotNull AppCompatImageView duelIv, @NotNull RefreshView duelTv) {
        // Hidden slot: only visibility and the name background are reset; avatar, state and card
        // images and the progress ring keep their old contents, and no DeviceBean getter is
        // called, so seat 0 is never looked up.
        if (hideFlag != 0) {
            headRoot.setVisibility(View.GONE);
            nickNameTv.setVisibility(View.GONE);
            if (nameZw != null) {
                nameZw.setVisibility(View.GONE);
            }
            seatRoot.setVisibility(View.GONE);
            // Removes the green background the free-seat look may have set on this recycled view
            // during an earlier bind.
            nickNameTv.setBackgroundResource(0);
            duelIv.setVisibility(View.GONE);
            duelTv.setVisibility(View.GONE);
        } else if (item.getGameState(seatIndex) == 1 && item.getMacStatus(seatIndex) == 0 && item.getStatus(seatIndex) == 0) {
            //空闲
            if (TextUtils.isEmpty(item.getUserId(seatIndex))) {
                // This branch needs getGameState 1 with getMacStatus and getStatus both 0;
                // TextUtils.isEmpty treats both a null and an empty userId as an unoccupied seat.
                headRoot.setVisibility(View.VISIBLE);
                nickNameTv.setVisibility(View.VISIBLE);
                if (nameZw != null) {
                    nameZw.setVisibility(View.VISIBLE);
                }
                seatRoot.setVisibility(View.VISIBLE);
                duelIv.setVisibility(View.GONE);
                duelTv.setVisibility(View.GONE);
                // Free seats use the green label colour, which matches the green name background
                // set a few lines below.
                seatTv.setTextColorRes(R.color.color_66D36E);
                seatTv.setDisplayText(seatIndex + "P");
                nickNameTv.setBackgroundResource(R.drawable.bgr10_66d36e);
                nickNameTv.setTextColorRes(R.color.color_000000);
                // When showStatus is 1 the idle text is replaced by the admin_hide string; the
                // maintenance branch applies the same test to its own text.
                nickNameTv.setDisplayTextRes(item.showStatus == 1 ? R.string.admin_hide : R.string.game_idle);
                // Resource 0 clears any state or card icon left on this recycled view by a
                // previous occupant.
                stateIv.setImageResource(0);
                cardIv.setImageResource(0);
                // Free seats show a fixed seat drawable instead of a user avatar.
                ImageLoader.loadResource(headIv, R.drawable.home_seat);
                // Whether the ring appears here depends only on gameType, handled in
                // updateSeatProgress.
                updateSeatProgress(seatIndex, item, pb);
            } else {
                // An occupied seat is drawn as dueling when getDaraStatus returns 1 or 2; any
                // other value, including 0, gets the playing look.
                if (item.getDaraStatus(seatIndex) == 1 || item.getDaraStatus(seatIndex) == 2) {
                    //有人在决斗
                    headRoot.setVisibility(View.VISIBLE);
                    nickNameTv.setVisibility(View.VISIBLE);
                    if (nameZw != null) {
                        nameZw.setVisibility(View.VISIBLE);
                    }
                    seatRoot.setVisibility(View.VISIBLE);
                    duelIv.setVisibility(View.VISIBLE);
                    duelTv.setVisibility(View.VISIBLE);
                    // Both the duel image and the duel text become visible only in this look;
                    // every other branch sets them to GONE.
                    ImageLoader.loadResource(duelIv, R.drawable.home_seat_duel);
                    seatTv.setTextColorRes(R.color.color_CCFFFFFF);
                    seatTv.setDisplayText(seatIndex + "P");
                    // Background 0 removes any free-seat green, and the name switches to white
                    // text showing the seat's player nickname.
                    nickNameTv.setBackgroundResource(0);
                    nickNameTv.setTextColorRes(R.color.color_FFFFFF);
                    nickNameTv.setDisplayText(item.getUserNick(seatIndex));
                    // The state icon is set only for dueling seats; the playing, free and
                    // maintenance looks clear it.
                    ImageLoader.loadResource(stateIv, R.drawable.hom_head_tz);
                    // The card icon appears whenever getCardIdOther is non-zero, and a value of 0
                    // clears it.
                    if (item.getCardIdOther(seatIndex) == 0) {
                        cardIv.setImageResource(0);
                    } else {
                        ImageLoader.loadResource(cardIv, R.drawable.gm_eye2);
                    }
                    // The avatar URL comes from getUserImage for this seat, with ic_head given for
                    // both drawable arguments of loadUrlWithPlaceholder.
                    ImageLoader.loadUrlWithPlaceholder(headIv, item.getUserImage(seatIndex), R.drawable.ic_head, R.drawable.ic_head);
                    // Dueling seats never show the ring, whatever the game type; INVISIBLE rather
                    // than GONE keeps its space in the layout.
                    pb.setVisibility(View.INVISIBLE);
                } else {
                    //有人在玩
                    headRoot.setVisibility(View.VISIBLE);
                    nickNameTv.setVisibility(View.VISIBLE);
                    if (nameZw != null) {
                        nameZw.setVisibility(View.VISIBLE);
                    }
                    seatRoot.setVisibility(View.VISIBLE);
                    duelIv.setVisibility(View.GONE);
                    duelTv.setVisibility(View.GONE);
                    // Label and name styling match the duel look; the differences are no duel
                    // badge, a cleared state icon and a ring driven by updateSeatProgress.
                    seatTv.setTextColorRes(R.color.color_CCFFFFFF);
                    seatTv.setDisplayText(seatIndex + "P");
                    nickNameTv.setBackgroundResource(0);
                    nickNameTv.setTextColorRes(R.color.color_FFFFFF);
                    nickNameTv.setDisplayText(item.getUserNick(seatIndex));
                    stateIv.setImageResource(0);
                    // Same card rule as the duel look: non-zero getCardIdOther shows the icon, 0
                    // clears it.
                    if (item.getCardIdOther(seatIndex) == 0) {
                        cardIv.setImageResource(0);
                    } else {
                        ImageLoader.loadResource(cardIv, R.drawable.gm_eye2);
                    }
                    ImageLoader.loadUrlWithPlaceholder(headIv, item.getUserImage(seatIndex), R.drawable.ic_head, R.drawable.ic_head);
                    // For game types 1, 5 and 9 this shows the seat's progress; for other types
                    // the ring is hidden.
                    updateSeatProgress(seatIndex, item, pb);
                }
            }
        } else {
            //维护
            headRoot.setVisibility(View.VISIBLE);
            nickNameTv.setVisibility(View.VISIBLE);
            if (nameZw != null) {
                nameZw.setVisibility(View.VISIBLE);
            }
            seatRoot.setVisibility(View.VISIBLE);
            duelIv.setVisibility(View.GONE);
            duelTv.setVisibility(View.GONE);
            seatTv.setTextColorRes(R.color.color_CCFFFFFF);
            seatTv.setDisplayText(seatIndex + "P");
            nickNameTv.setBackgroundResource(0);
            // Uses its own text colour, distinct from the white of the occupied looks and the
            // black on the free-seat background.
            nickNameTv.setTextColorRes(R.color.color_99FFFFFF);
            // showStatus 1 shows admin_hide here too; otherwise the game_repair1 string is shown
            // in place of a nickname.
            nickNameTv.setDisplayTextRes(item.showStatus == 1 ? R.string.admin_hide : R.string.game_repair1);
            stateIv.setImageResource(0);
            // State and card images are cleared because this look never shows either, even if the
            // previous bind did.
            cardIv.setImageResource(0);
            // A fixed drawable replaces the avatar; no user image is loaded for seats in this
            // look.
            ImageLoader.loadResource(headIv, R.drawable.home_seat_wh);
            // The ring is hidden for this look whatever the game type, and, as in the duel look,
            // INVISIBLE keeps its space.
            pb.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the seat's ring only for game types 1, 5 and 9, passing getGameBr(seatIndex) through
     * unchanged as the progress value. Type 10 shares the mReward4 field with types 1 and 9 in
     * bindItem but falls into the default here, so its ring is hidden.
     */
    public final void updateSeatProgress(int seatIndex, DeviceBean item, CustomCircularProgress pb) {
        switch (item.gameType) {
            case 5:
                pb.setVisibility(View.VISIBLE);
                // Type 5 uses the color_FF4949 and color_0A0A0A pair, while types 1 and 9 pass
                // color_0A0A0A first and color_0CE11C second; only colours and visibility differ
                // between the cases.
                pb.setColorsAndProgress(R.color.color_FF4949, R.color.color_0A0A0A, item.getGameBr(seatIndex));
                break;
            case 1:
            case 9:
                pb.setVisibility(View.VISIBLE);
                pb.setColorsAndProgress(R.color.color_0A0A0A, R.color.color_0CE11C, item.getGameBr(seatIndex));
                break;
            default:
                // Any other game type hides the ring; INVISIBLE keeps its space in the layout,
                // unlike the GONE used for hidden slots.
                pb.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
