/*
 * Wraps a fixed-size ARGB_8888 bitmap and a Canvas that draws into it. Shape methods take their
 * Paint from paintFromCache, and every call that reaches the canvas sets dirty, which nothing here
 * clears.
 */
package graphics

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import util.toIntPixels

open class CanvasBuffer(val width: Int, val height: Int) {

    companion object {

        /**
         * Names of all Bitmap.CompressFormat constants, in declaration order.
         */
        val formatNames: Array<String> = Bitmap.CompressFormat.values()
                .map { it.name }
                .toTypedArray()
    }

    var dirty = false

    protected var bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    fun createCanvas(image: Bitmap) = Canvas(image)

    /**
     * Declared after bitmap, so the canvas is created over this buffer's bitmap.
     */
    protected var canvas = createCanvas(bitmap)

    protected val paintCache = mutableMapOf<Int, Paint>()

    open fun drawBitmap(img: Bitmap, x: Int, y: Int) {
        dirty = true
        canvas.drawBitmap(img, x.toFloat(), y.toFloat(), null)
    }

    fun drawEncodedBitmap(rawData: ByteArray?, x: Int, y: Int) {
        // Null or empty data draws nothing; undecodable data makes decodeByteArray return null, so
        // the !! throws.
        rawData
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)!!
                    drawBitmap(bitmap, x, y)
                }
    }

    open fun drawRect(x: Int, y: Int, width: Int, height: Int, color: Int, thickness: Double) {
        // A stroke straddles the shape edge, so insetting by half the thickness keeps the line
        // inside the given bounds.
        val inset = (thickness / 2.0).toIntPixels()
        val rect = Rect((x + inset), (y + inset), (x + width - inset), (y + height - inset))
        canvas.drawRect(rect, paintFromCache(color, Paint.Style.STROKE, thickness))
    }

    open fun drawRoundedStroke(x: Int, y: Int, width: Int, height: Int, borderRadius: Int, color: Int, thickness: Double) {
        val inset = (thickness / 2.0).toIntPixels()

        // Shrinking the size by two insets yields the same edges as drawRect.
        canvas.drawRoundRect(
            toRectF(x + inset, y + inset, width - inset * 2, height - inset * 2),
            borderRadius.toFloat(),
            borderRadius.toFloat(),
            paintFromCache(color, Paint.Style.STROKE, thickness)
        )
    }

    open fun fill(color: Int) {
        fillRect(0, 0, this.width, this.height, color)
    }

    open fun fillRect(x: Int, y: Int, width: Int, height: Int, color: Int) {
        canvas.drawRect(Rect(x, y, (x + width), (y + height)), paintFromCache(color))
    }

    open fun fillRoundRect(x: Int, y: Int, width: Int, height: Int, borderRadius: Int, color: Int) {
        canvas.drawRoundRect(
            toRectF(x, y, width, height),
            borderRadius.toFloat(),
            borderRadius.toFloat(),
            paintFromCache(color)
        )
    }

    open fun getImage(): Any = bitmap

    fun paintFromCache(color: Int, paintStyle: Paint.Style = Paint.Style.FILL, thickness: Double = 0.0): Paint {
        dirty = true
        // Keyed by color alone, so one color shares one Paint whose style and stroke width hold
        // whatever the latest call set.
        val paint = paintCache.getOrPut(color) {
            Paint().apply {
                this.color = color
            }
        }

        if (paint.style != paintStyle) {
            paint.style = paintStyle
        }

        paint.strokeWidth = thickness.toFloat()

        return paint
    }

    /**
     * Size becomes edges: x=10, w=20 gives left 10, right 30.
     */
    fun toRectF(x: Int, y: Int, w: Int, h: Int): RectF = RectF(x.toFloat(), y.toFloat(), (x + w).toFloat(), (y + h).toFloat())
}
