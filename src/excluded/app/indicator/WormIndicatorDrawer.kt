/*
 * Draws a page indicator on a Canvas: a row of inactive dots, then one highlighted shape chosen by
 * the slide mode in IndicatorOptions, drawn on top. Each mode reads the current position and slide
 * progress from the options and gets dot centers from IndicatorMath. All drawing shares the base
 * class Paint, so each step sets its color first. Every shape is shifted 3 pixels right and down.
 */
package app.indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import indicator.IndicatorMath
import indicator.IndicatorOptions

class WormIndicatorDrawer(indicatorOptions: IndicatorOptions) : IndicatorDrawer(indicatorOptions) {

    val indicatorRect: RectF = RectF()

    override fun drawIndicator(canvas: Canvas) {
        val count: Int = getIndicatorOptions().getPageSize()
        // Nothing is drawn with zero pages, or with one page unless the show-one-item option is
        // set.
        if (count > 1 || getIndicatorOptions().getShowIndicatorOneItem() && count == 1) {
            drawInactiveDots(canvas)
            drawIndicatorByType(canvas)
        }
    }

    override fun getIndicatorWidth(): Int {
        // The extra 6 leaves room for the 3-pixel shift that drawDot and drawWormRect apply.
        return getMaxWidth().toInt() + 6
    }

    fun drawSlideDots(canvas: Canvas) {
        val position: Int = getIndicatorOptions().getCurrentPosition()
        val prevX: Float = IndicatorMath.getCoordinateX(getIndicatorOptions(), getMaxWidth(), position)
        // The modulo makes page 0 the target of the last page, so there the dot slides back toward
        // the first dot.
        val newX = IndicatorMath.getCoordinateX(getIndicatorOptions(), getMaxWidth(), (position + 1) % getIndicatorOptions().getPageSize()).toFloat()
        val progress = getIndicatorOptions().getSlideProgress()
        // Linear interpolation: prevX 10, newX 30 and progress 0.25 put the dot at 15.
        val slideDistance = (newX - prevX) * progress
        drawDot(canvas, prevX + slideDistance, IndicatorMath.getCoordinateY(getMaxWidth()), getIndicatorOptions().getCheckedSliderWidth() / 2)
    }

    fun drawDot(canvas: Canvas, center: Float, coordinateY: Float, radius: Float) {
        canvas.drawCircle(center + 3, coordinateY + 3, radius, getPaint())
    }

    fun drawScaleDots(canvas: Canvas) {
        if (getArgbEvaluator() == null) {
            setArgbEvaluator(ArgbEvaluator())
        }
        val position: Int = getIndicatorOptions().getCurrentPosition()
        val progress = getIndicatorOptions().getSlideProgress()
        val x = IndicatorMath.getCoordinateX(getIndicatorOptions(), getMaxWidth(), position)
        val y = IndicatorMath.getCoordinateY(getMaxWidth())
        val evaluator = getArgbEvaluator()
        if (evaluator != null) {
            // The left dot fades from the checked color at progress 0 to the normal color at
            // progress 1, and its radius stays at half the normal width.
            getPaint().setColor(evaluator.evaluate(progress, getIndicatorOptions().getCheckedSliderColor(), getIndicatorOptions().getNormalSliderColor()) as Int)
        }
        val radiusLeft = getIndicatorOptions().getNormalSliderWidth() / 2
        drawDot(canvas, x, y, radiusLeft)
        var cX = x + getIndicatorOptions().getSliderGap()
        val evaluatorRight = getArgbEvaluator()
        if (evaluatorRight != null) {
            // Passing 1 - progress runs the right dot the other way, from the normal color to the
            // checked color.
            getPaint().setColor(evaluatorRight.evaluate(1 - progress, getIndicatorOptions().getCheckedSliderColor(), getIndicatorOptions().getNormalSliderColor()) as Int)
        }
        // On the last page the next dot is page 0, so its center wraps to the first position
        // instead of stepping right.
        if (position == getIndicatorOptions().getPageSize() - 1) {
            cX = IndicatorMath.getCoordinateX(getIndicatorOptions(), getMaxWidth(), 0)
        } else {
            cX += getIndicatorOptions().getNormalSliderWidth()
        }
        val radiusRight = getIndicatorOptions().getCheckedSliderWidth() / 2
        drawDot(canvas, cX, y, radiusRight)
    }

    fun drawInactiveDots(canvas: Canvas) {
        val radius = getIndicatorOptions().getNormalSliderWidth() / 2
        // This leaves the shared Paint in the normal color, and drawIndicatorByType sets the
        // checked color afterwards.
        getPaint().color = getIndicatorOptions().getNormalSliderColor()
        val count: Int = getIndicatorOptions().getPageSize()
        for (i in 0 until count) {
            val cX = IndicatorMath.getCoordinateX(getIndicatorOptions(), getMaxWidth(), i)
            val cY = IndicatorMath.getCoordinateY(getMaxWidth())
            drawDot(canvas, cX, cY, radius)
        }
    }

