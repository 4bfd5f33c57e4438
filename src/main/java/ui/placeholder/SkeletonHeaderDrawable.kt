/*
 * Paints a skeleton header placeholder. It first lays a flat fill over the whole canvas, then
 * draws a slanted shape in the upper right with light edges. Both layers are darkened toward the
 * bottom by one shared vertical gradient.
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

class SkeletonHeaderDrawable : Drawable() {

    private fun drawBackground(
        canvas: Canvas,
        gradientPaint: Paint,
    ) {
        val backgroundPaint = Paint().apply {
            color = Color.parseColor("#F1F0EE")
            flags = Paint.ANTI_ALIAS_FLAG
        }
        // drawPaint fills the entire clip, not just the bounds, and the gradient layer covers the
        // same area.
        canvas.drawPaint(backgroundPaint)
        canvas.drawPaint(gradientPaint)
    }

    private fun drawDiagonalShapes(
        width: Float,
        height: Float,
        canvas: Canvas,
        gradientPaint: Paint,
    ) {
        // Draw diagonal shape
        val paint1 = Paint().apply {
            color = Color.parseColor("#E0DFDD")
            flags = Paint.ANTI_ALIAS_FLAG
        }
        // The four corners are the top-right, 80% along the top, the middle at 70% height, and the
        // right edge at 70% height; for 200x100 bounds they are (200,0), (160,0), (100,70) and
        // (200,70).
        val path1 = Path().apply {
            moveTo(width, 0f)
            lineTo(width * 0.8f, 0f)
            lineTo(width * 0.5f, height * 0.7f)
            lineTo(width, height * 0.7f)
            close()
        }
        canvas.drawPath(path1, paint1)
        canvas.drawPath(path1, gradientPaint)

        // Draw edge lines
        val linePaint1 = Paint().apply {
            color = Color.parseColor("#4DFFFFFF")
            strokeWidth = 3.0f
            flags = Paint.ANTI_ALIAS_FLAG
        }
        // Only the slanted edge and the bottom edge get a line, because the top and right edges
        // lie on the bounds.
        canvas.drawLine(width * 0.8f, 0f, width * 0.5f, height * 0.7f, linePaint1)
        canvas.drawLine(width * 0.5f, height * 0.7f, width, height * 0.7f, linePaint1)
    }

    /**
     * Transparent at the top, fading to translucent black at the bottom.
     */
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
        drawBackground(canvas, gradientPaint)
        drawDiagonalShapes(width, height, canvas, gradientPaint)
    }

    override fun setAlpha(alpha: Int) {
        // Not Used
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not Used
    }

    /**
     * Reported as opaque because the background paint covers every pixel of the clip.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("Deprecation")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
