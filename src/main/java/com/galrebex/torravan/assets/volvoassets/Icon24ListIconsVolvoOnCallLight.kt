/*
 * Builds a 24 by 24 dp vector icon once, on first access, as an extension property on the assets
 * object, and adds a preview composable that draws it. The viewport is also 24 units wide and
 * high, so at the default size one path unit maps to one dp. All paths sit in one group and are
 * painted in order, so later shapes cover earlier ones. The preview reads the property, which runs
 * the build the first time and reuses the cached ImageVector after that.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate is stored at top level, so one ImageVector is built on the first read and
 * returned for every receiver afterward, and the receiver is never read. The default lazy mode is
 * synchronized, so concurrent first reads still build it only once.
 */
public val VolvoAssets.icon24ListIconsVolvoOnCallLight: ImageVector by lazy {
		ImageVector.Builder(
			name = "Icon24ListIconsVolvoOnCallLight",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24.0f,
			viewportHeight = 24.0f
		).apply {
			group {
				// Frame path: the fill color has a zero alpha byte, so only the 1-unit black
				// stroke at 16% alpha shows. The outline is inset by 0.5, so a stroke centred on
				// it covers exactly 0..1 and 23..24 and stays inside the viewport. Each corner is
				// a 3.5-radius quarter arc; for example, the arc from (20, 0.5) to (23.5, 4) moves
				// 3.5 across and 3.5 down, turning clockwise because sweep is true.
				path(
				    fill = SolidColor(Color(0x00000000)),
				    stroke = SolidColor(Color(0xFF000000)),
				    strokeLineWidth = 1.0f,
				    strokeLineCap = StrokeCap.Butt,
				    fillAlpha = 1.0f,
				    strokeAlpha = 0.16f,
				    strokeLineMiter = 4.0f) {
					moveTo(4.0f, 0.5f)
					lineTo(20.0f, 0.5f)
					arcTo(3.5f, 3.5f, 0f, false, true, 23.5f, 4.0f)
					lineTo(23.5f, 20.0f)
					arcTo(3.5f, 3.5f, 0f, false, true, 20.0f, 23.5f)
					lineTo(4.0f, 23.5f)
					arcTo(3.5f, 3.5f, 0f, false, true, 0.5f, 20.0f)
					lineTo(0.5f, 4.0f)
					arcTo(3.5f, 3.5f, 0f, false, true, 4.0f, 0.5f)
					close()
				}
				// Filled at 92% alpha with no stroke. The outer loop runs left, bottom, right,
				// top, and the inner loop runs top, right, bottom, left, so the two wind in
				// opposite directions. Under the default nonzero fill rule the inner loop
				// therefore cuts a hole, leaving a ring centred near (17.02, 11.91).
				path(
				    fill = SolidColor(Color(0xFF000000)),
				    fillAlpha = 0.92f,
				    strokeLineWidth = 0.0f,
				    strokeLineCap = StrokeCap.Butt,
				    strokeLineMiter = 4.0f) {
					moveTo(16.027f, 11.909f)
					curveTo(16.027f, 12.321f, 16.36f, 12.649f, 17.025f, 12.649f)
					curveTo(17.691f, 12.649f, 18.02f, 12.321f, 18.02f, 11.909f)
					curveTo(18.02f, 11.502f, 17.672f, 11.178f, 17.022f, 11.178f)
					curveTo(16.372f, 11.178f, 16.027f, 11.502f, 16.027f, 11.909f)
					close()
					moveTo(17.034f, 11.399f)
					curveTo(17.256f, 11.403f, 17.373f, 11.642f, 17.368f, 11.912f)
					curveTo(17.364f, 12.167f, 17.259f, 12.432f, 17.015f, 12.427f)
					curveTo(16.778f, 12.423f, 16.673f, 12.161f, 16.678f, 11.9f)
					curveTo(16.682f, 11.63f, 16.812f, 11.395f, 17.034f, 11.399f)
					close()
				}
				// A straight-edged outline. The shape drawn later at 5.979 to 8.671 repeats it
				// shifted left by about 7.17 units (15.521 minus 8.349 is 7.172).
				path(
				    fill = SolidColor(Color(0xFF000000)),
				    fillAlpha = 0.92f,
				    strokeLineWidth = 0.0f,
				    strokeLineCap = StrokeCap.Butt,
				    strokeLineMiter = 4.0f) {
					moveTo(14.124f, 12.608f)
					lineTo(14.88f, 12.608f)
					lineTo(15.521f, 11.422f)
					lineTo(15.843f, 11.422f)
					verticalLineTo(11.207f)
					horizontalLineTo(14.875f)
					verticalLineTo(11.422f)
					horizontalLineTo(15.155f)
					lineTo(14.688f, 12.285f)
					lineTo(14.215f, 11.422f)
					lineTo(14.554f, 11.422f)
					lineTo(14.553f, 11.207f)
					horizontalLineTo(13.15f)
					verticalLineTo(11.422f)
					horizontalLineTo(13.471f)
					lineTo(14.124f, 12.608f)
					close()
				}
				path(
				    fill = SolidColor(Color(0xFF000000)),
				    fillAlpha = 0.92f,
				    strokeLineWidth = 0.0f,
				    strokeLineCap = StrokeCap.Butt,
				    strokeLineMiter = 4.0f) {
					// A single closed outline between x 11.248 and 13.19, with one curved corner
					// near (12.977, 12.207).
					moveTo(11.248f, 12.607f)
					horizontalLineTo(13.19f)
					verticalLineTo(11.959f)
					horizontalLineTo(12.977f)
					curveTo(12.977f, 12.207f, 12.795f, 12.389f, 12.518f, 12.389f)
					horizontalLineTo(12.219f)
					verticalLineTo(11.422f)
					horizontalLineTo(12.542f)
					verticalLineTo(11.207f)
					horizontalLineTo(11.248f)
					verticalLineTo(11.422f)
					horizontalLineTo(11.574f)
					lineTo(11.575f, 12.389f)
					horizontalLineTo(11.248f)
					verticalLineTo(12.607f)
					close()
				}
				// Same two-loop ring shape as the one near x 17, with opposite windings again,
				// centred near (9.86, 11.91).
				path(
				    fill = SolidColor(Color(0xFF000000)),
				    fillAlpha = 0.92f,
				    strokeLineWidth = 0.0f,
				    strokeLineCap = StrokeCap.Butt,
				    strokeLineMiter = 4.0f) {
					moveTo(8.859f, 11.909f)
					curveTo(8.859f, 12.321f, 9.192f, 12.649f, 9.858f, 12.649f)
					curveTo(10.524f, 12.649f, 10.852f, 12.321f, 10.852f, 11.909f)
					curveTo(10.852f, 11.502f, 10.504f, 11.178f, 9.853f, 11.178f)
					curveTo(9.204f, 11.178f, 8.859f, 11.502f, 8.859f, 11.909f)
					close()
					moveTo(10.2f, 11.912f)
					curveTo(10.196f, 12.167f, 10.091f, 12.432f, 9.847f, 12.427f)
					curveTo(9.61f, 12.423f, 9.505f, 12.161f, 9.51f, 11.9f)
					curveTo(9.515f, 11.63f, 9.644f, 11.395f, 9.866f, 11.399f)
					curveTo(10.088f, 11.403f, 10.205f, 11.642f, 10.2f, 11.912f)
					close()
				}
				path(
				    fill = SolidColor(Color(0xFF000000)),
				    fillAlpha = 0.92f,
				    strokeLineWidth = 0.0f,
				    strokeLineCap = StrokeCap.Butt,
				    strokeLineMiter = 4.0f) {
					moveTo(7.382f, 11.207f)
					horizontalLineTo(5.979f)
					verticalLineTo(11.422f)
					horizontalLineTo(6.299f)
					lineTo(6.952f, 12.608f)
					lineTo(7.708f, 12.608f)
					lineTo(8.349f, 11.422f)
					lineTo(8.671f, 11.422f)
					verticalLineTo(11.207f)
					horizontalLineTo(7.704f)
					verticalLineTo(11.422f)
					horizontalLineTo(7.983f)
					lineTo(7.516f, 12.285f)
					lineTo(7.043f, 11.422f)
					lineTo(7.382f, 11.422f)
					verticalLineTo(11.207f)
					close()
				}
				path(
				    fill = SolidColor(Color(0xFF000000)),
				    fillAlpha = 0.92f,
				    strokeLineWidth = 0.0f,
				    strokeLineCap = StrokeCap.Butt,
				    strokeLineMiter = 4.0f) {
					// A single contour that forms an open band between radius 8 and radius 6.872
					// around (12, 12); for example, 12 minus 5.128 gives 6.872. The short segments
					// at the top right join the inner and outer arcs, leaving a gap there. The
					// cubic control offsets are about 0.552 times the radius: 3.795 for the inner
					// arc and 4.418 for the outer arc, which approximates a circle.
					moveTo(18.583f, 7.454f)
					lineTo(17.771f, 8.267f)
					curveTo(18.468f, 9.342f, 18.872f, 10.623f, 18.872f, 12.0f)
					curveTo(18.872f, 15.795f, 15.795f, 18.872f, 12.0f, 18.872f)
					curveTo(8.205f, 18.872f, 5.128f, 15.795f, 5.128f, 12.0f)
					curveTo(5.128f, 8.205f, 8.205f, 5.128f, 12.0f, 5.128f)
					curveTo(13.379f, 5.128f, 14.664f, 5.535f, 15.741f, 6.234f)
					lineTo(16.553f, 5.422f)
					curveTo(15.261f, 4.526f, 13.692f, 4.0f, 12.0f, 4.0f)
					curveTo(7.582f, 4.0f, 4.0f, 7.582f, 4.0f, 12.0f)
					curveTo(4.0f, 16.418f, 7.582f, 20.0f, 12.0f, 20.0f)
					curveTo(16.418f, 20.0f, 20.0f, 16.418f, 20.0f, 12.0f)
					curveTo(20.0f, 10.312f, 19.476f, 8.745f, 18.583f, 7.454f)
					close()
				}
				path(
				    fill = SolidColor(Color(0xFF000000)),
				    fillAlpha = 0.92f,
				    strokeLineWidth = 0.0f,
				    strokeLineCap = StrokeCap.Butt,
				    strokeLineMiter = 4.0f) {
					// Drawn after the band, this shape fills a 3.661-unit square from (16.023,
					// 4.314) to (19.684, 7.976), with diagonal edges cut into it, and it lies over
					// the band's open top-right section.
					moveTo(16.023f, 4.314f)
					verticalLineTo(4.539f)
					curveTo(16.509f, 4.802f, 16.965f, 5.112f, 17.388f, 5.461f)
					lineTo(16.248f, 6.601f)
					curveTo(16.678f, 6.938f, 17.066f, 7.326f, 17.404f, 7.755f)
					lineTo(18.543f, 6.617f)
					curveTo(18.892f, 7.041f, 19.202f, 7.498f, 19.465f, 7.976f)
					horizontalLineTo(19.684f)
					verticalLineTo(4.314f)
					horizontalLineTo(16.023f)
					close()
				}
			}
		}
		.build()
	}

/**
 * The column uses top-start placement, so the icon sits at the preview's top-left corner.
 */
@Composable
internal fun Icon24ListIconsVolvoOnCallLightPreview() =
	Column(
	    modifier = Modifier,
	    verticalArrangement = Arrangement.Top,
	    horizontalAlignment = Alignment.Start
	) {
		// At 128 dp, each viewport unit becomes about 5.33 dp, which makes the faint frame and the
		// small ring shapes easy to inspect.
		Image(
		    imageVector = VolvoAssets.icon24ListIconsVolvoOnCallLight,
		    contentDescription = "Icon24ListIconsVolvoOnCallLight",
		    modifier = Modifier.size(128.dp)
		)
	}
