/*
 * Paints QR modules onto a CanvasBuffer, either one module per drawSquare call or a whole
 * multi-module finder or alignment block per drawSquareAt call. Both look up colours per module
 * from a ModuleColorStyle. Both send module-shaped drawing through the open fillRect and drawRing
 * hooks, so subclasses change the shape while the positions computed here stay the same.
 * innerSpace shrinks each module inward on all four sides, leaving gaps between neighbours.
 */
package qrcode.shapes

import model.Square
import app.qrcode.color.ModuleColorStyle
import graphics.CanvasBuffer
import qrcode.QRCode
import qrcode.internals.QRCodeSquareType

internal open class SquareRenderer(
    private val squareSize: Int,
    innerSpace: Int = 0
) : SquareDrawer {

    /**
     * Clamped to 0..squareSize/2 so the inset width squareSize - 2*innerSpace never goes negative.
     * With squareSize 10, an innerSpace of 7 becomes 5 and the module shrinks to width 0.
     */
    private val innerSpace: Int = innerSpace.coerceIn(0..(squareSize / 2))

    override fun drawSquare(
        x: Int,
        y: Int,
        colorFn: ModuleColorStyle,
        square: Square,
        canvas: CanvasBuffer,
        qrCode: QRCode
    ) {
        val backgroundColor = colorFn.getBackgroundColor(square.x, square.y, qrCode, canvas)
        val moduleColor = colorFn.getModuleColor(square.x, square.y, qrCode, canvas)

        // Margin modules fill their own cell with the padding colour and draw no module.
        if (square.squareType.type == QRCodeSquareType.MARGIN) {
            val paddingColor = colorFn.getPaddingColor(square.x, square.y, qrCode, canvas)
            // Fills the full cell with no inset, so margins stay solid even when innerSpace leaves
            // gaps between modules.
            canvas.fillRect(x, y, squareSize, squareSize, paddingColor)
            return
        }

        // Dark modules take the module colour and light ones the background colour, both drawn
        // inside the inset.
        fillRect(
            x = x + innerSpace,
            y = y + innerSpace,
            width = squareSize - innerSpace * 2,
            height = squareSize - innerSpace * 2,
            color = if (square.isDark) moduleColor else backgroundColor,
            canvas = canvas
        )
    }

    override fun drawSquareAt(
        xOffset: Int,
        yOffset: Int,
        colorFn: ModuleColorStyle,
        square: Square,
        canvas: CanvasBuffer,
        qrCode: QRCode
    ) {
        val backgroundColor = colorFn.getBackgroundColor(square.x, square.y, qrCode, canvas)
        val moduleColor = colorFn.getModuleColor(square.x, square.y, qrCode, canvas)
        // A square of scale n spans n modules per side. With squareSize 10 and scale 7 this is 70
        // pixels, the example used below.
        val size: Int = squareSize * square.scale

        // The square's own offsets, computed from the module size, are added to the caller's
        // offsets to give the block's top-left pixel.
        val left = xOffset + square.xOffset(squareSize)
        val top = yOffset + square.yOffset(squareSize)


        when (square.squareType.type) {
            QRCodeSquareType.POSITION_PROBE -> {
                val paddingColor = colorFn.getPaddingColor(square.x, square.y, qrCode, canvas)
                // The padding extends one module past the block on each side. It is 90 by 90 in
                // the example, starting at left and top.
                canvas.fillRect(
                    x = left,
                    y = top,
                    width = size + squareSize * 2,
                    height = size + squareSize * 2,
                    color = paddingColor
                )
                // The ring starts one module in from the padding edge and is 70 by 70 with a
                // stroke one module thick. The inset is taken off each side.
                drawRing(
                    x = left + squareSize + innerSpace,
                    y = top + squareSize + innerSpace,
                    width = size - (innerSpace * 2),
                    height = size - (innerSpace * 2),
                    color = moduleColor,
                    thickness = squareSize.toDouble(),
                    canvas = canvas
                )
                // The centre starts three modules in (padding, ring, gap) and is size minus four
                // modules wide. In the example that is 30 by 30 at left+30, a three-module core.
                fillRect(
                    x = left + squareSize + squareSize * 2,
                    y = top + squareSize + squareSize * 2,
                    width = size - squareSize * 4,
                    height = size - squareSize * 4,
                    color = moduleColor,
                    canvas = canvas
                )
            }
            else -> {
                // The background covers the block first so the cells drawn next sit on top of it.
                canvas.fillRect(
                    x = left,
                    y = top,
                    width = size,
                    height = size,
                    color = backgroundColor
                )

                // The five rows use skips 1, 4, 2, 4 and 1. They hit columns 0-4, then 0 and 4,
                // then 0, 2 and 4, then 0 and 4, then 0-4. The result is a one-module outline
                // around a single centre module on a 5 by 5 grid.
                drawCells(
                    x = left,
                    y = top,
                    amount = 5,
                    skip = 1,
                    color = moduleColor,
                    canvas = canvas
                )

                drawCells(
                    x = left,
                    y = top + squareSize,
                    amount = 5,
                    skip = 4,
                    color = moduleColor,
                    canvas = canvas
                )

                drawCells(
                    x = left,
                    y = top + squareSize * 2,
                    amount = 5,
                    skip = 2,
                    color = moduleColor,
                    canvas = canvas
                )

                drawCells(
                    x = left,
                    y = top + squareSize * 3,
                    amount = 5,
                    skip = 4,
                    color = moduleColor,
                    canvas = canvas
                )

                drawCells(
                    x = left,
                    y = top + squareSize * 4,
                    amount = 5,
                    skip = 1,
                    color = moduleColor,
                    canvas = canvas
                )
            }
        }
    }

    /**
     * Plain stroked rectangle; RadiusSquareRenderer overrides it to round the corners.
     */
    open fun drawRing(x: Int, y: Int, width: Int, height: Int, color: Int, thickness: Double, canvas: CanvasBuffer) {
        canvas.drawRect(x, y, width, height, color, thickness)
    }

    fun drawCells(x: Int, y: Int, amount: Int, skip: Int, color: Int, canvas: CanvasBuffer) {
        // Stepping by skip draws columns 0, skip, 2*skip and so on while below amount. Kotlin's
        // step throws for a skip of zero or less.
        for (i in (0 until amount) step skip) {
            fillRect(
                x = i * squareSize + x + innerSpace,
                y = y + innerSpace,
                width = squareSize - innerSpace * 2,
                height = squareSize - innerSpace * 2,
                color = color,
                canvas = canvas
            )
        }
    }

    /**
     * Hook for module and probe-centre fills. Margin, padding and background fills call the canvas
     * directly and keep square corners.
     */
    open fun fillRect(x: Int, y: Int, width: Int, height: Int, color: Int, canvas: CanvasBuffer) {
        canvas.fillRect(x, y, width, height, color)
    }
}
