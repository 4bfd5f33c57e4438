/*
 * Defines a 32 by 32 vector icon as an ImageVector built from six solid black paths, exposes it
 * through an extension property on the icon-set object, and adds a composable preview that draws
 * it at 128 dp. The path commands run inside the builder's apply block, build() turns them into
 * the ImageVector, and the lazy holder keeps that result so the getter always hands back the same
 * instance. Paths are painted in the order they are declared. Every path uses the same black fill
 * and no stroke, so each path's outline and fill rule alone decide what shows: NonZero for the
 * first path and EvenOdd for the rest.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

// Built once on first access and shared by every caller.
private val icon32ListIconsCarSoftware: Lazy<ImageVector> =
    lazy {
        // The viewport is 32 by 32 and the default size is 32 by 32 dp, so one path unit maps to
        // one dp and the point (16, 16) is the centre. At another size every coordinate scales
        // together; at the preview's 128 dp each unit covers 4 dp.
        ImageVector.Builder(
            name = "Icon32ListIconsCarSoftware",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // The stroke arguments have no effect because stroke is null and its width is 0, so
            // only the fill paints. This path draws two circles around the same centre, (25.5,
            // 10.5): the first has radius 3 and the second radius 2.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(22.5f, 10.5f)
                // Each quarter circle is one cubic curve whose control points sit 1.657 units
                // along the tangents, which is the radius 3 times about 0.552, the usual factor
                // for approximating a quarter circle with a cubic.
                curveTo(22.5f, 8.843f, 23.843f, 7.5f, 25.5f, 7.5f)
                curveTo(27.157f, 7.5f, 28.5f, 8.843f, 28.5f, 10.5f)
                curveTo(28.5f, 12.157f, 27.157f, 13.5f, 25.5f, 13.5f)
                curveTo(23.843f, 13.5f, 22.5f, 12.157f, 22.5f, 10.5f)
                close()
                // The inner circle (radius 2, offset 1.105 = 2 × 0.552) runs top, left, bottom,
                // right. The outer one runs left, top, right, bottom, which is the other direction
                // on screen, where y grows downward. Under NonZero the windings +1 and −1 cancel
                // inside the small circle and leave a ring from radius 2 to 3. Tracing both
                // circles the same way would fill the whole disc.
                moveTo(25.5f, 8.5f)
                curveTo(24.395f, 8.5f, 23.5f, 9.395f, 23.5f, 10.5f)
                curveTo(23.5f, 11.605f, 24.395f, 12.5f, 25.5f, 12.5f)
                curveTo(26.605f, 12.5f, 27.5f, 11.605f, 27.5f, 10.5f)
                curveTo(27.5f, 9.395f, 26.605f, 8.5f, 25.5f, 8.5f)
                close()
            }
            // This path draws a toothed band around the same centre (25.5, 10.5). Its outer
            // outline spans x 19 to 32 and y 4 to 17, and its inner outline spans x 20 to 31 and y
            // 5 to 16. EvenOdd leaves only the band between the two outlines filled, and the ring
            // from the first path shows through the opening.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Straight runs alternate with short curves around the outline. For example, the
                // top run lies at y 4, 6.5 units above the centre, while the end of the next
                // curve, (22.967, 5.711), lies about 5.42 units from the centre. Those differences
                // in distance are what form the teeth.
                moveTo(27.143f, 5.337f)
                lineTo(26.65f, 4f)
                horizontalLineTo(24.354f)
                lineTo(23.857f, 5.337f)
                curveTo(23.547f, 5.436f, 23.25f, 5.561f, 22.967f, 5.711f)
                lineTo(21.742f, 5.091f)
                lineTo(20.12f, 6.713f)
                lineTo(20.732f, 7.928f)
                curveTo(20.573f, 8.222f, 20.44f, 8.533f, 20.337f, 8.857f)
                lineTo(19f, 9.35f)
                verticalLineTo(11.646f)
                lineTo(20.337f, 12.143f)
                curveTo(20.438f, 12.46f, 20.566f, 12.763f, 20.721f, 13.051f)
                lineTo(20.103f, 14.272f)
                lineTo(21.728f, 15.897f)
                lineTo(22.952f, 15.281f)
                curveTo(23.239f, 15.435f, 23.542f, 15.563f, 23.857f, 15.663f)
                lineTo(24.351f, 17f)
                horizontalLineTo(26.646f)
                lineTo(27.144f, 15.663f)
                curveTo(27.461f, 15.562f, 27.765f, 15.433f, 28.054f, 15.278f)
                lineTo(29.306f, 15.91f)
                lineTo(30.932f, 14.284f)
                lineTo(30.296f, 13.02f)
                curveTo(30.443f, 12.741f, 30.566f, 12.448f, 30.663f, 12.144f)
                lineTo(32f, 11.65f)
                verticalLineTo(9.354f)
                lineTo(30.663f, 8.856f)
                curveTo(30.564f, 8.545f, 30.437f, 8.246f, 30.287f, 7.962f)
                lineTo(30.923f, 6.705f)
                lineTo(29.304f, 5.086f)
                lineTo(28.049f, 5.719f)
                curveTo(27.761f, 5.566f, 27.459f, 5.437f, 27.143f, 5.337f)
                close()
                // A second subpath after close() starts a new outline but shares this path's
                // EvenOdd fill rule.
                moveTo(29.108f, 6.305f)
                // The inner outline follows the outer one about 1 unit further in, with a top run
                // at y 5 against 4 and a left run at x 20 against 19. That gap sets the band's
                // width.
                lineTo(28.035f, 6.846f)
                lineTo(27.577f, 6.601f)
                curveTo(27.343f, 6.476f, 27.097f, 6.372f, 26.84f, 6.29f)
                lineTo(26.375f, 6.142f)
                lineTo(25.953f, 5f)
                horizontalLineTo(25.049f)
                lineTo(24.624f, 6.142f)
                lineTo(24.16f, 6.29f)
                curveTo(23.908f, 6.37f, 23.666f, 6.472f, 23.435f, 6.594f)
                lineTo(22.978f, 6.837f)
                lineTo(21.937f, 6.31f)
                lineTo(21.338f, 6.909f)
                lineTo(21.86f, 7.945f)
                lineTo(21.611f, 8.404f)
                curveTo(21.482f, 8.643f, 21.374f, 8.896f, 21.29f, 9.16f)
                lineTo(21.142f, 9.626f)
                lineTo(20f, 10.047f)
                verticalLineTo(10.951f)
                lineTo(21.142f, 11.376f)
                lineTo(21.29f, 11.84f)
                curveTo(21.372f, 12.098f, 21.477f, 12.345f, 21.602f, 12.58f)
                lineTo(21.848f, 13.038f)
                lineTo(21.323f, 14.077f)
                lineTo(21.924f, 14.679f)
                lineTo(22.966f, 14.155f)
                lineTo(23.423f, 14.399f)
                curveTo(23.657f, 14.524f, 23.903f, 14.628f, 24.16f, 14.71f)
                lineTo(24.626f, 14.858f)
                lineTo(25.047f, 16f)
                horizontalLineTo(25.951f)
                lineTo(26.376f, 14.858f)
                lineTo(26.841f, 14.71f)
                curveTo(27.099f, 14.628f, 27.347f, 14.523f, 27.582f, 14.396f)
                lineTo(28.041f, 14.151f)
                lineTo(29.111f, 14.691f)
                lineTo(29.714f, 14.088f)
                lineTo(29.172f, 13.009f)
                lineTo(29.411f, 12.554f)
                curveTo(29.531f, 12.327f, 29.631f, 12.088f, 29.71f, 11.84f)
                lineTo(29.858f, 11.375f)
                lineTo(31f, 10.953f)
                verticalLineTo(10.049f)
                lineTo(29.858f, 9.624f)
                lineTo(29.71f, 9.16f)
                curveTo(29.629f, 8.906f, 29.526f, 8.663f, 29.403f, 8.431f)
                lineTo(29.16f, 7.973f)
                lineTo(29.704f, 6.9f)
                // The last lineTo already lands on the start point (29.108, 6.305), so close()
                // here only adds a zero-length segment.
                lineTo(29.108f, 6.305f)
                close()
            }
            // Under EvenOdd, overlapping areas alternate between filled and empty whatever the
            // winding direction. Reversing point order here does not change the result, unlike in
            // the NonZero path at the top.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This single closed outline is a band 1 unit thick that returns along its own
                // inner edge, so it stays hollow without a second subpath. Its outer edge spans x
                // 4.083 to 27.917 and y 8.874 to 27.007. The band is open between x 18 on the top
                // edge and y 18 on the right edge. That leaves room for the toothed band, whose
                // lowest point is y 17 and leftmost point is x 19.
                moveTo(16.003f, 8.874f)
                curveTo(16.674f, 8.874f, 17.361f, 8.898f, 18f, 8.932f)
                // This 1-unit drop at x 18 is where the band turns back. The run that follows, at
                // about y 9.874, is the inner edge of the top side.
                verticalLineTo(9.933f)
                curveTo(17.36f, 9.899f, 16.671f, 9.874f, 16.003f, 9.874f)
                horizontalLineTo(15.991f)
                curveTo(13.879f, 9.874f, 11.585f, 10.112f, 11.303f, 10.145f)
                lineTo(11.244f, 10.153f)
                horizontalLineTo(11.141f)
                lineTo(11.072f, 10.15f)
                lineTo(11.042f, 10.147f)
                curveTo(11.001f, 10.143f, 10.918f, 10.133f, 10.817f, 10.101f)
                curveTo(10.752f, 10.082f, 10.698f, 10.061f, 10.677f, 10.053f)
                lineTo(10.671f, 10.051f)
                curveTo(10.638f, 10.039f, 10.629f, 10.036f, 10.621f, 10.033f)
                curveTo(10.616f, 10.032f, 10.592f, 10.025f, 10.535f, 10.021f)
                curveTo(10.512f, 10.033f, 10.474f, 10.054f, 10.42f, 10.09f)
                curveTo(10.273f, 10.189f, 10.088f, 10.347f, 9.884f, 10.553f)
                curveTo(9.473f, 10.967f, 9.093f, 11.468f, 8.905f, 11.79f)
                curveTo(8.49f, 12.501f, 8.148f, 13.085f, 7.909f, 13.492f)
                curveTo(7.79f, 13.695f, 7.696f, 13.854f, 7.633f, 13.962f)
                lineTo(7.457f, 14.26f)
                lineTo(5.875f, 15.684f)
                curveTo(5.746f, 15.814f, 5.539f, 16.121f, 5.356f, 16.528f)
                curveTo(5.166f, 16.953f, 5.089f, 17.292f, 5.089f, 17.427f)
                curveTo(5.089f, 17.923f, 5.089f, 22.528f, 5.083f, 25.171f)
                curveTo(5.083f, 25.632f, 5.457f, 26.007f, 5.923f, 26.007f)
                // Between x 7.835 and 24.165 the inner bottom edge rises from y 26.007 to y
                // 22.701, about 3.3 units higher. On the way back the outer edge repeats this 1
                // unit lower, at y 23.701 against 27.007, so the band keeps its thickness through
                // the raised section.
                horizontalLineTo(7.835f)
                lineTo(8.141f, 23.451f)
                lineTo(9.889f, 22.701f)
                horizontalLineTo(22.111f)
                lineTo(23.859f, 23.451f)
                lineTo(24.165f, 26.007f)
                horizontalLineTo(26.076f)
                curveTo(26.543f, 26.007f, 26.917f, 25.632f, 26.917f, 25.17f)
                // The inner right edge climbs only to y 18. The 1-unit step to x 27.917 then turns
                // the band back down along its outer edge, which leaves the upper right corner
                // open.
                verticalLineTo(18f)
                horizontalLineTo(27.917f)
                verticalLineTo(25.17f)
                // This rounded corner uses the same 1-unit offset as the inner corner at (26.917,
                // 25.17) to (26.076, 26.007), so the thickness stays 1 around the bend.
                curveTo(27.917f, 26.185f, 27.093f, 27.007f, 26.076f, 27.007f)
                horizontalLineTo(24.157f)
                curveTo(23.673f, 27.007f, 23.255f, 26.651f, 23.177f, 26.167f)
                lineTo(22.934f, 24.142f)
                lineTo(21.906f, 23.701f)
                horizontalLineTo(10.094f)
                lineTo(9.065f, 24.142f)
                lineTo(8.823f, 26.167f)
                curveTo(8.744f, 26.651f, 8.326f, 27.007f, 7.842f, 27.007f)
                horizontalLineTo(5.923f)
                curveTo(4.906f, 27.007f, 4.083f, 26.185f, 4.083f, 25.17f)
                curveTo(4.089f, 22.529f, 4.089f, 17.923f, 4.089f, 17.427f)
                curveTo(4.089f, 16.732f, 4.67f, 15.457f, 5.191f, 14.955f)
                lineTo(6.674f, 13.619f)
                curveTo(6.674f, 13.619f, 7.212f, 12.707f, 8.042f, 11.286f)
                curveTo(8.514f, 10.476f, 9.779f, 9.019f, 10.464f, 9.019f)
                curveTo(10.767f, 9.019f, 10.917f, 9.075f, 11.024f, 9.115f)
                curveTo(11.058f, 9.128f, 11.088f, 9.139f, 11.117f, 9.146f)
                curveTo(11.123f, 9.149f, 11.13f, 9.151f, 11.138f, 9.152f)
                lineTo(11.16f, 9.152f)
                horizontalLineTo(11.184f)
                curveTo(11.487f, 9.116f, 13.823f, 8.874f, 15.991f, 8.874f)
                horizontalLineTo(16.003f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Three subpaths in one path all use the EvenOdd rule, so each inner outline is
                // cut out of the outer one whatever its winding.
                moveTo(15.967f, 16.129f)
                // The outer outline of this path spans x 9.951 to 21.983 and y 16.129 to 20.039,
                // and the two subpaths that follow are cut out of it.
                curveTo(17.752f, 16.129f, 19.193f, 16.189f, 20.212f, 16.259f)
                lineTo(21.983f, 17.984f)
                verticalLineTo(18.585f)
                curveTo(21.983f, 18.936f, 21.783f, 19.287f, 21.432f, 19.387f)
                curveTo(21.432f, 19.387f, 20.279f, 19.889f, 19.627f, 19.939f)
                curveTo(18.775f, 20.039f, 16.168f, 20.039f, 15.967f, 20.039f)
                curveTo(15.767f, 20.039f, 13.16f, 20.039f, 12.307f, 19.939f)
                curveTo(11.656f, 19.838f, 10.503f, 19.387f, 10.503f, 19.387f)
                curveTo(10.202f, 19.287f, 9.951f, 18.936f, 9.951f, 18.585f)
                verticalLineTo(16.881f)
                curveTo(9.951f, 16.63f, 10.102f, 16.379f, 10.352f, 16.379f)
                curveTo(11.205f, 16.279f, 13.16f, 16.129f, 15.967f, 16.129f)
                close()
                // This first hole fills the left part of the shape. Its right edge is the slanted
                // line from (16.365, 17.13) down to (12.907, 18.983).
                moveTo(10.951f, 18.488f)
                verticalLineTo(17.323f)
                curveTo(11.923f, 17.233f, 13.644f, 17.129f, 15.967f, 17.129f)
                curveTo(16.102f, 17.129f, 16.235f, 17.129f, 16.365f, 17.13f)
                lineTo(12.907f, 18.983f)
                curveTo(12.723f, 18.973f, 12.564f, 18.961f, 12.443f, 18.948f)
                curveTo(12.211f, 18.91f, 11.842f, 18.8f, 11.482f, 18.678f)
                curveTo(11.308f, 18.619f, 11.153f, 18.563f, 11.041f, 18.522f)
                curveTo(11.006f, 18.509f, 10.976f, 18.498f, 10.951f, 18.488f)
                close()
                // The second hole's left edge runs from (18.408, 17.169) to (14.929, 19.033),
                // about 2 units to the right of the first hole's slanted edge (18.408 − 16.365 =
                // 2.043). That leaves a filled diagonal strip between the two holes.
                moveTo(14.929f, 19.033f)
                curveTo(15.458f, 19.039f, 15.877f, 19.039f, 15.967f, 19.039f)
                curveTo(16.206f, 19.039f, 18.733f, 19.037f, 19.51f, 18.946f)
                lineTo(19.53f, 18.943f)
                lineTo(19.55f, 18.942f)
                curveTo(19.729f, 18.928f, 20.068f, 18.834f, 20.438f, 18.702f)
                curveTo(20.607f, 18.642f, 20.758f, 18.583f, 20.867f, 18.539f)
                curveTo(20.915f, 18.52f, 20.955f, 18.503f, 20.983f, 18.491f)
                verticalLineTo(17.325f)
                curveTo(20.413f, 17.27f, 19.54f, 17.209f, 18.408f, 17.169f)
                lineTo(14.929f, 19.033f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This is a single outline of eight straight edges spanning x 5.94 to 9.349 and y
                // 15.778 to 17.883. It lies in the hollow of the body band, right of that band's
                // inner left edge at x 5.089. With one non-crossing subpath, EvenOdd and NonZero
                // would fill it the same way.
                moveTo(6.943f, 15.828f)
                lineTo(6.993f, 16.329f)
                lineTo(9.349f, 16.479f)
                lineTo(9.299f, 17.482f)
                lineTo(6.993f, 17.332f)
                lineTo(7.043f, 17.883f)
                lineTo(6.041f, 17.833f)
                lineTo(5.94f, 15.778f)
                lineTo(6.943f, 15.828f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This small rounded shape spans about x 3.99 to 6.26 and y 12.18 to 13.92. At
                // those heights the body band's outer edge lies further right, at (6.674, 13.619)
                // and beyond, so the shape stands apart from the band.
                moveTo(5.909f, 12.226f)
                curveTo(5.909f, 12.226f, 6.258f, 12.226f, 6.258f, 12.476f)
                curveTo(6.258f, 12.775f, 6.258f, 13.474f, 6.208f, 13.573f)
                curveTo(6.202f, 13.586f, 6.196f, 13.599f, 6.189f, 13.614f)
                curveTo(6.142f, 13.72f, 6.071f, 13.879f, 5.809f, 13.923f)
                horizontalLineTo(4.462f)
                curveTo(4.312f, 13.923f, 4.062f, 13.723f, 4.012f, 13.573f)
                curveTo(4.012f, 13.528f, 4.01f, 13.472f, 4.007f, 13.412f)
                curveTo(3.998f, 13.205f, 3.985f, 12.941f, 4.062f, 12.825f)
                curveTo(4.162f, 12.625f, 4.262f, 12.476f, 4.611f, 12.376f)
                curveTo(4.761f, 12.326f, 5.21f, 12.176f, 5.909f, 12.226f)
                close()
            }
        }.build()
    }

/**
 * Kotlin's lazy() uses synchronized initialization by default, so concurrent first reads still run
 * the builder only once. Each later read returns the stored instance without rebuilding.
 */
val VolvoIcons.Icon32ListIconsCarSoftware: ImageVector
    get() = icon32ListIconsCarSoftware.value

/**
 * The icon is drawn at 128 dp, four times its 32 dp default. Material's Icon applies the current
 * content color as a tint by default, so the black fill set in the paths is replaced when drawn.
 * The Column holds only this one child, so its arrangement and alignment just place the icon at
 * the top centre.
 */
@Composable
@FontScalePreviews
fun Icon32ListIconsCarSoftwarePreview(){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsCarSoftware,
            contentDescription = "Icon32ListIconsCarSoftware",
            Modifier.size(128.dp)
        )
    }
}
