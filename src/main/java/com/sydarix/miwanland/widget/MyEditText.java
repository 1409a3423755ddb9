package com.sydarix.miwanland.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text of the app's forms, read and filled as plain strings.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text as typed, never null.
     */
    public String getTextString() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Replaces the text and puts the cursor after it.
     */
    public void setTextString(String text) {
        setText(text);
        setSelection(length());
    }
}
