/*
 * Shows the first step of removing a car. RemoveCarComposeView reads the car image URL and the
 * Continue-enabled flag from the state reader and passes them to MainView as plain values,
 * together with the orchestrator's back and continue callbacks. MainView lays out a column with a
 * back toolbar, a page header, the car image and a primary button. It takes only values and
 * lambdas, so it does not depend on the orchestrator or the reader.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.animation.gradientOverlay
import app.resources2.StringResourceIds
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import headers.VolvoPageHeader
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
fun RemoveCarComposeView(
    orchestrator: RemoveCarOrchestrator,
    viewData: RemoveCarContract.RemoveCarStateReader
) {
    // collectAsState is called without an initial value, which requires a StateFlow, so the first
    // frame uses each flow's current value. Every later emission recomposes this function.
    val imageUrl = viewData.carImageUrl.collectAsState()
    val ctaEnabled = viewData.ctaEnabled.collectAsState()

    MainView(
        imageUrl = imageUrl.value,
        ctaEnabled = ctaEnabled.value,
        onBackClick = orchestrator::onBackPressed,
        onContinueClick = orchestrator::onContinueClick
    )
}

@Composable
internal fun MainView(
    imageUrl: String?,
    ctaEnabled: Boolean,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Toolbar(modifier = Modifier, onBackClick = onBackClick)
        VolvoPageHeader(
            modifier = Modifier.padding(top = VolvoTheme.spacing.large),
            text = stringResource(StringResourceIds.removeCar_step1_header),
            subtitle = stringResource(StringResourceIds.removeCar_step1_subheader),
            type = PageHeaderType.Type24
        )
        // Inside the Column, the weighted spacer takes all the leftover height. This pushes the
        // image and the button to the bottom, whatever the header's height.
        Spacer(modifier = Modifier.weight(1f))
        // width(350.dp) comes first, so the fillMaxWidth after it fills only those 350dp. The
        // width is still clamped to the incoming constraint, so a 320dp-wide column gives a 320dp
        // image. CarImage adds height(350.dp) after the bottom padding, so the slot is 350dp plus
        // medium spacing tall.
        CarImage(
            modifier = Modifier
                .width(350.dp)
                .padding(bottom = VolvoTheme.spacing.medium)
                .fillMaxWidth(),
            imageUrl = imageUrl
        )
        // The button stays disabled until the orchestrator sets ctaEnabled.
        volvoPrimaryButton(
            text = stringResource(StringResourceIds.removeCar_step1_cta),
            enabled = ctaEnabled,
            onClick = onContinueClick
        )
    }
}

@Composable
private fun CarImage(
    modifier: Modifier,
    imageUrl: String?
) {
    Box(
        modifier = modifier
            .height(350.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The fixed 350dp height keeps the layout stable whether the image is loading, has failed
        // or is shown. Crop fills the box and keeps the aspect ratio, cutting off any overflow. A
        // null URL is passed on as an empty string.
        VolvoImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(350.dp)
                .gradientOverlay(),
            source = Source.Remote(
                imageUrl ?: "",
                loading = RemoveCarComposableSingletons.spinnerContent,
                error = RemoveCarComposableSingletons.errorContent,
            ),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun Toolbar(
    modifier: Modifier,
    onBackClick: () -> Unit
) {
    // The lambda wraps onBackClick and calls it unchanged.
    val navigationButton = NavigationButton.backIcon { onBackClick() }

    VolvoNavigationBar(
        modifier,
        navigationButton = navigationButton
    )
}
