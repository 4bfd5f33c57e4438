/*
 * Stand-in for qrcode-kotlin's QRCode (see QRCodeBuilder.kt): the symbol is encoded by ZXing's encoder
 * (com.google.zxing:core) and drawn as dark squares on a light background.
 */
package qrcode

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import qrcode.render.QRCodeGraphics

class QRCode internal constructor(
    val data: String,
    private val squareSize: Int,
    private val margin: Int,
) {

    fun render(): QRCodeGraphics {
        val matrix = Encoder.encode(data, ErrorCorrectionLevel.L).matrix
        val side = matrix.width * squareSize + margin * 2
        val graphics = QRCodeGraphics(side, side)
        graphics.fill(LIGHT)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y).toInt() == 1) {
                    graphics.fillRect(margin + x * squareSize, margin + y * squareSize, squareSize, DARK)
                }
            }
        }
        return graphics
    }

    private companion object {
        const val DARK = 0xFF000000.toInt()
        const val LIGHT = 0xFFFFFFFF.toInt()
    }
}
