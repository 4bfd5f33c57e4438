/*
 * Builds a 24×24 brand mark vector once, on the first read of the IconSet property, then returns
 * the cached instance. Three black paths draw in order: small outlined shapes in the band y 10.9
 * to 12.9, a broken ring around (12, 12), and a corner piece in the ring's upper-right gap. All
 * three use nonzero fill, so each hole comes from an inner contour traced opposite to its outer
 * one.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import iconset.IconSet

private val lazyIcon: Lazy<ImageVector> = lazy { createBrandMark24Vector() }

private fun createBrandMark24Vector(): ImageVector {
    val builder = ImageVector.Builder(
        name = "BrandMark24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // This oval spans x 17.37 to 20.03 and y 10.90 to 12.86, traced left, bottom, right,
            // top. Each reflective curve mirrors the prior control point, which keeps the joins
            // smooth.
            moveTo(17.371f, 11.876f)
            curveToRelative(0.0f, 0.55f, 0.443f, 0.987f, 1.331f, 0.987f)
            reflectiveCurveToRelative(1.326f, -0.437f, 1.326f, -0.987f)
            curveToRelative(0.0f, -0.542f, -0.465f, -0.975f, -1.331f, -0.975f)
            reflectiveCurveToRelative(-1.326f, 0.433f, -1.326f, 0.975f)
            // This move is relative to the end point, which is back at (17.371, 11.876), so the
            // counter starts at (18.713, 11.196). It runs top, right, bottom, left, against the
            // oval, so nonzero fill leaves it open.
            moveToRelative(1.342f, -0.68f)
            curveToRelative(0.296f, 0.006f, 0.453f, 0.325f, 0.446f, 0.685f)
            curveToRelative(-0.007f, 0.339f, -0.146f, 0.692f, -0.471f, 0.687f)
            curveToRelative(-0.316f, -0.006f, -0.455f, -0.355f, -0.45f, -0.703f)
            curveToRelative(0.006f, -0.36f, 0.179f, -0.673f, 0.475f, -0.669f)
            // close() draws a real diagonal edge here, from (13.963, 11.228) back to the start.
            moveTo(14.832f, 12.808f)
            lineToRelative(1.008f, 0.001f)
            lineToRelative(0.855f, -1.582f)
            lineToRelative(0.429f, 0.001f)
            verticalLineToRelative(-0.287f)
            horizontalLineToRelative(-1.289f)
            verticalLineToRelative(0.286f)
            horizontalLineToRelative(0.372f)
            lineToRelative(-0.622f, 1.151f)
            lineToRelative(-0.631f, -1.15f)
            lineToRelative(0.452f, -0.001f)
            lineToRelative(-0.001f, -0.286f)
            horizontalLineToRelative(-1.87f)
            verticalLineToRelative(0.287f)
            horizontalLineToRelative(0.428f)
            close()
            moveTo(10.998f, 12.806f)
            horizontalLineToRelative(2.589f)
            verticalLineToRelative(-0.864f)
            horizontalLineToRelative(-0.284f)
            curveToRelative(0.0f, 0.331f, -0.242f, 0.574f, -0.611f, 0.574f)
            horizontalLineToRelative(-0.399f)
            // This is absolute: it lifts the edge from y 12.516 to 11.226 at x 12.293.
            verticalLineTo(11.226f)
            horizontalLineToRelative(0.43f)
            verticalLineToRelative(-0.286f)
            horizontalLineToRelative(-1.725f)
            verticalLineToRelative(0.286f)
            horizontalLineToRelative(0.435f)
            lineToRelative(0.001f, 1.29f)
            horizontalLineToRelative(-0.435f)
            close()
            // This oval has the same size and direction as the first one, shifted 9.559 left. Its
            // counter starts on the right, at (9.6, 11.881), but still runs opposite to the outer
            // trace.
            moveTo(7.812f, 11.876f)
            curveToRelative(0.0f, 0.55f, 0.443f, 0.987f, 1.331f, 0.987f)
            reflectiveCurveToRelative(1.326f, -0.437f, 1.326f, -0.987f)
            curveToRelative(0.0f, -0.542f, -0.465f, -0.975f, -1.332f, -0.975f)
            curveToRelative(-0.865f, 0.0f, -1.325f, 0.433f, -1.325f, 0.975f)
            moveToRelative(1.788f, 0.005f)
            curveToRelative(-0.006f, 0.339f, -0.146f, 0.692f, -0.471f, 0.687f)
            curveToRelative(-0.316f, -0.006f, -0.455f, -0.355f, -0.45f, -0.703f)
            curveToRelative(0.007f, -0.36f, 0.179f, -0.673f, 0.475f, -0.669f)
            curveToRelative(0.296f, 0.006f, 0.453f, 0.325f, 0.446f, 0.685f)
            // This is the same outline as the one from (14.832, 12.808), shifted about 9.56 left
            // and traced from another vertex.
            moveTo(5.843f, 10.941f)
            horizontalLineTo(3.972f)
            verticalLineToRelative(0.287f)
            horizontalLineToRelative(0.428f)
            lineToRelative(0.87f, 1.58f)
            lineToRelative(1.008f, 0.001f)
            lineToRelative(0.855f, -1.582f)
            lineToRelative(0.429f, 0.001f)
            verticalLineToRelative(-0.287f)
            horizontalLineTo(6.272f)
            verticalLineToRelative(0.286f)
            horizontalLineToRelative(0.372f)
            lineToRelative(-0.622f, 1.151f)
            lineToRelative(-0.631f, -1.15f)
            lineToRelative(0.452f, -0.001f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // The inner edge has a radius of about 9.163 and the outer edge about 10.667. The
            // trace follows the inner circle to (16.988, 4.311), crosses out along the upper cut,
            // and returns round the outer circle to (20.778, 5.937); fill then closes the 0.001
            // gap. Both cuts run at 45°, like the corner piece's diagonals.
            moveTo(20.777f, 5.938f)
            lineTo(19.694f, 7.022f)
            curveToRelative(0.929f, 1.433f, 1.469f, 3.142f, 1.469f, 4.977f)
            curveToRelative(0.0f, 5.06f, -4.102f, 9.163f, -9.163f, 9.163f)
            reflectiveCurveToRelative(-9.163f, -4.102f, -9.163f, -9.163f)
            reflectiveCurveTo(6.94f, 2.836f, 12.0f, 2.836f)
            curveToRelative(1.839f, 0.0f, 3.552f, 0.542f, 4.988f, 1.475f)
            lineToRelative(1.084f, -1.084f)
            curveTo(16.348f, 2.033f, 14.256f, 1.332f, 12.0f, 1.332f)
            curveToRelative(-5.891f, 0.0f, -10.667f, 4.776f, -10.667f, 10.667f)
            reflectiveCurveTo(6.109f, 22.665f, 12.0f, 22.665f)
            reflectiveCurveToRelative(10.667f, -4.776f, 10.667f, -10.667f)
            curveToRelative(0.0f, -2.251f, -0.698f, -4.34f, -1.889f, -6.061f)
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // The piece is bounded by x 17.365 to 22.246 and y 1.751 to 6.633, with two 45° edges
            // joined by arcs of radius 9.15 and 11.76. close() runs from (22.246, 1.751) back to
            // the start.
            moveTo(17.365f, 1.751f)
            verticalLineToRelative(0.299f)
            curveToRelative(0.647f, 0.35f, 1.255f, 0.764f, 1.819f, 1.229f)
            lineToRelative(-1.52f, 1.52f)
            arcToRelative(9.15f, 9.15f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.542f, 1.54f)
            lineToRelative(1.518f, -1.518f)
            arcToRelative(11.76f, 11.76f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.23f, 1.812f)
            horizontalLineToRelative(0.292f)
            verticalLineTo(1.751f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    )

    return builder.build()
}

/**
 * Brand mark icon (24×24).
 */
public val IconSet.BrandMark24: ImageVector get() = lazyIcon.value
