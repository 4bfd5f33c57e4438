/*
 * Paints a skeleton side placeholder: a region below a diagonal that runs from the top-left corner
 * to 20% of the way down the right edge. The region is filled with a corner-to-corner gradient,
 * shaded by a vertical gradient, and edged with a light line.
 */
package ui.placeholder

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

class SkeletonSideDrawable : Drawable() {

    private fun drawLowerShape(
        width: Float,
        height: Float,
        canvas: Canvas,
        gradientPaint: Paint,
    ) {
        // Draw shape below the diagonal
        val paint2 = Paint().apply {
            // Runs from the top-left corner to the bottom-right corner, going from an opaque
            // colour to translucent black.
            shader = LinearGradient(
                0f,
                0f,
                width,
                height,
                Color.parseColor("#FFE9E7E5"),
                Color.parseColor("#33000000"),
                Shader.TileMode.MIRROR,
            )
            flags = Paint.ANTI_ALIAS_FLAG
        }
        // With no moveTo, the path starts at the origin (0,0); for 50x200 bounds the points are
        // (0,0), (50,40), (50,200) and (0,200).
        val path2 = Path().apply {
            lineTo(width, height * 0.2f)
            lineTo(width, height)
            lineTo(0f, height)
            close()
        }
        canvas.drawPath(path2, paint2)
        canvas.drawPath(path2, gradientPaint)

        // Draw diagonal line
        val linePaint2 = Paint().apply {
            color = Color.parseColor("#4DFFFFFF")
            strokeWidth = 3.0f
            flags = Paint.ANTI_ALIAS_FLAG
        }
        // Traces the path's first edge, starting from the same origin.
        canvas.drawLine(0f, 0f, width, height * 0.2f, linePaint2)
    }

    private fun createGradientPaint(height: Float): Paint = Paint().apply {
        shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            Color.parseColor("#00000000"),
            Color.parseColor("#33000000"),
            Shader.TileMode.MIRROR,
        )
        flags = Paint.ANTI_ALIAS_FLAG
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()

        val gradientPaint = createGradientPaint(height)

        drawLowerShape(width, height, canvas, gradientPaint)
    }

    override fun setAlpha(alpha: Int) {
        // Not Used
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not Used
    }

    /**
     * Reported as translucent because the triangle above the diagonal is left unpainted.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("Deprecation")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
