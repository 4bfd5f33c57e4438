package app.qrcode.color

import qrcode.QRCode

/**
 * Supplies the colors used for modules, background and padding when a QR code is rendered.
 */
interface ModuleColorStyle {

    /** Hook called before rendering; does nothing by default. */
    fun prepare(
        qrCode: QRCode,
        qrCodeGraphics: GF.a_2,
    ) {
    }

    /**
     * Every getter receives the cell position, so an implementation can pick a different color for
     * each module.
     */
    fun getBackgroundColor(row: Int, col: Int, qrCode: QRCode, qrCodeGraphics: GF.a_2): Int

    fun getPaddingColor(row: Int, col: Int, qrCode: QRCode, qrCodeGraphics: GF.a_2): Int

    fun getModuleColor(row: Int, col: Int, qrCode: QRCode, qrCodeGraphics: GF.a_2): Int

}
