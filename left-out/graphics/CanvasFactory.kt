/*
 * Creates CanvasBuffer instances; the square variant uses size for both sides.
 */
package graphics

open class CanvasFactory {

    open fun createBuffer(width: Int, height: Int) = CanvasBuffer(width, height)

    open fun createSquareBuffer(size: Int) = createBuffer(size, size)
}
