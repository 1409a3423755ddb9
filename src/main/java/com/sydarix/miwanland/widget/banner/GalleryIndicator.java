/*
 * Draws a row of count markers with the one at selection highlighted: point_style 0 draws bitmaps,
 * and any other style draws filled circles of radius in normalColor or selectedColor. Count,
 * spacing, radius and colours come from the GalleryIndicator attributes. Measurement derives the
 * size from radius, space and count unless the parent gives an exact size, and onDraw centres the
 * row horizontally. next and previous wrap around the ends, while setSeletion clamps.
 */
package com.sydarix.miwanland.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sydarix.miwanland.R;

public class GalleryIndicator extends View {

    public Paint paint;
    public int pointStyle = 0;
    public int count; //需要绘制几个点
    public int selection = 0; //被选中的点
    public float radius;// 点的半径
    public float space; //每个点的间距
    public int selectedColor, normalColor;
    public Bitmap normalBitmap;
    public Bitmap selectedBitmap;

    public GalleryIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryIndicator);
        // Style 0 reads no radius or colours, so radius stays 0, and the measured size then rests
        // on padding, spacing and the fixed extra pixels.
        pointStyle = typedArray.getInt(R.styleable.GalleryIndicator_point_style, 0);
        if (pointStyle == 0) {
            normalBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_empty);
            selectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_empty);
        } else {
            // The default of 3 is taken as pixels, not dp.
            radius = typedArray.getDimension(R.styleable.GalleryIndicator_point_radius, 3);
            selectedColor = typedArray.getColor(R.styleable.GalleryIndicator_point_seleted_color, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            normalColor = typedArray.getColor(R.styleable.GalleryIndicator_point_normal_color, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
        }
        // 取出数目
        this.count = typedArray.getInteger(R.styleable.GalleryIndicator_count, 0);
        // 距离
        this.space = typedArray.getDimension(R.styleable.GalleryIndicator_space, 8);
        // The TypedArray must be recycled after reading and is not used past this point.
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureHeight = measureHeight(heightMeasureSpec);
        int measureWidth = measureWidth(widthMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }


    public final int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // 半径
            float r = radius;
            // 高度 = 8r + 上下内边距 + 10
            result = (int) (r * 8 + getPaddingTop() + getPaddingBottom() + 10);
            // Example: radius 3 with no padding gives 3 × 8 + 10 = 34 px, which AT_MOST then caps
            // at specSize.
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    public final int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) { //如果是精确的宽
            result = specSize;
        } else {
            //计算控件宽度：圆的总宽度 + 圆之间间距的宽度
            float r = radius;
            //圆总宽度 = 2r + 2r + 2r +... = 2r * count + 1
            float allCircleWidth = 2 * r + 2 * r * (count - 1) + 1;
            // Example: radius 3, count 4, space 8: circles 6 + 18 + 1 = 25, gaps 8 × 3 = 24, width
            // 49 px plus padding.
            float itemMarginWidth = space * (count - 1);
            result = (int) (allCircleWidth + itemMarginWidth + getPaddingLeft() + getPaddingRight());
            if (specMode == MeasureSpec.AT_MOST) { //如果是最大宽度，比较按计算值和获取值，取最小值
                result = Math.min(result, specSize); //测量的宽度，最大不超过specSize
            }
        }
        return result;
    }

    public void next() {
        // Example: with count 3, selection 2 moves to 0.
        if (selection < count - 1) {
            selection = selection + 1;
        } else {
            selection = 0;
        }
        invalidate();
    }

    public void previous() {
        if (selection > 0) {
            selection = selection - 1;
        } else {
            // From the first marker, previous jumps to count - 1.
            selection = count - 1;
        }
        invalidate();
    }

    /**
     * @return 返回值 数量
     */
    public int getCount() {
        return count;
    }

    public int getSeletion() {
        return selection;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        // 控件的宽度
        float vWidth = this.getWidth();
        // 所有点的总宽度 = 单个圆的直径 * 个数 + 间距 * (个数 - 1)
        float allCircleWidth = radius * 2 * count + space * (count - 1);
        // 左边的marginLeft = (控件的显示的宽度 - 所有点的总宽度)/2
        float marginLeft = (vWidth - allCircleWidth) / 2;


        // Example: width 100, radius 3, count 4, space 8: the row is 24 + 24 = 48 wide, so
        // marginLeft is 26 and markers start 14 px apart, the second at x = 40 plus paddingLeft.
        for (int i = 0; i < count; i++) {
            // 每个点的x = paddingLeft + marginLeft + 直径*index + 每个点的间距*index ;
            float x = getPaddingLeft() + marginLeft + i * (radius + radius + space);
            // 左上角的y值
            float y = getPaddingTop();

            if (pointStyle == 0) {
                if (i == selection) {
                    canvas.drawBitmap(selectedBitmap, x, y, paint);
                } else {
                    canvas.drawBitmap(normalBitmap, x, y, paint);
                }
            } else {
                paint.setStyle(Paint.Style.FILL);// 设置实心
                // 判断是否为选中的内容
                if (i == selection) {
                    paint.setColor(selectedColor);// 使用选中的颜色
                } else {
                    paint.setColor(normalColor);
                }
                // Circles are centred vertically in the view, while bitmaps hang from the top
                // padding.
                canvas.drawCircle(x + radius, getHeight() / 2.0F, radius, paint);
            }
        }
    }

    /**
     * 设置数量
     */
    public void setCount(int count) {
        this.count = count;
        // A new count moves the highlight back to the first marker.
        selection = 0;
        invalidate();
    }

    public void setSeletion(int selection) {
        // Clamped to 0..count - 1; example: with count 5, selection 9 gives 4 and -2 gives 0.
        this.selection = Math.max(Math.min(selection, count - 1), 0);
        invalidate();
    }

}
