/*
 * Draws text with an optional custom font, rotation and outline. The options are read from XML
 * attributes. When an outline width is set, the constructor builds a second, detached TextView
 * whose paint strokes the glyph edges. onDraw paints that outline first and this view's filled
 * text over it. onLayout and onMeasure give the outline view the same bounds and text, and the
 * text, size, font and fake-bold setters forward to it. Most text setters end in updateText or
 * setTextIfChanged, which skip setText when the content is unchanged. The span helpers color a
 * keyword located with indexOf in a formatted resource string.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.sydarix.miwanland.R;

import app.account.LocaleUtils;

/**
 * @Description: 字体文件
 *          rev_typeface 字体，0:默认字体，1:DIN-Medium.ttf，2:ART.ttf，3:clash_vi_th.ttf
 *          rev_degree 旋转角度
 *          rev_strokeWidth 文字的 stroke 大小
 *          rev_strokeColor 文字的 stroke 颜色
 *          rev_strokeBold 文字stroke是否加粗
 */
public class RefreshView extends AppCompatTextView {

    /**
     * Read by getTypeFace: 1, 2 or 3 selects a file under fonts/, and any other value keeps the
     * default font.
     */
    public int typeface;   //字体
    /**
     * Rotation in degrees used by onDraw; any nonzero value also makes onMeasure set the measured
     * height equal to the measured width.
     */
    public int degree; //角度
    public int strokeColor;    //文字的 stroke 颜色
    /**
     * Pixel size read as a dimension; 0 means no outline view is built. The field is read only
     * when createStrokeView runs, so changing it later does not change an existing outline.
     */
    public float strokeWidth;  //文字的 stroke 大小
    @Nullable
    public TextView textView; //描边TextView，未设置描边宽度时为空
    /**
     * Default only; readAttributes overwrites it from the rev_strokeBold attribute.
     */
    public boolean strokeBold = false; //文字stroke是否加粗

    /**
     * This constructor runs neither readAttributes, createStrokeView nor applyTypeface, so
     * typeface, degree and strokeWidth stay 0 and textView stays null: no font, rotation or
     * outline.
     */
    public RefreshView(@NonNull Context context) {
        super(context);
    }

    public RefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must run before createStrokeView and applyTypeface, because both read the fields it
        // fills (strokeWidth, strokeColor, strokeBold, typeface).
        readAttributes(attrs);  //读取属性

