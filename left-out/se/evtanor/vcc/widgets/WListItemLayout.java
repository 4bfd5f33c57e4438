/*
 * A list row like the action item, except that a() and b() change the fill colour of the circle's
 * drawable to blue or grey rather than its alpha. They also set the name text to full or faded
 * opacity. setScalingAnimatorValue scales the circle and stores the value for
 * getCurrentProximityValue, and the row reports bounds of 1 and 1.6. The circle and name views are
 * found in onFinishInflate, which must run before any of these calls.
 */
package se.evtanor.vcc.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.evtanor.vcc.R;

public class WListItemLayout extends LinearLayout implements WearableListView.c {

    private TextView nameText;
    private ImageView circleImage;

    /**
     * The percent resource is divided by 100, so 40 would give an alpha of 0.4 for b().
     */
    private final float fadedAlpha = getResources().getInteger(R.integer.action_text_faded_alpha) / 100.0f;

    /**
     * Both colours are read once, when the view is built, and reused on every a() and b() call.
     */
    private final int greyColor = getResources().getColor(R.color.grey);
    private final int blueColor = getResources().getColor(R.color.blue);


    /**
     * This holds the latest animator value and is 0 before the first call.
     */
    private float proximityValue;


    @SuppressWarnings("unused")
    public WListItemLayout(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public WListItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public WListItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        circleImage = (ImageView) findViewById(R.id.circle);
        nameText = (TextView) findViewById(R.id.name);
    }

    @Override
    public void a() {
        // Show the text at full opacity and color the circle blue

        nameText.setAlpha(1);
        // The cast needs the circle image's drawable to be a GradientDrawable, or a
        // ClassCastException is thrown. setColor then fills its shape with blue.
        GradientDrawable rectangle =(GradientDrawable) circleImage.getDrawable();
        rectangle.setColor(blueColor);
    }

    @Override
    public void setScalingAnimatorValue(float value) {
        // Scale the circle with the animator value

        proximityValue = value;

        circleImage.setScaleX(value);
        circleImage.setScaleY(value);
    }

    @Override
    public float getProximityMinValue() {

        return 1f;
    }

    @Override
    public float getProximityMaxValue() {

        return 1.6f;
    }

    @Override
    public float getCurrentProximityValue() {
        return proximityValue;
    }

    @Override
    public void b() {
        // Color the circle grey and fade the text
        GradientDrawable rectangle =(GradientDrawable) circleImage.getDrawable();
        // This uses the same cast and the same GradientDrawable rule as a(), but fills with grey.
        rectangle.setColor(greyColor);
        // The text alpha goes down to the faded fraction and returns to 1 only through a().
        nameText.setAlpha(fadedAlpha);
    }


}
