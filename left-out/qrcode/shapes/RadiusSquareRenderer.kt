/*
 * Draws QR squares with rounded corners by overriding both drawing hooks of SquareRenderer. Every
 * ring and module fill the base class issues goes to the canvas's rounded calls with the same
 * fixed radius.
 */
package qrcode.shapes

import util.DurationUtils
import graphics.CanvasBuffer

internal open class RadiusSquareRenderer @JvmOverloads constructor(
    squareSize: Int,
    private val radius: Int = 0,
    innerSpace: Int = 0
) : SquareRenderer(
    squareSize = squareSize,
    innerSpace = innerSpace
) {
    override fun drawRing(x: Int, y: Int, width: Int, height: Int, color: Int, thickness: Double, canvas: CanvasBuffer) {
        canvas.drawRoundedStroke(
            x = x,
            y = y,
            width = width,
            height = height,
            borderRadius = radius,
            color = color,
            thickness = thickness
        )
    }

    override fun fillRect(x: Int, y: Int, width: Int, height: Int, color: Int, canvas: CanvasBuffer) {
        canvas.fillRoundRect(
            x = x,
            y = y,
            width = width,
            height = height,
            borderRadius = radius,
            color = color
        )
    }

    internal companion object {
        /**
         * Scales the square size by 0.05 before DurationUtils.roundToInt makes it an Int. A
         * 40-pixel square gives 2.0.
         */
        fun radiusFor(squareSize: Int): Int {
            return DurationUtils.roundToInt(squareSize * 0.05)
        }

        /**
         * Divides by 1.75, so a 35-pixel square gives 20.0 before conversion.
         */
        fun innerRadiusFor(squareSize: Int): Int {
            return DurationUtils.roundToInt(squareSize / 1.75)
        }
    }
}
