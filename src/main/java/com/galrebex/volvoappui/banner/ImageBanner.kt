/*
 * Shows a list of images as a HorizontalPager with a row of page dots beneath it, both driven by
 * one PagerState. The images list is used only for its size, which sets the page count and the
 * number of dots. Each page's picture comes from imageUrl(page) and is loaded by Coil's
 * AsyncImage. Because the dot row reads pagerState.currentPage, it recomposes when the page
 * changes and the selected colour moves.
 */
package com.galrebex.volvoappui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A swipeable row of images loaded from the URLs that imageUrl gives for each index, with one dot
 * per image below it; the dot of the page on screen takes selectedIndicatorColor.
 */
@Composable
fun <T> ImageBanner(
    images: List<T>,
    imageUrl: (Int) -> String,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
    selectedIndicatorColor: Color,
    unselectedIndicatorColor: Color,
    indicatorArrangement: Arrangement.Horizontal,
) {
    // The page count is given as a lambda, so the pager reads images.size each time it asks. With
    // an empty list the pager has no pages and no dots are drawn.
    val pagerState = rememberPagerState { images.size }
    Column(modifier = modifier) {
        // contentDescription is null, so accessibility services treat each image as decorative.
        // contentScale is passed through unchanged from the caller.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            AsyncImage(
                model = imageUrl(page),
                contentDescription = null,
                contentScale = contentScale,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = indicatorArrangement,
        ) {
            // There is one dot per item, indexed like the pager's pages. Each is an 8 dp circle
            // with 4 dp on either side, so one dot takes 16 dp of width; five images give an 80 dp
            // row.
            repeat(images.size) { index ->
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(
                            if (pagerState.currentPage == index) selectedIndicatorColor else unselectedIndicatorColor,
                        ),
                )
            }
        }
    }
}
