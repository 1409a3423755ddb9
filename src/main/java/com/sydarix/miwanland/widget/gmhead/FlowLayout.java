/*
 * Wraps children in rows, and onMeasure and onLayout must apply the same wrap rule so that
 * measured size and placement agree. onMeasure sums each row's width and tallest child to report a
 * size. onLayout then walks the children again and places them against the view's actual right
 * edge. GONE children are skipped in both passes, and each setter triggers requestLayout so the
 * new setting takes effect.
 */
package com.sydarix.miwanland.widget.gmhead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Lays its children out left to right and starts a new line when a line is full: after
 * maxLineItemCount children, or when the next child would not fit the width. Spacings are in px.
 */
public class FlowLayout extends ViewGroup {
    private int maxLineItemCount = Integer.MAX_VALUE;
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLineItemCount(int count) {
        // Zero or a negative count means no per-line limit.
        maxLineItemCount = count > 0 ? count : Integer.MAX_VALUE;
        requestLayout();
    }

    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing wraps on width, and only maxLineItemCount can break
        // lines.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, lineCount = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured with the parent's own specs, so the padding is counted but
            // child margins are not.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Because of the lineCount > 0 guard, a child wider than the line still goes on a line
            // of its own rather than producing an empty line. Example: with maxWidth 300, spacing
            // 10 and 140px children, the second child makes 290 and fits, while the third would
            // make 440 and wraps.
            if (lineCount > 0 && (lineCount >= maxLineItemCount || lineWidth + horizontalSpacing + w > maxWidth)) {
                width = Math.max(width, lineWidth);
                height += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
                lineCount = 0;
            }
            // Spacing is added only between children, never before the first child of a line.
            lineWidth += (lineCount > 0 ? horizontalSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            lineCount++;
        }
        // The widest line plus horizontal padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, lineCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This is the same test as in onMeasure. x starts at the left padding, so comparing it
            // against maxRight matches comparing lineWidth against the inner width.
            if (lineCount > 0 && (lineCount >= maxLineItemCount || x + horizontalSpacing + w > maxRight)) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
                lineCount = 0;
            }
            if (lineCount > 0) {
                x += horizontalSpacing;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
            lineCount++;
        }
    }
}
