/*
 * Shows a list of product media as a horizontally swipeable pager, with one full-width, 300 dp
 * page per item and a row of dots below it marking the current page. MediaSlider builds the pager
 * state from the list size and passes that one state to both the pager and DotIndicator, so
 * swiping changes which dot is highlighted. MediaView renders each item as either a video player
 * or a remote image.
 */
package productdetail.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.productdetail.ProductMedia
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.media.video.VolvoVideoPlayer
import app.ui.theme.VolvoTheme

@Composable
fun DotIndicator(state: PagerState) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth()
            .padding(bottom = VolvoTheme.spacing.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // One dot is drawn per page: the current page uses the full content color and every other
        // page uses half its alpha. For example, with three items on page 1, the second dot is
        // solid and the other two are faded.
        repeat(state.pageCount) { iteration ->
            val color = if (state.currentPage == iteration) {
                VolvoTheme.colors.content.onSurface
            } else {
                VolvoTheme.colors.content.onSurface.copy(alpha = 0.5f)
            }
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(VolvoTheme.spacing.small)
            )
        }
    }
}

@Composable
fun MediaSlider(
    media: List<ProductMedia>
) {
    // The count is supplied as a lambda that reads the list size; an empty list gives zero pages,
    // so the pager shows nothing and no dots are drawn.
    val state = rememberPagerState(pageCount = { pageCount(media) })

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each page indexes the list directly, so the page count has to stay equal to the list
        // size.
        HorizontalPager(state = state) { page ->
            MediaView(media = media[page], modifier = Modifier.fillMaxWidth().height(300.dp))
        }
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        DotIndicator(state = state)
    }
}

fun pageCount(list: List<ProductMedia>): Int {
    return list.size
}

@Composable
fun MediaView(
    media: ProductMedia,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Videos pass their URL and autoplay flag to the player; images load their URL as a remote
        // source.
        when (media) {
            is ProductMedia.Video -> {
                VolvoVideoPlayer(
                    videoUrl = media.url,
                    autoPlay = media.playAutomatically
                )
            }
            is ProductMedia.Image -> {
                VolvoImage(source = Source.Remote(url = media.url))
            }
        }
    }
}
