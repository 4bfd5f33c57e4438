/*
 * Builds a 24 by 24 dp vector icon from one even-odd path the first time the IconSet extension
 * property is read, and returns the same ImageVector afterwards. The path holds six contours. One
 * is an inner outline of two rounded boxes joined by a short bridge, four are half-rings inside
 * the boxes, and one is a matching outer outline one unit further out. Even-odd fill turns the
 * space between the two outlines into a band, and the half-rings fill as bands too.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * lazy defaults to synchronized mode, so the builder block runs at most once. One viewport unit is
 * one dp at the default size.
 */
private val OdoIcon24: Lazy<ImageVector> = lazy {
    ImageVector.Builder(name = "Odo24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
        path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
            // The first contour is the inner outline: the left box spans x 2.5 to 10.5 and the
            // right box x 13.5 to 21.5, both over y 5 to 19. It returns exactly to (9.5, 5), so
            // the fill's implicit closing segment has zero length.
            moveTo(9.5f, 5f)
            horizontalLineToRelative(-6f)
            curveToRelative(-.552f, 0f, -1f, .448f, -1f, 1f)
            verticalLineToRelative(5.5f)
            horizontalLineToRelative(-1f)
            // These steps trace a small stub on the outer side of the left box, reaching x 1
            // between y 11 and 13. The same stub appears mirrored on the right box, reaching x 23.
            lineTo(1.5f, 11f)
            lineTo(1f, 11f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(.5f)
            verticalLineToRelative(-.5f)
            horizontalLineToRelative(1f)
            lineTo(2.5f, 18f)
            curveToRelative(0f, .552f, .448f, 1f, 1f, 1f)
            horizontalLineToRelative(6f)
            curveToRelative(.552f, 0f, 1f, -.448f, 1f, -1f)
            verticalLineToRelative(-5.5f)
            horizontalLineToRelative(1f)
            // Between the boxes this contour steps down to y 14 across x 11.5 to 12.5. On the way
            // back it steps up to y 10 over the same span.
            lineTo(11.5f, 14f)
            horizontalLineToRelative(1f)
            verticalLineToRelative(-1.5f)
            horizontalLineToRelative(1f)
            lineTo(13.5f, 18f)
            curveToRelative(0f, .552f, .448f, 1f, 1f, 1f)
            horizontalLineToRelative(6f)
            curveToRelative(.552f, 0f, 1f, -.448f, 1f, -1f)
            verticalLineToRelative(-5.5f)
            horizontalLineToRelative(1f)
            verticalLineToRelative(.5f)
            horizontalLineToRelative(.5f)
            verticalLineToRelative(-2f)
            horizontalLineToRelative(-.5f)
            verticalLineToRelative(.5f)
            horizontalLineToRelative(-1f)
            lineTo(21.5f, 6f)
            curveToRelative(0f, -.552f, -.448f, -1f, -1f, -1f)
            horizontalLineToRelative(-6f)
            curveToRelative(-.552f, 0f, -1f, .448f, -1f, 1f)
            verticalLineToRelative(5.5f)
            horizontalLineToRelative(-1f)
            lineTo(12.5f, 10f)
            horizontalLineToRelative(-1f)
            verticalLineToRelative(1.5f)
            horizontalLineToRelative(-1f)
            lineTo(10.5f, 6f)
            curveToRelative(0f, -.552f, -.448f, -1f, -1f, -1f)
            // moveToRelative counts from the current point. Here that is (9.5, 5), where the box
            // contour ended, so it lands on (9.728, 11.5).
            moveToRelative(.228f, 6.5f)
            curveToRelative(-.165f, -2.259f, -1.241f, -4f, -3.228f, -4f)
            // The reflective curve mirrors the previous second control point about the current
            // point: (8.487, 7.5) about (6.5, 7.5) gives (4.513, 7.5). That makes the arch from
            // (9.728, 11.5) over (6.5, 7.5) to (3.272, 11.5) symmetric, and the 1.003 step plus
            // the inner arch back to (8.725, 11.5) give it a thickness of about one unit.
            reflectiveCurveToRelative(-3.063f, 1.741f, -3.228f, 4f)
            horizontalLineToRelative(1.003f)
            curveToRelative(.073f, -.873f, .298f, -1.594f, .627f, -2.102f)
            curveToRelative(.378f, -.584f, .89f, -.898f, 1.598f, -.898f)
            reflectiveCurveToRelative(1.22f, .314f, 1.598f, .898f)
            curveToRelative(.329f, .508f, .554f, 1.229f, .627f, 2.102f)
            close()
            // The lower half-ring in the left box runs from x 3.258 to 9.742 and down to y 16.75.
            // The gap between y 11.5 and 12.5 keeps it apart from the upper half-ring.
            moveTo(4.259f, 12.5f)
            curveToRelative(.048f, .985f, .284f, 1.797f, .643f, 2.352f)
            curveToRelative(.378f, .584f, .89f, .898f, 1.598f, .898f)
            reflectiveCurveToRelative(1.22f, -.314f, 1.598f, -.898f)
            curveToRelative(.359f, -.555f, .595f, -1.367f, .643f, -2.352f)
            horizontalLineToRelative(1.001f)
            curveToRelative(-.102f, 2.379f, -1.182f, 4.25f, -3.242f, 4.25f)
            reflectiveCurveToRelative(-3.14f, -1.871f, -3.242f, -4.25f)
            close()
            // The right box repeats both half-rings about x 17.5, traced in mirrored order.
            moveTo(14.258f, 12.5f)
            curveToRelative(.102f, 2.379f, 1.183f, 4.25f, 3.242f, 4.25f)
            reflectiveCurveToRelative(3.14f, -1.871f, 3.242f, -4.25f)
            horizontalLineToRelative(-1.001f)
            curveToRelative(-.048f, .985f, -.284f, 1.797f, -.643f, 2.352f)
            curveToRelative(-.378f, .584f, -.89f, .898f, -1.598f, .898f)
            reflectiveCurveToRelative(-1.22f, -.314f, -1.598f, -.898f)
            curveToRelative(-.359f, -.555f, -.595f, -1.367f, -.643f, -2.352f)
            close()
            // This upper half-ring ends exactly where it began, at (15.275, 11.5), so it encloses
            // its area even though no close() comes before the next moveTo.
            moveTo(15.275f, 11.5f)
            horizontalLineToRelative(-1.003f)
            curveToRelative(.165f, -2.259f, 1.241f, -4f, 3.228f, -4f)
            reflectiveCurveToRelative(3.063f, 1.741f, 3.228f, 4f)
            horizontalLineToRelative(-1.003f)
            curveToRelative(-.073f, -.873f, -.298f, -1.594f, -.627f, -2.102f)
            curveToRelative(-.378f, -.584f, -.89f, -.898f, -1.598f, -.898f)
            reflectiveCurveToRelative(-1.22f, .314f, -1.598f, .898f)
            curveToRelative(-.329f, .508f, -.554f, 1.229f, -.627f, 2.102f)
            // The outer outline follows the inner one a unit further out. Its boxes span x 1.5 to
            // 11.5 and 12.5 to 22.5 over y 4 to 20, its stubs reach x 0 and x 24, and its bridge
            // edges lie at y 9 and 15. It ends back at (11.5, 18).
            moveTo(11.5f, 18f)
            verticalLineToRelative(-3f)
            horizontalLineToRelative(1f)
            verticalLineToRelative(3f)
            curveToRelative(0f, 1.105f, .895f, 2f, 2f, 2f)
            horizontalLineToRelative(6f)
            curveToRelative(1.105f, 0f, 2f, -.895f, 2f, -2f)
            verticalLineToRelative(-4f)
            horizontalLineToRelative(.5f)
            curveToRelative(.552f, 0f, 1f, -.448f, 1f, -1f)
            verticalLineToRelative(-2f)
            curveToRelative(0f, -.552f, -.448f, -1f, -1f, -1f)
            horizontalLineToRelative(-.5f)
            lineTo(22.5f, 6f)
            curveToRelative(0f, -1.105f, -.895f, -2f, -2f, -2f)
            horizontalLineToRelative(-6f)
            curveToRelative(-1.105f, 0f, -2f, .895f, -2f, 2f)
            verticalLineToRelative(3f)
            horizontalLineToRelative(-1f)
            lineTo(11.5f, 6f)
            curveToRelative(0f, -1.105f, -.895f, -2f, -2f, -2f)
            horizontalLineToRelative(-6f)
            curveToRelative(-1.105f, 0f, -2f, .895f, -2f, 2f)
            verticalLineToRelative(4f)
            lineTo(1f, 10f)
            curveToRelative(-.552f, 0f, -1f, .448f, -1f, 1f)
            verticalLineToRelative(2f)
            curveToRelative(0f, .552f, .448f, 1f, 1f, 1f)
            horizontalLineToRelative(.5f)
            verticalLineToRelative(4f)
            curveToRelative(0f, 1.105f, .895f, 2f, 2f, 2f)
            horizontalLineToRelative(6f)
            curveToRelative(1.105f, 0f, 2f, -.895f, 2f, -2f)
        }
    }.build()
}

public val IconSet.odo24: ImageVector
    get() = OdoIcon24.value
