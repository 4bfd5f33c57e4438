/*
 * Exposes a 24 by 24 vector image as an extension property on IconSet, backed by a lazy holder
 * that createIcon fills. createIcon adds two filled paths and builds. The first is an EvenOdd path
 * in which each outer loop is followed by loops traced inside it, so those become holes and leave
 * outlines about 1 unit thick. The second is a NonZero path of four horizontal bars on the left.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

val IconSet.HonkAndFlash24: ImageVector
    get() = icon.value

// Built once, on first access.
private val icon = lazy { createIcon() }

private fun createIcon(): ImageVector {
    // Same 24 dp on 24 unit mapping; the bars path is added last, but it does not overlap either
    // outline, so the order does not change the image.
    return ImageVector.Builder(
        name = "HonkAndFlash24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // This is the outer loop of the first outline, running from (12.3, 1.779) round
            // through x 21 and back to about (12.3, 1.781) without a close. It spans x 11.5 to 21
            // and y about 1 to 12.
            moveTo(12.3F, 1.779F)
            curveToRelative(0.224F, -0.521F, 0.742F, -0.787F, 1.255F, -0.768F)
            curveToRelative(2.167F, 0.079F, 4.012F, 0.624F, 5.33F, 1.566F)
            curveTo(20.214F, 3.527F, 21.0F, 4.88F, 21.0F, 6.501F)
            reflectiveCurveToRelative(-0.786F, 2.974F, -2.116F, 3.924F)
            curveToRelative(-1.318F, 0.941F, -3.163F, 1.487F, -5.33F, 1.566F)
            curveToRelative(-0.513F, 0.019F, -1.03F, -0.248F, -1.255F, -0.768F)
            curveToRelative(-0.323F, -0.751F, -0.799F, -2.274F, -0.799F, -4.721F)
            reflectiveCurveToRelative(0.476F, -3.971F, 0.8F, -4.721F)
            // This move is measured from that end point and lands on about (13.518, 2.012). The
            // inner loop reaches x 12.5 and x 20, so the EvenOdd hole leaves a rim 1 unit thick on
            // the left and right.
            moveToRelative(1.218F, 0.231F)
            curveToRelative(-0.156F, -0.006F, -0.26F, 0.071F, -0.3F, 0.165F)
            curveToRelative(-0.268F, 0.624F, -0.718F, 2.012F, -0.718F, 4.326F)
            reflectiveCurveToRelative(0.449F, 3.702F, 0.718F, 4.326F)
            curveToRelative(0.04F, 0.093F, 0.144F, 0.17F, 0.3F, 0.165F)
            curveToRelative(2.034F, -0.074F, 3.671F, -0.584F, 4.785F, -1.38F)
            curveTo(19.404F, 8.824F, 20.0F, 7.759F, 20.0F, 6.501F)
            reflectiveCurveToRelative(-0.596F, -2.324F, -1.697F, -3.111F)
            curveToRelative(-1.114F, -0.796F, -2.751F, -1.306F, -4.785F, -1.38F)
            // This is the second outline's outer loop. It runs down the left side at x 3, across a
            // lower lobe, and out to x 21 between y 15.72 and 18.281, then back along y 15.501 to
            // x 10 and by curves to its start.
            moveTo(4.052F, 12.001F)
            curveToRelative(-0.581F, 0.0F, -1.052F, 0.471F, -1.052F, 1.052F)
            verticalLineToRelative(8.272F)
            curveToRelative(0.0F, 0.649F, 0.526F, 1.175F, 1.175F, 1.175F)
            curveToRelative(0.355F, 0.0F, 0.701F, -0.16F, 0.923F, -0.46F)
            curveToRelative(0.056F, -0.075F, 0.114F, -0.155F, 0.174F, -0.238F)
            lineToRelative(0.002F, -0.002F)
            curveToRelative(0.426F, -0.584F, 0.98F, -1.343F, 1.705F, -1.997F)
            curveToRelative(0.621F, -0.56F, 1.34F, -1.018F, 2.173F, -1.208F)
            // This absolute arc ends at (9, 19.501), the left end of the lower lobe. The next two
            // curves, each 4.5 wide, reach down to (13.5, 23.001) and back up at x 18.
            arcTo(2.78F, 2.78F, 0.0F, false, false, 9.0F, 19.501F)
            curveToRelative(0.0F, 1.933F, 2.015F, 3.5F, 4.5F, 3.5F)
            reflectiveCurveToRelative(4.5F, -1.567F, 4.5F, -3.5F)
            curveToRelative(0.0F, -0.347F, -0.065F, -0.683F, -0.186F, -1.0F)
            horizontalLineToRelative(0.521F)
            arcToRelative(0.68F, 0.68F, 0.0F, false, true, 0.188F, 0.027F)
            lineToRelative(1.561F, 0.446F)
            arcTo(0.719F, 0.719F, 0.0F, false, false, 21.0F, 18.281F)
            verticalLineTo(15.72F)
            arcToRelative(0.719F, 0.719F, 0.0F, false, false, -0.917F, -0.692F)
            lineToRelative(-1.56F, 0.446F)
            arcToRelative(0.69F, 0.69F, 0.0F, false, true, -0.188F, 0.027F)
            horizontalLineTo(10.0F)
            curveToRelative(-2.29F, 0.0F, -3.786F, -1.639F, -4.848F, -2.801F)
            curveToRelative(-0.122F, -0.133F, -0.238F, -0.26F, -0.348F, -0.378F)
            curveToRelative(-0.2F, -0.213F, -0.475F, -0.321F, -0.751F, -0.321F)
            // The first hole is a closed loop 1 unit inside the outer loop, at x 4 against x 3 on
            // the left and at x 20 against x 21 on the right.
            moveTo(4.0F, 13.053F)
            arcToRelative(0.052F, 0.052F, 0.0F, false, true, 0.07F, -0.049F)
            arcToRelative(0.02F, 0.02F, 0.0F, false, true, 0.006F, 0.004F)
            curveToRelative(0.097F, 0.103F, 0.205F, 0.222F, 0.322F, 0.352F)
            curveTo(5.428F, 14.5F, 7.234F, 16.501F, 10.0F, 16.501F)
            horizontalLineToRelative(8.334F)
            curveToRelative(0.157F, 0.0F, 0.313F, -0.022F, 0.463F, -0.065F)
            lineTo(20.0F, 16.092F)
            verticalLineToRelative(1.817F)
            lineToRelative(-1.203F, -0.344F)
            arcToRelative(1.68F, 1.68F, 0.0F, false, false, -0.462F, -0.065F)
            horizontalLineTo(10.0F)
            curveToRelative(-1.54F, 0.0F, -2.764F, 0.724F, -3.691F, 1.561F)
            curveToRelative(-0.808F, 0.729F, -1.425F, 1.577F, -1.848F, 2.157F)
            // A 43 unit radius over a chord of about 0.28 gives an arc that is nearly straight.
            arcToRelative(43.0F, 43.0F, 0.0F, false, true, -0.167F, 0.228F)
            curveToRelative(-0.022F, 0.03F, -0.063F, 0.054F, -0.119F, 0.054F)
            arcTo(0.175F, 0.175F, 0.0F, false, true, 4.0F, 21.325F)
            close()
            // The second hole sits inside the lower lobe and spans x 10 to 17 down to y 22.001,
            // against the lobe's x 9 to 18 and y 23.001, which leaves a 1 unit rim.
            moveTo(16.69F, 18.501F)
            horizontalLineToRelative(-6.38F)
            curveToRelative(-0.203F, 0.324F, -0.31F, 0.669F, -0.31F, 1.0F)
            curveToRelative(0.0F, 1.161F, 1.319F, 2.5F, 3.5F, 2.5F)
            reflectiveCurveToRelative(3.5F, -1.339F, 3.5F, -2.5F)
            curveToRelative(0.0F, -0.331F, -0.107F, -0.676F, -0.31F, -1.0F)
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // There are four bars, each 1 unit tall, with left edges at x 3. The top and bottom
            // bars reach x 10.5 and have their inner right corner trimmed by a curve or arc. The
            // middle two end at x 10. All of them stop short of the first outline's left edge at x
            // 11.5.
            moveTo(10.5F, 2.001F)
            verticalLineToRelative(0.471F)
            curveToRelative(-0.047F, 0.165F, -0.092F, 0.341F, -0.135F, 0.529F)
            horizontalLineTo(3.0F)
            verticalLineToRelative(-1.0F)
            close()
            moveTo(10.5F, 10.53F)
            arcToRelative(11.0F, 11.0F, 0.0F, false, true, -0.135F, -0.529F)
            horizontalLineTo(3.0F)
            verticalLineToRelative(1.0F)
            horizontalLineToRelative(7.5F)
            close()
            moveTo(10.0F, 5.626F)
            horizontalLineTo(3.0F)
            verticalLineToRelative(-1.0F)
            horizontalLineToRelative(7.0F)
            close()
            moveTo(10.0F, 8.376F)
            horizontalLineTo(3.0F)
            verticalLineToRelative(-1.0F)
            horizontalLineToRelative(7.0F)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
    ).build()
}
