package app.wheel;

import com.sydarix.miwanland.widget.picker.wheelview.widget.WheelView;

/**
 * Scroll and selection callbacks of a WheelView. The int of the scrolling callbacks is the
 * scroll offset in px (onScrollingChanged) or the index the wheel settled on (onScrollingFinished);
 * onChanged gets the newly selected index.
 */
public interface WheelChangedListener {

    void onScrollingStarted(WheelView wheelView);

    void onScrollingChanged(WheelView wheelView, int offset);

    void onScrollingFinished(WheelView wheelView, int index);

    void onChanged(WheelView wheelView, int index);
}
