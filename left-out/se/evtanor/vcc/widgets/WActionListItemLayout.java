/*
 * A list row whose circle image and name text are found once after inflation and then set by the
 * list. setScalingAnimatorValue scales the circle and stores the value, which
 * getCurrentProximityValue returns, and the row reports 1 and 1.6 as its proximity bounds. a()
 * shows the circle and text at full opacity and b() dims both. onFinishInflate must run before
 * a(), b() or setScalingAnimatorValue, because those use the views it finds.
 */
package se.evtanor.vcc.widgets;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.evtanor.vcc.R;

public class WActionListItemLayout extends LinearLayout implements WearableListView.c {

    private TextView nameText;
    private ImageView circleImage;

    /**
     * The resource integer is read as a percent, so a value of 40 would give 0.4. getResources()
     * is called here, while the view is being constructed.
     */
    private final float fadedAlpha = getResources().getInteger(R.integer.action_text_faded_alpha) / 100.0f;

    private final int fadedImageAlpha = 102; // 40% of the full image alpha (255).

    /**
     * This is the last value passed to setScalingAnimatorValue, and it stays 0 until the first
     * call.
     */
    private float proximityValue;


    @SuppressWarnings("unused")
    public WActionListItemLayout(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public WActionListItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public WActionListItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // If no child has the id circle or name, findViewById returns null and later calls throw
        // NullPointerException.
        circleImage = (ImageView) findViewById(R.id.circle);
        nameText = (TextView) findViewById(R.id.name);
    }

    @Override
    public void a() {
        // Show the item at full opacity
        nameText.setAlpha(1);
        // Image alpha runs from 0 to 255, so 255 is fully opaque, the same as the text's alpha of
        // 1.
        circleImage.setImageAlpha(255);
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
        // Fade the item out

        circleImage.setImageAlpha(fadedImageAlpha);
        // The text alpha uses the 0 to 1 range, so it takes the divided resource value.
        nameText.setAlpha(fadedAlpha);
    }
}
