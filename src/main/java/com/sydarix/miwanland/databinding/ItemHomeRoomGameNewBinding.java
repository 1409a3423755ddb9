/*
 * Collects typed references to the child views of the item_home_room_game_new layout so that
 * callers can use fields instead of repeated findViewById calls. Control enters through one of the
 * inflate overloads, which inflate the layout and pass the new root to bind, or through bind
 * directly when a view tree already exists. bind looks up each child ID in a fixed order and
 * throws at the first one it cannot find. When every lookup succeeds, bind passes all the found
 * views to the constructor, which only stores them. Every field is final, so a binding keeps
 * pointing at the one tree it was built from, and getRoot exposes that tree's root.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.CustomCircularProgress;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Implements ViewBinding, whose only required method here is getRoot; apart from that the class
 * has public final fields, a constructor that copies arguments into them, and three static
 * factories. Nothing in the class reads or changes the contents of the views it holds, so all
 * display logic sits with whoever holds the binding.
 */
public final class ItemHomeRoomGameNewBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed FrameLayout because bind casts the view it receives to
   * that class before calling the constructor. getRoot returns this same object, so this is the
   * view a caller adds to a container or hands back from an adapter or fragment.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * First of four coin-prefixed views: an AppCompatImageView, two RefreshView fields and a
   * LinearLayout container. A parallel set prefixed fourCoin appears further down with the same
   * types in the same order, so code that fills one set can mirror the other field by field.
   */
  @NonNull
  public final AppCompatImageView coinIv;

  @NonNull
  public final RefreshView coinName;

  /**
   * coinRoot is the only LinearLayout besides fourCoinRoot. The field type must match the class
   * the layout declares under coin_root, because bind casts the looked-up view to this type.
   */
  @NonNull
  public final LinearLayout coinRoot;

  @NonNull
  public final RefreshView coinTv;

  /**
   * duel1 through duel8 form pairs of an AppCompatImageView and a RefreshView with matching
   * numbers. No array or list groups them, so code that works by index has to map each number to
   * its pair itself, and adding a ninth pair means new fields, parameters, assignments and
   * lookups.
   */
  @NonNull
  public final AppCompatImageView duel1Iv;

  @NonNull
  public final RefreshView duel1Tv;

  @NonNull
  public final AppCompatImageView duel2Iv;

  @NonNull
  public final RefreshView duel2Tv;

  @NonNull
  public final AppCompatImageView duel3Iv;

  @NonNull
  public final RefreshView duel3Tv;

  @NonNull
  public final AppCompatImageView duel4Iv;

  @NonNull
  public final RefreshView duel4Tv;

  @NonNull
  public final AppCompatImageView duel5Iv;

  @NonNull
  public final RefreshView duel5Tv;

  @NonNull
  public final AppCompatImageView duel6Iv;

  @NonNull
  public final RefreshView duel6Tv;

  @NonNull
  public final AppCompatImageView duel7Iv;

  @NonNull
  public final RefreshView duel7Tv;

  @NonNull
  public final AppCompatImageView duel8Iv;

  @NonNull
  public final RefreshView duel8Tv;

  /**
   * The four1 group holds ten views: card and state images, a duel image and duel text, a
   * CircleImageView head with a FrameLayout head root, a name, a CustomCircularProgress, and a
   * seat root with seat text.
   */
  @NonNull
  public final AppCompatImageView four1Card;

  @NonNull
  public final AppCompatImageView four1DuelIv;

  @NonNull
  public final RefreshView four1DuelTv;

  @NonNull
  public final CircleImageView four1Head;

  @NonNull
  public final FrameLayout four1HeadRoot;

  @NonNull
  public final RefreshView four1Name;

  @NonNull
  public final CustomCircularProgress four1Pb;

  /**
   * Only four1 and four4 have a seat-root field. four2 and four3 carry seat text without one, so
   * code that toggles a seat container for each of the four slots has no handle for slots two and
   * three.
   */
  @NonNull
  public final FrameLayout four1SeatRoot;

  @NonNull
  public final RefreshView four1SeatTv;

  @NonNull
  public final AppCompatImageView four1State;

  /**
   * four2 follows the four1 pattern without the seat root: nine views, with four2SeatTv following
   * four2Pb directly in both the field list and the constructor parameters.
   */
  @NonNull
  public final AppCompatImageView four2Card;

  @NonNull
  public final AppCompatImageView four2DuelIv;

  @NonNull
  public final RefreshView four2DuelTv;

  @NonNull
  public final CircleImageView four2Head;

  @NonNull
  public final FrameLayout four2HeadRoot;

  @NonNull
  public final RefreshView four2Name;

  @NonNull
  public final CustomCircularProgress four2Pb;

  @NonNull
  public final RefreshView four2SeatTv;

  @NonNull
  public final AppCompatImageView four2State;

  /**
   * four3 has the same nine-view shape as four2, also without a seat-root field.
   */
  @NonNull
  public final AppCompatImageView four3Card;

  @NonNull
  public final AppCompatImageView four3DuelIv;

  @NonNull
  public final RefreshView four3DuelTv;

  @NonNull
  public final CircleImageView four3Head;

  @NonNull
  public final FrameLayout four3HeadRoot;

  @NonNull
  public final RefreshView four3Name;

  @NonNull
  public final CustomCircularProgress four3Pb;

  @NonNull
  public final RefreshView four3SeatTv;

  @NonNull
  public final AppCompatImageView four3State;

  /**
   * four4 matches four1 with all ten views, including four4SeatRoot.
   */
  @NonNull
  public final AppCompatImageView four4Card;

  @NonNull
  public final AppCompatImageView four4DuelIv;

  @NonNull
  public final RefreshView four4DuelTv;

  @NonNull
  public final CircleImageView four4Head;

  @NonNull
  public final FrameLayout four4HeadRoot;

  @NonNull
  public final RefreshView four4Name;

  @NonNull
  public final CustomCircularProgress four4Pb;

  @NonNull
  public final FrameLayout four4SeatRoot;

  @NonNull
  public final RefreshView four4SeatTv;

  @NonNull
  public final AppCompatImageView four4State;

  /**
   * Same four types and order as the coin group at the top: image, RefreshView, LinearLayout,
   * RefreshView.
   */
  @NonNull
  public final AppCompatImageView fourCoinIv;

  @NonNull
  public final RefreshView fourCoinName;

  @NonNull
  public final LinearLayout fourCoinRoot;

  @NonNull
  public final RefreshView fourCoinTv;

  /**
   * fourImage and ivImage are separate AppCompatImageView fields bound to the IDs four_image and
   * iv_image.
   */
  @NonNull
  public final AppCompatImageView fourImage;

  /**
   * fourRoot and otherRoot are the only two ConstraintLayout fields. bind finds every view, these
   * included, by searching from the root it was given, so the field list says nothing about which
   * container each view sits inside.
   */
  @NonNull
  public final ConstraintLayout fourRoot;

  /**
   * head1 has seven views, one more than each of head2 through head8; the extra one is
   * head1NameZw.
   */
  @NonNull
  public final AppCompatImageView head1Card;

  @NonNull
  public final CircleImageView head1Head;

  @NonNull
  public final RefreshView head1Name;

  /**
   * Held only as a plain View, so only View methods are available on it without a cast. It is the
   * only field with that type.
   */
  @NonNull
  public final View head1NameZw;

  @NonNull
  public final CustomCircularProgress head1Pb;

  @NonNull
  public final FrameLayout head1Root;

  @NonNull
  public final AppCompatImageView head1State;

  /**
   * head2 through head8 each hold six views in the same order: card, head, name, progress, root
   * and state. Their types are AppCompatImageView, CircleImageView, RefreshView,
   * CustomCircularProgress, FrameLayout and AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView head2Card;

  @NonNull
  public final CircleImageView head2Head;

  @NonNull
  public final RefreshView head2Name;

  @NonNull
  public final CustomCircularProgress head2Pb;

  @NonNull
  public final FrameLayout head2Root;

  @NonNull
  public final AppCompatImageView head2State;

  @NonNull
  public final AppCompatImageView head3Card;

  @NonNull
  public final CircleImageView head3Head;

  @NonNull
  public final RefreshView head3Name;

  @NonNull
  public final CustomCircularProgress head3Pb;

  @NonNull
  public final FrameLayout head3Root;

  @NonNull
  public final AppCompatImageView head3State;

  @NonNull
  public final AppCompatImageView head4Card;

  @NonNull
  public final CircleImageView head4Head;

  @NonNull
  public final RefreshView head4Name;

  @NonNull
  public final CustomCircularProgress head4Pb;

  @NonNull
  public final FrameLayout head4Root;

  @NonNull
  public final AppCompatImageView head4State;

  @NonNull
  public final AppCompatImageView head5Card;

  @NonNull
  public final CircleImageView head5Head;

  @NonNull
  public final RefreshView head5Name;

  @NonNull
  public final CustomCircularProgress head5Pb;

  @NonNull
  public final FrameLayout head5Root;

  @NonNull
  public final AppCompatImageView head5State;

  @NonNull
  public final AppCompatImageView head6Card;

  @NonNull
  public final CircleImageView head6Head;

  @NonNull
  public final RefreshView head6Name;

  @NonNull
  public final CustomCircularProgress head6Pb;

  @NonNull
  public final FrameLayout head6Root;

  @NonNull
  public final AppCompatImageView head6State;

  @NonNull
  public final AppCompatImageView head7Card;

  @NonNull
  public final CircleImageView head7Head;

  @NonNull
  public final RefreshView head7Name;

  @NonNull
  public final CustomCircularProgress head7Pb;

  @NonNull
  public final FrameLayout head7Root;

  @NonNull
  public final AppCompatImageView head7State;

  @NonNull
  public final AppCompatImageView head8Card;

  @NonNull
  public final CircleImageView head8Head;

  @NonNull
  public final RefreshView head8Name;

  @NonNull
  public final CustomCircularProgress head8Pb;

  @NonNull
  public final FrameLayout head8Root;

  @NonNull
  public final AppCompatImageView head8State;

  /**
   * Bound to iv_image; bind looks this up just before other_root.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Second ConstraintLayout container, bound to other_root and looked up from the same root as
   * every other view.
   */
  @NonNull
  public final ConstraintLayout otherRoot;

  /**
   * seat1Tv through seat8Tv are all RefreshView. Only seat4 and seat8 have a FrameLayout seat-root
   * field, so the other seats can only be changed through their text views.
   */
  @NonNull
  public final RefreshView seat1Tv;

  @NonNull
  public final RefreshView seat2Tv;

  @NonNull
  public final RefreshView seat3Tv;

  /**
   * One of only two seat containers, together with seat8Root, in the numbered seat set.
   */
  @NonNull
  public final FrameLayout seat4Root;

  @NonNull
  public final RefreshView seat4Tv;

  @NonNull
  public final RefreshView seat5Tv;

  @NonNull
  public final RefreshView seat6Tv;

  @NonNull
  public final RefreshView seat7Tv;

  @NonNull
  public final FrameLayout seat8Root;

  @NonNull
  public final RefreshView seat8Tv;

  /**
   * Last field, and the last ID bind checks. A layout that lacks only tv_reward still runs every
   * earlier lookup before failing.
   */
  @NonNull
  public final RefreshView tvReward;

  public ItemHomeRoomGameNewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView coinIv,
      @NonNull RefreshView coinName, @NonNull LinearLayout coinRoot, @NonNull RefreshView coinTv,
      @NonNull AppCompatImageView duel1Iv, @NonNull RefreshView duel1Tv,
      @NonNull AppCompatImageView duel2Iv, @NonNull RefreshView duel2Tv,
      @NonNull AppCompatImageView duel3Iv, @NonNull RefreshView duel3Tv,
      @NonNull AppCompatImageView duel4Iv, @NonNull RefreshView duel4Tv,
      @NonNull AppCompatImageView duel5Iv, @NonNull RefreshView duel5Tv,
      @NonNull AppCompatImageView duel6Iv, @NonNull RefreshView duel6Tv,
      @NonNull AppCompatImageView duel7Iv, @NonNull RefreshView duel7Tv,
      @NonNull AppCompatImageView duel8Iv, @NonNull RefreshView duel8Tv,
      @NonNull AppCompatImageView four1Card, @NonNull AppCompatImageView four1DuelIv,
      @NonNull RefreshView four1DuelTv, @NonNull CircleImageView four1Head,
      @NonNull FrameLayout four1HeadRoot, @NonNull RefreshView four1Name,
      @NonNull CustomCircularProgress four1Pb, @NonNull FrameLayout four1SeatRoot,
      @NonNull RefreshView four1SeatTv, @NonNull AppCompatImageView four1State,
      @NonNull AppCompatImageView four2Card, @NonNull AppCompatImageView four2DuelIv,
      @NonNull RefreshView four2DuelTv, @NonNull CircleImageView four2Head,
      @NonNull FrameLayout four2HeadRoot, @NonNull RefreshView four2Name,
      @NonNull CustomCircularProgress four2Pb, @NonNull RefreshView four2SeatTv,
      @NonNull AppCompatImageView four2State, @NonNull AppCompatImageView four3Card,
      @NonNull AppCompatImageView four3DuelIv, @NonNull RefreshView four3DuelTv,
      @NonNull CircleImageView four3Head, @NonNull FrameLayout four3HeadRoot,
      @NonNull RefreshView four3Name, @NonNull CustomCircularProgress four3Pb,
      @NonNull RefreshView four3SeatTv, @NonNull AppCompatImageView four3State,
      @NonNull AppCompatImageView four4Card, @NonNull AppCompatImageView four4DuelIv,
      @NonNull RefreshView four4DuelTv, @NonNull CircleImageView four4Head,
      @NonNull FrameLayout four4HeadRoot, @NonNull RefreshView four4Name,
      @NonNull CustomCircularProgress four4Pb, @NonNull FrameLayout four4SeatRoot,
      @NonNull RefreshView four4SeatTv, @NonNull AppCompatImageView four4State,
      @NonNull AppCompatImageView fourCoinIv, @NonNull RefreshView fourCoinName,
      @NonNull LinearLayout fourCoinRoot, @NonNull RefreshView fourCoinTv,
      @NonNull AppCompatImageView fourImage, @NonNull ConstraintLayout fourRoot,
      @NonNull AppCompatImageView head1Card, @NonNull CircleImageView head1Head,
      @NonNull RefreshView head1Name, @NonNull View head1NameZw,
      @NonNull CustomCircularProgress head1Pb, @NonNull FrameLayout head1Root,
      @NonNull AppCompatImageView head1State, @NonNull AppCompatImageView head2Card,
      @NonNull CircleImageView head2Head, @NonNull RefreshView head2Name,
      @NonNull CustomCircularProgress head2Pb, @NonNull FrameLayout head2Root,
      @NonNull AppCompatImageView head2State, @NonNull AppCompatImageView head3Card,
      @NonNull CircleImageView head3Head, @NonNull RefreshView head3Name,
      @NonNull CustomCircularProgress head3Pb, @NonNull FrameLayout head3Root,
      @NonNull AppCompatImageView head3State, @NonNull AppCompatImageView head4Card,
      @NonNull CircleImageView head4Head, @NonNull RefreshView head4Name,
      @NonNull CustomCircularProgress head4Pb, @NonNull FrameLayout head4Root,
      @NonNull AppCompatImageView head4State, @NonNull AppCompatImageView head5Card,
      @NonNull CircleImageView head5Head, @NonNull RefreshView head5Name,
      @NonNull CustomCircularProgress head5Pb, @NonNull FrameLayout head5Root,
      @NonNull AppCompatImageView head5State, @NonNull AppCompatImageView head6Card,
      @NonNull CircleImageView head6Head, @NonNull RefreshView head6Name,
      @NonNull CustomCircularProgress head6Pb, @NonNull FrameLayout head6Root,
      @NonNull AppCompatImageView head6State, @NonNull AppCompatImageView head7Card,
      @NonNull CircleImageView head7Head, @NonNull RefreshView head7Name,
      @NonNull CustomCircularProgress head7Pb, @NonNull FrameLayout head7Root,
      @NonNull AppCompatImageView head7State, @NonNull AppCompatImageView head8Card,
      @NonNull CircleImageView head8Head, @NonNull RefreshView head8Name,
      @NonNull CustomCircularProgress head8Pb, @NonNull FrameLayout head8Root,
      @NonNull AppCompatImageView head8State, @NonNull AppCompatImageView ivImage,
      @NonNull ConstraintLayout otherRoot, @NonNull RefreshView seat1Tv,
      @NonNull RefreshView seat2Tv, @NonNull RefreshView seat3Tv,
      @NonNull FrameLayout seat4Root, @NonNull RefreshView seat4Tv, @NonNull RefreshView seat5Tv,
      @NonNull RefreshView seat6Tv, @NonNull RefreshView seat7Tv, @NonNull FrameLayout seat8Root,
      @NonNull RefreshView seat8Tv, @NonNull RefreshView tvReward) {
    // Fields, parameters, assignments and bind's lookups all follow the alphabetical order of the
    // ID names. The call in bind passes arguments by position, and many neighbouring parameters
    // share a type, such as the run of RefreshView seat texts. Swapping two of them still compiles
    // and silently wires the wrong view to a field.
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.coinName = coinName;
    this.coinRoot = coinRoot;
    this.coinTv = coinTv;
    this.duel1Iv = duel1Iv;
    this.duel1Tv = duel1Tv;
    this.duel2Iv = duel2Iv;
    this.duel2Tv = duel2Tv;
    this.duel3Iv = duel3Iv;
    this.duel3Tv = duel3Tv;
    this.duel4Iv = duel4Iv;
    this.duel4Tv = duel4Tv;
    this.duel5Iv = duel5Iv;
    this.duel5Tv = duel5Tv;
    this.duel6Iv = duel6Iv;
    this.duel6Tv = duel6Tv;
    this.duel7Iv = duel7Iv;
    this.duel7Tv = duel7Tv;
    this.duel8Iv = duel8Iv;
    this.duel8Tv = duel8Tv;
    this.four1Card = four1Card;
    this.four1DuelIv = four1DuelIv;
    this.four1DuelTv = four1DuelTv;
    this.four1Head = four1Head;
    this.four1HeadRoot = four1HeadRoot;
    this.four1Name = four1Name;
    this.four1Pb = four1Pb;
    this.four1SeatRoot = four1SeatRoot;
    this.four1SeatTv = four1SeatTv;
    this.four1State = four1State;
    this.four2Card = four2Card;
    this.four2DuelIv = four2DuelIv;
    this.four2DuelTv = four2DuelTv;
    this.four2Head = four2Head;
    this.four2HeadRoot = four2HeadRoot;
    this.four2Name = four2Name;
    this.four2Pb = four2Pb;
    this.four2SeatTv = four2SeatTv;
    this.four2State = four2State;
    this.four3Card = four3Card;
    this.four3DuelIv = four3DuelIv;
    this.four3DuelTv = four3DuelTv;
    this.four3Head = four3Head;
    this.four3HeadRoot = four3HeadRoot;
    this.four3Name = four3Name;
    this.four3Pb = four3Pb;
    this.four3SeatTv = four3SeatTv;
    this.four3State = four3State;
    this.four4Card = four4Card;
    this.four4DuelIv = four4DuelIv;
    this.four4DuelTv = four4DuelTv;
    this.four4Head = four4Head;
    this.four4HeadRoot = four4HeadRoot;
    this.four4Name = four4Name;
    this.four4Pb = four4Pb;
    this.four4SeatRoot = four4SeatRoot;
    this.four4SeatTv = four4SeatTv;
    this.four4State = four4State;
    this.fourCoinIv = fourCoinIv;
    this.fourCoinName = fourCoinName;
    this.fourCoinRoot = fourCoinRoot;
    this.fourCoinTv = fourCoinTv;
    this.fourImage = fourImage;
    this.fourRoot = fourRoot;
    this.head1Card = head1Card;
    this.head1Head = head1Head;
    this.head1Name = head1Name;
    this.head1NameZw = head1NameZw;
    this.head1Pb = head1Pb;
    this.head1Root = head1Root;
    this.head1State = head1State;
    this.head2Card = head2Card;
    this.head2Head = head2Head;
    this.head2Name = head2Name;
    this.head2Pb = head2Pb;
    this.head2Root = head2Root;
    this.head2State = head2State;
    this.head3Card = head3Card;
    this.head3Head = head3Head;
    this.head3Name = head3Name;
    this.head3Pb = head3Pb;
    this.head3Root = head3Root;
    this.head3State = head3State;
    this.head4Card = head4Card;
    this.head4Head = head4Head;
    this.head4Name = head4Name;
    this.head4Pb = head4Pb;
    this.head4Root = head4Root;
    this.head4State = head4State;
    this.head5Card = head5Card;
    this.head5Head = head5Head;
    this.head5Name = head5Name;
    this.head5Pb = head5Pb;
    this.head5Root = head5Root;
    this.head5State = head5State;
    this.head6Card = head6Card;
    this.head6Head = head6Head;
    this.head6Name = head6Name;
    this.head6Pb = head6Pb;
    this.head6Root = head6Root;
    this.head6State = head6State;
    this.head7Card = head7Card;
    this.head7Head = head7Head;
    this.head7Name = head7Name;
    this.head7Pb = head7Pb;
    this.head7Root = head7Root;
    this.head7State = head7State;
    this.head8Card = head8Card;
    this.head8Head = head8Head;
    this.head8Name = head8Name;
    this.head8Pb = head8Pb;
    this.head8Root = head8Root;
    this.head8State = head8State;
    this.ivImage = ivImage;
    this.otherRoot = otherRoot;
    this.seat1Tv = seat1Tv;
    this.seat2Tv = seat2Tv;
    this.seat3Tv = seat3Tv;
    this.seat4Root = seat4Root;
    this.seat4Tv = seat4Tv;
    this.seat5Tv = seat5Tv;
    this.seat6Tv = seat6Tv;
    this.seat7Tv = seat7Tv;
    this.seat8Root = seat8Root;
    this.seat8Tv = seat8Tv;
    this.tvReward = tvReward;
  }

  /**
   * ViewBinding declares getRoot with a View return type. The covariant FrameLayout type here
   * returns the object stored at construction and saves callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout attributes are not resolved against
   * any container. This suits callers that add the view later and supply their own layout params.
   */
  @NonNull
  public static ItemHomeRoomGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument overload never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it directly. With attachToParent false, parent may be null and only influences how
   * layout params are built.
   */
  @NonNull
  public static ItemHomeRoomGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when the caller wants attachment. With a parent given,
    // the inflater still builds layout params from it, and with false it returns the inflated root
    // rather than the parent. bind needs that inflated root so its FrameLayout cast and child
    // lookups act on this layout.
    View root = inflater.inflate(R.layout.item_home_room_game_new, parent, false);
    // Attaching here gives the same tree as inflating with attachToRoot true, while root keeps
    // pointing at the new layout instead of at parent.
    if (attachToParent) {
      // addView appends root as the last child of parent, using the layout params assigned during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required child is missing, the exception is thrown
    // with root already added to parent and no binding returned.
    return bind(root);
  }

  /**
   * Builds a binding for a view tree that already exists, for example one inflated elsewhere.
   * rootView must be a FrameLayout and must contain every ID looked up below; a missing ID throws
   * NullPointerException and a wrong root class throws ClassCastException.
   */
  @NonNull
  public static ItemHomeRoomGameNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID still in id for the error below.
    int id;
    // The labeled block lets each failed lookup jump with break straight to the shared error code
    // after it, skipping the return. Java keeps labels and local variables in separate namespaces,
    // so the String named missingId after the block does not clash with this label.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view whose search just
      // failed, not the last one that succeeded.
      id = R.id.coin_iv;
      // findChildViewById is generic in its return type, so this assignment casts the found view
      // to the declared class. A view with the right ID but an incompatible class fails here with
      // ClassCastException, not with the missing-view message.
      AppCompatImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      // Null means no matching view was found under rootView. Every lookup in this method is
      // handled this way; none of the views is optional.
      if (coinIv == null) {
        break missingId;
      }

      id = R.id.coin_name;
      RefreshView coinName = ViewBindings.findChildViewById(rootView, id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.coin_root;
      LinearLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      RefreshView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      // The duel lookups alternate image then text for each number from one to eight. A layout
      // that lacks duel3_tv therefore fails only after duel3_iv has been found.
      id = R.id.duel1_iv;
      AppCompatImageView duel1Iv = ViewBindings.findChildViewById(rootView, id);
      if (duel1Iv == null) {
        break missingId;
      }

      id = R.id.duel1_tv;
      RefreshView duel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (duel1Tv == null) {
        break missingId;
      }

      id = R.id.duel2_iv;
      AppCompatImageView duel2Iv = ViewBindings.findChildViewById(rootView, id);
      if (duel2Iv == null) {
        break missingId;
      }

      id = R.id.duel2_tv;
      RefreshView duel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (duel2Tv == null) {
        break missingId;
      }

      id = R.id.duel3_iv;
      AppCompatImageView duel3Iv = ViewBindings.findChildViewById(rootView, id);
      if (duel3Iv == null) {
        break missingId;
      }

      id = R.id.duel3_tv;
      RefreshView duel3Tv = ViewBindings.findChildViewById(rootView, id);
      if (duel3Tv == null) {
        break missingId;
      }

      id = R.id.duel4_iv;
      AppCompatImageView duel4Iv = ViewBindings.findChildViewById(rootView, id);
      if (duel4Iv == null) {
        break missingId;
      }

      id = R.id.duel4_tv;
      RefreshView duel4Tv = ViewBindings.findChildViewById(rootView, id);
      if (duel4Tv == null) {
        break missingId;
      }

      id = R.id.duel5_iv;
      AppCompatImageView duel5Iv = ViewBindings.findChildViewById(rootView, id);
      if (duel5Iv == null) {
        break missingId;
      }

      id = R.id.duel5_tv;
      RefreshView duel5Tv = ViewBindings.findChildViewById(rootView, id);
      if (duel5Tv == null) {
        break missingId;
      }

      id = R.id.duel6_iv;
      AppCompatImageView duel6Iv = ViewBindings.findChildViewById(rootView, id);
      if (duel6Iv == null) {
        break missingId;
      }

      id = R.id.duel6_tv;
      RefreshView duel6Tv = ViewBindings.findChildViewById(rootView, id);
      if (duel6Tv == null) {
        break missingId;
      }

      id = R.id.duel7_iv;
      AppCompatImageView duel7Iv = ViewBindings.findChildViewById(rootView, id);
      if (duel7Iv == null) {
        break missingId;
      }

      id = R.id.duel7_tv;
      RefreshView duel7Tv = ViewBindings.findChildViewById(rootView, id);
      if (duel7Tv == null) {
        break missingId;
      }

      id = R.id.duel8_iv;
      AppCompatImageView duel8Iv = ViewBindings.findChildViewById(rootView, id);
      if (duel8Iv == null) {
        break missingId;
      }

      id = R.id.duel8_tv;
      RefreshView duel8Tv = ViewBindings.findChildViewById(rootView, id);
      if (duel8Tv == null) {
        break missingId;
      }

      // The four1 lookups run in the same alphabetical order as the fields: card, duel image, duel
      // text, head, head root, name, progress, seat root, seat text, state.
      id = R.id.four1_card;
      AppCompatImageView four1Card = ViewBindings.findChildViewById(rootView, id);
      if (four1Card == null) {
        break missingId;
      }

      id = R.id.four1_duel_iv;
      AppCompatImageView four1DuelIv = ViewBindings.findChildViewById(rootView, id);
      if (four1DuelIv == null) {
        break missingId;
      }

      id = R.id.four1_duel_tv;
      RefreshView four1DuelTv = ViewBindings.findChildViewById(rootView, id);
      if (four1DuelTv == null) {
        break missingId;
      }

      id = R.id.four1_head;
      CircleImageView four1Head = ViewBindings.findChildViewById(rootView, id);
      if (four1Head == null) {
        break missingId;
      }

      id = R.id.four1_head_root;
      FrameLayout four1HeadRoot = ViewBindings.findChildViewById(rootView, id);
      if (four1HeadRoot == null) {
        break missingId;
      }

      id = R.id.four1_name;
      RefreshView four1Name = ViewBindings.findChildViewById(rootView, id);
      if (four1Name == null) {
        break missingId;
      }

      id = R.id.four1_pb;
      CustomCircularProgress four1Pb = ViewBindings.findChildViewById(rootView, id);
      if (four1Pb == null) {
        break missingId;
      }

      // four1_seat_root is checked here, but there is no four2_seat_root or four3_seat_root
      // lookup. Views with those IDs in the layout would have no field until a field, constructor
      // parameter, assignment and lookup are all added.
      id = R.id.four1_seat_root;
      FrameLayout four1SeatRoot = ViewBindings.findChildViewById(rootView, id);
      if (four1SeatRoot == null) {
        break missingId;
      }

      id = R.id.four1_seat_tv;
      RefreshView four1SeatTv = ViewBindings.findChildViewById(rootView, id);
      if (four1SeatTv == null) {
        break missingId;
      }

      id = R.id.four1_state;
      AppCompatImageView four1State = ViewBindings.findChildViewById(rootView, id);
      if (four1State == null) {
        break missingId;
      }

      id = R.id.four2_card;
      AppCompatImageView four2Card = ViewBindings.findChildViewById(rootView, id);
      if (four2Card == null) {
        break missingId;
      }

      id = R.id.four2_duel_iv;
      AppCompatImageView four2DuelIv = ViewBindings.findChildViewById(rootView, id);
      if (four2DuelIv == null) {
        break missingId;
      }

      id = R.id.four2_duel_tv;
      RefreshView four2DuelTv = ViewBindings.findChildViewById(rootView, id);
      if (four2DuelTv == null) {
        break missingId;
      }

      id = R.id.four2_head;
      CircleImageView four2Head = ViewBindings.findChildViewById(rootView, id);
      if (four2Head == null) {
        break missingId;
      }

      id = R.id.four2_head_root;
      FrameLayout four2HeadRoot = ViewBindings.findChildViewById(rootView, id);
      if (four2HeadRoot == null) {
        break missingId;
      }

      id = R.id.four2_name;
      RefreshView four2Name = ViewBindings.findChildViewById(rootView, id);
      if (four2Name == null) {
        break missingId;
      }

      id = R.id.four2_pb;
      CustomCircularProgress four2Pb = ViewBindings.findChildViewById(rootView, id);
      if (four2Pb == null) {
        break missingId;
      }

      // For four2 the seat-text lookup follows the progress lookup directly, since there is no
      // seat-root lookup between them.
      id = R.id.four2_seat_tv;
      RefreshView four2SeatTv = ViewBindings.findChildViewById(rootView, id);
      if (four2SeatTv == null) {
        break missingId;
      }

      id = R.id.four2_state;
      AppCompatImageView four2State = ViewBindings.findChildViewById(rootView, id);
      if (four2State == null) {
        break missingId;
      }

      id = R.id.four3_card;
      AppCompatImageView four3Card = ViewBindings.findChildViewById(rootView, id);
      if (four3Card == null) {
        break missingId;
      }

      id = R.id.four3_duel_iv;
      AppCompatImageView four3DuelIv = ViewBindings.findChildViewById(rootView, id);
      if (four3DuelIv == null) {
        break missingId;
      }

      id = R.id.four3_duel_tv;
      RefreshView four3DuelTv = ViewBindings.findChildViewById(rootView, id);
      if (four3DuelTv == null) {
        break missingId;
      }

      id = R.id.four3_head;
      CircleImageView four3Head = ViewBindings.findChildViewById(rootView, id);
      if (four3Head == null) {
        break missingId;
      }

      id = R.id.four3_head_root;
      FrameLayout four3HeadRoot = ViewBindings.findChildViewById(rootView, id);
      if (four3HeadRoot == null) {
        break missingId;
      }

      id = R.id.four3_name;
      RefreshView four3Name = ViewBindings.findChildViewById(rootView, id);
      if (four3Name == null) {
        break missingId;
      }

      id = R.id.four3_pb;
      CustomCircularProgress four3Pb = ViewBindings.findChildViewById(rootView, id);
      if (four3Pb == null) {
        break missingId;
      }

      id = R.id.four3_seat_tv;
      RefreshView four3SeatTv = ViewBindings.findChildViewById(rootView, id);
      if (four3SeatTv == null) {
        break missingId;
      }

      id = R.id.four3_state;
      AppCompatImageView four3State = ViewBindings.findChildViewById(rootView, id);
      if (four3State == null) {
        break missingId;
      }

      id = R.id.four4_card;
      AppCompatImageView four4Card = ViewBindings.findChildViewById(rootView, id);
      if (four4Card == null) {
        break missingId;
      }

      id = R.id.four4_duel_iv;
      AppCompatImageView four4DuelIv = ViewBindings.findChildViewById(rootView, id);
      if (four4DuelIv == null) {
        break missingId;
      }

      id = R.id.four4_duel_tv;
      RefreshView four4DuelTv = ViewBindings.findChildViewById(rootView, id);
      if (four4DuelTv == null) {
        break missingId;
      }

      id = R.id.four4_head;
      CircleImageView four4Head = ViewBindings.findChildViewById(rootView, id);
      if (four4Head == null) {
        break missingId;
      }

      id = R.id.four4_head_root;
      FrameLayout four4HeadRoot = ViewBindings.findChildViewById(rootView, id);
      if (four4HeadRoot == null) {
        break missingId;
      }

      id = R.id.four4_name;
      RefreshView four4Name = ViewBindings.findChildViewById(rootView, id);
      if (four4Name == null) {
        break missingId;
      }

      id = R.id.four4_pb;
      CustomCircularProgress four4Pb = ViewBindings.findChildViewById(rootView, id);
      if (four4Pb == null) {
        break missingId;
      }

      // four4 is the second and last four-prefixed group with a seat-root lookup.
      id = R.id.four4_seat_root;
      FrameLayout four4SeatRoot = ViewBindings.findChildViewById(rootView, id);
      if (four4SeatRoot == null) {
        break missingId;
      }

      id = R.id.four4_seat_tv;
      RefreshView four4SeatTv = ViewBindings.findChildViewById(rootView, id);
      if (four4SeatTv == null) {
        break missingId;
      }

      id = R.id.four4_state;
      AppCompatImageView four4State = ViewBindings.findChildViewById(rootView, id);
      if (four4State == null) {
        break missingId;
      }

      // The fourCoin lookups repeat the coin lookups with the same types: image, RefreshView,
      // LinearLayout, RefreshView.
      id = R.id.four_coin_iv;
      AppCompatImageView fourCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (fourCoinIv == null) {
        break missingId;
      }

      id = R.id.four_coin_name;
      RefreshView fourCoinName = ViewBindings.findChildViewById(rootView, id);
      if (fourCoinName == null) {
        break missingId;
      }

      id = R.id.four_coin_root;
      LinearLayout fourCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (fourCoinRoot == null) {
        break missingId;
      }

      id = R.id.four_coin_tv;
      RefreshView fourCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (fourCoinTv == null) {
        break missingId;
      }

      id = R.id.four_image;
      AppCompatImageView fourImage = ViewBindings.findChildViewById(rootView, id);
      if (fourImage == null) {
        break missingId;
      }

      // four_root is checked after all the four1 to four4 and fourCoin views, yet it is searched
      // from rootView like them. The order of lookups follows ID names, not which view contains
      // which.
      id = R.id.four_root;
      ConstraintLayout fourRoot = ViewBindings.findChildViewById(rootView, id);
      if (fourRoot == null) {
        break missingId;
      }

      // head1 is checked in alphabetical order, so head1_name_zw falls between head1_name and
      // head1_pb.
      id = R.id.head1_card;
      AppCompatImageView head1Card = ViewBindings.findChildViewById(rootView, id);
      if (head1Card == null) {
        break missingId;
      }

      id = R.id.head1_head;
      CircleImageView head1Head = ViewBindings.findChildViewById(rootView, id);
      if (head1Head == null) {
        break missingId;
      }

      id = R.id.head1_name;
      RefreshView head1Name = ViewBindings.findChildViewById(rootView, id);
      if (head1Name == null) {
        break missingId;
      }

      // Retrieved as a plain View, so a view of any class under this ID passes the cast. This is
      // the only lookup without a narrower type.
      id = R.id.head1_name_zw;
      View head1NameZw = ViewBindings.findChildViewById(rootView, id);
      if (head1NameZw == null) {
        break missingId;
      }

      id = R.id.head1_pb;
      CustomCircularProgress head1Pb = ViewBindings.findChildViewById(rootView, id);
      if (head1Pb == null) {
        break missingId;
      }

      id = R.id.head1_root;
      FrameLayout head1Root = ViewBindings.findChildViewById(rootView, id);
      if (head1Root == null) {
        break missingId;
      }

      id = R.id.head1_state;
      AppCompatImageView head1State = ViewBindings.findChildViewById(rootView, id);
      if (head1State == null) {
        break missingId;
      }

      // From head2 on, each head group has six lookups with no name_zw entry. A missing view in
      // one of them fails only after every earlier group has passed.
      id = R.id.head2_card;
      AppCompatImageView head2Card = ViewBindings.findChildViewById(rootView, id);
      if (head2Card == null) {
        break missingId;
      }

      id = R.id.head2_head;
      CircleImageView head2Head = ViewBindings.findChildViewById(rootView, id);
      if (head2Head == null) {
        break missingId;
      }

      id = R.id.head2_name;
      RefreshView head2Name = ViewBindings.findChildViewById(rootView, id);
      if (head2Name == null) {
        break missingId;
      }

      id = R.id.head2_pb;
      CustomCircularProgress head2Pb = ViewBindings.findChildViewById(rootView, id);
      if (head2Pb == null) {
        break missingId;
      }

      id = R.id.head2_root;
      FrameLayout head2Root = ViewBindings.findChildViewById(rootView, id);
      if (head2Root == null) {
        break missingId;
      }

      id = R.id.head2_state;
      AppCompatImageView head2State = ViewBindings.findChildViewById(rootView, id);
      if (head2State == null) {
        break missingId;
      }

      id = R.id.head3_card;
      AppCompatImageView head3Card = ViewBindings.findChildViewById(rootView, id);
      if (head3Card == null) {
        break missingId;
      }

      id = R.id.head3_head;
      CircleImageView head3Head = ViewBindings.findChildViewById(rootView, id);
      if (head3Head == null) {
        break missingId;
      }

      id = R.id.head3_name;
      RefreshView head3Name = ViewBindings.findChildViewById(rootView, id);
      if (head3Name == null) {
        break missingId;
      }

      id = R.id.head3_pb;
      CustomCircularProgress head3Pb = ViewBindings.findChildViewById(rootView, id);
      if (head3Pb == null) {
        break missingId;
      }

      id = R.id.head3_root;
      FrameLayout head3Root = ViewBindings.findChildViewById(rootView, id);
      if (head3Root == null) {
        break missingId;
      }

      id = R.id.head3_state;
      AppCompatImageView head3State = ViewBindings.findChildViewById(rootView, id);
      if (head3State == null) {
        break missingId;
      }

      id = R.id.head4_card;
      AppCompatImageView head4Card = ViewBindings.findChildViewById(rootView, id);
      if (head4Card == null) {
        break missingId;
      }

      id = R.id.head4_head;
      CircleImageView head4Head = ViewBindings.findChildViewById(rootView, id);
      if (head4Head == null) {
        break missingId;
      }

      id = R.id.head4_name;
      RefreshView head4Name = ViewBindings.findChildViewById(rootView, id);
      if (head4Name == null) {
        break missingId;
      }

      id = R.id.head4_pb;
      CustomCircularProgress head4Pb = ViewBindings.findChildViewById(rootView, id);
      if (head4Pb == null) {
        break missingId;
      }

      id = R.id.head4_root;
      FrameLayout head4Root = ViewBindings.findChildViewById(rootView, id);
      if (head4Root == null) {
        break missingId;
      }

      id = R.id.head4_state;
      AppCompatImageView head4State = ViewBindings.findChildViewById(rootView, id);
      if (head4State == null) {
        break missingId;
      }

      id = R.id.head5_card;
      AppCompatImageView head5Card = ViewBindings.findChildViewById(rootView, id);
      if (head5Card == null) {
        break missingId;
      }

      id = R.id.head5_head;
      CircleImageView head5Head = ViewBindings.findChildViewById(rootView, id);
      if (head5Head == null) {
        break missingId;
      }

      id = R.id.head5_name;
      RefreshView head5Name = ViewBindings.findChildViewById(rootView, id);
      if (head5Name == null) {
        break missingId;
      }

      id = R.id.head5_pb;
      CustomCircularProgress head5Pb = ViewBindings.findChildViewById(rootView, id);
      if (head5Pb == null) {
        break missingId;
      }

      id = R.id.head5_root;
      FrameLayout head5Root = ViewBindings.findChildViewById(rootView, id);
      if (head5Root == null) {
        break missingId;
      }

      id = R.id.head5_state;
      AppCompatImageView head5State = ViewBindings.findChildViewById(rootView, id);
      if (head5State == null) {
        break missingId;
      }

      id = R.id.head6_card;
      AppCompatImageView head6Card = ViewBindings.findChildViewById(rootView, id);
      if (head6Card == null) {
        break missingId;
      }

      id = R.id.head6_head;
      CircleImageView head6Head = ViewBindings.findChildViewById(rootView, id);
      if (head6Head == null) {
        break missingId;
      }

      id = R.id.head6_name;
      RefreshView head6Name = ViewBindings.findChildViewById(rootView, id);
      if (head6Name == null) {
        break missingId;
      }

      id = R.id.head6_pb;
      CustomCircularProgress head6Pb = ViewBindings.findChildViewById(rootView, id);
      if (head6Pb == null) {
        break missingId;
      }

      id = R.id.head6_root;
      FrameLayout head6Root = ViewBindings.findChildViewById(rootView, id);
      if (head6Root == null) {
        break missingId;
      }

      id = R.id.head6_state;
      AppCompatImageView head6State = ViewBindings.findChildViewById(rootView, id);
      if (head6State == null) {
        break missingId;
      }

      id = R.id.head7_card;
      AppCompatImageView head7Card = ViewBindings.findChildViewById(rootView, id);
      if (head7Card == null) {
        break missingId;
      }

      id = R.id.head7_head;
      CircleImageView head7Head = ViewBindings.findChildViewById(rootView, id);
      if (head7Head == null) {
        break missingId;
      }

      id = R.id.head7_name;
      RefreshView head7Name = ViewBindings.findChildViewById(rootView, id);
      if (head7Name == null) {
        break missingId;
      }

      id = R.id.head7_pb;
      CustomCircularProgress head7Pb = ViewBindings.findChildViewById(rootView, id);
      if (head7Pb == null) {
        break missingId;
      }

      id = R.id.head7_root;
      FrameLayout head7Root = ViewBindings.findChildViewById(rootView, id);
      if (head7Root == null) {
        break missingId;
      }

      id = R.id.head7_state;
      AppCompatImageView head7State = ViewBindings.findChildViewById(rootView, id);
      if (head7State == null) {
        break missingId;
      }

      // head8 is the last head group; a missing view here is found only after all earlier head
      // lookups have succeeded.
      id = R.id.head8_card;
      AppCompatImageView head8Card = ViewBindings.findChildViewById(rootView, id);
      if (head8Card == null) {
        break missingId;
      }

      id = R.id.head8_head;
      CircleImageView head8Head = ViewBindings.findChildViewById(rootView, id);
      if (head8Head == null) {
        break missingId;
      }

      id = R.id.head8_name;
      RefreshView head8Name = ViewBindings.findChildViewById(rootView, id);
      if (head8Name == null) {
        break missingId;
      }

      id = R.id.head8_pb;
      CustomCircularProgress head8Pb = ViewBindings.findChildViewById(rootView, id);
      if (head8Pb == null) {
        break missingId;
      }

      id = R.id.head8_root;
      FrameLayout head8Root = ViewBindings.findChildViewById(rootView, id);
      if (head8Root == null) {
        break missingId;
      }

      id = R.id.head8_state;
      AppCompatImageView head8State = ViewBindings.findChildViewById(rootView, id);
      if (head8State == null) {
        break missingId;
      }

      // iv_image and other_root come after all head groups because both IDs sort after the head
      // names.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // other_root must be a ConstraintLayout, matching the type of the otherRoot field.
      id = R.id.other_root;
      ConstraintLayout otherRoot = ViewBindings.findChildViewById(rootView, id);
      if (otherRoot == null) {
        break missingId;
      }

      // The seat lookups run from seat1_tv to seat8_tv, with seat4_root and seat8_root each placed
      // just before the matching seat text.
      id = R.id.seat1_tv;
      RefreshView seat1Tv = ViewBindings.findChildViewById(rootView, id);
      if (seat1Tv == null) {
        break missingId;
      }

      id = R.id.seat2_tv;
      RefreshView seat2Tv = ViewBindings.findChildViewById(rootView, id);
      if (seat2Tv == null) {
        break missingId;
      }

      id = R.id.seat3_tv;
      RefreshView seat3Tv = ViewBindings.findChildViewById(rootView, id);
      if (seat3Tv == null) {
        break missingId;
      }

      // Only seat4 and seat8 have a root lookup among the numbered seats.
      id = R.id.seat4_root;
      FrameLayout seat4Root = ViewBindings.findChildViewById(rootView, id);
      if (seat4Root == null) {
        break missingId;
      }

      id = R.id.seat4_tv;
      RefreshView seat4Tv = ViewBindings.findChildViewById(rootView, id);
      if (seat4Tv == null) {
        break missingId;
      }

      id = R.id.seat5_tv;
      RefreshView seat5Tv = ViewBindings.findChildViewById(rootView, id);
      if (seat5Tv == null) {
        break missingId;
      }

      id = R.id.seat6_tv;
      RefreshView seat6Tv = ViewBindings.findChildViewById(rootView, id);
      if (seat6Tv == null) {
        break missingId;
      }

      id = R.id.seat7_tv;
      RefreshView seat7Tv = ViewBindings.findChildViewById(rootView, id);
      if (seat7Tv == null) {
        break missingId;
      }

      id = R.id.seat8_root;
      FrameLayout seat8Root = ViewBindings.findChildViewById(rootView, id);
      if (seat8Root == null) {
        break missingId;
      }

      id = R.id.seat8_tv;
      RefreshView seat8Tv = ViewBindings.findChildViewById(rootView, id);
      if (seat8Tv == null) {
        break missingId;
      }

      // tv_reward is checked last. The error message only ever names the first missing ID, so a
      // layout missing several views reports just one per run.
      id = R.id.tv_reward;
      RefreshView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast of rootView
      // to FrameLayout happens only here, after all lookups, so a non-FrameLayout root that
      // contains every child fails with ClassCastException at this point.
      return new ItemHomeRoomGameNewBinding((FrameLayout) rootView, coinIv, coinName, coinRoot,
          coinTv, duel1Iv, duel1Tv, duel2Iv, duel2Tv, duel3Iv, duel3Tv, duel4Iv, duel4Tv, duel5Iv,
          duel5Tv, duel6Iv, duel6Tv, duel7Iv, duel7Tv, duel8Iv, duel8Tv, four1Card, four1DuelIv,
          four1DuelTv, four1Head, four1HeadRoot, four1Name, four1Pb, four1SeatRoot, four1SeatTv,
          four1State, four2Card, four2DuelIv, four2DuelTv, four2Head, four2HeadRoot, four2Name,
          four2Pb, four2SeatTv, four2State, four3Card, four3DuelIv, four3DuelTv, four3Head,
          four3HeadRoot, four3Name, four3Pb, four3SeatTv, four3State, four4Card, four4DuelIv,
          four4DuelTv, four4Head, four4HeadRoot, four4Name, four4Pb, four4SeatRoot, four4SeatTv,
          four4State, fourCoinIv, fourCoinName, fourCoinRoot, fourCoinTv, fourImage, fourRoot,
          head1Card, head1Head, head1Name, head1NameZw, head1Pb, head1Root, head1State, head2Card,
          head2Head, head2Name, head2Pb, head2Root, head2State, head3Card, head3Head, head3Name,
          head3Pb, head3Root, head3State, head4Card, head4Head, head4Name, head4Pb, head4Root,
          head4State, head5Card, head5Head, head5Name, head5Pb, head5Root, head5State, head6Card,
          head6Head, head6Name, head6Pb, head6Root, head6State, head7Card, head7Head, head7Name,
          head7Pb, head7Root, head7State, head8Card, head8Head, head8Name, head8Pb, head8Root,
          head8State, ivImage, otherRoot, seat1Tv, seat2Tv, seat3Tv, seat4Root, seat4Tv, seat5Tv,
          seat6Tv, seat7Tv, seat8Root, seat8Tv, tvReward);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form. For example, if seat4_root is absent, every lookup before it
    // succeeds, id still holds R.id.seat4_root, and the name returned ends in id/seat4_root.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that resource name to the fixed prefix. The result is a NullPointerException
    // whose message names the one missing view, even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
