/*
 * Colors each QR module by linear interpolation between two foreground colors, using the module's
 * row or its column as the position along the gradient. The start and end colors are split into
 * channels once, at construction. Each getModuleColor call then blends those channels by the
 * fraction t. Background and padding cells both return the fixed backgroundColor.
 */
package app.qrcode.color

import kotlin.math.roundToInt
import qrcode.QRCode

/**
 * Two-stop linear gradient across the code. Modules are colored by their position along the chosen
 * axis; background/padding use [backgroundColor].
 */
class GradientFillStyle @JvmOverloads constructor(
    private val startForegroundColor: Int,
    private val endForegroundColor: Int,
    private val backgroundColor: Int = -1, // opaque white
    private var vertical: Boolean = true,
) : ModuleColorStyle {

    /**
     * Each array holds [r, g, b, a]; only the first three are blended, so the alpha of both input
     * colors is ignored.
     */
    private val startRgb = ColorUtils.splitChannels(startForegroundColor)
    private val endRgb = ColorUtils.splitChannels(endForegroundColor)

    override fun getBackgroundColor(
        row: Int,
        col: Int,
        qrCode: QRCode,
        qrCodeGraphics: GF.a_2,
    ): Int = backgroundColor

    override fun getPaddingColor(
        row: Int,
        col: Int,
        qrCode: QRCode,
        qrCodeGraphics: GF.a_2,
    ): Int = backgroundColor

    override fun getModuleColor(
        row: Int,
        col: Int,
        qrCode: QRCode,
        qrCodeGraphics: GF.a_2,
    ): Int {
        // Example: row 10 with qrCode.e().size 20 gives t = 0.5, so red 0xFFFF0000 to blue
        // 0xFF0000FF yields r = 127.5 rounded to 128 and b = 128.
        val t = (if (vertical) row else col).toDouble() / qrCode.e().size
        val r = (startRgb[0] * (1 - t) + endRgb[0] * t).roundToInt().coerceIn(0, 255)
        val g = (startRgb[1] * (1 - t) + endRgb[1] * t).roundToInt().coerceIn(0, 255)
        val b = (startRgb[2] * (1 - t) + endRgb[2] * t).roundToInt().coerceIn(0, 255)
        // Alpha is always 255, so every gradient module is drawn fully opaque.
        return ColorUtils.argb(r, g, b, 255)
    }
}
