/*
 * Defines a 24×24 icon as a VolvoIcons extension property backed by a lazily built ImageVector, so
 * the path data becomes a vector once and every later read shares it. Everything is drawn as one
 * black even-odd path. It has a closed body outline spanning the full viewport width, four
 * subpaths inside that outline that become holes, and two small rounded shapes outside it that
 * fill as separate islands. A private composable shows the result at 128 dp.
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

import kotlin.Lazy

/**
 * Every read returns the one cached instance, so recompositions receive the same ImageVector
 * object.
 */
val VolvoIcons.Icon24ChinaAppSpecificIconsExteriorFilled : ImageVector
    get() = exteriorFilledIconLazy.value

/**
 * The lambda runs only when value is first read, and lazy's default synchronized mode keeps
 * concurrent first reads from building twice.
 */
@Suppress("ObjectPropertyName")
private val exteriorFilledIconLazy: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 24, so x = 24.0 in the path data lands exactly on the
    // right edge at any rendered size.
    ImageVector.Builder(
        name = "Icon24ChinaAppSpecificIconsExteriorFilled",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // All shapes below are subpaths of this one path. Under EvenOdd fill, a later subpath that
        // lies inside the body outline cuts a hole whatever its winding direction.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The body outline starts at top centre (11.986, 3) and runs clockwise on screen:
            // right across the top, down the right side, back left along the bottom and up the
            // left side. It covers x from 0 to 24 and y from 3 to about 20.45.
            moveTo(11.986f, 3.000f)
            curveTo(14.370f, 3.000f, 16.754f, 3.291f, 16.754f, 3.291f)
            curveTo(16.802f, 3.250f, 16.852f, 3.226f, 16.913f, 3.207f)
            curveTo(17.016f, 3.177f, 17.185f, 3.149f, 17.456f, 3.149f)
            curveTo(18.157f, 3.149f, 19.455f, 4.643f, 19.939f, 5.473f)
            lineTo(21.348f, 7.866f)
            lineTo(22.870f, 9.236f)
            curveTo(23.404f, 9.745f, 24.000f, 11.059f, 24.000f, 11.772f)
            verticalLineTo(18.940f)
            curveTo(24.000f, 19.981f, 23.353f, 20.440f, 22.310f, 20.440f)
            horizontalLineTo(20.144f)
            curveTo(20.060f, 20.440f, 19.977f, 20.443f, 19.898f, 20.446f)
            horizontalLineTo(19.898f)
            curveTo(19.512f, 20.463f, 19.205f, 20.476f, 19.138f, 20.064f)
            lineTo(18.890f, 17.981f)
            lineTo(17.835f, 17.440f)
            // This straight edge at y = 17.44 runs from x = 17.835 to 6.165, keeping the middle of
            // the bottom 3 units above the corners at y ≈ 20.44.
            horizontalLineTo(6.165f)
            lineTo(5.110f, 17.981f)
            lineTo(4.861f, 20.036f)
            curveTo(4.792f, 20.462f, 4.465f, 20.454f, 4.059f, 20.443f)
            curveTo(3.993f, 20.441f, 3.925f, 20.440f, 3.855f, 20.440f)
            horizontalLineTo(1.667f)
            curveTo(0.624f, 20.440f, 0.000f, 19.981f, 0.000f, 18.940f)
            curveTo(0.006f, 16.402f, 0.005f, 12.774f, 0.005f, 11.908f)
            lineTo(0.005f, 11.772f)
            curveTo(0.005f, 11.059f, 0.601f, 9.751f, 1.136f, 9.236f)
            lineTo(2.657f, 7.866f)
            curveTo(2.657f, 7.866f, 3.209f, 6.930f, 4.060f, 5.473f)
            curveTo(4.544f, 4.643f, 5.842f, 3.149f, 6.544f, 3.149f)
            curveTo(6.855f, 3.149f, 7.008f, 3.206f, 7.119f, 3.247f)
            curveTo(7.154f, 3.260f, 7.184f, 3.271f, 7.214f, 3.279f)
            curveTo(7.220f, 3.282f, 7.227f, 3.284f, 7.235f, 3.284f)
            lineTo(7.258f, 3.285f)
            horizontalLineTo(7.283f)
            curveTo(7.593f, 3.248f, 9.750f, 3.000f, 11.973f, 3.000f)
            horizontalLineTo(11.986f)
            close()
            // This subpath spans x 1.953 to 5.37 around y = 11, where the body's left edge lies
            // close to x = 0, so it sits inside the body and even-odd fill turns it into a hole.
            moveTo(2.728f, 10.789f)
            lineTo(1.953f, 10.719f)
            lineTo(2.065f, 12.362f)
            lineTo(2.887f, 12.446f)
            lineTo(2.854f, 12.097f)
            lineTo(5.313f, 12.237f)
            lineTo(5.370f, 11.238f)
            lineTo(2.757f, 11.090f)
            lineTo(2.728f, 10.789f)
            close()
            // This mirrors the left-hand subpath (x → 24 − x). Mirroring also reverses its
            // traversal direction, which EvenOdd fill ignores when combining it with the body.
            moveTo(21.272f, 10.789f)
            lineTo(22.047f, 10.719f)
            lineTo(21.934f, 12.362f)
            lineTo(21.113f, 12.446f)
            lineTo(21.146f, 12.097f)
            lineTo(18.687f, 12.237f)
            lineTo(18.630f, 11.238f)
            lineTo(21.243f, 11.090f)
            lineTo(21.272f, 10.789f)
            close()
            // Slanted quadrilateral hole whose long edge falls 5 units left for every 3 down, from
            // (13.861, 10.939) to (8.861, 13.939). Its top and bottom edges are about 1.6 and 1.9
            // units wide.
            moveTo(13.861f, 10.939f)
            lineTo(8.861f, 13.939f)
            horizontalLineTo(10.805f)
            lineTo(15.466f, 11.143f)
            lineTo(15.500f, 10.939f)
            horizontalLineTo(13.861f)
            close()
            // This blob spans x 0.37 to 2.34 and y 6.2 to 7.9. The body's left edge is already at
            // x = 2.657 at y = 7.866 and moves further right higher up, so the blob lies outside
            // every other subpath and is filled rather than cut out.
            moveTo(2.025f, 6.258f)
            curveTo(2.025f, 6.258f, 2.338f, 6.258f, 2.338f, 6.502f)
            curveTo(2.338f, 6.794f, 2.338f, 7.230f, 2.293f, 7.445f)
            curveTo(2.257f, 7.621f, 2.204f, 7.738f, 1.980f, 7.786f)
            curveTo(1.962f, 7.786f, 1.922f, 7.791f, 1.867f, 7.796f)
            curveTo(1.513f, 7.833f, 0.521f, 7.936f, 0.371f, 7.445f)
            curveTo(0.083f, 6.503f, 1.322f, 6.203f, 2.025f, 6.258f)
            close()
            // Reflection of the previous blob across the centre (24 − 2.025 = 21.975); it likewise
            // lies outside the body and is filled.
            moveTo(21.975f, 6.258f)
            curveTo(21.975f, 6.258f, 21.662f, 6.258f, 21.662f, 6.502f)
            curveTo(21.662f, 6.794f, 21.662f, 7.230f, 21.707f, 7.445f)
            curveTo(21.743f, 7.621f, 21.796f, 7.738f, 22.020f, 7.786f)
            curveTo(22.038f, 7.786f, 22.078f, 7.791f, 22.133f, 7.796f)
            curveTo(22.487f, 7.833f, 23.479f, 7.936f, 23.629f, 7.445f)
            curveTo(23.917f, 6.503f, 22.678f, 6.203f, 21.975f, 6.258f)
            close()
        }
    }.build()
}

@Composable
private fun Icon24ChinaAppSpecificIconsExteriorFilledPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon replaces the black fill with the current content color as tint, so the islands take
        // the tint and the holes show whatever lies behind the icon.
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsExteriorFilled,
            contentDescription = "Icon24ChinaAppSpecificIconsExteriorFilled",
            modifier = Modifier.size(128.dp)
        )
    }
}