        if (strokeWidth != 0) { //只有当设置了描边宽度时，才创建描边TextView
            createStrokeView(context,attrs,defStyleAttr);
        }
        // Runs after createStrokeView so the chosen font also reaches the outline view; in the
        // other order textView would still be null and the outline would keep the default font.
        applyTypeface();    //处理自定义字体
    }

    /**
     * @Description: 根据状态获取字体文件路径
     */
    private String getTypeFace(){
        // An empty path means no custom font; applyTypeface returns early on it.
        String path= "";
        if (typeface == 1) {
            path = "fonts/DIN-Medium.ttf";
        } else if (typeface == 2) {
            path = "fonts/ART.ttf";
        } else if (typeface == 3) {
            path = "fonts/clash_vi_th.ttf";
        }
        return path;
    }

    /**
     * The resource is resolved through LocaleUtils and goes through setTextIfChanged, so an empty
     * resolved string leaves the current text in place.
     */
    public void setTextRes(@StringRes int strRes) {
        setTextIfChanged(LocaleUtils.getString(strRes));
    }

    /**
     * @Description: 内容发生变化后更新
     */
    public void setTextIfChanged(CharSequence text) {
        // Null or empty text is ignored and the old text stays. The stroke view gets the new
        // text too.
        if (!TextUtils.isEmpty(text) && !TextUtils.equals(text, getText())) {
            setText(text);
            if (textView != null)
                textView.setText(text);
        }
    }

    /**
     * 优化省去set()引起控件自动刷新
     */
    public void applyTextColor(@ColorInt int color) {
        // Only the fill color changes; the outline view keeps the color it got from strokeColor.
        if (getCurrentTextColor() == color)
            return;
        setTextColor(color);
    }

    /**
     * 高亮关键字
     */
    public void highlightKeyword(int color, String keyword, int type) {
        // An empty keyword clears both views through updateText instead of formatting.
        if (TextUtils.isEmpty(keyword)) {
            setDisplayText("");
        } else {
            // type is a format string resource id. indexOf finds the first occurrence of the
            // keyword in the result: "Won %s coins" with keyword "50" gives "Won 50 coins", index
            // 4 and span 4..6. If the fixed text of the format holds the keyword earlier, that
            // copy is the one colored. color is a color resource id, resolved inside setColorSpan.
            String text = LocaleUtils.getStringFormatted(type, keyword);
            int index = text.indexOf(keyword);
            setColorSpan(index, index + keyword.length(), color, text);
        }
    }

    /**
     * 两端高亮字符
     */
    public void highlightTwoKeywords(int color1, String content1, int color2, String content2, int type) {
        // If either content is empty, both views are cleared rather than showing a half-formatted
        // string.
        if (TextUtils.isEmpty(content1) || TextUtils.isEmpty(content2)) {
            setDisplayText("");
        } else {
            String text = LocaleUtils.getStringFormatted(type, content1,content2);
            int index1 = text.indexOf(content1);
            int index2 = text.indexOf(content2);
            // Here the color resources are resolved before the call, because setTwoColorSpans
            // takes finished color ints, unlike setColorSpan.
            setTwoColorSpans(index1, index1 + content1.length(), ContextCompat.getColor(getContext(), color1), index2, index2 + content2.length(), ContextCompat.getColor(getContext(), color2), text);
        }
    }

    /**
     * 对决房间，取前两位字符显示
     */
    public void setDuelRoomPrefix(String prefix) {
        try {
            // Only the first two characters are formatted into R.string.duel_room: "AB1234" shows
            // "AB". Input shorter than two characters leaves the current text unchanged, and the
            // catch also swallows any formatting failure.
            if (!TextUtils.isEmpty(prefix) && prefix.length() >= 2) {
                setFormattedText(R.string.duel_room, prefix.substring(0, 2));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Both arguments count back from the end, and the span runs from text.length() - fromIndex to
     * text.length() - len. For a 10-character text, fromIndex 5 and len 2 color characters 5..8.
     * color is a color resource id. A reversed or out-of-range pair makes setSpan throw, and
     * setColorSpan then shows the plain text.
     */
    public void highlightRangeFromEnd(int fromIndex, int len, int color, String text) {
        setColorSpan(text.length() - fromIndex, text.length() - len, color, text);
    }

    /**
     * Null or empty text counts as 0.
     */
    public int getLength() {
        CharSequence string = getText();
        return TextUtils.isEmpty(string) ? 0 : string.length();
    }

    /**
     * 获取内容非空格式
     */
    public String getTextNull() {
        // Returns "" for null or empty text, so callers can use the result without a null check.
        CharSequence s=getText();
        return TextUtils.isEmpty(s) ? "" : s.toString();
    }

    /**
     * 高亮后缀字符
     */
    public void highlightTailChars(int tailCharLen, int color, String text) {
        // Colors the last tailCharLen characters: "Total 120" with tailCharLen 3 colors "120"
        // (6..9). A tailCharLen above the length gives a negative start, setSpan throws and plain
        // text is shown.
        setColorSpan(text.length() - tailCharLen, text.length(), color, text);
    }

    /**
     * Unlike setTextRes, an empty resolved string clears both views, because this goes through
     * updateText.
     */
    public void setDisplayTextRes(int strRes) {
        updateText(LocaleUtils.getString(strRes));
    }

    /**
     * 设置格式化文本
     */
    public void setFormattedText(int formatRes, Object... formatArgs) {
        // Formats through LocaleUtils and then uses updateText, so the outline view receives the
        // same string.
        updateText(LocaleUtils.getStringFormatted(formatRes, formatArgs));
    }

    /**
     * Every span helper ends here, so spans reach the fill view and the outline view through
     * updateText.
     */
    public void setDisplayText(CharSequence text) {
        updateText(text);
    }

    /**
     * 为内容指定位置的字体加粗
     */
    public void setBoldKeyword(int color, int text, String key) {
        // text is a format resource id and color a color resource id; the key found by indexOf
        // gets both the color and bold. If the key is not in the formatted string, index is -1,
        // setSpan throws, and the trace is printed while the old text stays. setColorSpan instead
        // falls back to plain text.
        try {
            String allText = LocaleUtils.getStringFormatted(text, key);
            int index = allText.indexOf(key);
            int endIndex = index + key.length();
            SpannableString spannableString = new SpannableString(allText);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)),
                    index, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setDisplayText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * color1 and color2 are already color ints, not resource ids. If either range is invalid,
     * setSpan throws and the catch shows the text with no span at all.
     */
    public void setTwoColorSpans(int fromStart1,int fromEnd1,int color1,int fromStart2,int fromEnd2,int color2,String text) {
        try {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(color1), fromStart1, fromEnd1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(color2), fromStart2, fromEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setDisplayText(spannableString);
        } catch (Exception e) {
            setDisplayText(text);
        }
    }

    /**
     * color is a color resource id resolved with ContextCompat. Any exception from resolving it or
     * from setSpan, such as a start of -1 from a keyword that was not found, falls back to the
     * plain text.
     */
    public void setColorSpan(int fromStart, int fromEnd, int color, String text) {
        try {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)), fromStart, fromEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setDisplayText(spannableString);
        } catch (Exception e) {
            setDisplayText(text);
        }
    }

    /**
     * 格式化指定位置语句，有数据替换并高亮，没有数据显示默认语句
     */
    public void setKeywordOrDefault(int color, int str, String key) {
        // With no key, the resource string is shown unformatted as the default wording.
        if (TextUtils.isEmpty(key)) {
            setDisplayText(LocaleUtils.getString(str));
            return;
        }
        String text = LocaleUtils.getStringFormatted(str, key);
        // This method has no try/catch, so a key missing from the formatted text gives index -1,
        // and the exception from setSpan reaches the caller.
        int index = text.indexOf(key);
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setDisplayText(s);
    }

    /**
     * 绘制描边TextView对象
     * 先绘制描边TextView，最终效果是描边在下，该view在后画上去
     */
    @Override
    public void onDraw(Canvas canvas) {

        //需要先绘制 stroke view
        if (textView != null && degree == 0) {
            // The outline is drawn first so the filled text from super.onDraw lands on top of it.
            // When rotated, it is drawn inside the rotation block below instead.
            textView.draw(canvas);
        }

        //处理并绘制旋转View
        if (degree == 0) {
            super.onDraw(canvas);
        } else {
            canvas.save();
            // Moves the origin by the compound left padding and extended top padding, then rotates
            // about the view center (half width, half height). The outline is drawn inside the
            // same saved state, so both layers turn together, and restore keeps the transform from
            // leaking into later drawing.
            canvas.translate(getCompoundPaddingLeft(),
                    getExtendedPaddingTop());
            canvas.rotate(degree, getWidth() / (float) 2, getHeight() / (float) 2);
            if (textView != null) {
                textView.draw(canvas);
            }
            super.onDraw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        //同步描边TextView的布局
        if (textView != null) {
            // The outline view takes the same box as this view so its glyph edges sit exactly
            // under the filled glyphs; it is laid out and measured only from here and onMeasure.
            textView.layout(left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /*
         * 旋转时宽高设置成同样大小，以宽为准
         */
        if (degree == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // With rotation, a measured size of 200×80 becomes 200×200.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }

        if (textView != null) {
            //处理文字内容变化---同步
            CharSequence text = textView.getText();
            // Text set through setText does not reach the stroke view directly, so it is copied
            // here before measuring.
            if (!(text != null && text.equals(getText()))) {
                // postInvalidate schedules a redraw so the outline shows the copied text on the
                // next frame.
                textView.setText(getText());
                postInvalidate(); //刷新
            }

            // The outline view is measured with the parent's original specs, not the squared size
            // set above.
            textView.measure(widthMeasureSpec,heightMeasureSpec);
        }
    }

    /**
     * Unlike setTextIfChanged, empty or null input clears both views.
     */
    public void updateText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            // Equal content skips setText on both views, which avoids relayout for repeated
            // updates.
            if (!TextUtils.equals(text, getText())) {
                setText(text);
                if (textView != null)
                    textView.setText(text);
            }
        } else {
            setText("");
            if (textView != null)
                textView.setText("");
        }
    }

    public void applyTextSize(float size) {
        // size is in sp, but getTextSize returns pixels, so size is converted before comparing:
        // 14sp with a scaled density of 2 is 28px. setTextSize(float) also takes sp, so both views
        // get the same unit.
        if (getTextSize() != TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())) {
            setTextSize(size);
            if (textView != null)
                textView.setTextSize(size);
        }
    }

    /**
     * 需要显示文字，有颜色
     */
    public void setColoredResourceText(int color, int strRes, int tempRes) {
        // tempRes is resolved first and substituted into strRes. The span always covers characters
        // 0..keyword.length(), so it lands on the keyword only when the format string begins with
        // its placeholder.
        String keyword = LocaleUtils.getString(tempRes);
        String text = LocaleUtils.getStringFormatted(strRes, keyword);

        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)), 0, keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setDisplayText(s);
    }


    /**
     * Returns "" for both null and empty input.
     */
    public final String emptyIfNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * @Description: 设置底部Drawable
     */
    public void setDrawableBottom(int drawableID) {
        // A drawable that cannot be resolved leaves the current compound drawables as they are.
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableID);
        if (drawable != null) {
            //不先获取bound设置，会导致图像不出现
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //getMinimumWidth():通过BitmapDrawable获取的是图片本身的像素尺寸！！！！！！
            // setCompoundDrawables replaces all four sides, so any left, top or right drawable set
            // earlier is removed.
            setCompoundDrawables(null, null, null, drawable);
        }
    }

    /**
     * 设置左侧图片
     */
    public void setDrawableLeft(int drawableID) {
        // An id of 0, or a drawable that cannot be resolved, clears all four compound drawables.
        Drawable drawable = (drawableID == 0) ? null : ContextCompat.getDrawable(getContext(), drawableID);

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(drawable, null, null, null);
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * @Description: 设置右侧Drawable
     */
    public void setDrawableRight(int drawableID) {
        // As with the left drawable, 0 or an unresolvable id clears every side.
        Drawable drawable = (drawableID == 0) ? null : ContextCompat.getDrawable(getContext(), drawableID);

        if (drawable != null) {
            //不先获取bound设置，会导致图像不出现
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //getMinimumWidth():通过BitmapDrawable获取的是图片本身的像素尺寸！！！！！！
            setCompoundDrawables(null, null, drawable, null);
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    public void setDrawableTop(int drawableID) {
        // Like setDrawableBottom, this has no zero-id branch, and an unresolvable drawable leaves
        // the current drawables.
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableID);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(null, drawable, null, null);
        }
    }

    public void setFakeBoldText(boolean flag) {
        // Applied to both paints so the fill and the outline thicken together; this overrides the
        // outline's initial strokeBold setting.
        getPaint().setFakeBoldText(flag);
        if (textView != null) {
            textView.getPaint().setFakeBoldText(flag);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if (textView != null) {
            // The outline view gets the same params object, so both follow the same size rules.
            textView.setLayoutParams(params);
        }
    }

    public void setRevStrokeColor(int color) {
        // Only the field changes. createStrokeView copied it into the outline view, so a call
        // afterwards does not recolor an existing outline.
        strokeColor = color;
    }

    /**
     * Only the field changes; the outline paint's stroke width was set once in createStrokeView.
     */
    public void setRevStrokeWidth(float width) {
        strokeWidth = width;
    }

    public void setTextColorRes(@ColorRes int colorId) {
        setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    @Override
    public void setVisibility(int visibility) {
        // Returns early when the value is unchanged, so super.setVisibility runs only on a real
        // change.
        if (getVisibility()==visibility)
            return;
        super.setVisibility(visibility);
    }

    /**
     * 读取属性:字体，角度，描边
     */
    public final void readAttributes(AttributeSet attrs) {
        // With null attrs, obtainStyledAttributes yields no values, so every read falls back to
        // its default: typeface 0, degree 0, strokeWidth 0, black stroke, not bold.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RefreshView, 0, 0);
        typeface = array.getInt(R.styleable.RefreshView_rev_typeface, 0);
        degree = array.getInt(R.styleable.RefreshView_rev_degree, 0);
        strokeWidth = array.getDimension(R.styleable.RefreshView_rev_strokeWidth, 0);
        strokeColor = array.getColor(R.styleable.RefreshView_rev_strokeColor, Color.parseColor("#000000"));
        strokeBold = array.getBoolean(R.styleable.RefreshView_rev_strokeBold, false);
        // recycle must come after the last read; the TypedArray cannot be used afterwards.
        array.recycle();
    }

    public boolean isVisibleState() {
        // Both INVISIBLE and GONE give false.
        return getVisibility() == VISIBLE;
    }

    public void setLeftDrawableSized(int idDrawable, int width, int height) {
        // width and height are in pixels and replace the drawable's minimum size, which the other
        // drawable setters use.
        final Drawable drawable = (idDrawable == 0) ? null : ContextCompat.getDrawable(getContext(), idDrawable);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            setCompoundDrawables(drawable, null, null, null);
            return;
        }
        setCompoundDrawables(null, null, null, null);
    }

    public void setLeftRightDrawables(int idDrawableLeft, int idDrawableRight) {
        // Both ids must be nonzero, otherwise all drawables are cleared. If either one fails to
        // resolve, nothing changes.
        if (idDrawableLeft != 0 && idDrawableRight != 0) {
            final Drawable drawableLeft = ContextCompat.getDrawable(getContext(), idDrawableLeft);
            final Drawable drawableRight = ContextCompat.getDrawable(getContext(), idDrawableRight);
            if (drawableLeft != null && drawableRight != null) {
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                setCompoundDrawables(drawableLeft, null, drawableRight, null);
            }
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 创建描边的TextView
     * 文字变化时需要同步到描边TextView上
     */
    public void createStrokeView(Context context, AttributeSet attrs, int defStyleAttr) {

        // Passing the same attrs and style lets the outline view take the XML text, size and
        // padding, so its glyphs line up with this view's.
        if (attrs == null)
            textView = new TextView(context);
        else
            textView = new TextView(context, attrs,defStyleAttr);

        Paint paint = textView.getPaint();
        paint.setStrokeWidth(strokeWidth);
        // STROKE paints only the glyph edges at strokeWidth pixels, and strokeColor below becomes
        // the outline color.
        paint.setStyle(Paint.Style.STROKE);
        paint.setFakeBoldText(strokeBold);

        textView.setTextColor(strokeColor);
        // Gravity and font padding are copied so the outline text sits at the same offset as the
        // fill text.
        textView.setGravity(getGravity());
        textView.setIncludeFontPadding(getIncludeFontPadding());
    }

    /**
     * 设置自定义字体
     */
    public final void applyTypeface() {
        // Any exception, such as a missing font asset, is swallowed and the default font stays.
        try {
            String type = getTypeFace();
            if (TextUtils.isEmpty(type)) {
                return;
            }
            AssetManager assetManager = getContext().getAssets();
            if (assetManager == null) {
                return;
            }

            // A Typeface is created from the asset on every call, so each view instance loads the
            // file again.
            Typeface tf = Typeface.createFromAsset(assetManager, type);
            if (tf != null) {
                setTypeface(tf);
                if (textView != null) {
                    textView.setTypeface(tf);
                }
            }
        } catch (Exception e) {
        }
    }

    // The names callers use for the setters above.

    public void setContent(String text) { updateText(text); }
    /**
     * These String forms all go through updateText, so empty input clears both views; refreshText
     * below instead keeps the old text on empty input.
     */
    public void setContentText(String text) { updateText(text); }
    public void setTextContent(String text) { updateText(text); }
    public void setTextValue(String text) { updateText(text); }
    public void setTextString(String text) { updateText(text); }
    public void setValue(String text) { updateText(text); }
    public void setValueText(String text) { updateText(text); }
    public void showText(String text) { updateText(text); }
    public void setSpannableText(CharSequence text) { updateText(text); }
    public void refreshText(String text) { setTextIfChanged(text); }

    /**
     * Resource-id forms of setDisplayTextRes: an empty resolved string clears the view.
     */
    public void setContentRes(int strRes) { setDisplayTextRes(strRes); }
    public void setContentTextRes(int strRes) { setDisplayTextRes(strRes); }
    public void setTextResId(int strRes) { setDisplayTextRes(strRes); }

    /**
     * Format forms of setFormattedText: each formats the resource with the given arguments through
     * LocaleUtils.
     */
    public void setFormatText(int formatRes, Object... formatArgs) { setFormattedText(formatRes, formatArgs); }
    public void setTextFormat(int formatRes, Object... formatArgs) { setFormattedText(formatRes, formatArgs); }
    public void setFormatRes(int formatRes, Object... formatArgs) { setFormattedText(formatRes, formatArgs); }
    public void setLabel(int formatRes, Object... formatArgs) { setFormattedText(formatRes, formatArgs); }
    public void showFormat(int formatRes, Object... formatArgs) { setFormattedText(formatRes, formatArgs); }
    public void showFormatText(int formatRes, Object... formatArgs) { setFormattedText(formatRes, formatArgs); }
    public void refreshFormat(int formatRes, Object... formatArgs) { setFormattedText(formatRes, formatArgs); }
    public void setTarget(int formatRes, Object... formatArgs) { setFormattedText(formatRes, formatArgs); }

    /**
     * color is a color resource id, as in setColorSpan.
     */
    public void setSpanText(int fromStart, int fromEnd, int color, String text) { setColorSpan(fromStart, fromEnd, color, text); }
    public void highlightRange(int fromStart, int fromEnd, int color, String text) { setColorSpan(fromStart, fromEnd, color, text); }
    /**
     * The two setColoredText overloads differ only in argument order and both reach
     * highlightKeyword.
     */
    public void setColoredText(int color, int type, String keyword) { highlightKeyword(color, keyword, type); }
    public void setColoredText(int color, String keyword, int type) { highlightKeyword(color, keyword, type); }
    /**
     * This five-argument setContent highlights two keywords and is unrelated to
     * setContent(String).
     */
    public void setContent(int color1, String content1, int color2, String content2, int type) { highlightTwoKeywords(color1, content1, color2, content2, type); }
    public void showTip(int color, int strRes, int tempRes) { setColoredResourceText(color, strRes, tempRes); }
    public void setRoomNum(String prefix) { setDuelRoomPrefix(prefix); }
}
