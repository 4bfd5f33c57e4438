/*
 * Builds a top-aligned confirmation screen that stacks a page header, a car image and a primary
 * button in a full-screen column. The public composable only arranges these and passes callbacks
 * through. The private image helper loads the URL remotely, shows the shared spinner while
 * loading, and on failure reports the throwable to the caller and shows the missing-image
 * placeholder.
 */
package app.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoPrimaryButton
import theme.AppTheme
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader

/**
 * onCarImageLoadFailed is called from inside the error content, so it runs each time that content
 * is composed rather than exactly once per failed load.
 */
@Composable
fun CarRemovalSuccessView(
    headerText: String,
    subHeaderText: String = "",
    carImageUrl: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onCarImageLoadFailed: (Throwable) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoPageHeader(
            type = PageHeaderType.Type24,
            modifier = Modifier.padding(bottom = AppTheme.spacing.headerSpacing),
            text = headerText,
            subText = subHeaderText
        )
        // requiredHeight fixes the slot at 292 dp even against parent constraints; the bottom
        // padding sits inside that height, leaving 292 dp minus imageSpacing for the image.
        CarImage(
            carImageUrl = carImageUrl,
            onError = onCarImageLoadFailed,
            modifier = Modifier
                .requiredHeight(292.dp)
                .padding(bottom = AppTheme.spacing.imageSpacing)
        )
        VolvoPrimaryButton(
            text = primaryButtonText,
            onClick = onPrimaryButtonClick
        )
    }
}

@Composable
private fun CarImage(
    modifier: Modifier,
    carImageUrl: String,
    onError: (Throwable) -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner, the placeholder and the image all use full width and 292 dp, so swapping
        // between loading, error and loaded states keeps the same size.
        AppImage(
            source = Source.Remote(
                url = carImageUrl,
                loading = ComposableSingletons.spinnerContent,
                error = {
                    onError(it)
                    MissingImageView(modifier = Modifier
                        .fillMaxWidth()
                        .height(292.dp)
                    )
                }
            ),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(292.dp)
                .gradientOverlay()
        )
    }
}
