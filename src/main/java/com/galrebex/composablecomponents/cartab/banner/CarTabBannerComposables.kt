/*
 * Shows the car tab banner. The entry composable reads the banner url from the view data's state
 * and passes it to CarBanner. CarBanner lays a bottom gradient and one of two images in a Box. It
 * shows a remote image when a url is present and a bundled fallback otherwise. The remote path
 * reuses that same fallback when loading fails.
 */
package com.galrebex.composablecomponents.cartab.banner

import com.galrebex.composablecomponents.cartab.banner.BannerStateContract as CarTabBannerContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.painterResourceId
import theme.AppTheme

/**
 * Collecting the banner url as state recomposes the banner whenever the url changes. The banner always fills
 * the parent's width.
 */
@Composable
fun CarTabBannerComposeView(
    modifier: Modifier = Modifier,
    viewData: CarTabBannerContract.BannerReader,
) = CarBanner(
    url = viewData.banner.collectAsState().value,
    modifier = modifier.fillMaxWidth(),
)

/**
 * Only the image gets the caller's modifier, and the outer Box wraps its content. The Box's size
 * therefore comes from the image and the 89 dp strip. The strip fades downward from half-opaque
 * primary background to transparent.
 */
@Composable
fun CarBanner(
    modifier: Modifier = Modifier,
    url: String?,
) = Box {
    // Gradient strip drawn beneath the banner image
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .height(89.dp)
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        AppTheme.colors.background.primary.copy(alpha = 0.5f),
                        AppTheme.colors.background.primary.copy(alpha = 0f),
                    ),
                ),
            ),
    )
    // A whitespace-only url is treated like null, so it goes straight to the bundled image and no
    // remote load is started.
    if (url.isNullOrBlank()) {
        DefaultBanner(modifier = modifier)
    } else {
        AsyncBanner(
            url = url,
            modifier = modifier,
        )
    }
}

/**
 * The remote image is cropped to fill its bounds. On error it shows DefaultBanner with the same
 * modifier, and that fallback uses Fit rather than Crop.
 */
@Composable
fun AsyncBanner(
    modifier: Modifier = Modifier,
    url: String,
    contentScale: ContentScale = ContentScale.Crop,
) = VolvoImage(
    modifier = modifier,
    source = Source.Remote(
        url = url,
        error = { DefaultBanner(modifier = modifier) },
    ),
    contentScale = contentScale,
)

@Composable
fun DefaultBanner(
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // The drawable id is also written into the image's semantics, so the semantics tree tells
    // which resource the fallback shows.
    val imageRes = CarBannerResources.img_car_banner_xc60_quarter
    VolvoImage(
        modifier = modifier.semantics { painterResourceId = imageRes },
        source = Source.Local(painterResource(imageRes)),
        contentScale = contentScale,
    )
}
