/*
 * Builds a centred text badge at construction time: each constructor calls init, which adds the
 * red rounded background and white text only when the layout or style supplied no background. A
 * background set in XML therefore keeps its own look and text colour.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Oval badge showing a count, e.g. unread messages: white text on red unless the layout gives it
 * a background.
 */
public class OvalTextView extends AppCompatTextView {

    public OvalTextView(Context context) {
        super(context);
        init();
    }

    public OvalTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OvalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getBackground() == null) {
            GradientDrawable oval = new GradientDrawable();
            oval.setColor(Color.RED);
            // The radius is a fixed 100 pixels and is not scaled by display density.
            oval.setCornerRadius(100f);
            setBackground(oval);
            setTextColor(Color.WHITE);
        }
        // Centring is applied even when the layout supplies its own background.
        setGravity(Gravity.CENTER);
    }

    /**
     * setTextValue and setValue both just set the text.
     */
    public void setTextValue(String value) {
        setText(value);
    }

    public void setValue(String value) {
        setText(value);
    }
}
