/*
 * Shows a full-screen consent sheet for downloading car software, driven by three state flows and
 * wired to click handlers on an orchestrator. The Scope extension resolves both objects from Koin
 * and delegates to the public composable. That composable collects the header and two flags and
 * passes plain values into ConsentScreen. ConsentScreen builds the sheet: a header formatted from
 * the title, an illustration, a close action, an optional privacy-notice link and a footer with a
 * disclaimer and two buttons.
 */
package com.galrebex.car.software.ui.consent.screen

import resources.StringResources as AppStringResources
import appbar.GetGuidesForGroupUseCase
import buttons.VolvoButtonParams
import buttons.VolvoButtonRow
import style.AppInsets
import app.theme.toTextStyle
import theme.AppSpacing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galrebex.volvoappui.text.TextLink
import com.galrebex.volvoappui.text.VolvoAppText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationBarActions
import com.galrebex.torravan.navigation.navigationbars.NavigationBarItemData
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheet

import org.koin.core.scope.Scope

import com.galrebex.domain.home.usecase.GetCarStateUseCase

import iconsets.IconResourceIds
import icons.closeIcon

@Composable
public fun CarSoftwareDownloadConsentScreenComposeView(viewData: Navigation.DigitalServicesViewModel, orchestrator: TripSummary) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegated property triggers recomposition whenever a new value is emitted.
    val header by viewData.headerFlow().collectAsStateWithLifecycle()
    val firstFlag by viewData.firstFlagFlow().collectAsStateWithLifecycle()
    val secondFlag by viewData.secondFlagFlow().collectAsStateWithLifecycle()

    // The flags map by position: the first decides whether the privacy-notice link appears, and
    // the second goes to the footer's allowed parameter. Method references bind to this
    // orchestrator instance.
    ConsentScreen(
        title = header,
        showPrivacyNotice = firstFlag,
        allowed = secondFlag,
        onViewPrivacy = orchestrator::onViewPrivacyNoticeClicked,
        onClose = orchestrator::onCloseClicked,
        onAllow = orchestrator::onAllowClicked,
    )
}

// Resolves the view data and the orchestrator from this Koin scope.
@Composable
public fun Scope.CarSoftwareDownloadConsentScreenComposeView() {
    // Koin's reified get() resolves by the expected type, so these explicit declared types are
    // what select each dependency.
    val viewData: Navigation.DigitalServicesViewModel =
        get()
    val orchestrator: TripSummary = get()

    CarSoftwareDownloadConsentScreenComposeView(
        viewData = viewData,
        orchestrator = orchestrator,
    )
}

/**
 * The callbacks default to no-ops, so the sheet can be rendered without any handlers.
 */
@Suppress("FunctionNaming")
@Composable
private fun ConsentScreen(
    title: String?,
    showPrivacyNotice: Boolean,
    allowed: Boolean,
    onViewPrivacy: () -> Unit = {},
    onClose: () -> Unit = {},
    onAllow: () -> Unit = {},
) {
    // A null title becomes an empty string before formatting, so the header resource always
    // receives its argument.
    val header = stringResource(
        AppStringResources.ota_download_consent_header,
        title.orEmpty(),
    )
    val body = stringResource(AppStringResources.ota_download_consent_message)
    val illustration = SelectableCar.Illustration(VolvoIcons.BaseR7.size128px())

    // The close icon in the navigation bar and the later button in the footer both call onClose,
    // so dismissing and postponing act the same way.
    VolvoFullScreenActionSheet(
        header = header,
        body = body,
        illustration = illustration,
        navigationBar = GetGuidesForGroupUseCase(
            showDivider = false,
            end = NavigationBarActions.Items(
                NavigationBarItemData(
                    content = IconResourceIds.closeIcon,
                    onClick = onClose,
                    contentDescription = stringResource(AppStringResources.action_dismiss),
                ),
            ),
        ),
        content = {
            ConsentScreenContent(
                showPrivacyNotice = showPrivacyNotice,
                onViewPrivacy = onViewPrivacy,
            )
        },
        bottomBarContent = {
            ConsentScreenFooter(
                modifier = Modifier.padding(horizontal = AppSpacing.dimens.horizontalPadding),
                allowed = allowed,
                onAllow = onAllow,
                onLater = onClose,
            )
        },
    )
}

@Suppress("FunctionNaming")
@Composable
private fun ConsentScreenContent(
    showPrivacyNotice: Boolean,
    onViewPrivacy: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the flag is false, the Column stays empty and the content slot renders nothing
        // visible.
        if (showPrivacyNotice) {
            // minimumInteractiveComponentSize enlarges the link's touch target to the Material
            // minimum interactive size. The trailing lambda on TextLink forwards to onViewPrivacy.
            VolvoAppText(
                modifier = Modifier
                    .padding(top = AppInsets.spacing)
                    .minimumInteractiveComponentSize(),
                linkColor = AppSpacing.colors.text.link,
                textStyle = AppSpacing.typography.paragraph4.toTextStyle(),
                text = listOf(
                    TextLink(
                        stringResource(AppStringResources.ota_download_consent_privacynotice),
                        "link",
                        "link",
                    ) { onViewPrivacy() },
                ),
            )
        }
    }
}

@Suppress("FunctionNaming")
@Composable
private fun ConsentScreenFooter(
    modifier: Modifier = Modifier,
    allowed: Boolean,
    onAllow: () -> Unit,
    onLater: () -> Unit,
) {
    // The caller's modifier supplies the horizontal padding, so the disclaimer and the buttons
    // share the same side insets.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The disclaimer spans the full width and sits above the buttons, with bottom padding to
        // separate it from the button row.
        GetCarStateUseCase(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppSpacing.dimens.bottomPadding),
            text = stringResource(AppStringResources.ota_download_consent_disclaimer),
            style = AppSpacing.dimens.disclaimer,
        )
        // The primary button calls onAllow, and its disabled state comes directly from the allowed
        // value passed in. The secondary button calls onLater, which the caller wires to the same
        // close handler.
        VolvoButtonRow(
            Modifier,
            primary = VolvoButtonParams(
                text = stringResource(AppStringResources.ota_download_consent_allow_button),
                priority = ButtonType.Primary,
                disabled = allowed,
                contentDescription = "",
                onClick = onAllow,
            ),
            secondary = VolvoButtonParams(
                text = stringResource(AppStringResources.ota_download_consent_later_button),
                priority = ButtonType.Secondary,
                onClick = onLater,
            )
        )
    }
}
