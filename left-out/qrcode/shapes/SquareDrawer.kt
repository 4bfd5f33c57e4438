/*
 * Contract for painting QR squares. prepare is an optional hook that does nothing by default.
 * drawSquare paints one module at pixel coordinates, and drawSquareAt paints a possibly scaled
 * block at offsets.
 */
package qrcode.shapes

import model.Square
import app.qrcode.color.ModuleColorStyle
import graphics.CanvasBuffer
import qrcode.QRCode

/**
 * This describes how an individual QrSquare gets drawn onto a canvas
 */
internal interface SquareDrawer {
    fun prepare(qrCode: QRCode, qrCodeGraphics: CanvasBuffer) {}

    fun drawSquare(
        x: Int,
        y: Int,
        colorFn: ModuleColorStyle,
        square: Square,
        canvas: CanvasBuffer,
        qrCode: QRCode
    )

    fun drawSquareAt(
        xOffset: Int,
        yOffset: Int,
        colorFn: ModuleColorStyle,
        square: Square,
        canvas: CanvasBuffer,
        qrCode: QRCode
    )


}
