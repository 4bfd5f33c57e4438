/*
 * Builds a 192 by 192 vector image on first demand and hands it out through an extension property
 * on VolvoIcons; a Compose preview renders it through that property. The image has four path
 * groups, painted in order. The first is an upper closed outline with two stroked arcs and corner
 * marks below it. The second is a wide lower outline of filled 4-unit strips with two small bars.
 * The third and fourth are a mirrored pair of small loops at that outline's shoulders, the fourth
 * also holding a stroked trough crossed by a diagonal line. The private lazy holder is the only
 * state, and the getter is its only reader.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeCap.Companion.Square
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Holds the built image behind Kotlin's default lazy. That lazy synchronizes the first
 * initialization, so concurrent first reads still run the builder once and all see the same
 * ImageVector. If the builder block throws, the holder stays uninitialized and the next read runs
 * the block again. It is private, so the extension getter further down is the only route to it. An
 * extension property cannot have a backing field, which is why the cached value lives here at top
 * level.
 */
private val illustration: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 192, so one path unit maps to one dp when the image is
    // drawn at its default size; at the preview's 128 dp each unit becomes 128 / 192 ≈ 0.67 dp.
    // The coordinates below stay well inside 0..192 on both axes (x from about 45.96 to 141.55, y
    // from 9.5 to 177.52), so the viewport edge cuts nothing off. The name string is stored as
    // metadata on the built image.
    ImageVector.Builder(
                name = "Illustrations192IllustrationsPreparePairingToCloud",
                defaultWidth = 192.dp,
                defaultHeight = 192.dp,
                viewportWidth =192f,
                viewportHeight = 192f
            ).apply {
                // Each group passes EmptyPath as its clip, so nothing inside is clipped, and none
                // sets a rotation, scale or translation, so the groups only partition the paths.
                // Groups are drawn in the order they are added, and paths within a group in order
                // too, so a later path paints over an earlier one wherever both cover a pixel.
                group(clipPathData = EmptyPath) {
        // This path is filled only: stroke is null, so the line width, cap, join and miter
        // arguments have no visible effect here. 0xFF000000 is opaque black in ARGB. EvenOdd fill
        // leaves unpainted any area covered by two of this path's own subpaths, so the outline is
        // built from closed strips that meet along shared end edges. For example, the strip
        // starting at (70.88, 23.51) ends on the edge from (54.87, 39.52) to (58.87, 39.52),
        // exactly where the next strip begins. Overlap with other paths does not cancel, because
        // each path is filled on its own.
        path(
                            fill         =  SolidColor(Color(0xFF000000)),
                            fillAlpha    =  1f,
                            stroke       =  null,
                            strokeAlpha  =  1f,
                            strokeLineWidth = 0f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            // Small four-corner patch at the seam between two strips. One is the
                            // short strip whose far end is the edge (72.94, 27.69)–(73.62, 23.75);
                            // the other is the arc strip that ends on (71.33, 25.3)–(75.24,
                            // 26.14). The patch shares the point (72.94, 27.69) with the first and
                            // (75.24, 26.14) with the second, filling the wedge where the two meet
                            // at an angle.
                            moveTo(73.28f, 25.72f)
                            lineTo(72.94f, 27.69f)
                            lineTo(74.84f, 28.01f)
                            lineTo(75.24f, 26.14f)
                            lineTo(73.28f, 25.72f)
                            close()
                            // Second seam patch, on the right side of the outline. It shares
                            // (106.86, 28.22) with the inner end of the large top arc and (110.01,
                            // 29.7) with the inner end of the strip starting at (116.92, 23.51),
                            // so that arc and that strip join without a gap. Its corners span x
                            // 106.86–110.01 and y 28.06–31.72.
                            moveTo(108.85f, 28.06f)
                            lineTo(106.86f, 28.22f)
                            lineTo(107.14f, 31.72f)
                            lineTo(110.01f, 29.7f)
                            lineTo(108.85f, 28.06f)
                            close()
                            // Short curved strip continuing the upper-left ring. Its outer edge
                            // runs from (73.62, 23.75) to (70.88, 23.51) and its inner edge from
                            // (70.88, 27.51) to (72.94, 27.69). That makes it 4 units thick at x =
                            // 70.88 and carries the ring about 2.7 units further right, toward the
                            // left seam patch.
                            moveTo(73.62f, 23.75f)
                            curveTo(72.73f, 23.59f, 71.82f, 23.51f, 70.88f, 23.51f)
                            verticalLineTo(27.51f)
                            curveTo(71.59f, 27.51f, 72.27f, 27.57f, 72.94f, 27.69f)
                            lineTo(73.62f, 23.75f)
                            close()
                            // Quarter ring around the centre (70.88, 39.52). The outer curve has
                            // radius 70.88 − 54.87 = 16.01 and the inner curve radius 70.88 −
                            // 58.87 = 12.01, giving the 4-unit thickness every strip in this path
                            // uses. All four quarter rings share these two radii: the left pair is
                            // centred on (70.88, 39.52) and the right pair on (116.92, 39.52),
                            // since 132.93 − 116.92 = 16.01 as well.
                            moveTo(70.88f, 23.51f)
                            curveTo(62.04f, 23.51f, 54.87f, 30.68f, 54.87f, 39.52f)
                            horizontalLineTo(58.87f)
                            curveTo(58.87f, 32.89f, 64.25f, 27.51f, 70.88f, 27.51f)
                            verticalLineTo(23.51f)
                            close()
                            // Lower-left quarter of the same ring. It starts on the shared edge at
                            // y = 39.52 and ends on the vertical edge x = 70.88 between y 51.53
                            // and 55.53, which is exactly where the straight bottom bar starts.
                            moveTo(54.87f, 39.52f)
                            curveTo(54.87f, 48.36f, 62.04f, 55.53f, 70.88f, 55.53f)
                            verticalLineTo(51.53f)
                            curveTo(64.25f, 51.53f, 58.87f, 46.16f, 58.87f, 39.52f)
                            horizontalLineTo(54.87f)
                            close()
                            // Straight bottom bar of the upper outline: a rectangle from x 70.88
                            // to 116.92 (46.04 units wide) and y 51.53 to 55.53 (4 units tall).
                            // Its short ends coincide with the end edges of the two lower quarter
                            // rings, so bar and rings form one continuous band.
                            moveTo(70.88f, 55.53f)
                            horizontalLineTo(116.92f)
                            verticalLineTo(51.53f)
                            horizontalLineTo(70.88f)
                            verticalLineTo(55.53f)
                            close()
                            // Lower-right quarter ring around (116.92, 39.52), mirroring the
                            // lower-left one. It starts on the bar's right end edge and finishes
                            // on the edge x 128.93–132.93 at y = 39.52.
                            moveTo(116.92f, 55.53f)
                            curveTo(125.76f, 55.53f, 132.93f, 48.36f, 132.93f, 39.52f)
                            horizontalLineTo(128.93f)
                            curveTo(128.93f, 46.16f, 123.55f, 51.53f, 116.92f, 51.53f)
                            verticalLineTo(55.53f)
                            close()
                            // Upper-right quarter ring. It begins on that same y = 39.52 edge and
                            // ends on the vertical edge at x = 116.92 between y 23.51 and 27.51,
                            // where the next strip picks up.
                            moveTo(132.93f, 39.52f)
                            curveTo(132.93f, 30.68f, 125.76f, 23.51f, 116.92f, 23.51f)
                            verticalLineTo(27.51f)
                            curveTo(123.55f, 27.51f, 128.93f, 32.89f, 128.93f, 39.52f)
                            horizontalLineTo(132.93f)
                            close()
                            // Strip that leaves the upper-right ring heading up and left. Its far
                            // end is the edge (107.7, 26.43)–(110.01, 29.7), and the right seam
                            // patch fills between that end and the large arc.
                            moveTo(116.92f, 23.51f)
                            curveTo(113.49f, 23.51f, 110.31f, 24.59f, 107.7f, 26.43f)
                            lineTo(110.01f, 29.7f)
                            curveTo(111.96f, 28.32f, 114.34f, 27.51f, 116.92f, 27.51f)
                            verticalLineTo(23.51f)
                            close()
                            // Right half of the large top arc. The outer curve climbs from
                            // (110.85, 27.9) to the top point (90.9, 9.5), rising 27.9 − 9.5 =
                            // 18.4 units. The inner curve returns from (90.9, 13.5) to (106.86,
                            // 28.22). At x = 90.9 the curves are 13.5 − 9.5 = 4 units apart,
                            // matching the other strips.
                            moveTo(110.85f, 27.9f)
                            curveTo(110.03f, 17.6f, 101.41f, 9.5f, 90.9f, 9.5f)
                            verticalLineTo(13.5f)
                            curveTo(99.31f, 13.5f, 106.2f, 19.98f, 106.86f, 28.22f)
                            lineTo(110.85f, 27.9f)
                            close()
                            // Left half of the large top arc. It starts on the shared top edge at
                            // x = 90.9 and ends on the edge (71.33, 25.3)–(75.24, 26.14), where
                            // the left seam patch closes the gap. The smallest y in the whole
                            // image, 9.5, sits on this shared edge.
                            moveTo(90.9f, 9.5f)
                            curveTo(81.29f, 9.5f, 73.27f, 16.27f, 71.33f, 25.3f)
                            lineTo(75.24f, 26.14f)
                            curveTo(76.79f, 18.91f, 83.21f, 13.5f, 90.9f, 13.5f)
                            verticalLineTo(9.5f)
                            close()
                        }
                        // First of the stroke-only paths. The fill colour 0x00000000 has zero
                        // alpha, so only the 2-unit-wide opaque black stroke shows. Butt caps end
                        // the stroke flush at its endpoints, without extension. With Bevel joins
                        // the miter limit of 4 has no effect, since a miter limit only applies to
                        // Miter joins. The path has no close(), so it is drawn as an open line.
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            // Starts the open stroke at (104, 102), the lowest point of the
                            // right-hand arc.
                            moveTo(104f, 102f)
                            // The first control point equals the start point, so the curve leaves
                            // (104, 102) heading toward (112.08, 94.22). Its second control point
                            // has the same x as the end, so it arrives at (112.08, 84.38)
                            // travelling straight up. This forms the lower half of a right-hand
                            // arc that bulges out to x = 112.08.
                            curveTo(104f, 102f, 112.08f, 94.22f, 112.08f, 84.38f)
                        }
                        // Upper half of the same right-hand arc, with the same stroke settings.
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            // Starts at (104, 66.8), the top of the right-hand arc, half a unit
                            // right of and 0.3 units below the corner mark's (103.5, 66.5).
                            moveTo(104f, 66.8f)
                            // Mirrors the lower half across y = 84.4: 102 and 66.8 average to
                            // 84.4, as do 94.22 and 74.58. The halves end at y 84.38 and 84.42,
                            // 0.04 units apart and well inside the 2-unit stroke width. They
                            // therefore read as one continuous curve, even though they are
                            // separate paths with no join between them.
                            curveTo(104f, 66.8f, 112.08f, 74.58f, 112.08f, 84.42f)
                        }
                        // This path and the next use Square caps, which extend each end of the
                        // stroke by half its width, 1 unit. Both start at (103.5, 66.5), so their
                        // extended ends overlap there and form a filled corner rather than a
                        // notch.
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Square,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            // Corner point of the L, shared with the next path.
                            moveTo(103.5f, 66.5f)
                            // Vertical arm, 6 units long in path data (66.5 to 72.5). The two
                            // square caps add 1 unit at each end, so it renders about 8 units
                            // long. It runs down beside the start of the right-hand arc at (104,
                            // 66.8).
                            verticalLineTo(72.5f)
                        }
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Square,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            // Starts at the same corner as the vertical arm.
                            moveTo(103.5f, 66.5f)
                            // Horizontal arm, 6 units to the right (103.5 to 109.5). Together with
                            // the vertical arm it makes an L whose corner sits at the upper end of
                            // the right-hand arc.
                            horizontalLineTo(109.5f)
                        }
                        // Upper half of the left-hand arc. It mirrors the right-hand arc about x =
                        // 92.5: 104 and 81 average to 92.5, as do 112.08 and 72.92.
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            // Starts at (81, 66), the top of the left-hand arc.
                            moveTo(81f, 66f)
                            // Again the first control point repeats the start, so the curve bends
                            // out to x = 72.92 and arrives there moving straight down.
                            curveTo(81f, 66f, 72.92f, 73.78f, 72.92f, 83.62f)
                        }
                        // Lower half of the left-hand arc.
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            moveTo(81f, 101.2f)
                            // It meets the upper half at y 83.58 against 83.62, another 0.04-unit
                            // gap hidden by the stroke width.
                            curveTo(81f, 101.2f, 72.92f, 93.42f, 72.92f, 83.58f)
                        }
                        // Square-capped pair forming a second L, cornered at (81.5, 101.5) at the
                        // lower end of the left-hand arc. It is the first L rotated 180 degrees
                        // about (92.5, 84). The corners (103.5, 66.5) and (81.5, 101.5) average to
                        // that point, and the arms point down and right there but up and left
                        // here.
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Square,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            moveTo(81.5f, 101.5f)
                            // Vertical arm, 6 units up from the corner (101.5 to 95.5), extended
                            // by 1 unit at each end by its square caps.
                            verticalLineTo(95.5f)
                        }
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Square,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            moveTo(81.5f, 101.5f)
                            // Horizontal arm, 6 units to the left (81.5 to 75.5). Its capped start
                            // overlaps the vertical arm's capped start, closing the corner.
                            horizontalLineTo(75.5f)
                        }
                    }
                // Second group: the wide lower outline, drawn as one EvenOdd path of 4-unit
                // strips, followed by a NonZero path holding two small bars. The outline is
                // mirror-symmetric about x = 93.73. For instance, its left side at x 47.9 pairs
                // with 139.56 on the right, and its top-left joint at x 68.06 pairs with 119.4,
                // each pair summing to 187.46.
                group(clipPathData = EmptyPath) {
        // Same fill settings as the upper outline: opaque black, no stroke, EvenOdd, so this
        // path's strips meet along shared edges rather than overlapping. The path first lists a
        // series of short closed runs, each placed at a joint between two strips. Then come the
        // strips themselves, in order from the top centre, down the left side, along the bottom
        // and up the right side, ending back at the top centre.
        path(
                            fill         =  SolidColor(Color(0xFF000000)),
                            fillAlpha    =  1f,
                            stroke       =  null,
                            strokeAlpha  =  1f,
                            strokeLineWidth = 0f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            // First joint run. Its points (69.22, 115.62) and (68.06, 114) lie on
                            // the seam where the top-left strip, which ends on the edge (68.06,
                            // 114)–(70.39, 117.24), meets the strip starting at (68.06, 114). The
                            // runs that follow sit at later seams in the same order as the strips.
                            moveTo(69.22f, 115.62f)
                            lineTo(68.06f, 114f)
                            lineTo(68.06f, 114f)
                            lineTo(69.22f, 115.62f)
                            close()
                            moveTo(63.34f, 122.29f)
                            lineTo(61.65f, 121.21f)
                            lineTo(61.65f, 121.21f)
                            lineTo(63.34f, 122.29f)
                            close()
                            moveTo(60.52f, 127.42f)
                            lineTo(62.32f, 128.29f)
                            lineTo(62.32f, 128.28f)
                            lineTo(60.52f, 127.42f)
                            close()
                            moveTo(59.66f, 129.3f)
                            lineTo(61.49f, 130.1f)
                            lineTo(61.49f, 130.1f)
                            lineTo(59.66f, 129.3f)
                            close()
                            moveTo(59.2f, 130.35f)
                            lineTo(61.04f, 131.15f)
                            lineTo(61.04f, 131.14f)
                            lineTo(61.05f, 131.13f)
                            lineTo(59.2f, 130.35f)
                            close()
                            moveTo(55.81f, 134.66f)
                            lineTo(54.47f, 133.16f)
                            lineTo(54.47f, 133.16f)
                            lineTo(55.81f, 134.66f)
                            close()
                            moveTo(53.64f, 136.41f)
                            lineTo(54.83f, 138.02f)
                            lineTo(54.83f, 138.01f)
                            lineTo(54.84f, 138.01f)
                            lineTo(53.64f, 136.41f)
                            close()
                            moveTo(51.93f, 137.68f)
                            lineTo(53.18f, 139.25f)
                            lineTo(53.18f, 139.25f)
                            lineTo(51.93f, 137.68f)
                            close()
                            // Joint on the left side where the strip ending on (47.9,
                            // 154.82)–(51.9, 154.63) meets the strip starting at (47.9, 154.61).
                            // Its four points lie between y 154.63 and 154.85.
                            moveTo(49.9f, 154.73f)
                            lineTo(51.9f, 154.85f)
                            lineTo(51.9f, 154.74f)
                            lineTo(51.9f, 154.63f)
                            lineTo(49.9f, 154.73f)
                            close()
                            moveTo(49.85f, 164.62f)
                            lineTo(51.85f, 164.53f)
                            lineTo(51.85f, 164.53f)
                            lineTo(49.85f, 164.62f)
                            close()
                            moveTo(50.92f, 173.23f)
                            lineTo(52.67f, 172.26f)
                            lineTo(52.66f, 172.26f)
                            lineTo(50.92f, 173.23f)
                            close()
                            moveTo(55.12f, 175.48f)
                            lineTo(54.99f, 177.47f)
                            lineTo(54.99f, 177.47f)
                            lineTo(55.12f, 175.48f)
                            close()
                            // Joint at x = 57.08 on the bottom of the left foot, at the start of
                            // the strip beginning at (57.08, 177.52). Its points all have x =
                            // 57.08 and run from y 175.52 to 177.52.
                            moveTo(57.08f, 175.52f)
                            verticalLineTo(177.52f)
                            horizontalLineTo(57.08f)
                            lineTo(57.08f, 175.52f)
                            close()
                            moveTo(58.85f, 175.5f)
                            lineTo(58.81f, 173.5f)
                            lineTo(58.81f, 173.5f)
                            lineTo(58.85f, 175.5f)
                            close()
                            moveTo(64.57f, 172.26f)
                            lineTo(62.62f, 171.84f)
                            lineTo(62.62f, 171.84f)
                            lineTo(64.57f, 172.26f)
                            close()
                            // Larger joint at the inner corner of the left foot, with corners
                            // (65.19, 168.25), (65.22, 166.25), (63.37, 166.22) and (63.2,
                            // 168.06). It sits where the rising inner edge meets the horizontal
                            // strip at roughly a right angle.
                            moveTo(65.19f, 168.25f)
                            lineTo(65.22f, 166.25f)
                            lineTo(63.37f, 166.22f)
                            lineTo(63.2f, 168.06f)
                            lineTo(65.19f, 168.25f)
                            close()
                            moveTo(69.54f, 168.27f)
                            verticalLineTo(170.27f)
                            horizontalLineTo(70.1f)
                            lineTo(70.58f, 169.98f)
                            lineTo(69.54f, 168.27f)
                            close()
                            moveTo(71.42f, 167.14f)
                            lineTo(71.41f, 165.14f)
                            lineTo(70.86f, 165.14f)
                            lineTo(70.38f, 165.43f)
                            lineTo(71.42f, 167.14f)
                            close()
                            // Joint at the centre of the bottom bar, x ≈ 93.73, where the bar's
                            // left and right halves meet. Its points lie between y 165.09 and
                            // 167.09.
                            moveTo(93.73f, 167.09f)
                            lineTo(93.74f, 165.09f)
                            lineTo(93.73f, 165.09f)
                            lineTo(93.73f, 167.09f)
                            close()
                            // From here the joints mirror the left-side ones about x = 93.73, in
                            // reverse order, for the right half of the outline. For example,
                            // (116.04, 167.14) mirrors (71.42, 167.14).
                            moveTo(116.04f, 167.14f)
                            lineTo(117.08f, 165.43f)
                            lineTo(116.6f, 165.14f)
                            lineTo(116.05f, 165.14f)
                            lineTo(116.04f, 167.14f)
                            close()
                            moveTo(117.92f, 168.27f)
                            lineTo(116.88f, 169.98f)
                            lineTo(117.36f, 170.27f)
                            horizontalLineTo(117.92f)
                            verticalLineTo(168.27f)
                            close()
                            moveTo(122.27f, 168.25f)
                            lineTo(124.26f, 168.06f)
                            lineTo(124.09f, 166.22f)
                            lineTo(122.25f, 166.25f)
                            lineTo(122.27f, 168.25f)
                            close()
                            moveTo(122.89f, 172.26f)
                            lineTo(120.93f, 172.68f)
                            lineTo(120.93f, 172.68f)
                            lineTo(122.89f, 172.26f)
                            close()
                            moveTo(128.61f, 175.5f)
                            lineTo(128.65f, 173.5f)
                            lineTo(128.65f, 173.5f)
                            lineTo(128.61f, 175.5f)
                            close()
                            moveTo(130.38f, 175.52f)
                            lineTo(130.38f, 177.52f)
                            horizontalLineTo(130.38f)
                            verticalLineTo(175.52f)
                            close()
                            moveTo(132.34f, 175.48f)
                            lineTo(132.47f, 177.47f)
                            lineTo(132.47f, 177.47f)
                            lineTo(132.34f, 175.48f)
                            close()
                            moveTo(136.55f, 173.23f)
                            lineTo(134.8f, 172.26f)
                            lineTo(134.8f, 172.26f)
                            lineTo(136.55f, 173.23f)
                            close()
                            moveTo(137.61f, 164.62f)
                            lineTo(135.61f, 164.52f)
                            lineTo(135.61f, 164.53f)
                            lineTo(137.61f, 164.62f)
                            close()
                            moveTo(137.57f, 154.65f)
                            lineTo(135.57f, 154.55f)
                            lineTo(135.56f, 154.65f)
                            lineTo(135.57f, 154.76f)
                            lineTo(137.57f, 154.65f)
                            close()
                            moveTo(135.54f, 137.69f)
                            lineTo(134.29f, 139.25f)
                            lineTo(134.29f, 139.25f)
                            lineTo(135.54f, 137.69f)
                            close()
                            moveTo(133.82f, 136.41f)
                            lineTo(132.62f, 138.01f)
                            lineTo(132.63f, 138.01f)
                            lineTo(132.64f, 138.02f)
                            lineTo(133.82f, 136.41f)
                            close()
                            moveTo(131.66f, 134.66f)
                            lineTo(132.99f, 133.17f)
                            lineTo(132.99f, 133.17f)
                            lineTo(131.66f, 134.66f)
                            close()
                            moveTo(128.26f, 130.35f)
                            lineTo(130.09f, 129.55f)
                            lineTo(130.09f, 129.54f)
                            lineTo(128.26f, 130.35f)
                            close()
                            moveTo(127.81f, 129.3f)
                            lineTo(129.64f, 128.51f)
                            lineTo(129.64f, 128.5f)
                            lineTo(127.81f, 129.3f)
                            close()
                            moveTo(126.94f, 127.42f)
                            lineTo(125.14f, 128.28f)
                            lineTo(125.14f, 128.29f)
                            lineTo(126.94f, 127.42f)
                            close()
                            moveTo(124.12f, 122.29f)
                            lineTo(122.43f, 123.36f)
                            lineTo(122.43f, 123.36f)
                            lineTo(124.12f, 122.29f)
                            close()
                            moveTo(118.24f, 115.62f)
                            lineTo(117.07f, 117.24f)
                            lineTo(117.07f, 117.24f)
                            lineTo(118.24f, 115.62f)
                            close()
                            // Narrow bridge at the top centre, 0.12 units wide (x 93.67 to 93.79)
                            // and 4 units tall (y 111.43 to 115.43). It links the top-left strip,
                            // which ends at x 93.67, to the top-right strip, which ends at x
                            // 93.79.
                            moveTo(93.79f, 111.43f)
                            horizontalLineTo(93.67f)
                            verticalLineTo(115.43f)
                            horizontalLineTo(93.79f)
                            verticalLineTo(111.43f)
                            close()
                            // Top-left strip. Its outer edge curves from the top centre (93.67,
                            // 111.43) out to (68.06, 114), and its inner edge returns from (70.39,
                            // 117.24) to (93.67, 115.43). It is 4 units thick at the centre, and
                            // its top edge drops 2.57 units on the way out.
                            moveTo(93.67f, 111.43f)
                            curveTo(89.02f, 111.43f, 83.28f, 111.67f, 78.48f, 112.06f)
                            curveTo(76.09f, 112.26f, 73.89f, 112.5f, 72.17f, 112.78f)
                            curveTo(71.31f, 112.91f, 70.53f, 113.07f, 69.89f, 113.23f)
                            curveTo(69.33f, 113.38f, 68.6f, 113.6f, 68.06f, 114f)
                            lineTo(70.39f, 117.24f)
                            curveTo(70.28f, 117.32f, 70.36f, 117.25f, 70.9f, 117.1f)
                            curveTo(71.37f, 116.98f, 72f, 116.85f, 72.8f, 116.73f)
                            curveTo(74.38f, 116.47f, 76.46f, 116.24f, 78.81f, 116.05f)
                            curveTo(83.51f, 115.66f, 89.13f, 115.43f, 93.67f, 115.43f)
                            verticalLineTo(111.43f)
                            close()
                            // Upper-left shoulder strip, turning from the top edge down toward the
                            // left side. Its outer edge runs (68.06, 114) to (61.65, 121.21), and
                            // its inner edge (65.03, 123.36) back to (70.39, 117.24).
                            moveTo(68.06f, 114f)
                            curveTo(65.66f, 115.73f, 63.54f, 118.24f, 61.65f, 121.21f)
                            lineTo(65.03f, 123.36f)
                            curveTo(66.76f, 120.63f, 68.56f, 118.57f, 70.39f, 117.24f)
                            lineTo(68.06f, 114f)
                            close()
                            // Next strip down the left shoulder. It ends on the edge (58.71,
                            // 126.56)–(62.32, 128.28), which the following strip starts on.
                            moveTo(61.65f, 121.21f)
                            curveTo(60.57f, 122.92f, 59.59f, 124.72f, 58.71f, 126.56f)
                            lineTo(62.32f, 128.28f)
                            curveTo(63.15f, 126.56f, 64.04f, 124.91f, 65.03f, 123.36f)
                            lineTo(61.65f, 121.21f)
                            close()
                            // Short continuation of the shoulder from (58.71, 126.56) to (57.82,
                            // 128.5).
                            moveTo(58.71f, 126.56f)
                            curveTo(58.39f, 127.22f, 58.1f, 127.86f, 57.82f, 128.5f)
                            lineTo(61.49f, 130.1f)
                            curveTo(61.75f, 129.5f, 62.02f, 128.91f, 62.32f, 128.29f)
                            lineTo(58.71f, 126.56f)
                            close()
                            // Short strip whose inner edge is drawn as four small curves between
                            // (61.05, 131.13) and (61.49, 130.1). Together they span about 1 unit
                            // and keep the edge continuous with the neighbouring strips.
                            moveTo(57.82f, 128.5f)
                            curveTo(57.68f, 128.83f, 57.38f, 129.54f, 57.36f, 129.57f)
                            lineTo(61.05f, 131.13f)
                            curveTo(61.05f, 131.13f, 61.05f, 131.12f, 61.06f, 131.1f)
                            curveTo(61.07f, 131.07f, 61.08f, 131.04f, 61.1f, 131.01f)
                            curveTo(61.13f, 130.93f, 61.17f, 130.84f, 61.22f, 130.73f)
                            curveTo(61.31f, 130.51f, 61.42f, 130.26f, 61.49f, 130.1f)
                            lineTo(57.82f, 128.5f)
                            close()
                            // Strip bending the left side inward, from (57.37, 129.55) to (54.47,
                            // 133.16) on one edge and from (57.14, 136.15) to (61.04, 131.15) on
                            // the other.
                            moveTo(57.37f, 129.55f)
                            curveTo(56.89f, 130.64f, 55.96f, 131.84f, 54.47f, 133.16f)
                            lineTo(57.14f, 136.15f)
                            curveTo(58.85f, 134.62f, 60.24f, 132.97f, 61.04f, 131.15f)
                            lineTo(57.37f, 129.55f)
                            close()
                            // Strip from (54.47, 133.16) to (52.44, 134.81), ending on the edge
                            // that the joint strip below starts from.
                            moveTo(54.47f, 133.16f)
                            curveTo(53.88f, 133.7f, 53.24f, 134.21f, 52.44f, 134.81f)
                            lineTo(54.84f, 138.01f)
                            curveTo(55.7f, 137.37f, 56.43f, 136.78f, 57.14f, 136.15f)
                            lineTo(54.47f, 133.16f)
                            close()
                            // Joint strip that curves from (53.64, 136.41) through (52.46, 134.79)
                            // to (50.68, 136.12), then returns via (53.18, 139.25) to (54.83,
                            // 138.02). The next strip starts on the edge (50.68, 136.12)–(53.18,
                            // 139.25).
                            moveTo(53.64f, 136.41f)
                            curveTo(52.46f, 134.79f, 52.46f, 134.79f, 52.46f, 134.79f)
                            curveTo(52.46f, 134.79f, 52.46f, 134.79f, 52.46f, 134.79f)
                            curveTo(52.46f, 134.79f, 52.46f, 134.79f, 52.46f, 134.79f)
                            curveTo(52.46f, 134.79f, 52.46f, 134.79f, 52.46f, 134.8f)
                            curveTo(52.46f, 134.8f, 52.45f, 134.8f, 52.45f, 134.8f)
                            curveTo(52.45f, 134.8f, 52.45f, 134.8f, 52.44f, 134.81f)
                            curveTo(52.43f, 134.82f, 52.42f, 134.83f, 52.4f, 134.84f)
                            curveTo(52.36f, 134.87f, 52.3f, 134.91f, 52.23f, 134.96f)
                            curveTo(52.09f, 135.07f, 51.9f, 135.21f, 51.7f, 135.35f)
                            curveTo(51.33f, 135.63f, 50.86f, 135.98f, 50.68f, 136.12f)
                            lineTo(53.18f, 139.25f)
                            curveTo(53.29f, 139.16f, 53.68f, 138.87f, 54.09f, 138.57f)
                            curveTo(54.28f, 138.42f, 54.47f, 138.28f, 54.6f, 138.18f)
                            curveTo(54.67f, 138.13f, 54.73f, 138.09f, 54.77f, 138.06f)
                            curveTo(54.79f, 138.05f, 54.8f, 138.04f, 54.81f, 138.03f)
                            curveTo(54.82f, 138.02f, 54.82f, 138.02f, 54.82f, 138.02f)
                            curveTo(54.82f, 138.02f, 54.83f, 138.02f, 54.83f, 138.02f)
                            curveTo(54.83f, 138.02f, 54.83f, 138.02f, 54.83f, 138.02f)
                            curveTo(54.83f, 138.02f, 54.83f, 138.02f, 54.83f, 138.02f)
                            curveTo(54.83f, 138.02f, 54.83f, 138.02f, 54.83f, 138.02f)
                            curveTo(54.83f, 138.02f, 54.83f, 138.02f, 53.64f, 136.41f)
                            close()
                            // Long left side. From the edge at y ≈ 136–139 it descends to y
                            // 154.82, the outer edge reaching its leftmost point, x ≈ 47.67, near
                            // the bottom. The inner edge stays 4 units inside, e.g. 51.9 against
                            // 47.9 at the lower end.
                            moveTo(50.68f, 136.12f)
                            curveTo(49.77f, 136.85f, 49.2f, 137.92f, 48.83f, 139.01f)
                            curveTo(48.44f, 140.13f, 48.18f, 141.47f, 48.01f, 142.98f)
                            curveTo(47.68f, 146.01f, 47.67f, 150f, 47.9f, 154.82f)
                            lineTo(51.9f, 154.63f)
                            curveTo(51.67f, 149.88f, 51.69f, 146.13f, 51.99f, 143.43f)
                            curveTo(52.14f, 142.07f, 52.35f, 141.05f, 52.61f, 140.32f)
                            curveTo(52.87f, 139.56f, 53.11f, 139.3f, 53.18f, 139.25f)
                            lineTo(50.68f, 136.12f)
                            close()
                            // Continuation of the left side from y 154.61 down to 164.72, still 4
                            // units thick (47.86 to 51.85 at the bottom end).
                            moveTo(47.9f, 154.61f)
                            curveTo(47.73f, 157.54f, 47.68f, 161.04f, 47.86f, 164.72f)
                            lineTo(51.85f, 164.53f)
                            curveTo(51.68f, 161f, 51.73f, 157.63f, 51.9f, 154.85f)
                            lineTo(47.9f, 154.61f)
                            close()
                            // Lower-left curve into the foot. The outer edge ends at (49.17,
                            // 174.21) and the inner edge at (52.66, 172.26).
                            moveTo(47.86f, 164.72f)
                            curveTo(48f, 167.85f, 48.12f, 169.8f, 48.28f, 171.12f)
                            curveTo(48.45f, 172.5f, 48.69f, 173.35f, 49.17f, 174.21f)
                            lineTo(52.66f, 172.26f)
                            curveTo(52.52f, 172.01f, 52.38f, 171.71f, 52.25f, 170.63f)
                            curveTo(52.11f, 169.49f, 52f, 167.7f, 51.85f, 164.53f)
                            lineTo(47.86f, 164.72f)
                            close()
                            // Bottom-left corner, turning from the side onto the bottom edge at
                            // (54.99, 177.47).
                            moveTo(49.17f, 174.2f)
                            curveTo(50.3f, 176.25f, 52.65f, 177.32f, 54.99f, 177.47f)
                            lineTo(55.25f, 173.48f)
                            curveTo(53.78f, 173.38f, 52.93f, 172.75f, 52.67f, 172.26f)
                            lineTo(49.17f, 174.2f)
                            close()
                            // Bottom edge of the left foot, made of this strip and the next three.
                            // All lie between y ≈ 173.48 and 177.52 and together reach from x
                            // 54.99 to 60.
                            moveTo(54.99f, 177.47f)
                            curveTo(55.57f, 177.51f, 56.24f, 177.52f, 57.01f, 177.52f)
                            verticalLineTo(173.52f)
                            curveTo(56.29f, 173.52f, 55.71f, 173.51f, 55.25f, 173.48f)
                            lineTo(54.99f, 177.47f)
                            close()
                            // Tiny rectangle 0.07 units wide (x 57.01 to 57.08) and 4 units tall,
                            // linking the strips on either side.
                            moveTo(57.01f, 177.52f)
                            horizontalLineTo(57.08f)
                            verticalLineTo(173.52f)
                            horizontalLineTo(57.01f)
                            verticalLineTo(177.52f)
                            close()
                            moveTo(57.08f, 177.52f)
                            curveTo(57.64f, 177.52f, 58.2f, 177.51f, 58.89f, 177.5f)
                            lineTo(58.81f, 173.5f)
                            curveTo(58.13f, 173.52f, 57.6f, 173.52f, 57.07f, 173.52f)
                            lineTo(57.08f, 177.52f)
                            close()
                            moveTo(58.89f, 177.5f)
                            curveTo(59.67f, 177.48f, 59.89f, 177.48f, 60f, 177.48f)
                            verticalLineTo(173.48f)
                            curveTo(59.83f, 173.48f, 59.54f, 173.49f, 58.81f, 173.5f)
                            lineTo(58.89f, 177.5f)
                            close()
                            // Inner-bottom corner of the left foot, curving up from (60, 177.48)
                            // to (66.53, 172.67).
                            moveTo(60f, 177.48f)
                            curveTo(61.48f, 177.48f, 62.98f, 177.28f, 64.21f, 176.44f)
                            curveTo(65.53f, 175.56f, 66.2f, 174.21f, 66.53f, 172.67f)
                            lineTo(62.62f, 171.84f)
                            curveTo(62.42f, 172.76f, 62.15f, 173.01f, 61.98f, 173.13f)
                            curveTo(61.74f, 173.29f, 61.21f, 173.48f, 60f, 173.48f)
                            verticalLineTo(177.48f)
                            close()
                            // Rising inner edge of the foot, from y ≈ 172.7 up to 168.43 at x
                            // 67.18.
                            moveTo(66.53f, 172.68f)
                            curveTo(66.82f, 171.31f, 67.05f, 169.82f, 67.18f, 168.43f)
                            lineTo(63.2f, 168.06f)
                            curveTo(63.08f, 169.29f, 62.88f, 170.62f, 62.62f, 171.84f)
                            lineTo(66.53f, 172.68f)
                            close()
                            // Horizontal strip from x 65.16 to 69.12 between y 166.25 and 170.27,
                            // turning the outline back toward the centre.
                            moveTo(65.16f, 170.25f)
                            curveTo(66.43f, 170.26f, 67.75f, 170.27f, 69.12f, 170.27f)
                            verticalLineTo(166.27f)
                            curveTo(67.76f, 166.27f, 66.46f, 166.26f, 65.22f, 166.25f)
                            lineTo(65.16f, 170.25f)
                            close()
                            moveTo(69.12f, 170.27f)
                            horizontalLineTo(69.54f)
                            verticalLineTo(166.27f)
                            horizontalLineTo(69.12f)
                            verticalLineTo(170.27f)
                            close()
                            // Slanted quadrilateral with corners (70.58, 169.98), (72.45, 168.85),
                            // (70.38, 165.43) and (68.51, 166.56). It steps the outline from the
                            // foot's strip onto the bottom bar.
                            moveTo(70.58f, 169.98f)
                            lineTo(72.45f, 168.85f)
                            lineTo(70.38f, 165.43f)
                            lineTo(68.51f, 166.56f)
                            lineTo(70.58f, 169.98f)
                            close()
                            // Left half of the bottom bar, from x 71.42 to 93.74, 4 units tall (y
                            // 165.09–169.14 at the centre). The bar's lower edge sits 177.52 −
                            // 169.14 = 8.38 units above the feet's bottom edge.
                            moveTo(71.42f, 169.14f)
                            lineTo(93.74f, 169.09f)
                            lineTo(93.73f, 165.09f)
                            lineTo(71.41f, 165.14f)
                            lineTo(71.42f, 169.14f)
                            close()
                            // Right half of the bottom bar, from x 93.73 to 116.04, sharing the
                            // edge at x ≈ 93.73 with the left half.
                            moveTo(93.73f, 169.09f)
                            lineTo(116.04f, 169.14f)
                            lineTo(116.05f, 165.14f)
                            lineTo(93.74f, 165.09f)
                            lineTo(93.73f, 169.09f)
                            close()
                            // Mirror of the left slanted step: 115.01 pairs with 72.45 and 118.95
                            // with 68.51, each pair summing to 187.46.
                            moveTo(115.01f, 168.85f)
                            lineTo(116.88f, 169.98f)
                            lineTo(118.95f, 166.56f)
                            lineTo(117.08f, 165.43f)
                            lineTo(115.01f, 168.85f)
                            close()
                            // Small rectangle from x 117.92 to 118.34, the mirror of the one from
                            // 69.12 to 69.54.
                            moveTo(117.92f, 170.27f)
                            horizontalLineTo(118.34f)
                            verticalLineTo(166.27f)
                            horizontalLineTo(117.92f)
                            verticalLineTo(170.27f)
                            close()
                            moveTo(118.34f, 170.27f)
                            curveTo(119.72f, 170.27f, 121.04f, 170.26f, 122.3f, 170.25f)
                            lineTo(122.25f, 166.25f)
                            curveTo(121f, 166.26f, 119.7f, 166.27f, 118.34f, 166.27f)
                            verticalLineTo(170.27f)
                            close()
                            // Rising inner edge of the right foot, mirroring the left one: 120.28
                            // pairs with 67.18.
                            moveTo(120.28f, 168.43f)
                            curveTo(120.41f, 169.82f, 120.64f, 171.3f, 120.93f, 172.68f)
                            lineTo(124.84f, 171.84f)
                            curveTo(124.58f, 170.62f, 124.38f, 169.29f, 124.26f, 168.06f)
                            lineTo(120.28f, 168.43f)
                            close()
                            moveTo(120.93f, 172.68f)
                            curveTo(121.26f, 174.21f, 121.93f, 175.56f, 123.25f, 176.45f)
                            curveTo(124.49f, 177.28f, 125.99f, 177.48f, 127.46f, 177.48f)
                            verticalLineTo(173.48f)
                            curveTo(126.25f, 173.48f, 125.73f, 173.29f, 125.48f, 173.13f)
                            curveTo(125.31f, 173.01f, 125.04f, 172.76f, 124.84f, 171.84f)
                            lineTo(120.93f, 172.68f)
                            close()
                            // Bottom edge of the right foot begins here: this strip and the next
                            // three lie between y 173.48 and 177.52, mirroring the left foot's.
                            moveTo(127.46f, 177.48f)
                            curveTo(127.58f, 177.48f, 127.79f, 177.48f, 128.57f, 177.5f)
                            lineTo(128.65f, 173.5f)
                            curveTo(127.92f, 173.49f, 127.63f, 173.48f, 127.46f, 173.48f)
                            verticalLineTo(177.48f)
                            close()
                            moveTo(128.57f, 177.5f)
                            curveTo(129.26f, 177.51f, 129.82f, 177.52f, 130.38f, 177.52f)
                            lineTo(130.39f, 173.52f)
                            curveTo(129.87f, 173.52f, 129.33f, 173.52f, 128.65f, 173.5f)
                            lineTo(128.57f, 177.5f)
                            close()
                            moveTo(130.38f, 177.52f)
                            horizontalLineTo(130.46f)
                            verticalLineTo(173.52f)
                            horizontalLineTo(130.38f)
                            verticalLineTo(177.52f)
                            close()
                            moveTo(130.46f, 177.52f)
                            curveTo(131.22f, 177.52f, 131.9f, 177.51f, 132.47f, 177.47f)
                            lineTo(132.21f, 173.48f)
                            curveTo(131.76f, 173.51f, 131.17f, 173.52f, 130.46f, 173.52f)
                            verticalLineTo(177.52f)
                            close()
                            moveTo(132.47f, 177.47f)
                            curveTo(134.82f, 177.32f, 137.16f, 176.25f, 138.3f, 174.2f)
                            lineTo(134.8f, 172.26f)
                            curveTo(134.53f, 172.75f, 133.68f, 173.38f, 132.21f, 173.48f)
                            lineTo(132.47f, 177.47f)
                            close()
                            // Lower-right curve, mirroring the lower-left one, with outer end
                            // (138.29, 174.2) and inner end (134.8, 172.26).
                            moveTo(138.29f, 174.2f)
                            curveTo(138.77f, 173.35f, 139.01f, 172.5f, 139.18f, 171.12f)
                            curveTo(139.34f, 169.8f, 139.46f, 167.85f, 139.6f, 164.71f)
                            lineTo(135.61f, 164.53f)
                            curveTo(135.46f, 167.7f, 135.35f, 169.49f, 135.21f, 170.63f)
                            curveTo(135.08f, 171.71f, 134.94f, 172.01f, 134.8f, 172.26f)
                            lineTo(138.29f, 174.2f)
                            close()
                            // Right side from y 164.71 up to 154.53, the mirror of the left side's
                            // segment: 139.6 pairs with 47.86.
                            moveTo(139.6f, 164.71f)
                            curveTo(139.78f, 161.07f, 139.74f, 157.6f, 139.56f, 154.53f)
                            lineTo(135.57f, 154.76f)
                            curveTo(135.74f, 157.7f, 135.77f, 161.03f, 135.61f, 164.52f)
                            lineTo(139.6f, 164.71f)
                            close()
                            // Long right side, climbing to the edge (136.78, 136.12)–(134.29,
                            // 139.25). Its outer edge reaches about x 139.79 at the widest.
                            moveTo(139.56f, 154.74f)
                            curveTo(139.79f, 149.95f, 139.78f, 145.97f, 139.44f, 142.96f)
                            curveTo(139.27f, 141.45f, 139.02f, 140.12f, 138.63f, 139f)
                            curveTo(138.26f, 137.92f, 137.7f, 136.85f, 136.78f, 136.12f)
                            lineTo(134.29f, 139.25f)
                            curveTo(134.35f, 139.3f, 134.59f, 139.56f, 134.85f, 140.31f)
                            curveTo(135.1f, 141.04f, 135.32f, 142.06f, 135.47f, 143.41f)
                            curveTo(135.77f, 146.1f, 135.8f, 149.82f, 135.57f, 154.55f)
                            lineTo(139.56f, 154.74f)
                            close()
                            // Right-hand joint strip, mirroring the left one. Its curves run from
                            // (136.79, 136.13) through (135, 134.79) and (133.82, 136.41) to
                            // (132.64, 138.02), then back to (134.29, 139.25).
                            moveTo(136.79f, 136.13f)
                            curveTo(136.6f, 135.98f, 136.13f, 135.63f, 135.76f, 135.35f)
                            curveTo(135.56f, 135.21f, 135.37f, 135.07f, 135.23f, 134.96f)
                            curveTo(135.16f, 134.91f, 135.11f, 134.87f, 135.07f, 134.84f)
                            curveTo(135.05f, 134.83f, 135.03f, 134.82f, 135.02f, 134.81f)
                            curveTo(135.01f, 134.8f, 135.01f, 134.8f, 135.01f, 134.8f)
                            curveTo(135.01f, 134.8f, 135.01f, 134.8f, 135.01f, 134.8f)
                            curveTo(135f, 134.8f, 135f, 134.8f, 135f, 134.8f)
                            curveTo(135f, 134.79f, 135f, 134.79f, 135f, 134.79f)
                            curveTo(135f, 134.79f, 135f, 134.79f, 135f, 134.79f)
                            curveTo(135f, 134.79f, 135f, 134.79f, 133.82f, 136.41f)
                            curveTo(132.64f, 138.02f, 132.64f, 138.02f, 132.64f, 138.02f)
                            curveTo(132.64f, 138.02f, 132.64f, 138.02f, 132.64f, 138.02f)
                            curveTo(132.64f, 138.02f, 132.64f, 138.02f, 132.64f, 138.02f)
                            curveTo(132.64f, 138.02f, 132.64f, 138.02f, 132.64f, 138.02f)
                            curveTo(132.64f, 138.02f, 132.64f, 138.02f, 132.64f, 138.02f)
                            curveTo(132.64f, 138.02f, 132.65f, 138.03f, 132.65f, 138.03f)
                            curveTo(132.66f, 138.04f, 132.68f, 138.05f, 132.7f, 138.06f)
                            curveTo(132.74f, 138.09f, 132.79f, 138.13f, 132.86f, 138.18f)
                            curveTo(133f, 138.29f, 133.18f, 138.42f, 133.38f, 138.57f)
                            curveTo(133.79f, 138.87f, 134.18f, 139.16f, 134.29f, 139.25f)
                            lineTo(136.79f, 136.13f)
                            close()
                            // Mirror of the strip from (54.47, 133.16) to (52.44, 134.81): 135.02
                            // pairs with 52.44.
                            moveTo(135.02f, 134.81f)
                            curveTo(134.22f, 134.21f, 133.59f, 133.7f, 132.99f, 133.17f)
                            lineTo(130.33f, 136.15f)
                            curveTo(131.03f, 136.78f, 131.76f, 137.37f, 132.62f, 138.01f)
                            lineTo(135.02f, 134.81f)
                            close()
                            // Strip bending the right side inward, mirroring the left strip that
                            // starts at (57.37, 129.55).
                            moveTo(132.99f, 133.17f)
                            curveTo(131.51f, 131.85f, 130.57f, 130.65f, 130.09f, 129.55f)
                            lineTo(126.43f, 131.15f)
                            curveTo(127.22f, 132.97f, 128.61f, 134.62f, 130.33f, 136.15f)
                            lineTo(132.99f, 133.17f)
                            close()
                            moveTo(130.09f, 129.54f)
                            curveTo(130.09f, 129.54f, 130.02f, 129.38f, 129.92f, 129.15f)
                            curveTo(129.82f, 128.93f, 129.71f, 128.67f, 129.64f, 128.51f)
                            lineTo(125.97f, 130.1f)
                            curveTo(126.1f, 130.39f, 126.42f, 131.13f, 126.43f, 131.16f)
                            lineTo(130.09f, 129.54f)
                            close()
                            moveTo(129.64f, 128.5f)
                            curveTo(129.36f, 127.86f, 129.07f, 127.22f, 128.75f, 126.56f)
                            lineTo(125.14f, 128.29f)
                            curveTo(125.44f, 128.91f, 125.71f, 129.5f, 125.97f, 130.1f)
                            lineTo(129.64f, 128.5f)
                            close()
                            // Right shoulder strip from (128.75, 126.56) to (125.81, 121.21), the
                            // mirror of the left one at 58.71 and 61.65.
                            moveTo(128.75f, 126.56f)
                            curveTo(127.87f, 124.72f, 126.89f, 122.92f, 125.81f, 121.21f)
                            lineTo(122.43f, 123.36f)
                            curveTo(123.42f, 124.91f, 124.32f, 126.56f, 125.14f, 128.28f)
                            lineTo(128.75f, 126.56f)
                            close()
                            // Upper-right shoulder, mirroring the upper-left: 125.81 pairs with
                            // 61.65 and 119.4 with 68.06.
                            moveTo(125.81f, 121.21f)
                            curveTo(123.92f, 118.24f, 121.81f, 115.73f, 119.4f, 114f)
                            lineTo(117.07f, 117.24f)
                            curveTo(118.91f, 118.57f, 120.7f, 120.63f, 122.43f, 123.36f)
                            lineTo(125.81f, 121.21f)
                            close()
                            // Top-right strip, the last of the outline. It returns to the top
                            // centre at x = 93.79, where the narrow bridge links it to the
                            // top-left strip.
                            moveTo(119.41f, 114f)
                            curveTo(118.86f, 113.6f, 118.13f, 113.38f, 117.57f, 113.23f)
                            curveTo(116.93f, 113.07f, 116.15f, 112.91f, 115.29f, 112.78f)
                            curveTo(113.57f, 112.5f, 111.38f, 112.26f, 108.98f, 112.06f)
                            curveTo(104.18f, 111.67f, 98.45f, 111.43f, 93.79f, 111.43f)
                            verticalLineTo(115.43f)
                            curveTo(98.33f, 115.43f, 103.96f, 115.66f, 108.65f, 116.05f)
                            curveTo(111f, 116.24f, 113.08f, 116.47f, 114.66f, 116.73f)
                            curveTo(115.46f, 116.85f, 116.09f, 116.98f, 116.56f, 117.1f)
                            curveTo(117.11f, 117.25f, 117.18f, 117.32f, 117.07f, 117.24f)
                            lineTo(119.41f, 114f)
                            close()
                        }
                        // Separate filled path for two small bars, using NonZero fill, which fills
                        // every point the polygon winds around at least once. Because this is its
                        // own path, any overlap with the outline is painted again in the same
                        // black rather than cancelled.
                        path(
                            fill         =  SolidColor(Color(0xFF000000)),
                            fillAlpha    =  1f,
                            stroke       =  null,
                            strokeAlpha  =  1f,
                            strokeLineWidth = 0f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  NonZero
                        ) {
                            // Right bar. A horizontal arm about 2 units thick runs left from x ≈
                            // 128 to 118.77 (y 143.74–145.73). It joins an upright part between x
                            // 127.82 and 130.45 spanning y 141.22 to 147.17.
                            moveTo(128.42f, 141.4f)
                            lineTo(128.22f, 143.31f)
                            lineTo(128.22f, 143.21f)
                            lineTo(118.77f, 143.74f)
                            lineTo(118.88f, 145.73f)
                            lineTo(128.02f, 145.22f)
                            lineTo(127.82f, 147.17f)
                            lineTo(129.86f, 146.96f)
                            lineTo(130.45f, 141.22f)
                            lineTo(128.42f, 141.4f)
                            close()
                            // Left bar, the mirror of the right one about x = 93.625. 58.83 pairs
                            // with 128.42 and 56.8 with 130.45, each summing to 187.25, and its
                            // arm runs right to x 68.48.
                            moveTo(58.83f, 141.4f)
                            lineTo(59.02f, 143.3f)
                            lineTo(59.03f, 143.21f)
                            lineTo(68.48f, 143.74f)
                            lineTo(68.37f, 145.73f)
                            lineTo(59.22f, 145.22f)
                            lineTo(59.42f, 147.17f)
                            lineTo(57.39f, 146.96f)
                            lineTo(56.8f, 141.22f)
                            lineTo(58.83f, 141.4f)
                            close()
                        }
                    }
                // Third group: one filled EvenOdd path tracing a small closed loop of 4-unit
                // strips at the lower outline's right shoulder. It spans about x 127.7 to 141.5
                // and y 126.07 to 136.64. As a separate path, where it overlaps the outline's
                // strips both fill black and nothing cancels.
                group(clipPathData = EmptyPath) {
        path(
                            fill         =  SolidColor(Color(0xFF000000)),
                            fillAlpha    =  1f,
                            stroke       =  null,
                            strokeAlpha  =  1f,
                            strokeLineWidth = 0f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            // Joint runs for this loop, placed at the seams between its strips in
                            // the same way as the lower outline's.
                            moveTo(129.99f, 128.37f)
                            lineTo(131.13f, 130.02f)
                            lineTo(131.14f, 130.01f)
                            lineTo(131.15f, 130f)
                            lineTo(129.99f, 128.37f)
                            close()
                            moveTo(129.71f, 128.9f)
                            lineTo(131.71f, 128.82f)
                            lineTo(131.71f, 128.82f)
                            lineTo(129.71f, 128.9f)
                            close()
                            moveTo(132.99f, 134.62f)
                            lineTo(133.35f, 132.65f)
                            lineTo(133.21f, 132.63f)
                            lineTo(133.08f, 132.62f)
                            lineTo(132.99f, 134.62f)
                            close()
                            moveTo(133f, 134.62f)
                            lineTo(132.64f, 136.59f)
                            lineTo(132.8f, 136.62f)
                            lineTo(132.96f, 136.62f)
                            lineTo(133f, 134.62f)
                            close()
                            moveTo(137.08f, 134.53f)
                            lineTo(136.87f, 132.54f)
                            lineTo(136.87f, 132.54f)
                            lineTo(137.08f, 134.53f)
                            close()
                            moveTo(139.38f, 133.04f)
                            lineTo(141.23f, 133.78f)
                            lineTo(141.24f, 133.78f)
                            lineTo(139.38f, 133.04f)
                            close()
                            moveTo(139.03f, 130.42f)
                            lineTo(137.29f, 131.41f)
                            lineTo(137.29f, 131.41f)
                            lineTo(139.03f, 130.42f)
                            close()
                            moveTo(136.97f, 128.88f)
                            lineTo(136.47f, 130.81f)
                            lineTo(136.47f, 130.81f)
                            lineTo(136.97f, 128.88f)
                            close()
                            // Top strip of the loop, from (131.59, 126.07) leftward to (128.83,
                            // 126.74), 4 units thick (126.07 to 130.07 at x = 131.59).
                            moveTo(131.59f, 126.07f)
                            curveTo(131.16f, 126.07f, 130.71f, 126.1f, 130.29f, 126.18f)
                            curveTo(129.89f, 126.24f, 129.34f, 126.39f, 128.83f, 126.74f)
                            lineTo(131.15f, 130f)
                            curveTo(131.03f, 130.09f, 130.95f, 130.12f, 130.93f, 130.12f)
                            curveTo(130.91f, 130.13f, 130.92f, 130.12f, 130.98f, 130.11f)
                            curveTo(131.1f, 130.09f, 131.3f, 130.07f, 131.59f, 130.07f)
                            verticalLineTo(126.07f)
                            close()
                            // Small corner at the loop's upper left, from (128.85, 126.73) to
                            // (127.71, 128.97) on the outside and (131.71, 128.82) to (131.13,
                            // 130.02) on the inside.
                            moveTo(128.85f, 126.73f)
                            curveTo(128.18f, 127.2f, 127.67f, 127.99f, 127.71f, 128.97f)
                            lineTo(131.71f, 128.82f)
                            curveTo(131.72f, 129.07f, 131.66f, 129.33f, 131.54f, 129.56f)
                            curveTo(131.42f, 129.78f, 131.26f, 129.93f, 131.13f, 130.02f)
                            lineTo(128.85f, 126.73f)
                            close()
                            // Left side of the loop. The outer edge drops from (127.71, 128.97) to
                            // (132.89, 136.62), and the inner edge stays about 4 units in, from
                            // (131.71, 128.82) to (133.08, 132.62).
                            moveTo(127.71f, 128.97f)
                            curveTo(127.83f, 132.07f, 128.74f, 134.05f, 130f, 135.26f)
                            curveTo(131.23f, 136.43f, 132.51f, 136.6f, 132.89f, 136.62f)
                            lineTo(133.08f, 132.62f)
                            curveTo(133.33f, 132.63f, 133.09f, 132.68f, 132.76f, 132.37f)
                            curveTo(132.46f, 132.08f, 131.8f, 131.2f, 131.71f, 128.82f)
                            lineTo(127.71f, 128.97f)
                            close()
                            moveTo(132.63f, 136.59f)
                            lineTo(132.64f, 136.59f)
                            lineTo(133.36f, 132.65f)
                            lineTo(133.35f, 132.65f)
                            lineTo(132.63f, 136.59f)
                            close()
                            moveTo(132.96f, 136.62f)
                            curveTo(132.96f, 136.62f, 132.96f, 136.62f, 132.97f, 136.62f)
                            curveTo(132.97f, 136.62f, 132.98f, 136.62f, 132.99f, 136.62f)
                            curveTo(133.02f, 136.62f, 133.05f, 136.62f, 133.09f, 136.62f)
                            curveTo(133.16f, 136.62f, 133.26f, 136.63f, 133.39f, 136.63f)
                            curveTo(133.64f, 136.63f, 133.99f, 136.64f, 134.38f, 136.64f)
                            verticalLineTo(132.64f)
                            curveTo(133.65f, 132.64f, 133.09f, 132.62f, 133.04f, 132.62f)
                            lineTo(132.96f, 136.62f)
                            close()
                            // Bottom strip of the loop, from x 134.38 to 137.29 at y ≈
                            // 132.5–136.6.
                            moveTo(134.38f, 136.64f)
                            curveTo(135.23f, 136.64f, 136.38f, 136.62f, 137.29f, 136.52f)
                            lineTo(136.87f, 132.54f)
                            curveTo(136.19f, 132.62f, 135.21f, 132.64f, 134.38f, 132.64f)
                            verticalLineTo(136.64f)
                            close()
                            // Lower-right corner of the loop, rising from (137.29, 136.52) to
                            // (141.23, 133.78).
                            moveTo(137.29f, 136.52f)
                            curveTo(138.98f, 136.34f, 140.53f, 135.53f, 141.23f, 133.78f)
                            lineTo(137.52f, 132.29f)
                            curveTo(137.51f, 132.33f, 137.49f, 132.35f, 137.49f, 132.35f)
                            curveTo(137.48f, 132.36f, 137.47f, 132.37f, 137.45f, 132.39f)
                            curveTo(137.4f, 132.42f, 137.23f, 132.51f, 136.87f, 132.54f)
                            lineTo(137.29f, 136.52f)
                            close()
                            // Rounded right end of the loop, reaching about x 141.5 at its widest
                            // before turning back up to (140.77, 129.43).
                            moveTo(141.24f, 133.78f)
                            curveTo(141.51f, 133.1f, 141.55f, 132.33f, 141.48f, 131.65f)
                            curveTo(141.4f, 130.95f, 141.19f, 130.16f, 140.77f, 129.43f)
                            lineTo(137.29f, 131.41f)
                            curveTo(137.41f, 131.61f, 137.48f, 131.85f, 137.5f, 132.07f)
                            curveTo(137.51f, 132.18f, 137.51f, 132.26f, 137.5f, 132.32f)
                            curveTo(137.5f, 132.38f, 137.49f, 132.37f, 137.52f, 132.3f)
                            lineTo(141.24f, 133.78f)
                            close()
                            // Upper-right corner, curving from (140.77, 129.43) back to (137.46,
                            // 126.94).
                            moveTo(140.77f, 129.43f)
                            curveTo(140.04f, 128.16f, 138.87f, 127.3f, 137.46f, 126.94f)
                            lineTo(136.47f, 130.81f)
                            curveTo(136.88f, 130.92f, 137.13f, 131.12f, 137.29f, 131.41f)
                            lineTo(140.77f, 129.43f)
                            close()
                            // Last strip, closing the loop back at (131.59, 126.07) where the top
                            // strip began.
                            moveTo(137.46f, 126.94f)
                            curveTo(135.89f, 126.54f, 133.43f, 126.07f, 131.59f, 126.07f)
                            verticalLineTo(130.07f)
                            curveTo(132.94f, 130.07f, 135.04f, 130.45f, 136.47f, 130.81f)
                            lineTo(137.46f, 126.94f)
                            close()
                        }
                    }
                // Fourth group. It starts with the left loop, which mirrors the third group about
                // x = 93.755: 141.24 pairs with 46.27 and 129.99 with 57.52, each summing to
                // 187.51. The stroked trough and the diagonal line follow.
                group(clipPathData = EmptyPath) {
        path(
                            fill         =  SolidColor(Color(0xFF000000)),
                            fillAlpha    =  1f,
                            stroke       =  null,
                            strokeAlpha  =  1f,
                            strokeLineWidth = 0f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            moveTo(50.54f, 128.88f)
                            lineTo(51.03f, 130.81f)
                            lineTo(51.04f, 130.81f)
                            lineTo(50.54f, 128.88f)
                            close()
                            moveTo(48.48f, 130.42f)
                            lineTo(50.21f, 131.41f)
                            lineTo(50.21f, 131.41f)
                            lineTo(48.48f, 130.42f)
                            close()
                            moveTo(48.13f, 133.04f)
                            lineTo(46.27f, 133.78f)
                            lineTo(46.27f, 133.78f)
                            lineTo(48.13f, 133.04f)
                            close()
                            moveTo(50.43f, 134.53f)
                            lineTo(50.64f, 132.54f)
                            lineTo(50.64f, 132.54f)
                            lineTo(50.43f, 134.53f)
                            close()
                            moveTo(54.51f, 134.62f)
                            lineTo(54.55f, 136.62f)
                            lineTo(54.71f, 136.62f)
                            lineTo(54.87f, 136.59f)
                            lineTo(54.51f, 134.62f)
                            close()
                            moveTo(54.52f, 134.62f)
                            lineTo(54.42f, 132.62f)
                            lineTo(54.29f, 132.63f)
                            lineTo(54.16f, 132.65f)
                            lineTo(54.52f, 134.62f)
                            close()
                            moveTo(57.8f, 128.9f)
                            lineTo(55.8f, 128.82f)
                            lineTo(55.8f, 128.82f)
                            lineTo(57.8f, 128.9f)
                            close()
                            moveTo(57.52f, 128.37f)
                            lineTo(56.36f, 130f)
                            lineTo(56.37f, 130.01f)
                            lineTo(56.38f, 130.02f)
                            lineTo(57.52f, 128.37f)
                            close()
                            // Top strip of the left loop, running from (55.92, 126.07) to (50.05,
                            // 126.94), the mirror of the right loop's top strip.
                            moveTo(55.92f, 126.07f)
                            curveTo(54.08f, 126.07f, 51.61f, 126.54f, 50.05f, 126.94f)
                            lineTo(51.04f, 130.81f)
                            curveTo(52.47f, 130.45f, 54.57f, 130.07f, 55.92f, 130.07f)
                            verticalLineTo(126.07f)
                            close()
                            // Upper-left corner of the loop, mirroring the right loop's
                            // upper-right corner.
                            moveTo(50.05f, 126.94f)
                            curveTo(48.64f, 127.3f, 47.47f, 128.16f, 46.74f, 129.43f)
                            lineTo(50.21f, 131.41f)
                            curveTo(50.38f, 131.12f, 50.63f, 130.92f, 51.03f, 130.81f)
                            lineTo(50.05f, 126.94f)
                            close()
                            moveTo(46.74f, 129.43f)
                            curveTo(46.32f, 130.16f, 46.1f, 130.95f, 46.03f, 131.65f)
                            curveTo(45.96f, 132.33f, 46f, 133.1f, 46.27f, 133.78f)
                            lineTo(49.99f, 132.3f)
                            curveTo(50.02f, 132.37f, 50.01f, 132.38f, 50f, 132.32f)
                            curveTo(50f, 132.26f, 50f, 132.18f, 50.01f, 132.07f)
                            curveTo(50.03f, 131.85f, 50.1f, 131.61f, 50.21f, 131.41f)
                            lineTo(46.74f, 129.43f)
                            close()
                            // Lower-left corner of the loop, from (46.27, 133.78) to (50.22,
                            // 136.52).
                            moveTo(46.27f, 133.78f)
                            curveTo(46.97f, 135.53f, 48.53f, 136.34f, 50.22f, 136.52f)
                            lineTo(50.64f, 132.54f)
                            curveTo(50.27f, 132.51f, 50.11f, 132.42f, 50.06f, 132.39f)
                            curveTo(50.03f, 132.37f, 50.03f, 132.36f, 50.02f, 132.36f)
                            curveTo(50.02f, 132.35f, 50f, 132.33f, 49.99f, 132.29f)
                            lineTo(46.27f, 133.78f)
                            close()
                            moveTo(50.21f, 136.52f)
                            curveTo(51.13f, 136.62f, 52.28f, 136.64f, 53.13f, 136.64f)
                            verticalLineTo(132.64f)
                            curveTo(52.29f, 132.64f, 51.32f, 132.62f, 50.64f, 132.54f)
                            lineTo(50.21f, 136.52f)
                            close()
                            moveTo(53.13f, 136.64f)
                            curveTo(53.52f, 136.64f, 53.86f, 136.63f, 54.12f, 136.63f)
                            curveTo(54.24f, 136.63f, 54.35f, 136.62f, 54.42f, 136.62f)
                            curveTo(54.46f, 136.62f, 54.49f, 136.62f, 54.51f, 136.62f)
                            curveTo(54.52f, 136.62f, 54.53f, 136.62f, 54.54f, 136.62f)
                            curveTo(54.55f, 136.62f, 54.55f, 136.62f, 54.55f, 136.62f)
                            lineTo(54.47f, 132.62f)
                            curveTo(54.42f, 132.62f, 53.86f, 132.64f, 53.13f, 132.64f)
                            verticalLineTo(136.64f)
                            close()
                            moveTo(54.87f, 136.59f)
                            lineTo(54.88f, 136.59f)
                            lineTo(54.16f, 132.65f)
                            lineTo(54.15f, 132.65f)
                            lineTo(54.87f, 136.59f)
                            close()
                            // Right side of the left loop, mirroring the right loop's left side.
                            moveTo(54.62f, 136.62f)
                            curveTo(54.99f, 136.6f, 56.28f, 136.43f, 57.51f, 135.26f)
                            curveTo(58.76f, 134.05f, 59.68f, 132.07f, 59.8f, 128.97f)
                            lineTo(55.8f, 128.82f)
                            curveTo(55.71f, 131.2f, 55.04f, 132.08f, 54.74f, 132.37f)
                            curveTo(54.42f, 132.68f, 54.17f, 132.63f, 54.42f, 132.62f)
                            lineTo(54.62f, 136.62f)
                            close()
                            moveTo(59.8f, 128.97f)
                            curveTo(59.84f, 127.99f, 59.33f, 127.19f, 58.65f, 126.73f)
                            lineTo(56.38f, 130.02f)
                            curveTo(56.25f, 129.93f, 56.09f, 129.78f, 55.97f, 129.56f)
                            curveTo(55.85f, 129.33f, 55.79f, 129.07f, 55.8f, 128.82f)
                            lineTo(59.8f, 128.97f)
                            close()
                            moveTo(58.68f, 126.74f)
                            curveTo(58.17f, 126.39f, 57.61f, 126.24f, 57.22f, 126.18f)
                            curveTo(56.79f, 126.1f, 56.34f, 126.07f, 55.92f, 126.07f)
                            verticalLineTo(130.07f)
                            curveTo(56.21f, 130.07f, 56.41f, 130.09f, 56.53f, 130.11f)
                            curveTo(56.58f, 130.12f, 56.6f, 130.13f, 56.58f, 130.12f)
                            curveTo(56.56f, 130.12f, 56.47f, 130.09f, 56.36f, 130f)
                            lineTo(58.68f, 126.74f)
                            close()
                        }
                        // Stroked outline with a transparent fill, so every segment, including the
                        // straight ones close() adds, is drawn as a 2-unit black line. The first
                        // subpath runs along the top from (114.15, 144.39) to (78.14, 144.17), and
                        // close() returns in a straight line to the start. The lower edge dips to
                        // y 154.84, making a shallow trough from x 72.75 to 114.71 and about
                        // 154.84 − 143.95 = 10.9 units deep.
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            moveTo(114.15f, 144.39f)
                            lineTo(114.15f, 144.39f)
                            curveTo(113.97f, 144.38f, 113.59f, 144.35f, 113f, 144.32f)
                            lineTo(113f, 144.32f)
                            curveTo(112.02f, 144.27f, 110.82f, 144.22f, 109.38f, 144.17f)
                            lineTo(109.42f, 143.17f)
                            lineTo(109.38f, 144.17f)
                            curveTo(105.29f, 144.03f, 100.11f, 143.95f, 93.79f, 143.95f)
                            curveTo(87.46f, 143.95f, 82.27f, 144.04f, 78.14f, 144.17f)
                            lineTo(114.15f, 144.39f)
                            close()
                            // Lower edge of the trough. From the right rim it drops through
                            // (113.17, 151.61) to its lowest point, (93.9, 154.84), and climbs
                            // back through (74.29, 151.62) to the left rim at (72.75, 144.44). The
                            // edge is mirrored about x ≈ 93.73, since 113.17 + 74.29 = 187.46.
                            moveTo(114.15f, 144.39f)
                            lineTo(114.71f, 144.43f)
                            lineTo(114.63f, 144.99f)
                            lineTo(114.63f, 145f)
                            curveTo(114.6f, 145.19f, 114.54f, 145.54f, 114.47f, 146f)
                            lineTo(114.46f, 146f)
                            curveTo(114.34f, 146.75f, 114.21f, 147.51f, 114.08f, 148.21f)
                            curveTo(114f, 148.66f, 113.91f, 149.08f, 113.83f, 149.45f)
                            curveTo(113.51f, 151.02f, 113.36f, 151.39f, 113.17f, 151.61f)
                            curveTo(112.79f, 152.06f, 112.02f, 152.66f, 111.08f, 153.19f)
                            curveTo(110.14f, 153.72f, 109.16f, 154.1f, 108.41f, 154.19f)
                            lineTo(108.41f, 154.19f)
                            curveTo(105.24f, 154.59f, 101.02f, 154.84f, 93.9f, 154.84f)
                            curveTo(86.66f, 154.84f, 82.24f, 154.59f, 79.05f, 154.19f)
                            lineTo(79.05f, 154.19f)
                            curveTo(78.3f, 154.1f, 77.32f, 153.72f, 76.38f, 153.19f)
                            curveTo(75.44f, 152.66f, 74.66f, 152.06f, 74.29f, 151.62f)
                            lineTo(74.29f, 151.62f)
                            curveTo(74.1f, 151.39f, 73.96f, 151.02f, 73.62f, 149.42f)
                            lineTo(73.62f, 149.41f)
                            curveTo(73.54f, 149.05f, 73.47f, 148.65f, 73.39f, 148.21f)
                            lineTo(73.39f, 148.21f)
                            curveTo(73.25f, 147.51f, 73.12f, 146.76f, 73f, 146.01f)
                            lineTo(73f, 146.01f)
                            curveTo(72.92f, 145.55f, 72.87f, 145.2f, 72.84f, 145f)
                            curveTo(72.84f, 145f, 72.84f, 145f, 72.84f, 145f)
                            lineTo(72.75f, 144.44f)
                            // Separate straight subpath joining the two rims, (114.15, 144.39) to
                            // (72.75, 144.44). Each moveTo starts a new subpath, so this line is
                            // drawn without a join to the curve before it.
                            moveTo(114.15f, 144.39f)
                            lineTo(72.75f, 144.44f)
                            // Short left-rim subpath from (72.75, 144.44) to (78.14, 144.17),
                            // where the top edge of the first subpath ended. close() draws the
                            // straight line back to its start.
                            moveTo(72.75f, 144.44f)
                            lineTo(73.31f, 144.4f)
                            lineTo(73.31f, 144.4f)
                            lineTo(73.31f, 144.4f)
                            curveTo(73.5f, 144.38f, 73.89f, 144.36f, 74.49f, 144.33f)
                            lineTo(74.49f, 144.33f)
                            curveTo(75.47f, 144.27f, 76.69f, 144.22f, 78.14f, 144.17f)
                            lineTo(72.75f, 144.44f)
                            close()
                        }
                        // Diagonal line with the same stroke settings as the trough.
                        path(
                            fill         =  SolidColor(Color(0x00000000)),
                            fillAlpha    =  1f,
                            stroke       =  SolidColor(Color(0xFF000000)),
                            strokeAlpha  =  1f,
                            strokeLineWidth = 2f,
                            strokeLineCap  =  Butt,
                            strokeLineJoin =  Bevel,
                            strokeLineMiter  =  4f,
                            pathFillType  =  EvenOdd
                        ) {
                            moveTo(103.41f, 144.16f)
                            // The line runs from (103.41, 144.16) on the trough's top edge down to
                            // (82.94, 154.55) near its bottom. Its length is √(20.47² + 10.39²) ≈
                            // 22.96 units, and its Butt caps end it flush.
                            lineTo(82.94f, 154.55f)
                        }
                    }
            }.build()
        }

