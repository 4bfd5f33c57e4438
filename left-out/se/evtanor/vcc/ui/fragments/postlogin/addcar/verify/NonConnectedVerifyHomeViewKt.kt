/*
 * Builds a car verification screen from stateless composables: every user action is passed in as a
 * callback, and the only state held is the scroll position. NonConnectedVerifyHomeView stacks a
 * scrollable ScrollContent region above a pinned two-button bar, then draws HeaderContent over the
 * top of them. CarImage loads the header image from a URL and falls back to ImageLoadErrorView
 * when loading fails.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import app.ui.loading.LoadingIndicator
import se.evtanor.vcc.R
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Fallback shown by CarImage when the remote image fails: three local drawables layered in a box
 * of the same carImageSize, the first filling the width, the second centered and the third at the
 * center end, so they overlap rather than stack.
 */
@Composable
private fun ImageLoadErrorView() {
    Box(
        modifier = Modifier
            .size(VolvoTheme.dimensions.carImageSize)
            .fillMaxWidth()
    ) {
        VolvoImage(
            source = Source.Local(painterResource(R.drawable.ic_car_circuit_side)),
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth()
        )

        VolvoImage(
            source = Source.Local(painterResource(R.drawable.ic_car_circuit_top)),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .align(Alignment.Center)
        )

        VolvoImage(
            source = Source.Local(painterResource(R.drawable.ic_car_circuit_below)),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .align(Alignment.CenterEnd)
        )
    }
}

@Composable
fun NonConnectedVerifyHomeView(
    headerImage: String,
    onBackClick: () -> Unit,
    onVerifyGuideClick: () -> Unit,
    onNotNowClick: () -> Unit,
    onVerifyConnectClick: () -> Unit
) {
    // Remembered so the scroll position survives recomposition of this screen.
    val scrollState = rememberScrollState()
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this scrolling column only the height left after the button bar is
            // measured, so the buttons stay pinned at the bottom while the content above them
            // scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
            ) {
                ScrollContent(
                    headerImage = headerImage,
                    onVerifyGuideClick = onVerifyGuideClick,
                )
            }
            // The primary button confirms and calls onVerifyConnectClick; the secondary one calls
            // onNotNowClick.
            VolvoDoubleButton(
                primary = VolvoButtonParameters(
                    text = stringResource(R.string.addCar_verifyConnect_confirm),
                    onClick = { onVerifyConnectClick() }
                ),
                secondary = VolvoButtonParameters(
                    text = stringResource(R.string.addCar_verifyConnect_notNow),
                    type = ButtonType.Secondary,
                    onClick = { onNotNowClick() }
                ),
            )
        }
        // Drawn after the Column inside the same Box, so the close icon and title sit on top of
        // the car image instead of pushing the content down.
        HeaderContent(onBackClick)
    }
}

/**
 * Has no layout of its own, so its children go straight into the caller's scrolling Column and
 * stack in this order: image, title, header with body text, and the guide link.
 */
@Composable
fun ScrollContent(headerImage: String, onVerifyGuideClick: () -> Unit) {
    CarImage(headerImage)
    val dimensions = VolvoTheme.dimensions
    volvoText(
        text = stringResource(R.string.addCar_verifyConnect_title),
        modifier = Modifier.padding(
            start = dimensions.margin,
            top = dimensions.margin,
            end = dimensions.margin,
        ),
    )
    // The top padding here uses spacing rather than margin, so this block sits closer to the title
    // above it.
    Column(
        modifier = Modifier.padding(
            start = dimensions.margin,
            top = dimensions.spacing,
            end = dimensions.margin,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            text = stringResource(R.string.addCar_verifyConnect_header),
            modifier = Modifier.padding(top = dimensions.mediumSpacing),
            style = TextStyles.title(VolvoTheme.typography.headline),
            color = VolvoTheme.colors.text.primary
        )

        volvoText(
            text = stringResource(R.string.addCar_verifyConnect_text),
            modifier = Modifier.padding(
                top = dimensions.mediumSpacing
            ),
            )
    }

    // Padding comes before clickable, so the clickable area is inside the padding and only the
    // text itself responds to taps.
    volvoText(
        text = stringResource(R.string.addCar_verifyConnect_verifyGuide),
        modifier = Modifier
            .padding(all = dimensions.margin)
            .clickable(onClick = { onVerifyGuideClick() }),
        color = VolvoTheme.colors.text.secondary,
    )
}

@Composable
fun CarImage(headerImage: String) {
    Box(
        modifier = Modifier
            .size(VolvoTheme.dimensions.carImageSize)
            .fillMaxWidth()
    ) {
        // While the URL loads, a centered LoadingIndicator shows; on failure, ImageLoadErrorView
        // replaces it. The loaded image is cropped to fill the width and pinned to the bottom of
        // the fixed-size box.
        VolvoImage(
            source = Source.Remote(
                url = headerImage,
                loading = {
                    LoadingIndicator(
                        modifier = Modifier
                            .padding(top = VolvoTheme.dimensions.spacingLarge)
                            .align(Alignment.Center)
                    )
                },
                error = { ImageLoadErrorView() }
            ),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
fun HeaderContent(
    onBackClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Here clickable comes before padding, so the padding is part of the tap target and the
        // icon gets a larger touch area than its drawn size.
        VolvoImage(
            source = Source.Local(painterResource(R.drawable.ic_close)),
            modifier = Modifier
                .align(Alignment.TopStart)
                .clickable(onClick = { onBackClick() })
                .padding(all = VolvoTheme.dimensions.spacing)
        )
        // Shares the Box with the close icon, so the title is centered on the same top row and
        // overlaps it rather than sitting below it.
        volvoText(
            text = stringResource(R.string.addCar_verifyConnect_headerTitle),
            color = VolvoTheme.colors.text.primary,
            style = TextStyles.title(VolvoTheme.typography.title),
            modifier = Modifier
                .padding(
                    top = VolvoTheme.dimensions.spacingSmall,
                    bottom = VolvoTheme.dimensions.spacingMedium
                )
                .align(Alignment.TopCenter)
        )
    }
}
