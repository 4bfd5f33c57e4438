/*
 * Passes the whole square size as corner radius to RadiusSquareRenderer. Its radiusFor repeats the
 * parent's 0.05 scaling.
 */
package qrcode.shapes

import util.DurationUtils

internal open class RoundedSquareRenderer @JvmOverloads constructor(
    squareSize: Int,
    innerSpace: Int = 0
) : RadiusSquareRenderer(squareSize = squareSize, radius = squareSize, innerSpace = innerSpace) {

    internal companion object {
        fun radiusFor(squareSize: Int): Int {
            return DurationUtils.roundToInt(squareSize * 0.05)
        }
    }
}
