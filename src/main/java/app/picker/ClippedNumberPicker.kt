/*
 * A NumberPicker that clips everything it draws to its own bounds, refreshing the clip rectangle
 * whenever the view is resized.
 */
package app.picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.NumberPicker

internal class ClippedNumberPicker(context: Context) : NumberPicker(context) {

	private var clipBounds = Rect(0, 0, width, height)

	override fun onDraw(canvas: Canvas) {
		canvas.clipRect(clipBounds)
		super.onDraw(canvas)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// The view has no size yet when the field is first set, so the rectangle is rebuilt here
		// from the real dimensions.
		clipBounds = Rect(0, 0, w, h)
	}
}