    fun drawFillTransition(canvas: Canvas) {
        val position: Int = getIndicatorOptions().getCurrentPosition()
        val progress = getIndicatorOptions().getSlideProgress()
        val x = IndicatorMath.getCoordinateX(getIndicatorOptions(), getMaxWidth(), position)
        val y = IndicatorMath.getCoordinateY(getMaxWidth())
        if (getArgbEvaluator() == null) {
            setArgbEvaluator(ArgbEvaluator())
        }
        // The outgoing dot is skipped once progress reaches 1. Until then it shrinks from half the
        // checked width to half the normal width: checked 20, normal 10 and progress 0.5 give 10 -
        // 5 * 0.5 = 7.5.
        if (progress < 1f) {
            val evaluator = getArgbEvaluator()
            if (evaluator != null) {
                getPaint().setColor(evaluator.evaluate(progress, getIndicatorOptions().getCheckedSliderColor(), getIndicatorOptions().getNormalSliderColor()) as Int)
            }
            val radiusLeft = getIndicatorOptions().getCheckedSliderWidth() / 2f - ((getIndicatorOptions().getCheckedSliderWidth() - getIndicatorOptions().getNormalSliderWidth()) / 2f) * progress
            drawDot(canvas, x, y, radiusLeft)
        }
        // On the last page the incoming dot sits at getMaxWidth() / 2. Its radius grows from
        // getMinWidth() / 2 to getMaxWidth() / 2 as progress goes from 0 to 1.
        if (position == getIndicatorOptions().getPageSize() - 1) {
            val color = getArgbEvaluator()?.evaluate(progress, getIndicatorOptions().getNormalSliderColor(), getIndicatorOptions().getCheckedSliderColor()) as Int
            getPaint().setColor(color)
            val radius = getMinWidth() / 2f + (getMaxWidth() - getMinWidth()) / 2f * progress
            drawDot(canvas, getMaxWidth() / 2f, y, radius)
        } else if (progress > 0) {
            val color = getArgbEvaluator()?.evaluate(progress, getIndicatorOptions().getNormalSliderColor(), getIndicatorOptions().getCheckedSliderColor()) as Int
            getPaint().setColor(color)
            val cX = x + getIndicatorOptions().getSliderGap() + getIndicatorOptions().getNormalSliderWidth()
            val radius = getIndicatorOptions().getNormalSliderWidth() / 2f + ((getIndicatorOptions().getCheckedSliderWidth() - getIndicatorOptions().getNormalSliderWidth()) / 2f) * progress
            drawDot(canvas, cX, y, radius)
        }
    }

    fun drawIndicatorByType(canvas: Canvas) {
        // Slide and worm keep this checked color, while fill and scale replace it with blended
        // colors. Unlisted modes draw no highlight.
        getPaint().setColor(getIndicatorOptions().getCheckedSliderColor())
        // slide modes: 0 and 2 slide, 3 worm, 4 fill, 5 scale
        when (getIndicatorOptions().getSlideMode()) {
            0, 2 -> drawSlideDots(canvas)
            3 -> drawWormRect(canvas)
            4 -> drawFillTransition(canvas)
            5 -> drawScaleDots(canvas)
            else -> {}
        }
    }

    fun drawWormRect(canvas: Canvas) {
        val sliderHeight = getIndicatorOptions().getNormalSliderWidth()
        val progress = getIndicatorOptions().getSlideProgress()
        val position: Int = getIndicatorOptions().getCurrentPosition()
        val dotWidth = getIndicatorOptions().getSliderGap() + getIndicatorOptions().getNormalSliderWidth()
        val prevX: Float = IndicatorMath.getCoordinateX(getIndicatorOptions(), getMaxWidth(), position)
        // The progress is split into halves. With dotWidth 20, progress 0.25 gives left = prevX
        // and right = prevX + 10, so the worm stretches forward. Progress 0.75 gives left = prevX
        // + 10 and right = prevX + 20, so its tail catches up.
        val left = prevX + ((progress - 0.5f) * dotWidth * 2f).coerceAtLeast(0f)
        val right = prevX + (progress * dotWidth * 2f).coerceAtMost(dotWidth)
        // Widening by half the normal width on each side turns the two centers into dot edges. The
        // 3 matches the dot shift.
        indicatorRect.set(left - getIndicatorOptions().getNormalSliderWidth() / 2f + 3, 3f, right + getIndicatorOptions().getNormalSliderWidth() / 2f + 3, 3 + sliderHeight)
        canvas.drawRoundRect(indicatorRect, sliderHeight, sliderHeight, getPaint())
    }
}
