/*
 * Builds a 24 by 24 vector icon from three filled paths once, on first use, and exposes the cached
 * result as an extension property on VolvoIcons. The first path is a ring around a disc that is
 * split by a wavy band. The second and third paths are thin arcs on the left and right sides. A
 * preview composable draws the icon at 128 dp so it can be inspected in the IDE tooling.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy runs the builder only when the value is first read and returns the same
 * ImageVector on every later read, so no path is rebuilt on recomposition.
 */
private val icon: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is one dp at 24 dp; in the 128 dp
    // preview each unit becomes about 5.33 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsBrakeFluidStatusNormal",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F,
    ).apply {
        // With EvenOdd, a point is filled only if it lies inside an odd number of this path's
        // three contours, so the two inner contours become holes in the outer disc.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // These four cubic curves approximate a circle of radius 9 centred on (12, 12). Each
            // control point is offset by about 4.971, which is 9 × 0.5523, the usual constant for
            // a quarter-circle Bézier.
            moveTo(12.0F, 21.0F)
            curveTo(16.971F, 21.0F, 21.0F, 16.971F, 21.0F, 12.0F)
            curveTo(21.0F, 7.029F, 16.971F, 3.0F, 12.0F, 3.0F)
            curveTo(7.029F, 3.0F, 3.0F, 7.029F, 3.0F, 12.0F)
            curveTo(3.0F, 16.971F, 7.029F, 21.0F, 12.0F, 21.0F)
            // Closing here ends the first contour so that the next moveTo starts a separate one
            // that EvenOdd can count on its own.
            close()
            // Under EvenOdd, this contour cuts a hole inside the outer circle whatever its winding,
            // so reversing its point order does not change what is filled.
            moveTo(19.256F, 15.374F)
            // The upper hole follows a radius 8 circle, with offsets of 8 × 0.5523 ≈ 4.418. It
            // runs from the right side over the top and stops low on the left at (4.832, 15.557),
            // where the waves begin.
            curveTo(19.733F, 14.349F, 20.0F, 13.205F, 20.0F, 12.0F)
            curveTo(20.0F, 7.582F, 16.418F, 4.0F, 12.0F, 4.0F)
            curveTo(7.582F, 4.0F, 4.0F, 7.582F, 4.0F, 12.0F)
            curveTo(4.0F, 13.278F, 4.299F, 14.485F, 4.832F, 15.557F)
            lineTo(4.908F, 15.65F)
            curveTo(4.973F, 15.728F, 5.048F, 15.757F, 5.13F, 15.756F)
            curveTo(5.216F, 15.755F, 5.328F, 15.718F, 5.437F, 15.623F)
            // Each wave repeats with a 4.56 unit step, for example 7.436 to 11.996 to 16.546.
            // Every dip reaches y = 15.651 and every crest reaches y = 13.917.
            lineTo(6.406F, 14.429F)
            lineTo(6.407F, 14.428F)
            curveTo(6.67F, 14.105F, 7.039F, 13.917F, 7.436F, 13.917F)
            curveTo(7.833F, 13.917F, 8.202F, 14.105F, 8.466F, 14.428F)
            lineTo(8.467F, 14.429F)
            lineTo(9.458F, 15.651F)
            curveTo(9.55F, 15.763F, 9.644F, 15.793F, 9.711F, 15.793F)
            curveTo(9.778F, 15.793F, 9.872F, 15.764F, 9.964F, 15.651F)
            lineTo(9.965F, 15.65F)
            lineTo(10.966F, 14.428F)
            curveTo(11.23F, 14.106F, 11.599F, 13.917F, 11.996F, 13.917F)
            curveTo(12.393F, 13.917F, 12.762F, 14.105F, 13.026F, 14.428F)
            lineTo(13.026F, 14.429F)
            lineTo(14.018F, 15.651F)
            curveTo(14.11F, 15.763F, 14.204F, 15.793F, 14.271F, 15.793F)
            curveTo(14.338F, 15.793F, 14.432F, 15.764F, 14.524F, 15.651F)
            lineTo(15.515F, 14.429F)
            lineTo(15.516F, 14.428F)
            curveTo(15.78F, 14.105F, 16.149F, 13.917F, 16.546F, 13.917F)
            curveTo(16.942F, 13.917F, 17.312F, 14.105F, 17.575F, 14.428F)
            lineTo(17.576F, 14.429F)
            lineTo(18.568F, 15.651F)
            curveTo(18.66F, 15.763F, 18.754F, 15.793F, 18.821F, 15.793F)
            curveTo(18.884F, 15.793F, 18.973F, 15.767F, 19.061F, 15.666F)
            lineTo(19.256F, 15.374F)
            close()
            // The lower hole copies the same waves, shifted down by about 1.0, as its top edge.
            // This leaves a band about one unit thick between the two holes that stays filled.
            moveTo(18.447F, 16.738F)
            curveTo(18.196F, 16.66F, 17.969F, 16.503F, 17.791F, 16.284F)
            lineTo(17.79F, 16.283F)
            lineTo(16.799F, 15.062F)
            curveTo(16.707F, 14.949F, 16.613F, 14.919F, 16.546F, 14.919F)
            curveTo(16.479F, 14.919F, 16.385F, 14.949F, 16.293F, 15.061F)
            lineTo(15.301F, 16.283F)
            lineTo(15.3F, 16.284F)
            curveTo(15.037F, 16.607F, 14.668F, 16.796F, 14.271F, 16.796F)
            curveTo(13.874F, 16.796F, 13.505F, 16.607F, 13.241F, 16.284F)
            lineTo(13.24F, 16.283F)
            lineTo(12.249F, 15.062F)
            curveTo(12.157F, 14.949F, 12.063F, 14.919F, 11.996F, 14.919F)
            curveTo(11.929F, 14.919F, 11.835F, 14.949F, 11.743F, 15.062F)
            lineTo(10.741F, 16.284F)
            curveTo(10.477F, 16.607F, 10.108F, 16.796F, 9.711F, 16.796F)
            curveTo(9.314F, 16.796F, 8.945F, 16.607F, 8.681F, 16.284F)
            lineTo(8.681F, 16.283F)
            lineTo(7.689F, 15.062F)
            curveTo(7.597F, 14.949F, 7.503F, 14.919F, 7.436F, 14.919F)
            curveTo(7.369F, 14.919F, 7.275F, 14.949F, 7.183F, 15.061F)
            lineTo(6.171F, 16.309F)
            lineTo(6.147F, 16.331F)
            curveTo(5.97F, 16.5F, 5.753F, 16.626F, 5.523F, 16.696F)
            // This curve closes the lower hole along the bottom of the radius 8 circle, from
            // (5.523, 16.696) round to (18.447, 16.738), through (12, 20).
            curveTo(6.977F, 18.698F, 9.336F, 20.0F, 12.0F, 20.0F)
            curveTo(14.645F, 20.0F, 16.99F, 18.716F, 18.447F, 16.738F)
            close()
        }
        // Separate paths keep each side arc's fill rule independent of the first path's contours.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The inner edge lies on a radius 11 circle around (12, 12), since 4.222 is about 12 −
            // 11/√2. It spans 90 degrees, from upper left to lower left.
            moveTo(4.222F, 4.223F)
            curveTo(2.231F, 6.213F, 1.0F, 8.963F, 1.0F, 12.001F)
            curveTo(1.0F, 15.038F, 2.231F, 17.788F, 4.222F, 19.779F)
            // This short diagonal steps out to radius 12 (3.515 ≈ 12 − 12/√2), making the arc one
            // unit thick with square radial ends.
            lineTo(3.515F, 20.486F)
            curveTo(1.343F, 18.315F, 0.0F, 15.315F, 0.0F, 12.001F)
            curveTo(0.0F, 8.687F, 1.343F, 5.687F, 3.515F, 3.516F)
            lineTo(4.222F, 4.223F)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This arc mirrors the left arc across x = 12 (19.778 = 24 − 4.222). It is traced from
            // the bottom end up along radius 12, then back down along radius 11.
            moveTo(19.778F, 19.779F)
            lineTo(20.485F, 20.486F)
            curveTo(22.657F, 18.315F, 24.0F, 15.315F, 24.0F, 12.001F)
            curveTo(24.0F, 8.687F, 22.657F, 5.687F, 20.485F, 3.516F)
            lineTo(19.778F, 4.223F)
            curveTo(21.769F, 6.213F, 23.0F, 8.963F, 23.0F, 12.001F)
            curveTo(23.0F, 15.038F, 21.769F, 17.788F, 19.778F, 19.779F)
            close()
        }
    }.build()
}

/**
 * Each read returns the lazily built, shared ImageVector.
 */
val VolvoIcons.Icon24ListIconsBrakeFluidStatusNormal: ImageVector
    get() = icon.value

/**
 * The preview annotation lets Compose tooling render this function without running the app.
 */
@Preview
@Composable
fun Icon24ListIconsBrakeFluidStatusNormalPreview() {
    Column {
        // Material's Icon draws with its tint, which defaults to the current content colour. The
        // black fill therefore only sets the shape, not the colour shown.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsBrakeFluidStatusNormal,
            contentDescription = "Icon24ListIconsBrakeFluidStatusNormal",
            modifier = Modifier.size(128.dp),
        )
    }
}