/**
 * Public entry point for the image. The getter returns the cached instance from the lazy holder,
 * so every read after the first successful build returns the same ImageVector object. The first
 * read, on whichever thread makes it, runs the whole builder. VolvoIcons is only the receiver
 * here; the getter does not read it.
 */
val VolvoIcons.Illustrations192IllustrationsPreparePairingToCloud: ImageVector
    get() {
        // Reading value triggers the one-time build. If an earlier build threw, this read runs the
        // builder again.
        return illustration.value
    }

/**
 * Design-time preview. The Preview annotation lets the IDE render this function, and nothing in
 * this file calls it.
 */
@Preview 
@Composable
fun Illustrations192IllustrationsPreparePairingToCloudPreview() {
    // Top arrangement with horizontal centring places the single icon at the top centre of the
    // column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Material's Icon tints the vector with the current content colour and alpha using a SrcIn
        // tint. The black parts therefore take that colour, and the transparent fill stays
        // transparent. At 128 dp the 192-unit viewport is scaled by 2/3, so the 2-unit strokes
        // render at about 1.33 dp and the 4-unit strips at about 2.67 dp. The content description
        // is the text accessibility services announce for the icon.
        androidx.compose.material.Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsPreparePairingToCloud,
            contentDescription = "Illustrations192IllustrationsPreparePairingToCloud",
            modifier = Modifier.size(128.dp))
    }
}
