/*
 * Copies IndicatorView XML attributes into a b_2 options object, falling back to fixed defaults
 * for any attribute the layout omits. Values are read from one TypedArray, pushed into options,
 * and the array is recycled last.
 */
package indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydarix.miwanland.R;

import indicator.b_2;

import l8.a_2;

public class IndicatorAttrsParser {

    public IndicatorAttrsParser() {
    }

    public static void applyAttributes(@NonNull Context context, @Nullable AttributeSet attr, b_2 options) {
        // A null attribute set makes the call a no-op, leaving options exactly as the caller built
        // it.
        if (attr != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attr, R.styleable.IndicatorView);
            int sliderMode = mTypedArray.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
            int style = mTypedArray.getInt(R.styleable.IndicatorView_vpi_style, 0);
            int checkedSliderColor = mTypedArray.getColor(R.styleable.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72"));
            int normalSliderColor = mTypedArray.getColor(R.styleable.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C"));
            int orientation = mTypedArray.getInt(R.styleable.IndicatorView_vpi_orientation, 0);
            float sliderRadius = mTypedArray.getDimension(R.styleable.IndicatorView_vpi_slider_radius, a_2.a(8.0f));

            options.n(checkedSliderColor);
            options.s(normalSliderColor);
            options.u(orientation);
            options.r(style);
            options.x(sliderMode);

            // Both slider widths are the diameter
            float sliderDiameter = sliderRadius * 2.0f;
            // The radius is doubled before being passed, so a radius of 6 px gives 12 for both
            // arguments.
            options.D(sliderDiameter, sliderDiameter);
            // Recycled only after every read, since a TypedArray cannot be used once it is
            // returned to the pool.
            mTypedArray.recycle();
        }
    }
}
