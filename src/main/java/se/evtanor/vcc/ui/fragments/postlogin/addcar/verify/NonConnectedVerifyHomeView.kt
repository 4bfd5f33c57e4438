/*
 * Builds the guide screen for verifying a car that is not connected, wiring all user actions to
 * callbacks passed in by the caller. The only local state is the remembered scroll state. An outer
 * Box stacks the header over a column. That column holds a weighted scroll area (car image,
 * instruction, question and answer, guide link) above a fixed pair of buttons. The header image
 * loads from a remote URL, showing a progress indicator while loading and a locally composed
 * fallback picture if loading fails.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.theme.emphasise
import se.evtanor.vcc.R

/**
 * Stateless screen: headerImage is used as the remote image URL, and each button, link or arrow
 * calls exactly one of the four callbacks.
 */
@Composable
fun NonConnectedVerifyHomeView(
    headerImage: String,
    onBackClick: () -> Unit,
    onVerifyGuideClick: () -> Unit,
    onNotNowClick: () -> Unit,
    onVerifyConnectClick: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition; only the inner scroll column reads
    // it.
    val scrollState = rememberScrollState()
    // A Box rather than a Column lets the header overlap the top of the content instead of pushing
    // it down.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .background(VolvoTheme.colors.background.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column only the height left after the button stack is
            // measured, so the buttons stay pinned below while this part scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ScrollContent(headerImage, onVerifyGuideClick)
            }

            // The primary button reports that the guide has been completed via
            // onVerifyConnectClick, and the secondary button maps to onNotNowClick.
            VolvoStackButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(id = R.string.addCar_non_voc_verification_guide_button_completed),
                    onClick = { onVerifyConnectClick() }
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(id = R.string.addCar_not_now),
                    type = ButtonType.Secondary,
                    onClick = { onNotNowClick() }
                )
            )
        }
        // Drawn last so the header sits on top of the scrolling content
        HeaderContent(onBackClick)
    }
}

/**
 * Not a scope extension; its children are emitted straight into the caller's scrolling Column,
 * which stacks them top to bottom in call order.
 */
@Composable
private fun ScrollContent(headerImage: String, onVerifyGuideClick: () -> Unit) {
    CarImage(headerImage)

    // Padding is applied on start, top and end only, so the following section's top spacing alone
    // sets the gap below.
    VolvoText(
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions.horizontalPadding,
            top = VolvoTheme.dimensions.horizontalPadding,
            end = VolvoTheme.dimensions.horizontalPadding
        ),
        text = stringResource(id = R.string.addCar_non_voc_verification_guide_instruction),
    )

    // Groups the question and its answer: sectionSpacing separates the group from the instruction,
    // and each text adds itemSpacing above itself.
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions.horizontalPadding,
            top = VolvoTheme.dimensions.sectionSpacing,
            end = VolvoTheme.dimensions.horizontalPadding
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.dimensions.itemSpacing),
            text = stringResource(id = R.string.addCar_non_voc_verification_guide_question),
            color = VolvoTheme.colors.text.primary,
            textStyle = VolvoTheme.typography.body.emphasise(),
        )

        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.dimensions.itemSpacing),
            text = stringResource(id = R.string.addCar_non_voc_verification_guide_answer),
        )
    }

    // Padding comes before clickable, so the tap area covers only the text itself, not the
    // surrounding padding.
    VolvoText(
        modifier = Modifier
            .padding(VolvoTheme.dimensions.horizontalPadding)
            .clickable { onVerifyGuideClick() },
        text = stringResource(id = R.string.addCar_non_voc_verification_guide_link_self_verification),
        color = VolvoTheme.colors.text.accent,
    )
}

/**
 * Overlays a back arrow at the top start and a centered, emphasised title; it draws no background
 * of its own.
 */
@Composable
private fun HeaderContent(onBackClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Here clickable comes before padding, so the sectionSpacing padding is inside the tap
        // area and enlarges the touch target around the arrow.
        VolvoImage(
            source = Source.PainterSource(
                painter = painterResource(id = R.drawable.ic_arrow_back),
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .clickable { onBackClick() }
                .padding(VolvoTheme.dimensions.sectionSpacing)
        )
        // Positioned independently of the arrow via TopCenter, so the title stays centered
        // whatever the arrow's width.
        VolvoText(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.dimensions.headerTopSpacing,
                    bottom = VolvoTheme.dimensions.headerBottomSpacing
                )
                .align(Alignment.TopCenter),
            text = stringResource(id = R.string.addCar_non_voc_verification_guide_title),
            color = VolvoTheme.colors.text.primary,
            textStyle = VolvoTheme.typography.title.emphasise(),
        )
    }
}

/**
 * Fixed-height box; the image fills the width, sits at the bottom and is cropped to fit that
 * height.
 */
@Composable
private fun CarImage(headerImage: String) {
    Box(
        modifier = Modifier
            .height(VolvoTheme.dimensions.carImageHeight)
            .fillMaxWidth()
    ) {
        // Loading shows a progress indicator pushed down by progressTopSpacing, and a failed load
        // shows ImageLoadErrorView in the image's place.
        VolvoImage(
            source = Source.Remote(
                url = headerImage,
                loading = {
                    VolvoProgress(
                        modifier = Modifier
                            .padding(top = VolvoTheme.dimensions.progressTopSpacing)
                            .align(Alignment.Center)
                    )
                },
                error = {
                    ImageLoadErrorView()
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Fallback with the same carImageHeight as CarImage, so a failed load keeps the layout height
 * unchanged.
 */
@Composable
private fun ImageLoadErrorView() {
    Box(
        modifier = Modifier
            .height(VolvoTheme.dimensions.carImageHeight)
            .fillMaxWidth()
    ) {
        // Drawn first as the full-width background; each later image in the Box is drawn on top of
        // the earlier ones.
        VolvoImage(
            source = Source.PainterSource(
                painter = painterResource(id = R.drawable.vin_input_header_image_background),
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        // Centered graphic layered over the background.
        VolvoImage(
            source = Source.PainterSource(
                painter = painterResource(id = com.galrebex.volvoappui.R.drawable.ic_vcc_graphics_card_v2),
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center),
            contentScale = ContentScale.Crop,
        )
        // Right-hand panel aligned to the end edge, drawn on top of both previous layers.
        VolvoImage(
            source = Source.PainterSource(
                painter = painterResource(id = R.drawable.vin_input_header_image_right_panel),
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd),
            contentScale = ContentScale.Crop,
        )
    }
}
