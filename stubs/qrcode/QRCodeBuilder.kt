/*
 * Stand-in for qrcode-kotlin's QRCodeBuilder (io.github.g0dkar:qrcode-kotlin): no registry here serves its
 * Android artifact, and the JVM one draws java.awt images. Only what the invite QR code sheet calls: a
 * square-module code with a margin, built from a text.
 */
package qrcode

class QRCodeBuilder(@Suppress("UNUSED_PARAMETER") shape: QRCodeShapesEnum) {

    enum class QRCodeShapesEnum {
        SQUARE,
    }

    private var margin: Int = 0

    /** Blank space in pixels around the code. */
    fun withMargin(margin: Int): QRCodeBuilder = apply { this.margin = margin }

    fun build(data: String): QRCode = QRCode(data = data, squareSize = DEFAULT_SQUARE_SIZE, margin = margin)

    private companion object {
        /** Pixels per module side. */
        const val DEFAULT_SQUARE_SIZE = 25
    }
}
