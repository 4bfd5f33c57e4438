package app.ui.background

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * The light vertical gradient drawn behind the order's car images, the same one the order
 * timeline's header shows behind its car image.
 */
class CarImageBackground : Drawable() {

    override fun draw(canvas: Canvas) {
        val paint = Paint().apply {
            shader = LinearGradient(
                0f,
                0f,
                0f,
                bounds.height().toFloat(),
                Color.parseColor("#4DE5E5E5"),
                Color.parseColor("#4DD2D2D2"),
                Shader.TileMode.CLAMP,
            )
            flags = Paint.ANTI_ALIAS_FLAG
        }
        canvas.drawPaint(paint)
    }

    override fun setAlpha(alpha: Int) {
        // Not Used
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not Used
    }

    @Deprecated("Deprecated in Java")
    @Suppress("Deprecation")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
