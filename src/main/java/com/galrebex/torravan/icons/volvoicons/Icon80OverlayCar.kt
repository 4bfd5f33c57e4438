/*
 * Builds one 80 by 80 vector image out of six filled black paths and exposes it through an
 * extension property that creates it lazily on first read. Each addPath call gets its geometry
 * from a PathBuilder whose node list is taken after the drawing commands run, so the order of
 * moveTo, lineTo and curveTo calls inside each block is the outline itself. Several paths come in
 * left and right pairs mirrored about x = 40. Paths with inner contours use even-odd filling so
 * that those contours become unpainted holes. A preview composable shows the same property at a
 * larger size.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized: the builder block runs at most once, on the first read of
 * value, and every later read returns that same ImageVector, so the paths are not rebuilt on each
 * recomposition.
 */
private val icon80OverlayCar: Lazy<ImageVector> =
  lazy {
    // Viewport and default size are both 80, so one path unit maps to exactly one dp at the
    // default size. Drawn at 128.dp, as in the preview, every coordinate is scaled by 1.6.
    ImageVector.Builder(
      name = "Icon80OverlayCar",
      defaultWidth = 80.dp,
      defaultHeight = 80.dp,
      viewportWidth = 80F,
      viewportHeight = 80F,
    ).apply {
      // A single closed contour of eight straight segments filled with NonZero, so the whole
      // enclosed polygon is painted. The stroke fields have no effect here because stroke is null.
      addPath(
        pathData =
          PathBuilder().apply {
            // This contour is the mirror of the next path about x = 40.01. For example, 10.413 +
            // 69.607 = 80.02 and 18.834 + 61.186 = 80.02, while every y value is the same in both.
            moveTo(10.413F, 34.9F)
            lineTo(10.286F, 33.662F)
            lineTo(8.257F, 33.478F)
            lineTo(8.761F, 38.427F)
            lineTo(10.793F, 38.634F)
            lineTo(10.618F, 36.915F)
            lineTo(18.834F, 37.393F)
            lineTo(18.95F, 35.396F)
            lineTo(10.413F, 34.9F)
            close()
          }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
      )
      // Right-hand mirror of the previous path. If either one is edited, the matching point in the
      // other has to be changed to keep the two sides symmetric.
      addPath(
        pathData =
          PathBuilder().apply {
            moveTo(69.607F, 34.9F)
            lineTo(69.733F, 33.662F)
            lineTo(71.762F, 33.478F)
            lineTo(71.258F, 38.427F)
            lineTo(69.227F, 38.634F)
            lineTo(69.402F, 36.915F)
            lineTo(61.186F, 37.393F)
            lineTo(61.07F, 35.396F)
            lineTo(69.607F, 34.9F)
            close()
          }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
      )
      // Three contours filled with EvenOdd. The first is the outer boundary, x 21 to 59 and y 33
      // to 45. The other two lie inside it, so even-odd leaves them unpainted and only the area
      // between them and the outer edge is filled.
      addPath(
        pathData =
          PathBuilder().apply {
            // The outer contour is almost symmetric about x = 40.001. The curves through (40.001,
            // 45) and (40.001, 33) join the left and right halves.
            moveTo(59.0F, 40.22F)
            curveTo(59.0F, 41.374F, 58.395F, 42.528F, 57.337F, 42.857F)
            curveTo(57.337F, 42.857F, 54.465F, 44.341F, 51.896F, 44.67F)
            curveTo(49.327F, 45.0F, 40.606F, 45.0F, 40.001F, 45.0F)
            curveTo(39.396F, 45.0F, 30.672F, 45.0F, 28.103F, 44.67F)
            curveTo(25.534F, 44.341F, 22.662F, 42.857F, 22.662F, 42.857F)
            curveTo(21.755F, 42.528F, 21.0F, 41.374F, 21.0F, 40.22F)
            lineTo(21.0F, 35.352F)
            curveTo(20.998F, 34.593F, 21.476F, 33.798F, 22.209F, 33.703F)
            curveTo(24.778F, 33.374F, 31.537F, 33.0F, 40.001F, 33.0F)
            curveTo(43.08F, 33.0F, 45.933F, 33.049F, 48.434F, 33.128F)
            lineTo(48.447F, 33.121F)
            lineTo(48.451F, 33.129F)
            curveTo(52.815F, 33.267F, 56.103F, 33.494F, 57.639F, 33.703F)
            curveTo(58.395F, 33.868F, 59.0F, 34.528F, 59.0F, 35.352F)
            lineTo(59.0F, 40.22F)
            close()
            // First hole, on the right. Its straight edge from (48.935, 35.146) down to (35.275,
            // 42.966) forms one side of a filled diagonal strip. The short lineTo steps near
            // (56.4, 41.1) trace a tight rounded corner.
            moveTo(48.935F, 35.146F)
            lineTo(35.275F, 42.966F)
            curveTo(37.651F, 43.0F, 39.719F, 43.0F, 40.001F, 43.0F)
            curveTo(40.301F, 43.0F, 42.619F, 43.0F, 45.18F, 42.959F)
            curveTo(47.796F, 42.917F, 50.492F, 42.834F, 51.642F, 42.687F)
            curveTo(52.684F, 42.553F, 53.864F, 42.169F, 54.843F, 41.781F)
            curveTo(55.319F, 41.592F, 55.722F, 41.413F, 56.003F, 41.282F)
            curveTo(56.143F, 41.216F, 56.252F, 41.163F, 56.324F, 41.128F)
            lineTo(56.373F, 41.103F)
            lineTo(56.402F, 41.089F)
            lineTo(56.419F, 41.081F)
            lineTo(56.42F, 41.08F)
            lineTo(56.575F, 41.0F)
            lineTo(56.741F, 40.948F)
            lineTo(56.738F, 40.949F)
            curveTo(56.737F, 40.95F, 56.736F, 40.95F, 56.736F, 40.95F)
            curveTo(56.736F, 40.95F, 56.738F, 40.95F, 56.741F, 40.948F)
            curveTo(56.753F, 40.941F, 56.794F, 40.912F, 56.849F, 40.821F)
            curveTo(56.933F, 40.68F, 57.0F, 40.463F, 57.0F, 40.22F)
            lineTo(57.0F, 35.639F)
            curveTo(55.488F, 35.462F, 52.651F, 35.272F, 48.935F, 35.146F)
            close()
            // Second hole, on the left. Its edge from (45.084, 35.046) to (31.407, 42.876) runs
            // parallel to the first hole's edge, about 3.9 units to the left. The paint between
            // the two edges stays as a diagonal strip.
            moveTo(45.084F, 35.046F)
            lineTo(31.407F, 42.876F)
            curveTo(30.101F, 42.83F, 28.993F, 42.768F, 28.358F, 42.687F)
            curveTo(27.316F, 42.553F, 26.135F, 42.169F, 25.156F, 41.781F)
            curveTo(24.68F, 41.592F, 24.277F, 41.413F, 23.996F, 41.282F)
            curveTo(23.856F, 41.216F, 23.747F, 41.163F, 23.675F, 41.128F)
            lineTo(23.619F, 41.1F)
            lineTo(23.597F, 41.089F)
            lineTo(23.58F, 41.08F)
            lineTo(23.466F, 41.021F)
            lineTo(23.364F, 40.984F)
            curveTo(23.363F, 40.984F, 23.361F, 40.982F, 23.359F, 40.98F)
            curveTo(23.34F, 40.967F, 23.266F, 40.912F, 23.177F, 40.772F)
            curveTo(23.056F, 40.583F, 23.0F, 40.374F, 23.0F, 40.22F)
            lineTo(23.0F, 35.625F)
            curveTo(25.788F, 35.326F, 32.117F, 35.0F, 40.001F, 35.0F)
            curveTo(41.784F, 35.0F, 43.486F, 35.017F, 45.084F, 35.046F)
            close()
          }.nodes,
        pathFillType = PathFillType.EvenOdd,
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
      )
      // Two contours under EvenOdd. The outer one spans x 4 to 76 and y about 10.3 to 64.1, and
      // the inner one repeats its shape about two units further in. The result is a ring-shaped
      // outline, not a solid fill.
      addPath(
        pathData =
          PathBuilder().apply {
            // The outer contour starts at the upper left, runs down the left side to y 64 and
            // across the bottom, which steps up to y 54 between x 19.3 and 60.7. It then climbs
            // the right side and returns along the top edge near y 10.3.
            moveTo(16.18F, 17.727F)
            curveTo(13.628F, 22.098F, 11.971F, 24.906F, 11.971F, 24.906F)
            lineTo(7.407F, 29.016F)
            curveTo(5.804F, 30.56F, 4.016F, 34.484F, 4.016F, 36.622F)
            lineTo(4.016F, 37.032F)
            curveTo(4.016F, 39.71F, 4.017F, 51.378F, 4.0F, 59.0F)
            curveTo(4.0F, 62.125F, 5.871F, 64.0F, 9.0F, 64.0F)
            horizontalLineTo(15.566F)
            curveTo(17.056F, 64.0F, 18.342F, 62.903F, 18.584F, 61.415F)
            lineTo(19.329F, 55.25F)
            lineTo(22.494F, 54.0F)
            horizontalLineTo(57.504F)
            lineTo(60.669F, 55.25F)
            lineTo(61.415F, 61.5F)
            curveTo(61.657F, 62.988F, 62.943F, 64.085F, 64.433F, 64.085F)
            horizontalLineTo(70.93F)
            curveTo(74.059F, 64.085F, 76.0F, 62.125F, 76.0F, 59.0F)
            verticalLineTo(36.622F)
            curveTo(76.0F, 34.484F, 74.212F, 30.541F, 72.609F, 29.016F)
            lineTo(68.046F, 24.906F)
            lineTo(63.818F, 17.727F)
            curveTo(62.365F, 15.236F, 58.472F, 10.753F, 56.367F, 10.753F)
            curveTo(55.554F, 10.753F, 55.049F, 10.837F, 54.738F, 10.93F)
            curveTo(54.557F, 10.984F, 54.405F, 11.056F, 54.263F, 11.181F)
            curveTo(54.263F, 11.181F, 47.109F, 10.307F, 39.957F, 10.307F)
            horizontalLineTo(39.918F)
            curveTo(33.25F, 10.307F, 26.779F, 11.051F, 25.848F, 11.163F)
            horizontalLineTo(25.773F)
            lineTo(25.706F, 11.16F)
            curveTo(25.683F, 11.158F, 25.661F, 11.153F, 25.642F, 11.144F)
            curveTo(25.553F, 11.122F, 25.461F, 11.087F, 25.356F, 11.048F)
            curveTo(25.025F, 10.925F, 24.564F, 10.753F, 23.631F, 10.753F)
            curveTo(21.526F, 10.753F, 17.633F, 15.236F, 16.18F, 17.727F)
            close()
            // The inner contour keeps the outer shape but is offset inward. For example, the left
            // edge is at x 6.016 instead of 4.016 and the bottom at y 62 instead of 64. That
            // leaves a stroke about 2 units wide, or 3.2 dp in the 128.dp preview.
            moveTo(54.909F, 13.275F)
            lineTo(54.912F, 13.273F)
            curveTo(55.008F, 13.285F, 55.109F, 13.296F, 55.215F, 13.309F)
            curveTo(55.979F, 13.399F, 56.991F, 13.517F, 58.02F, 13.869F)
            curveTo(58.308F, 14.119F, 58.608F, 14.403F, 58.916F, 14.713F)
            curveTo(60.233F, 16.043F, 61.461F, 17.655F, 62.09F, 18.735F)
            lineTo(66.478F, 26.186F)
            lineTo(71.248F, 30.482F)
            curveTo(71.774F, 30.991F, 72.485F, 32.078F, 73.081F, 33.407F)
            curveTo(73.689F, 34.764F, 74.0F, 35.976F, 74.0F, 36.622F)
            verticalLineTo(59.0F)
            curveTo(74.0F, 60.144F, 73.653F, 60.869F, 73.221F, 61.304F)
            curveTo(72.79F, 61.736F, 72.071F, 62.085F, 70.93F, 62.085F)
            horizontalLineTo(64.433F)
            curveTo(63.944F, 62.085F, 63.494F, 61.724F, 63.395F, 61.21F)
            lineTo(62.514F, 53.828F)
            lineTo(57.885F, 52.0F)
            horizontalLineTo(22.113F)
            lineTo(17.486F, 53.827F)
            lineTo(16.605F, 61.124F)
            curveTo(16.506F, 61.638F, 16.056F, 62.0F, 15.566F, 62.0F)
            horizontalLineTo(9.0F)
            curveTo(7.836F, 62.0F, 7.142F, 61.659F, 6.741F, 61.258F)
            curveTo(6.34F, 60.857F, 6.0F, 60.163F, 6.0F, 59.002F)
            curveTo(6.017F, 51.377F, 6.016F, 39.709F, 6.016F, 37.032F)
            lineTo(6.016F, 36.622F)
            curveTo(6.016F, 35.977F, 6.327F, 34.77F, 6.935F, 33.416F)
            curveTo(7.529F, 32.094F, 8.239F, 31.002F, 8.773F, 30.477F)
            lineTo(13.537F, 26.187F)
            lineTo(13.693F, 25.922F)
            lineTo(13.993F, 25.414F)
            curveTo(14.189F, 25.082F, 14.476F, 24.593F, 14.843F, 23.969F)
            curveTo(15.577F, 22.719F, 16.63F, 20.923F, 17.907F, 18.736F)
            lineTo(17.908F, 18.735F)
            curveTo(18.538F, 17.655F, 19.765F, 16.043F, 21.082F, 14.713F)
            curveTo(21.381F, 14.412F, 21.673F, 14.135F, 21.954F, 13.89F)
            curveTo(23.182F, 13.408F, 24.432F, 13.302F, 25.335F, 13.225F)
            curveTo(25.633F, 13.2F, 25.893F, 13.178F, 26.103F, 13.146F)
            curveTo(27.071F, 13.031F, 33.41F, 12.307F, 39.918F, 12.307F)
            horizontalLineTo(39.957F)
            curveTo(43.459F, 12.307F, 46.977F, 12.521F, 49.63F, 12.738F)
            curveTo(50.953F, 12.845F, 52.055F, 12.953F, 52.825F, 13.034F)
            curveTo(53.21F, 13.074F, 53.511F, 13.108F, 53.715F, 13.131F)
            curveTo(53.817F, 13.142F, 53.894F, 13.151F, 53.946F, 13.158F)
            lineTo(54.003F, 13.164F)
            lineTo(54.909F, 13.275F)
            close()
          }.nodes,
        pathFillType = PathFillType.EvenOdd,
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
      )
      // A small shape on the left side, spanning x 4 to 10 and y 21.4 to 26, with an inner contour
      // that even-odd turns into a hole. It mirrors the next path about x = 40, since 9.062 +
      // 70.939 = 80.001.
      addPath(
        pathData =
          PathBuilder().apply {
            moveTo(9.062F, 21.415F)
            curveTo(7.251F, 21.274F, 6.125F, 21.741F, 5.56F, 21.975F)
            lineTo(5.5F, 22.0F)
            curveTo(4.957F, 22.224F, 4.425F, 22.771F, 4.176F, 23.19F)
            curveTo(4.151F, 23.233F, 4.126F, 23.275F, 4.101F, 23.316F)
            curveTo(3.967F, 23.754F, 3.966F, 24.538F, 4.1F, 24.977F)
            curveTo(4.235F, 25.415F, 4.905F, 26.0F, 5.307F, 26.0F)
            horizontalLineTo(8.927F)
            curveTo(9.503F, 25.875F, 9.683F, 25.426F, 9.807F, 25.116F)
            curveTo(9.828F, 25.065F, 9.847F, 25.018F, 9.866F, 24.977F)
            curveTo(10.0F, 24.684F, 10.0F, 23.024F, 10.0F, 22.146F)
            curveTo(10.0F, 21.415F, 9.062F, 21.415F, 9.062F, 21.415F)
            close()
            // The hole runs from x 6.075 to 7.992 and y 23.4 to 24. It leaves a rim about 2 units
            // wide on the left of the small shape.
            moveTo(7.974F, 24.0F)
            horizontalLineTo(6.075F)
            lineTo(6.094F, 23.982F)
            curveTo(6.146F, 23.934F, 6.193F, 23.896F, 6.23F, 23.871F)
            curveTo(6.252F, 23.856F, 6.266F, 23.848F, 6.27F, 23.846F)
            lineTo(6.327F, 23.822F)
            curveTo(6.676F, 23.677F, 7.196F, 23.461F, 7.992F, 23.403F)
            curveTo(7.99F, 23.511F, 7.987F, 23.618F, 7.984F, 23.721F)
            curveTo(7.981F, 23.821F, 7.978F, 23.914F, 7.974F, 24.0F)
            close()
          }.nodes,
        pathFillType = PathFillType.EvenOdd,
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
      )
      // Right-hand mirror of the previous path. Its y values match that path exactly, and each x
      // equals 80 minus the left-hand x, give or take 0.001.
      addPath(
        pathData =
          PathBuilder().apply {
            moveTo(70.939F, 21.415F)
            curveTo(72.749F, 21.274F, 73.875F, 21.741F, 74.44F, 21.975F)
            lineTo(74.5F, 22.0F)
            curveTo(75.044F, 22.224F, 75.576F, 22.771F, 75.824F, 23.19F)
            curveTo(75.85F, 23.233F, 75.875F, 23.275F, 75.9F, 23.316F)
            curveTo(76.034F, 23.754F, 76.034F, 24.538F, 75.9F, 24.977F)
            curveTo(75.766F, 25.415F, 75.095F, 26.0F, 74.693F, 26.0F)
            horizontalLineTo(71.073F)
            curveTo(70.497F, 25.875F, 70.317F, 25.426F, 70.193F, 25.116F)
            curveTo(70.172F, 25.065F, 70.153F, 25.018F, 70.134F, 24.977F)
            curveTo(70.0F, 24.684F, 70.0F, 23.024F, 70.0F, 22.146F)
            curveTo(70.0F, 21.415F, 70.939F, 21.415F, 70.939F, 21.415F)
            close()
            // The mirrored hole, x 72.008 to 73.925. It has two extra tiny curves near (73.74,
            // 23.85) that the left-hand hole does not have, so the two holes are not
            // point-for-point identical.
            moveTo(72.026F, 24.0F)
            horizontalLineTo(73.925F)
            lineTo(73.906F, 23.982F)
            curveTo(73.854F, 23.934F, 73.807F, 23.896F, 73.77F, 23.871F)
            curveTo(73.757F, 23.862F, 73.746F, 23.855F, 73.74F, 23.851F)
            curveTo(73.735F, 23.849F, 73.732F, 23.847F, 73.73F, 23.846F)
            lineTo(73.673F, 23.822F)
            curveTo(73.324F, 23.677F, 72.804F, 23.461F, 72.008F, 23.403F)
            curveTo(72.01F, 23.511F, 72.013F, 23.618F, 72.016F, 23.721F)
            curveTo(72.019F, 23.821F, 72.023F, 23.914F, 72.026F, 24.0F)
            close()
          }.nodes,
        pathFillType = PathFillType.EvenOdd,
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F,
      )
    }.build()
  }

// PREVIEW CODE BELOW
@Preview
@Composable
private fun Icon80OverlayCarPreview() {
  // Top and Start arrangement places the single icon at the column's top-left corner, so the
  // preview shows it at its set size without centering.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Material Icon tints the vector with the current content colour unless tint is
    // Color.Unspecified. The black fill set in the paths therefore does not decide the colour
    // shown here. The 128.dp size overrides the 80.dp default.
    Icon(
      imageVector = VolvoIcons.Icon80OverlayCar,
      contentDescription = "Icon80OverlayCar",
      modifier = Modifier.size(128.dp),
    )
  }
}

/**
 * Extension property on the icon-set object. Each read goes through the lazy holder, so the first
 * caller pays the cost of building the paths and every later caller gets the cached instance.
 */
public val VolvoIcons.Icon80OverlayCar: ImageVector
  get() = icon80OverlayCar.value
