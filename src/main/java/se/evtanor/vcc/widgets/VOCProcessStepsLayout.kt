/*
 * Draws a vertical line with a filled circle at the vertical centre of each VOCProcessNodeLayout
 * child, inside a strip kept free at the left edge. The constructor reads sizes and colours from
 * styled attributes and widens the left padding by the strip width, so children sit to the right
 * of the strip. After each layout pass, computeStepPoints collects the circle centres once and
 * turns drawing on. onDraw then paints the line from the first centre to the last, with the
 * circles on top.
 */
package se.evtanor.vcc.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import styles.Styleable

class VOCProcessStepsLayout : LinearLayoutCompat {

    /**
     * Width in px of the left strip that holds the line and circles; it is also added to the left
     * padding.
     */
    private var rectWidth = 0
    private var lineWidth = 0
    @ColorInt
    private var lineColor = 0
    @ColorInt
    private var circleColor = 0
    private var circleRadius = 0
    /**
     * Circle centres, with x relative to the strip and y in this layout's coordinates; the list is
     * filled only while it is empty, so later layouts keep the first positions.
     */
    private var stepPoints: ArrayList<Point> = ArrayList()
    private val linePaint = Paint()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val array = context.obtainStyledAttributes(
            attrs,
            Styleable.VOCProcessStepsLayout,
            defStyle,
            0
        )

        rectWidth =
            array.getDimensionPixelSize(Styleable.VOCProcessStepsLayout_process_line_rect_width, 0)
        // Defaults when the attribute is absent are a 1 px line and a 6 px radius, with both
        // colours opaque black.
        lineWidth = array.getDimensionPixelSize(Styleable.VOCProcessStepsLayout_process_line_width, 1)
        lineColor = array.getColor(Styleable.VOCProcessStepsLayout_process_line_color, 0xff000000.toInt())
        circleColor = array.getColor(Styleable.VOCProcessStepsLayout_circle_point_color, 0xff000000.toInt())
        circleRadius = array.getDimensionPixelSize(Styleable.VOCProcessStepsLayout_circle_point_size, 6)

        array.recycle()

        // Example: a left padding of 16 and a rectWidth of 40 give a padding of 56, and onDraw
        // gets the strip start back as 56 - 40 = 16.
        if (rectWidth > 0) {
            this.setPadding(
                this.paddingLeft + rectWidth,
                this.paddingTop,
                this.paddingRight,
                this.paddingBottom
            )
        }
    }

    private fun computeStepPoints() {
        if (stepPoints.isEmpty()) {
            // Compute circle points
            val count = this.childCount
            for (i in 0 until count) {
                val child = this.getChildAt(i)

                if (child is VOCProcessNodeLayout) {
                    // A child at y 100 with height 60 gives a centre y of 130, and x is the strip
                    // middle, which is 20 for a rectWidth of 40.
                    val point = Point(
                        rectWidth / 2,
                        (child.y + child.height / 2).toInt()
                    )

                    stepPoints.add(point)
                }
            }

            if (stepPoints.isNotEmpty()) {
                // ViewGroups skip onDraw by default, so drawing is switched on here; invalidate
                // asks for a redraw because the points only exist after layout.
                this.setWillNotDraw(false)
                this.invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (stepPoints.isNotEmpty()) {
            linePaint.isAntiAlias = true

            // This is the left edge of the strip, which equals the left padding before the
            // constructor added rectWidth.
            val x = this.paddingLeft - rectWidth

            // Draw line
            if (stepPoints.size > 1) {
                linePaint.color = lineColor
                linePaint.strokeWidth = lineWidth.toFloat()
                // Only drawn with two or more points; the circles are painted afterwards with the
                // same paint, so they cover the line ends.
                canvas.drawLine(
                    (x + rectWidth / 2).toFloat(),
                    stepPoints[0].y.toFloat(),
                    (x + rectWidth / 2).toFloat(),
                    stepPoints.last().y.toFloat(),
                    linePaint
                )
            }

            // Draw circles
            linePaint.color = circleColor

            for (point in stepPoints) {
                // The paint keeps its default fill style, so these are solid discs and strokeWidth
                // does not change them.
                canvas.drawCircle(
                    (x + point.x).toFloat(),
                    point.y.toFloat(),
                    circleRadius.toFloat(),
                    linePaint
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Points are computed only after super has placed the children, because they read each
        // child's y and height.
        super.onLayout(changed, l, t, r, b)

        // Compute node points
        computeStepPoints()
    }

    companion object
}
