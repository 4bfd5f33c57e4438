/*
 * Builds the Compose screen that introduces and activates the feature: a scrolling area with a
 * header image, title and description sits above a fixed bottom area with legal text, an activate
 * button and an error notification. lanveZoActivationComposeView reads the error-visibility and
 * loading StateFlows from the view data and passes them down as plain booleans. Every user action
 * on the screen (back, terms, activate, tapping the error) goes to the orchestrator, which owns
 * the state that changes in response.
 */
package com.galrebex.fenritix.ui.lanvezo.activation

import androidx.compose.animation.AnimatedVisibility
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import torravan.buttons.VolvoButton
import com.galrebex.torravan.notifications.StatusNotification
import com.galrebex.torravan.notifications.StatusNotificationSeverity
import com.galrebex.torravan.notifications.VolvoStatusNotification
import fenritix.AppDrawables
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Takes plain flags instead of the view data, so it recomposes with whatever values the caller has
 * collected.
 */
@Composable
fun bottomView(
    orchestrator: LanveZoActivationOrchestrator,
    errorVisible: Boolean,
    isLoading: Boolean,
) {
    // One spacing value sets both the top and side padding of the disclaimer.
    val spacing = VolvoTheme.spacings.spacing4
    Column {
        // The click handler follows the padding in the modifier chain, so only the text area
        // reacts, not the margins. Any tap on it opens the terms, whichever link text is touched.
        // The disclaimer text is followed by the names of the terms and the privacy notice.
        volvoText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = spacing)
                    .padding(horizontal = spacing)
                    .withTestTagAsResourceId("LEGAL_DISCLAIMER_PLUG_AND_CHARGE")
                    .clickable { orchestrator.onTermsClicked() },
            text = listOf(
                stringResource(StringResourceIds.privacy_service_setup_footer_description),
                stringResource(StringResourceIds.privacy_setup_footer_desc_terms),
                stringResource(StringResourceIds.privacy_setup_footer_desc_privacy),
            ).joinToString(" "),
            style = VolvoTheme.typographies.body1,
        )
        // The button sits between the disclaimer and the error notification, so a shown error
        // appears below it.
        activateButton(orchestrator, isLoading)

        // When errorVisible turns false, the notification plays its exit animation and then leaves
        // the composition; it does not keep its space.
        AnimatedVisibility(errorVisible) {
            // Tapping the error notification calls onCancel rather than retrying the activation.
            showErrorView(
                text = stringResource(
                    StringResourceIds.fenriTix_lanvezo_intro_modal_activationerror,
                ),
                onClick = { orchestrator.onCancel() },
            )
        }
    }
}

/**
 * Only horizontal padding is set here; the vertical gap above comes from the title's vertical
 * padding.
 */
@Composable
private fun descriptionView() {
    val spacing = VolvoTheme.spacings.spacing4
    volvoText(
        modifier = Modifier.padding(horizontal = spacing),
        text = stringResource(StringResourceIds.fenriTix_lanvezo_intro_modal_desc),
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun headerView(
    onBackClick: () -> Unit,
) {
    // The Box draws the navigation bar on top of the image, so the back button overlays the header
    // picture instead of sitting above it.
    Box {
        // With the square ratio and full width, the image is as tall as the screen is wide.
        VolvoImageContainer(
            source = ImageSource.Local(painterResource(AppDrawables.public_charging_plug_and_charge_intro)),
            imageContainerRatioType = ImageContainerRatioType.Square,
            modifier = Modifier.fillMaxWidth().withTestTagAsResourceId("header_view"),
        )

        // The bar gets a single action, the back icon, which calls onBackClick.
        VolvoNavigationBar(
            actionButtons = mutableListOf(
                NavigationButton.backIcon(onBackClick),
            ),
        )
    }
}

@Composable
private fun titleView() {
    val title = stringResource(StringResourceIds.fenriTix_lanvezo_intro_modal_title)
    VolvoPageHeader(
        modifier =
            Modifier
                .padding(vertical = VolvoTheme.spacings.spacing4)
                .withTestTagAsResourceId("title_view"),
        text = title,
        alignment = HeaderAlignment.Start,
    )
}

@Composable
fun lanveZoActivationComposeView(
    orchestrator: LanveZoActivationOrchestrator,
    viewData: LanveZoActivationContract.LanveZoViewData,
) {
    // The delegate and the .value read below both take the current flow value and recompose this
    // function when it changes.
    val isErrorVisible by viewData.visibility.collectAsState()
    val isLoading = viewData.loading.collectAsState().value
    Column {
        // weight(1f) gives this column the height left after bottomView is measured, so the bottom
        // area stays pinned and only the header, title and description scroll.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
        ) {
            headerView(
                onBackClick = orchestrator::onBackPressed,
            )
            titleView()
            descriptionView()
        }

        bottomView(orchestrator, isErrorVisible, isLoading)
    }
}

@Composable
private fun activateButton(
    orchestrator: LanveZoActivationOrchestrator,
    isLoading: Boolean,
) {
    val label = stringResource(StringResourceIds.fenriTix_lanvezo_intro_modal_btn_next)
    // The button shows this label as its feedback text when isLoading is true.
    val loadingLabel = stringResource(StringResourceIds.fenriTix_lanvezo_intro_modal_btn_loading)
    VolvoButton(
        modifier = Modifier.padding(VolvoTheme.spacings.spacing4).withTestTagAsResourceId("activate_button"),
        text = label,
        loading = isLoading,
        feedbackLabel = loadingLabel,
        onClick = { orchestrator.onActivate() },
    )
}

@Composable
private fun showErrorView(text: String, onClick: () -> Unit) {
    // The whole notification is clickable; its severity is Error and its content is only the title
    // text.
    VolvoStatusNotification(
        modifier = Modifier.clickable(onClick = onClick),
        severity = StatusNotificationSeverity.Error(),
        type = StatusNotification.Simple(title = text),
    )
}
