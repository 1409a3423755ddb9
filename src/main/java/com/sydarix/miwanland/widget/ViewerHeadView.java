/*
 * Shows up to three viewer avatars in an inflated layout. setViewerHead asks the bean for the room
 * users at positions 0, 1 and 2. For each one, it either hides the matching CircleImageView or
 * shows it and loads that user's image through ImageLoader, passing the head drawable for both
 * placeholder arguments.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.UserGameBaseBean;
import com.sydarix.miwanland.bean.game.UserGameBean;

public class ViewerHeadView extends FrameLayout {
    public CircleImageView head1;
    public CircleImageView head2;
    public CircleImageView head3;
    /**
     * Looked up here but given no text anywhere in this class.
     */
    public RefreshView viewerNum;

    public ViewerHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewerHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_game_viewer_head, this);
        viewerNum = view.findViewById(R.id.viewer_num);
        head1 = view.findViewById(R.id.viewer_head1);
        head2 = view.findViewById(R.id.viewer_head2);
        head3 = view.findViewById(R.id.viewer_head3);
    }

    public void setViewerHead(UserGameBaseBean bean) {
        // A null user at a position hides only that avatar; the others are handled independently.
        UserGameBean info1 = bean.getRoomUser(0);
        UserGameBean info2 = bean.getRoomUser(1);
        UserGameBean info3 = bean.getRoomUser(2);
        if (info1 == null) {
            // INVISIBLE, unlike GONE, keeps the slot's space in the layout.
            head1.setVisibility(INVISIBLE);
        } else {
            head1.setVisibility(VISIBLE);
            ImageLoader.loadUrlWithPlaceholder(head1, info1.userImage, R.drawable.ic_head, R.drawable.ic_head);
        }
        if (info2 == null) {
            head2.setVisibility(INVISIBLE);
        } else {
            head2.setVisibility(VISIBLE);
            ImageLoader.loadUrlWithPlaceholder(head2, info2.userImage, R.drawable.ic_head, R.drawable.ic_head);
        }
        if (info3 == null) {
            head3.setVisibility(INVISIBLE);
        } else {
            head3.setVisibility(VISIBLE);
            ImageLoader.loadUrlWithPlaceholder(head3, info3.userImage, R.drawable.ic_head, R.drawable.ic_head);
        }
    }
}
