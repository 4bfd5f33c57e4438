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
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import banners.BannerType
import banners.InlineBanner

import torravan.buttons.VolvoPrimaryButton as PrimaryButton

import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconResource

import headers.Header1

import icons.alert

import iconset.IconSet

import images.ImageContainer
import images.ImageModel

import legal.LegalDisclaimer

import strings.R

import texts.BodyText

import theme.AppTheme

@Composable
internal fun LanveZoIntroViewComposeView(
    orchestrator: LanveZoIntroOrchestrator,
    viewData: AppointmentNavigation.LanveZoIntroViewData,
) {
    // Both flows are read as Compose state, so the screen recomposes whenever the orchestrator
    // changes the error or button-enabled value.
    val showError = viewData.showError.collectAsState()
    val buttonEnable = viewData.buttonEnabled.collectAsState()

    Column {
        // weight(1f) gives the scrolling part only the height left after BottomView is measured,
        // so the disclaimer and button stay pinned at the bottom. Without it, long text would push
        // them off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            HeaderView(onBackClick = { orchestrator.onBackPressed() })
            TitleView()
            DescriptionView()
        }
        // Reading .value here passes plain Booleans down, so BottomView recomposes only through
        // this caller.
        BottomView(orchestrator, showError.value, buttonEnable.value)
    }
}

@Composable
private fun HeaderView(
    onBackClick: () -> Unit,
) {
    // Box stacks its children, so the navigation bar is drawn over the top of the square image
    // instead of above it.
    Box {
        ImageContainer(
            model = ImageModel.FromPainter(painterResource(drawables.R.drawable.public_charging_plug_and_charge_intro)),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("header_view"),
            contentDescription = null,
            aspectRatioType = ImageContainerRatioType.Square,
        )
        VolvoNavigationBar(
            actionButtons = setOf(NavigationButton.backIcon(onBackClick)),
        )
    }
}

@Composable
private fun TitleView() {
    val title = stringResource(R.string.fenriTix_lanvezo_intro_modal_title)
    Header1(
        modifier = Modifier
            .padding(vertical = AppTheme.spacing.standard)
            .testTag("title_view"),
        text = title,
        headerAlignment = HeaderAlignment.Start,
    )
}

@Composable
private fun DescriptionView() {
    val description = stringResource(R.string.fenriTix_lanvezo_intro_modal_desc)
    BodyText(
        modifier =
        Modifier
            .padding(horizontal = AppTheme.spacing.standard),
        description,
        textAlign = TextAlign.Start,
    )
}

@Composable
internal fun BottomView(
    orchestrator: LanveZoIntroOrchestrator,
    showError: Boolean,
    enableButton: Boolean,
) {
    Column {
        // The clickable modifier covers the whole disclaimer area, so a tap anywhere on it calls
        // onEvlaLioClicked.
        LegalDisclaimer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.spacing.standard)
                .padding(horizontal = AppTheme.spacing.standard)
                .testTag("LEGAL_DISCLAIMER_PLUG_AND_CHARGE")
                .clickable {
                    orchestrator.onEvlaLioClicked()
                },
            descriptionText = stringResource(R.string.privacy_service_setup_footer_description),
            termsText = stringResource(R.string.privacy_setup_footer_desc_terms),
            privacyText = stringResource(R.string.privacy_setup_footer_desc_privacy),
            textStyle = AppTheme
                .typography
                .body
                .small,
        )
        ActivateButton(orchestrator, enableButton)
        // The error banner sits below the activate button and animates in and out. When hidden it
        // takes no space, so the layout only grows while the error is shown.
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
            .padding(AppTheme.spacing.standard)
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
    InlineBanner(
        type = BannerType.Error,
        icon =
        IconResource(
            rememberVectorPainter(IconSet.alert),
        ),
        text = text,
        onClick = onClick,
    )
}
