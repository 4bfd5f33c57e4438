/*
 * Builds a 24 by 24 dp vector image once, on first use, and exposes it through an extension
 * property. The top-level lazy holds a builder block that adds one black path and calls build().
 * The getter at the bottom reads lazy.value, so the first read runs the block and every later read
 * returns that same ImageVector. The path is a run of subpaths: short dashes spaced around a ring
 * centred on (12,12), then a curved hook one unit wide and a small rectangle in the middle.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Kotlin's lazy with no mode argument uses its synchronized mode. The builder block therefore runs
 * at most once, and nothing is built until the getter is first read.
 */
val lazyQuestionMarkCircledDotted24 =
    lazy {
        // Default size and viewport are both 24, so one path unit is one dp at the default size.
        // Drawing at another size scales every coordinate below by the same factor.
        ImageVector
            .Builder(
                name = "QuestionMarkCircledDotted24",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).apply {
                // Only the fill shows. Stroke is null, so the stroke width, cap, join and miter
                // values have no visible effect.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Each dash is a band between a radius-11 outer arc and a radius-10 inner arc.
                    // Tracing this one: it starts at (21.99,12.45), goes to (22.989,12.494),
                    // follows the outer arc to (22.989,11.506), moves in to (21.99,11.55), and
                    // follows the inner arc 0.9 back to (21.99,12.45). That is its start, so the
                    // band is closed without close().
                    moveToRelative(21.99f, 12.45f)
                    lineToRelative(0.999f, 0.044f)
                    // Both arcs bulge away from (12,12). Because the outer and inner arcs travel
                    // in opposite directions, they need opposite sweep flags (false here, true on
                    // the inner arc).
                    arcToRelative(11.2f, 11.2f, 0f, false, false, 0f, -0.988f)
                    lineToRelative(-0.999f, 0.044f)
                    arcToRelative(10.2f, 10.2f, 0f, false, true, 0f, 0.9f)
                    // Each later dash begins with an absolute moveTo, so its place does not depend
                    // on where the previous dash ended. Inside a dash the steps are relative, so
                    // each one builds on the point before it.
                    moveTo(21.841f, 10.212f)
                    lineToRelative(0.984f, -0.177f)
                    arcToRelative(11f, 11f, 0f, false, false, -0.219f, -0.962f)
                    lineToRelative(-0.964f, 0.266f)
                    // Here the inner edge is a quadratic curve instead of an arc. It ends at
                    // (21.841,10.213), 0.001 from this dash's start, and filling closes that gap
                    // implicitly.
                    quadToRelative(0.119f, 0.43f, 0.199f, 0.874f)
                    moveTo(21.198f, 8.069f)
                    lineToRelative(0.919f, -0.393f)
                    arcToRelative(11f, 11f, 0f, false, false, -0.429f, -0.889f)
                    lineToRelative(-0.88f, 0.475f)
                    quadToRelative(0.213f, 0.394f, 0.39f, 0.808f)
                    moveTo(20.091f, 6.122f)
                    lineToRelative(0.809f, -0.588f)
                    arcToRelative(11f, 11f, 0f, false, false, -0.616f, -0.771f)
                    lineToRelative(-0.753f, 0.658f)
                    quadToRelative(0.296f, 0.338f, 0.56f, 0.702f)
                    moveTo(18.579f, 4.469f)
                    lineToRelative(0.658f, -0.753f)
                    arcToRelative(11f, 11f, 0f, false, false, -0.771f, -0.616f)
                    lineToRelative(-0.588f, 0.809f)
                    quadToRelative(0.364f, 0.265f, 0.702f, 0.56f)
                    moveTo(16.739f, 3.192f)
                    lineToRelative(0.475f, -0.88f)
                    arcToRelative(11f, 11f, 0f, false, false, -0.889f, -0.429f)
                    lineToRelative(-0.393f, 0.919f)
                    arcToRelative(10f, 10f, 0f, false, true, 0.808f, 0.39f)
                    moveTo(14.662f, 2.358f)
                    lineToRelative(0.266f, -0.964f)
                    arcToRelative(11f, 11f, 0f, false, false, -0.962f, -0.219f)
                    lineToRelative(-0.177f, 0.984f)
                    quadToRelative(0.445f, 0.08f, 0.874f, 0.199f)
                    moveTo(12.45f, 2.01f)
                    lineToRelative(0.044f, -0.999f)
                    arcToRelative(11.2f, 11.2f, 0f, false, false, -0.988f, 0f)
                    lineToRelative(0.044f, 0.999f)
                    arcToRelative(10.2f, 10.2f, 0f, false, true, 0.9f, 0f)
                    moveTo(10.212f, 2.159f)
                    lineToRelative(-0.177f, -0.984f)
                    quadToRelative(-0.489f, 0.088f, -0.962f, 0.219f)
                    lineToRelative(0.266f, 0.964f)
                    arcToRelative(10f, 10f, 0f, false, true, 0.874f, -0.199f)
                    moveTo(8.069f, 2.802f)
                    lineToRelative(-0.393f, -0.919f)
                    quadToRelative(-0.456f, 0.195f, -0.889f, 0.429f)
                    lineToRelative(0.475f, 0.88f)
                    arcToRelative(10f, 10f, 0f, false, true, 0.808f, -0.39f)
                    moveTo(6.122f, 3.909f)
                    lineTo(5.534f, 3.1f)
                    arcToRelative(11f, 11f, 0f, false, false, -0.771f, 0.616f)
                    lineToRelative(0.658f, 0.753f)
                    arcToRelative(10f, 10f, 0f, false, true, 0.702f, -0.56f)
                    moveTo(4.469f, 5.421f)
                    lineToRelative(-0.753f, -0.658f)
                    arcToRelative(11f, 11f, 0f, false, false, -0.616f, 0.771f)
                    lineToRelative(0.809f, 0.588f)
                    quadToRelative(0.265f, -0.363f, 0.56f, -0.701f)
                    moveTo(3.192f, 7.261f)
                    lineToRelative(-0.88f, -0.475f)
                    quadToRelative(-0.234f, 0.433f, -0.429f, 0.889f)
                    lineToRelative(0.919f, 0.394f)
                    arcToRelative(10f, 10f, 0f, false, true, 0.39f, -0.808f)
                    moveTo(2.358f, 9.338f)
                    lineToRelative(-0.964f, -0.266f)
                    quadToRelative(-0.13f, 0.473f, -0.219f, 0.963f)
                    lineToRelative(0.984f, 0.177f)
                    arcToRelative(10f, 10f, 0f, false, true, 0.199f, -0.874f)
                    // The leftmost dash starts on the outer circle at (1,12). It reaches
                    // (1.011,11.506), moves in to (2.01,11.55), follows the inner arc to
                    // (2.01,12.45), goes back out to (1.011,12.494), and returns to (1,12) with an
                    // absolute arcTo.
                    moveTo(1f, 12f)
                    quadToRelative(0f, -0.248f, 0.011f, -0.494f)
                    lineToRelative(0.999f, 0.044f)
                    arcToRelative(10.2f, 10.2f, 0f, false, false, 0f, 0.9f)
                    lineToRelative(-0.999f, 0.044f)
                    arcTo(11f, 11f, 0f, false, true, 1f, 12f)
                    moveTo(2.159f, 13.788f)
                    lineToRelative(-0.984f, 0.177f)
                    quadToRelative(0.088f, 0.489f, 0.219f, 0.963f)
                    lineToRelative(0.964f, -0.265f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.199f, -0.874f)
                    moveTo(2.802f, 15.931f)
                    lineToRelative(-0.919f, 0.394f)
                    curveToRelative(0.13f, 0.304f, 0.273f, 0.6f, 0.429f, 0.889f)
                    lineToRelative(0.88f, -0.475f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.39f, -0.808f)
                    moveTo(3.909f, 17.878f)
                    lineTo(3.1f, 18.466f)
                    quadToRelative(0.291f, 0.4f, 0.616f, 0.771f)
                    lineToRelative(0.753f, -0.658f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.56f, -0.701f)
                    moveTo(5.421f, 19.531f)
                    lineToRelative(-0.658f, 0.753f)
                    quadToRelative(0.372f, 0.325f, 0.771f, 0.616f)
                    lineToRelative(0.588f, -0.809f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.701f, -0.56f)
                    moveTo(7.261f, 20.808f)
                    lineToRelative(-0.475f, 0.88f)
                    curveToRelative(0.289f, 0.156f, 0.585f, 0.299f, 0.889f, 0.429f)
                    lineToRelative(0.394f, -0.919f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.808f, -0.39f)
                    moveTo(9.338f, 21.642f)
                    lineToRelative(-0.266f, 0.964f)
                    quadToRelative(0.473f, 0.131f, 0.963f, 0.219f)
                    lineToRelative(0.177f, -0.984f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.874f, -0.199f)
                    moveTo(11.55f, 21.99f)
                    lineToRelative(-0.044f, 0.999f)
                    arcToRelative(11.2f, 11.2f, 0f, false, false, 0.988f, 0f)
                    lineToRelative(-0.044f, -0.999f)
                    arcToRelative(10.2f, 10.2f, 0f, false, true, -0.9f, 0f)
                    moveTo(13.788f, 21.841f)
                    lineToRelative(0.177f, 0.984f)
                    quadToRelative(0.489f, -0.088f, 0.963f, -0.219f)
                    lineToRelative(-0.265f, -0.964f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.874f, 0.199f)
                    moveTo(15.931f, 21.198f)
                    lineToRelative(0.394f, 0.919f)
                    arcToRelative(11f, 11f, 0f, false, false, 0.889f, -0.429f)
                    lineToRelative(-0.475f, -0.88f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.808f, 0.39f)
                    moveTo(17.878f, 20.091f)
                    lineToRelative(0.588f, 0.809f)
                    quadToRelative(0.4f, -0.291f, 0.771f, -0.616f)
                    lineToRelative(-0.658f, -0.753f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.701f, 0.56f)
                    // This dash and the next end with close(). Here the arc, line and quadratic
                    // reach (20.091,17.878) on the inner circle, and close() draws the straight
                    // radial edge back to (20.9,18.466).
                    moveTo(20.9f, 18.466f)
                    arcToRelative(11f, 11f, 0f, false, true, -0.616f, 0.771f)
                    lineToRelative(-0.753f, -0.658f)
                    quadToRelative(0.296f, -0.338f, 0.56f, -0.701f)
                    close()
                    // Same pattern: the outer arc goes to (21.688,17.213), a line goes to
                    // (20.808,16.738), the inner arc goes to (21.198,15.93), and close() returns
                    // to (22.117,16.324).
                    moveTo(22.117f, 16.324f)
                    arcToRelative(11f, 11f, 0f, false, true, -0.429f, 0.889f)
                    lineToRelative(-0.88f, -0.475f)
                    arcToRelative(10f, 10f, 0f, false, false, 0.39f, -0.808f)
                    close()
                    moveTo(21.642f, 14.662f)
                    lineToRelative(0.964f, 0.266f)
                    quadToRelative(0.131f, -0.473f, 0.219f, -0.962f)
                    lineToRelative(-0.984f, -0.177f)
                    arcToRelative(10f, 10f, 0f, false, true, -0.199f, 0.874f)
                    // The hook is a filled outline whose two edges sit one unit apart. One edge
                    // runs from (10.25,10.25) over the top down to its foot at (11.5,13.501). The
                    // other edge comes back up through (12,7.75) to (9.25,10.25).
                    moveTo(10.25f, 10.25f)
                    curveToRelative(0f, -0.644f, 0.241f, -0.985f, 0.533f, -1.186f)
                    curveToRelative(0.322f, -0.221f, 0.771f, -0.314f, 1.217f, -0.314f)
                    curveToRelative(0.429f, 0f, 0.88f, 0.109f, 1.209f, 0.344f)
                    curveToRelative(0.306f, 0.219f, 0.541f, 0.567f, 0.541f, 1.156f)
                    curveToRelative(0f, 0.394f, -0.106f, 0.601f, -0.229f, 0.742f)
                    curveToRelative(-0.144f, 0.165f, -0.344f, 0.282f, -0.639f, 0.446f)
                    lineToRelative(-0.026f, 0.015f)
                    curveToRelative(-0.264f, 0.147f, -0.612f, 0.34f, -0.882f, 0.649f)
                    curveToRelative(-0.299f, 0.344f, -0.474f, 0.793f, -0.474f, 1.399f)
                    // This one-unit step is the hook's width at its foot, which spans x 11.5 to
                    // 12.5 at y about 13.5.
                    horizontalLineToRelative(1f)
                    curveToRelative(0f, -0.394f, 0.106f, -0.601f, 0.229f, -0.742f)
                    curveToRelative(0.144f, -0.165f, 0.344f, -0.282f, 0.639f, -0.446f)
                    lineToRelative(0.026f, -0.014f)
                    curveToRelative(0.264f, -0.147f, 0.612f, -0.34f, 0.882f, -0.649f)
                    curveToRelative(0.299f, -0.344f, 0.475f, -0.792f, 0.475f, -1.399f)
                    curveToRelative(0f, -0.912f, -0.391f, -1.563f, -0.959f, -1.969f)
                    curveTo(13.245f, 7.891f, 12.571f, 7.75f, 12f, 7.75f)
                    curveToRelative(-0.554f, 0f, -1.23f, 0.11f, -1.783f, 0.49f)
                    curveToRelative(-0.583f, 0.401f, -0.967f, 1.06f, -0.967f, 2.01f)
                    // This squares off the hook's left end. It goes from (9.25,10.25) down to
                    // (9.25,10.749), then right to (10.25,10.75), and close() covers the last half
                    // unit up to (10.25,10.25).
                    verticalLineToRelative(0.499f)
                    lineToRelative(1f, 0.001f)
                    close()
                    // The dot is a rectangle from x 11.5 to 12.5 and y 14.5 to 16. It sits in the
                    // same column as the hook's foot, one unit below it.
                    moveTo(11.5f, 14.5f)
                    verticalLineTo(16f)
                    horizontalLineToRelative(1f)
                    verticalLineToRelative(-1.5f)
                    close()
                }
            }.build()
    }

@Suppress("ktlint:standard:backing-property-naming")
val IconSet.QuestionMarkCircledDotted24: ImageVector
    get() = lazyQuestionMarkCircledDotted24.value
