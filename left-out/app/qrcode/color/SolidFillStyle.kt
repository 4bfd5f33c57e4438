/*
 * Returns constant colors whatever the row, column or code: foreground for modules, background for
 * both background and padding cells.
 */
package app.qrcode.color

import qrcode.QRCode

/** Uses one color for every module and another for background and padding. */
open class SolidFillStyle(
    private val foreground: Int,
    private val background: Int,
) : ModuleColorStyle {

    /**
     * Background and padding return the same value, so padding cannot be told apart from
     * background.
     */
    override fun getBackgroundColor(
        row: Int,
        col: Int,
        qrCode: QRCode,
        qrCodeGraphics: GF.a_2,
    ): Int = background

    override fun getPaddingColor(
        row: Int,
        col: Int,
        qrCode: QRCode,
        qrCodeGraphics: GF.a_2,
    ): Int = background

    override fun getModuleColor(
        row: Int,
        col: Int,
        qrCode: QRCode,
        qrCodeGraphics: GF.a_2,
    ): Int = foreground
}
