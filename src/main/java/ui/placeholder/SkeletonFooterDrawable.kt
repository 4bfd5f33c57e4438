/*
 * Paints a skeleton footer placeholder scaled to the drawable's bounds. It draws two overlapping
 * filled regions below diagonals that run from the right edge down to the left. Both regions are
 * shaded by one shared vertical gradient and edged with a thin light line. The area above the
 * upper diagonal stays unpainted.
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

class SkeletonFooterDrawable : Drawable() {

    private fun drawTopShape(
        width: Float,
        height: Float,
        canvas: Canvas,
        gradientPaint: Paint,
    ) {
        // Draw first diagonal shape (top right)
        val paint1 = Paint().apply {
            color = Color.parseColor("#F3F2F0")
            flags = Paint.ANTI_ALIAS_FLAG
        }
        // This is the region under the diagonal from the top-right corner to 75% of the way down
        // the left edge; for 100x40 bounds the diagonal runs from (100,0) to (0,30).
        val path1 = Path().apply {
            moveTo(width, 0f)
            lineTo(0f, height * 0.75f)
            lineTo(0f, height)
            lineTo(width, height)
            close()
        }
        canvas.drawPath(path1, paint1)
        // The gradient paint is drawn over the flat fill, so the shape darkens toward the top.
        canvas.drawPath(path1, gradientPaint)

        // Draw first diagonal line
        val linePaint1 = Paint().apply {
            color = Color.parseColor("#16FFFFFF")
            strokeWidth = 3.0f
            flags = Paint.ANTI_ALIAS_FLAG
        }
        canvas.drawLine(width, 0f, 0f, height * 0.75f, linePaint1)
    }

    private fun drawBottomShape(
        width: Float,
        height: Float,
        canvas: Canvas,
        gradientPaint: Paint,
    ) {
        // Draw second diagonal shape (bottom right)
        val paint2 = Paint().apply {
            color = Color.parseColor("#E0DFDD")
            flags = Paint.ANTI_ALIAS_FLAG
        }
        // This shape starts lower and slopes less than the first, and because it is drawn after
        // it, it covers the first shape's lower part; for 100x40 bounds its edge runs from
        // (100,10) to (0,18).
        val path2 = Path().apply {
            moveTo(width, height * 0.25f)
            lineTo(0f, height * 0.45f)
            lineTo(0f, height)
            lineTo(width, height)
            close()
        }
        canvas.drawPath(path2, paint2)
        canvas.drawPath(path2, gradientPaint)

        // Draw second diagonal line
        val linePaint2 = Paint().apply {
            color = Color.parseColor("#48FFFFFF")
            strokeWidth = 3.0f
            flags = Paint.ANTI_ALIAS_FLAG
        }
        canvas.drawLine(width, height * 0.25f, 0f, height * 0.45f, linePaint2)
    }

    /**
     * Vertical gradient from translucent black at the top to fully transparent at the bottom;
     * MIRROR only has an effect outside the 0..height range.
     */
    private fun createGradientPaint(height: Float): Paint = Paint().apply {
        shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            Color.parseColor("#33000000"),
            Color.parseColor("#00000000"),
            Shader.TileMode.MIRROR,
        )
        flags = Paint.ANTI_ALIAS_FLAG
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()

        val gradientPaint = createGradientPaint(height)
        drawTopShape(width, height, canvas, gradientPaint)
        drawBottomShape(width, height, canvas, gradientPaint)
    }

    /**
     * Alpha and colour filters are ignored, so fading this drawable changes nothing on screen.
     */
    override fun setAlpha(alpha: Int) {
        // Not Used
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not Used
    }

    /**
     * Reported as translucent because the area above the first diagonal is left unpainted.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("Deprecation")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
