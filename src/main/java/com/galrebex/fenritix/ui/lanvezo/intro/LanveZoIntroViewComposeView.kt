/*
 * Builds an intro screen in Compose with a scrolling upper area (a header image with a back
 * button, a title and a description) above a fixed bottom area (a legal disclaimer, an activate
 * button and an error notice). The screen's only inputs are two observed values from the view
 * data, which control whether the button is enabled and whether the error shows. Every tap is
 * passed to the orchestrator, so the screen keeps no state of its own beyond its scroll position.
 */
package com.galrebex.fenritix.ui.lanvezo.intro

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.notifications.StatusNotification
import com.galrebex.torravan.notifications.StatusNotificationSeverity
import com.galrebex.torravan.notifications.VolvoStatusNotification
import com.galrebex.torravan.theme.VolvoTheme
import se.evtanor.vcc.R
import torravan.buttons.VolvoPrimaryButton as PrimaryButton

/**
 * Collects both flows into Compose state, so a new value recomposes the screen without the caller
 * doing anything.
 */
@Composable
internal fun LanveZoIntroViewComposeView(
    orchestrator: LanveZoIntroOrchestrator,
    viewData: LanveZoIntroContract.LanveZoIntroViewData,
) {
    val showError = viewData.showError.collectAsState()
    val buttonEnable = viewData.buttonEnabled.collectAsState()

    Column {
        // Because of weight(1f), this column gets all the height left once BottomView is measured,
        // so the bottom area stays pinned and only the header, title and description scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            HeaderView(onBackClick = { orchestrator.onBackNavigate() })
            TitleView()
            DescriptionView()
        }
        // Passes the current values rather than the State objects, so BottomView only sees plain
        // booleans.
        BottomView(orchestrator, showError.value, buttonEnable.value)
    }
}

@Composable
private fun HeaderView(
    onBackClick: () -> Unit,
) {
    Box {
        // The square ratio makes the image as tall as the screen is wide; the null content
        // description makes screen readers skip it.
        VolvoImageContainer(
            source = ImageSource.Local(painterResource(R.drawable.public_charging_plug_and_charge_intro)),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("header_view"),
            contentDescription = null,
            imageContainerRatioType = ImageContainerRatioType.Square,
        )
        // Because the bar comes after the image in the same Box, it is drawn over the image's top
        // edge.
        VolvoNavigationBar(
            actionButtons = listOf(NavigationButton.backIcon(onBackClick)),
        )
    }
}

@Composable
private fun TitleView() {
    val title = stringResource(R.string.fenriTix_lanvezo_intro_modal_title)
    // The vertical padding separates the title from the image above and the description below.
    VolvoPageHeader(
        modifier = Modifier
            .padding(vertical = VolvoTheme.spacing.medium)
            .testTag("title_view"),
        text = title,
        alignment = HeaderAlignment.Start,
    )
}

@Composable
private fun DescriptionView() {
    val description = stringResource(R.string.fenriTix_lanvezo_intro_modal_desc)
    // Only horizontal padding is set here, so the spacing below the description comes from the end
    // of the scrolling column.
    VolvoText(
        modifier =
        Modifier
            .padding(horizontal = VolvoTheme.spacing.medium),
        text = description,
        textAlign = TextAlign.Start,
    )
}

/**
 * Takes booleans that have already been read rather than the view data, so callers must collect
 * the state before calling it.
 */
@Composable
internal fun BottomView(
    orchestrator: LanveZoIntroOrchestrator,
    showError: Boolean,
    enableButton: Boolean,
) {
    Column {
        // The clickable modifier covers the whole disclaimer area, so a tap anywhere on it calls
        // onEvlaLioClicked.
        // The disclaimer text is followed by the names of the terms and the privacy notice.
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.medium)
                .padding(horizontal = VolvoTheme.spacing.medium)
                .testTag("LEGAL_DISCLAIMER_PLUG_AND_CHARGE")
                .clickable {
                    orchestrator.onEvlaLioClicked()
                },
            text = listOf(
                stringResource(R.string.privacy_service_setup_footer_description),
                stringResource(R.string.privacy_setup_footer_desc_terms),
                stringResource(R.string.privacy_setup_footer_desc_privacy),
            ).joinToString(" "),
            style = VolvoTheme
                .typography
                .bodySmall,
        )
        // When enabled is false, the button is still laid out but does not respond to taps.
        ActivateButton(orchestrator, enableButton)
        // Animates the notice in and out when showError changes; while it is false, the notice is
        // not part of the layout.
        AnimatedVisibility(visible = showError) {
            ShowErrorView(
                text = stringResource(
                    R.string
                        .fenriTix_lanvezo_intro_modal_activationerror,
                ),
                onClick = {
                    orchestrator.onErrorClicked()
                },
            )
        }
    }
}

@Composable
private fun ActivateButton(
    orchestrator: LanveZoIntroOrchestrator,
    enabled: Boolean,
) {
    PrimaryButton(
        text = stringResource(R.string.fenriTix_lanvezo_intro_modal_btn_next),
        modifier = Modifier
            .padding(VolvoTheme.spacing.medium)
            .testTag("activate_button"),
        enabled = enabled,
        icon = null,
        onClick = {
            orchestrator.onActivateClicked()
        },
    )
}

@Composable
private fun ShowErrorView(
    text: String,
    onClick: () -> Unit,
) {
    // The whole notice is clickable, so a tap anywhere on it calls the given onClick with Error
    // severity styling.
    VolvoStatusNotification(
        modifier = Modifier.clickable(onClick = onClick),
        severity = StatusNotificationSeverity.Error(),
        type = StatusNotification.Simple(title = text),
    )
}
