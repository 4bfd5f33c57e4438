package se.evtanor.vcc.plugins.vocwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/**
 * This widget provides a switch control with an interface for touch state.
 */
public class VOCSwitch extends SwitchCompat {

	public boolean touching;

	/**
	 * Constructor. Creates a VCC switch control.
	 */
	public VOCSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Gets whether a touch event or a click of the switch is being handled.
	 * 
	 * @return true while a touch event or a click is being handled.
	 * 			false otherwise.
	 */
	public boolean isTouching() {
		return touching;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The flag is true only while the super call runs. Listeners fired synchronously from it,
		// such as a checked change, can tell a user change from a programmatic one.
		touching = true;
		boolean result = super.onTouchEvent(event);
		touching = false;
		return result;
	}

	@Override
	public boolean performClick() {
		touching = true;
		boolean result = super.performClick();
		touching = false;
		return result;
	}

}
