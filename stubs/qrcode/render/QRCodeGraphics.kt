/*
 * Stand-in for qrcode-kotlin's QRCodeGraphics (see ../QRCodeBuilder.kt): an ARGB pixel buffer whose native
 * image is an Android Bitmap.
 */
package qrcode.render

import android.graphics.Bitmap

class QRCodeGraphics(val width: Int, val height: Int) {

    private val pixels = IntArray(width * height)

    internal fun fill(color: Int) {
        pixels.fill(color)
    }

    internal fun fillRect(left: Int, top: Int, side: Int, color: Int) {
        for (y in top until minOf(top + side, height)) {
            pixels.fill(color, y * width + left, y * width + minOf(left + side, width))
        }
    }

    /** The drawn code as an android.graphics.Bitmap. */
    fun nativeImage(): Any = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}
