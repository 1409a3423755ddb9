/*
 * Draws a ring: a full oval track in defaultColor with a progress arc over it in progressColor.
 * Both shapes are stroked with one paint whose width comes from ccpd_strokeWidth. onSizeChanged
 * fixes the oval bounds, the setters store colors or progress and invalidate, and onDraw reads the
 * stored fields on each pass.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

import com.sydarix.miwanland.R;

public class CustomCircularProgress extends View {

    public Paint paint;
    public RectF ovalBounds = new RectF();
    public float progress = 0.0f;
    public int progressColor;
    public int defaultColor;

    public CustomCircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCircularProgress);
        defaultColor = a.getColor(R.styleable.CustomCircularProgress_ccpd_defaultColor, 0);
        progressColor = a.getColor(R.styleable.CustomCircularProgress_ccpd_progressColor, 0);
        progress = a.getFloat(R.styleable.CustomCircularProgress_ccpd_progress, 0f);
        float strokeWidth = a.getDimension(R.styleable.CustomCircularProgress_ccpd_strokeWidth, 0);
        a.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    public void setColorsAndProgress(@ColorRes int defaultColorResId, @ColorRes int progressColorResId, float progress) {
        defaultColor = ContextCompat.getColor(getContext(), defaultColorResId);
        progressColor = ContextCompat.getColor(getContext(), progressColorResId);
        // Colors here are resource ids resolved through the context, unlike setDefaultColor and
        // setProgressColor, which take color ints. Progress is clamped, so 150 becomes 100 and -5
        // becomes 0.
        this.progress = Math.max(0, Math.min(100, progress)); // 确保进度在0到100之间
        invalidate(); // 重绘View来应用新的颜色和进度
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(defaultColor);
        canvas.drawOval(ovalBounds, paint);

        paint.setColor(progressColor);
        // Progress is a percentage, so 25 gives a 90 degree sweep. Starting at -90 puts the start
        // of the arc at 12 o'clock, and it runs clockwise to 3 o'clock.
        float sweepAngle = (progress / 100) * 360;
        canvas.drawArc(ovalBounds, -90, sweepAngle, false, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centered on the oval's outline, so insetting by the whole stroke width
        // keeps it inside the view; the width is truncated to whole pixels.
        int padding = (int) paint.getStrokeWidth();
        ovalBounds.set(padding, padding, w - padding, h - padding);
    }

    // 提供一个方法来设置默认颜色
    public void setDefaultColor(int color) {
        this.defaultColor = color;
        // onDraw sets the paint color before each shape, so the stored field, not this paint call,
        // decides what is drawn.
        paint.setColor(defaultColor); // 更新画笔颜色
        invalidate(); // 触发重绘
    }

    public void setProgress(@FloatRange(from = 0.0, to = 100.0) float progress) {
        this.progress = Math.max(0, Math.min(100, progress)); // 确保进度在0到100之间
        invalidate(); // 重绘View来应用新的进度
    }

    // 提供一个方法来设置进度颜色
    public void setProgressColor(int color) {
        this.progressColor = color;
        paint.setColor(progressColor); // 更新画笔颜色
        invalidate(); // 触发重绘
    }
}
