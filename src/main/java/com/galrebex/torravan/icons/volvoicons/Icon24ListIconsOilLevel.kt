/*
 * Builds a 24 by 24 vector icon once, on first use, from five filled paths and exposes it as an
 * extension property on VolvoIcons, along with a Compose preview that shows it enlarged. Reads go
 * from the public getter to a lazily initialised private value, which runs the ImageVector builder
 * only the first time and then keeps the result. The paths share one untransformed group, so their
 * coordinates are viewport units. At the default size one unit is one dp. Nothing here takes input
 * or holds mutable state.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Public entry point. Because the getter only forwards to the cached private value, every read
 * gets back the same ImageVector instance, and no builder work is repeated after the first read.
 */
public val VolvoIcons.icon24ListIconsOilLevel: ImageVector
    get() {
        // Reading this property is the first thing that triggers the lazy initialiser below. Later
        // reads only return the stored result.
        return _icon24ListIconsOilLevel
    }

/**
 * The Kotlin `by lazy` default is synchronised, so the builder block runs at most once even if
 * several threads read at the same time. Its result is then kept for as long as the process runs.
 */
private val _icon24ListIconsOilLevel: ImageVector by lazy {
    // The viewport and default size are both 24, so path coordinates map one to one onto dp at the
    // default size. A larger modifier scales the paths uniformly. For example, the preview's 128
    // dp makes each unit about 5.33 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsOilLevel",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24F,
        viewportHeight = 24F
   ).apply {
        // A rotation of zero and a zero pivot leave the paths untransformed. Every coordinate
        // below is therefore used exactly as written in the 24 by 24 viewport.
        group(
            name = "",
            rotate = 0F,
            pivotX = 0F,
            pivotY = 0F
        ) {
            // This is a closed polygon covering x 6 to 11 and y 4 to 5, plus a 1-unit square tab
            // at x 8 to 9 that reaches down to y 6. The stroke is null, so the cap, join and miter
            // settings here and in the later paths have no visible effect; only the fill is drawn.
            path(
                name = "",
                stroke = null,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathBuilder = {
                    moveTo(11F, 4F)
                    horizontalLineTo(6F)
                    verticalLineTo(5F)
                    horizontalLineTo(8F)
                    verticalLineTo(6F)
                    horizontalLineTo(9F)
                    verticalLineTo(5F)
                    horizontalLineTo(11F)
                    verticalLineTo(4F)
                    close()
                }
            )
            // This is one closed outline about 1 unit thick. It traces an inner edge and then
            // returns along an outer edge, so what fills is the band between them, not a solid
            // block. The rounded corners use cubic curves whose control points sit 0.552 of the
            // radius from the corner. For a radius of 1, the curve from (6,9) to (7,8) has its
            // control point at (6,8.448), which approximates a quarter circle.
            path(
                name = "",
                stroke = null,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathBuilder = {
                    moveTo(22.295F, 7.117F)
                    curveTo(21.997F, 6.81F, 21.537F, 6.727F, 21.151F, 6.909F)
                    lineTo(14.333F, 10.127F)
                    lineTo(12.749F, 8.0F)
                    horizontalLineTo(7.0F)
                    curveTo(6.448F, 8.0F, 6.0F, 8.448F, 6.0F, 9.0F)
                    verticalLineTo(12.0F)
                    curveTo(6.0F, 12.552F, 6.448F, 13.0F, 7.0F, 13.0F)
                    horizontalLineTo(15.299F)
                    lineTo(20.362F, 8.139F)
                    lineTo(21.055F, 8.861F)
                    lineTo(15.701F, 14.0F)
                    horizontalLineTo(7.0F)
                    curveTo(5.895F, 14.0F, 5.0F, 13.105F, 5.0F, 12.0F)
                    verticalLineTo(9.0F)
                    curveTo(5.0F, 7.895F, 5.895F, 7.0F, 7.0F, 7.0F)
                    horizontalLineTo(13.251F)
                    lineTo(14.646F, 8.873F)
                    lineTo(20.724F, 6.005F)
                    curveTo(21.497F, 5.64F, 22.416F, 5.807F, 23.011F, 6.42F)
                    lineTo(23.358F, 6.776F)
                    lineTo(22.642F, 7.474F)
                    lineTo(22.295F, 7.117F)
                    close()
                }
            )
            // This path is 1 unit wide. It runs down the left edge at x 1 to 2 and then follows a
            // 45-degree diagonal. Going from (2,9.293) to (4,11.293) rises 2 units over 2 units,
            // and the parallel edge ends 1.414 units lower at 12.707, which keeps the band width
            // constant.
            path(
                name = "",
                stroke = null,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathBuilder = {
                    moveTo(1F, 6F)
                    horizontalLineTo(4F)
                    verticalLineTo(7F)
                    horizontalLineTo(2F)
                    verticalLineTo(9.293F)
                    lineTo(4F, 11.293F)
                    verticalLineTo(12.707F)
                    lineTo(1F, 9.707F)
                    verticalLineTo(6F)
                    close()
                }
            )
            // EvenOdd is needed here because the path has two subpaths: an outer teardrop from
            // (22.5,9.5) down to y 14, and an inner one from 11.313 down to 13. Under EvenOdd,
            // points inside both are filled zero or two times, so the inner shape becomes a hole,
            // leaving a ring about 1 unit thick at the bottom. If this is changed to NonZero, the
            // hole may fill in, depending on the direction in which each subpath is wound.
            path(
                name = "",
                stroke = null,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathBuilder = {
                    moveTo(21.896F, 10.394F)
                    curveTo(21.995F, 10.244F, 22.081F, 10.12F, 22.14F, 10.033F)
                    curveTo(22.161F, 10.003F, 22.179F, 9.978F, 22.192F, 9.958F)
                    lineTo(22.5F, 9.5F)
                    lineTo(22.808F, 9.958F)
                    curveTo(22.821F, 9.978F, 22.839F, 10.003F, 22.86F, 10.033F)
                    curveTo(22.919F, 10.12F, 23.005F, 10.244F, 23.104F, 10.394F)
                    curveTo(23.467F, 10.949F, 24.0F, 11.852F, 24.0F, 12.47F)
                    curveTo(24.0F, 13.314F, 23.329F, 14.0F, 22.5F, 14.0F)
                    curveTo(21.671F, 14.0F, 21.0F, 13.314F, 21.0F, 12.47F)
                    curveTo(21.0F, 11.852F, 21.533F, 10.949F, 21.896F, 10.394F)
                    close()
                    moveTo(22.5F, 11.313F)
                    curveTo(22.536F, 11.373F, 22.571F, 11.434F, 22.607F, 11.497F)
                    curveTo(22.729F, 11.715F, 22.835F, 11.929F, 22.907F, 12.119F)
                    curveTo(22.985F, 12.322F, 23.0F, 12.435F, 23.0F, 12.47F)
                    curveTo(23.0F, 12.781F, 22.757F, 13.0F, 22.5F, 13.0F)
                    curveTo(22.243F, 13.0F, 22.0F, 12.781F, 22.0F, 12.47F)
                    curveTo(22.0F, 12.435F, 22.015F, 12.322F, 22.093F, 12.119F)
                    curveTo(22.165F, 11.929F, 22.271F, 11.715F, 22.393F, 11.497F)
                    curveTo(22.429F, 11.434F, 22.464F, 11.373F, 22.5F, 11.313F)
                    close()
                }
            )
            // This is a closed band across the full width from x 0 to 24. It runs left to right
            // along the lower edge, where the troughs reach y 20 at x 4.5, 9.5, 14.5 and 19.5 and
            // the peaks rise to 18.439 at x 2, 7, 12, 17 and 22. It then returns right to left
            // along the upper edge, whose points reach 16.382 at the same x values, so the wave
            // repeats every 5 units. Curve segments whose control and end points all equal the
            // current point have zero length and do not change the shape. Removing or adding them
            // leaves the rendering unchanged.
            path(
                name = "",
                stroke = null,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4F,
                pathBuilder = {
                    moveTo(0F, 18.896F)
                    verticalLineTo(19.943F)
                    curveTo(0.733F, 19.775F, 1.308F, 19.264F, 1.689F, 18.829F)
                    curveTo(1.805F, 18.696F, 1.909F, 18.563F, 2.0F, 18.439F)
                    curveTo(2.091F, 18.563F, 2.195F, 18.696F, 2.311F, 18.829F)
                    curveTo(2.775F, 19.359F, 3.527F, 20.0F, 4.5F, 20.0F)
                    curveTo(5.473F, 20.0F, 6.225F, 19.359F, 6.689F, 18.829F)
                    curveTo(6.805F, 18.696F, 6.909F, 18.563F, 7.0F, 18.439F)
                    curveTo(7.091F, 18.563F, 7.195F, 18.696F, 7.311F, 18.829F)
                    curveTo(7.775F, 19.359F, 8.527F, 20.0F, 9.5F, 20.0F)
                    curveTo(10.473F, 20.0F, 11.225F, 19.359F, 11.689F, 18.829F)
                    curveTo(11.805F, 18.696F, 11.909F, 18.563F, 12.0F, 18.439F)
                    curveTo(12.091F, 18.563F, 12.195F, 18.696F, 12.311F, 18.829F)
                    curveTo(12.775F, 19.359F, 13.527F, 20.0F, 14.5F, 20.0F)
                    curveTo(15.473F, 20.0F, 16.225F, 19.359F, 16.689F, 18.829F)
                    curveTo(16.805F, 18.696F, 16.909F, 18.563F, 17.0F, 18.439F)
                    curveTo(17.091F, 18.563F, 17.195F, 18.696F, 17.311F, 18.829F)
                    curveTo(17.775F, 19.359F, 18.527F, 20.0F, 19.5F, 20.0F)
                    curveTo(20.473F, 20.0F, 21.225F, 19.359F, 21.689F, 18.829F)
                    curveTo(21.805F, 18.696F, 21.909F, 18.563F, 22.0F, 18.439F)
                    curveTo(22.091F, 18.563F, 22.195F, 18.696F, 22.311F, 18.829F)
                    curveTo(22.692F, 19.264F, 23.267F, 19.775F, 24.0F, 19.943F)
                    verticalLineTo(18.896F)
                    curveTo(23.66F, 18.756F, 23.342F, 18.489F, 23.064F, 18.171F)
                    curveTo(22.867F, 17.946F, 22.711F, 17.719F, 22.604F, 17.548F)
                    curveTo(22.55F, 17.462F, 22.51F, 17.392F, 22.483F, 17.344F)
                    curveTo(22.47F, 17.32F, 22.46F, 17.302F, 22.454F, 17.29F)
                    lineTo(22.448F, 17.278F)
                    lineTo(22.447F, 17.276F)
                    curveTo(22.447F, 17.276F, 22.447F, 17.276F, 22.447F, 17.276F)
                    lineTo(22.0F, 16.382F)
                    lineTo(21.553F, 17.276F)
                    curveTo(21.553F, 17.276F, 21.553F, 17.276F, 21.553F, 17.276F)
                    lineTo(21.552F, 17.278F)
                    lineTo(21.546F, 17.29F)
                    curveTo(21.54F, 17.302F, 21.53F, 17.32F, 21.517F, 17.344F)
                    curveTo(21.49F, 17.392F, 21.45F, 17.462F, 21.396F, 17.548F)
                    curveTo(21.289F, 17.719F, 21.133F, 17.946F, 20.936F, 18.171F)
                    curveTo(20.525F, 18.641F, 20.027F, 19.0F, 19.5F, 19.0F)
                    curveTo(18.973F, 19.0F, 18.475F, 18.641F, 18.064F, 18.171F)
                    curveTo(17.867F, 17.946F, 17.711F, 17.719F, 17.604F, 17.548F)
                    curveTo(17.55F, 17.462F, 17.51F, 17.392F, 17.483F, 17.344F)
                    curveTo(17.47F, 17.32F, 17.46F, 17.302F, 17.454F, 17.29F)
                    lineTo(17.448F, 17.278F)
                    lineTo(17.447F, 17.276F)
                    curveTo(17.447F, 17.276F, 17.447F, 17.276F, 17.447F, 17.276F)
                    lineTo(17.0F, 16.382F)
                    lineTo(16.553F, 17.276F)
                    curveTo(16.553F, 17.276F, 16.553F, 17.276F, 16.553F, 17.276F)
                    lineTo(16.552F, 17.278F)
                    lineTo(16.546F, 17.29F)
                    curveTo(16.54F, 17.302F, 16.53F, 17.32F, 16.517F, 17.344F)
                    curveTo(16.49F, 17.392F, 16.45F, 17.462F, 16.396F, 17.548F)
                    curveTo(16.289F, 17.719F, 16.133F, 17.946F, 15.936F, 18.171F)
                    curveTo(15.525F, 18.641F, 15.027F, 19.0F, 14.5F, 19.0F)
                    curveTo(13.973F, 19.0F, 13.475F, 18.641F, 13.064F, 18.171F)
                    curveTo(12.867F, 17.946F, 12.711F, 17.719F, 12.604F, 17.548F)
                    curveTo(12.55F, 17.462F, 12.51F, 17.392F, 12.483F, 17.344F)
                    curveTo(12.47F, 17.32F, 12.46F, 17.302F, 12.454F, 17.29F)
                    lineTo(12.448F, 17.278F)
                    lineTo(12.447F, 17.276F)
                    curveTo(12.447F, 17.276F, 12.447F, 17.276F, 12.447F, 17.276F)
                    lineTo(12.0F, 16.382F)
                    lineTo(11.553F, 17.276F)
                    lineTo(11.552F, 17.278F)
                    lineTo(11.546F, 17.29F)
                    curveTo(11.54F, 17.302F, 11.53F, 17.32F, 11.517F, 17.344F)
                    curveTo(11.49F, 17.392F, 11.45F, 17.462F, 11.396F, 17.548F)
                    curveTo(11.289F, 17.719F, 11.133F, 17.946F, 10.936F, 18.171F)
                    curveTo(10.525F, 18.641F, 10.027F, 19.0F, 9.5F, 19.0F)
                    curveTo(8.973F, 19.0F, 8.475F, 18.641F, 8.064F, 18.171F)
                    curveTo(7.867F, 17.946F, 7.711F, 17.719F, 7.604F, 17.548F)
                    curveTo(7.55F, 17.462F, 7.51F, 17.392F, 7.483F, 17.344F)
                    curveTo(7.47F, 17.32F, 7.46F, 17.302F, 7.454F, 17.29F)
                    lineTo(7.448F, 17.278F)
                    lineTo(7.447F, 17.276F)
                    lineTo(7.0F, 16.382F)
                    lineTo(6.553F, 17.276F)
                    lineTo(6.552F, 17.278F)
                    lineTo(6.546F, 17.29F)
                    curveTo(6.54F, 17.302F, 6.53F, 17.32F, 6.517F, 17.344F)
                    curveTo(6.49F, 17.392F, 6.45F, 17.462F, 6.396F, 17.548F)
                    curveTo(6.289F, 17.719F, 6.133F, 17.946F, 5.936F, 18.171F)
                    curveTo(5.525F, 18.641F, 5.027F, 19.0F, 4.5F, 19.0F)
                    curveTo(3.973F, 19.0F, 3.475F, 18.641F, 3.064F, 18.171F)
                    curveTo(2.867F, 17.946F, 2.711F, 17.719F, 2.604F, 17.548F)
                    curveTo(2.55F, 17.462F, 2.51F, 17.392F, 2.483F, 17.344F)
                    curveTo(2.47F, 17.32F, 2.46F, 17.302F, 2.454F, 17.29F)
                    lineTo(2.448F, 17.278F)
                    lineTo(2.447F, 17.276F)
                    lineTo(2.0F, 16.382F)
                    lineTo(1.553F, 17.276F)
                    lineTo(1.552F, 17.278F)
                    lineTo(1.546F, 17.29F)
                    curveTo(1.54F, 17.302F, 1.53F, 17.32F, 1.517F, 17.344F)
                    curveTo(1.49F, 17.392F, 1.45F, 17.462F, 1.396F, 17.548F)
                    curveTo(1.289F, 17.719F, 1.133F, 17.946F, 0.936F, 18.171F)
                    curveTo(0.658F, 18.489F, 0.34F, 18.756F, 0.0F, 18.896F)
                    close()
                }
            )
        }
    }.build()
}

/**
 * Used only by Android Studio's preview tooling. Calling it renders the icon in the design pane
 * and has no effect on the icon's definition or its cache.
 */
@Composable
@Preview
fun Icon24ListIconsOilLevelPreview() {
    // The Column holds a single child, so it only supplies a layout parent for the preview.
    // Further icons could be stacked under this one for comparison.
    Column {
        // By default, the material Icon tints the vector with the current LocalContentColor, so
        // the black fill set in the paths is replaced at draw time unless a tint is passed. The
        // contentDescription text is what accessibility services announce for the image, and the
        // 128 dp size scales the 24-unit viewport by about 5.33.
        Icon(
            imageVector = VolvoIcons.icon24ListIconsOilLevel,
            contentDescription = "Icon24ListIconsOilLevel",
            modifier = Modifier.size(128.dp)
        )
    }
}
