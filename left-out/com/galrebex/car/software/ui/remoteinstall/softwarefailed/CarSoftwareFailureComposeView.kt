/*
 * Shows a full-screen sheet for a failed remote software install. A Koin scope supplies the view
 * data and the navigation handler. The view-data flows are collected into Compose state, and their
 * current values drive a stateless content composable. That content places an illustration picked
 * by failure type, a centred headline and a description in the sheet body. It adds a close button
 * in the navigation bar and an OK button in the footer, and both buttons call the same handler
 * method.
 */
package com.galrebex.car.software.ui.remoteinstall.softwarefailed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.AppSpacing
import buttons.OkFooterButton
import com.galrebex.car.software.ui.remoteinstall.softwarefailed.CarSoftwareFailureContract.CarSoftwareFailureViewData
import com.galrebex.car.software.ui.remoteinstall.softwarefailed.entity.CarSoftwareFailureType
import com.galrebex.torravan.navigation.navigationbars.NavigationBarItem
import com.galrebex.torravan.navigation.navigationbars.NavigationBarStartContent
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheetView
import com.galrebex.torravan.utils.UiText
import designtokens.Dimensions
import designtokens.scaledTextStyle
import iconset.Close
import iconset.Warning
import com.galrebex.torravan.icons.VolvoIcons
import illustrations.VolvoIllustrations
import illustrationset.Critical
import illustrationset.GeneralFailure
import illustrationset.Unknown
import com.galrebex.torravan.volvoicon.VolvoIcon
import images.VolvoIconFromResource
import navigationconfig.NavigationBarConfig
import org.koin.core.scope.Scope
import app.ui.text2.VolvoText

@Composable
fun showSoftwareFailureView(
    viewData: CarSoftwareFailureViewData,
    orchestrator: ConnectYourAppNavigation,
) {
    // Each flow is collected with lifecycle awareness, so collection pauses while the lifecycle is
    // below started. Any new emission recomposes the sheet with the latest type, title and
    // description.
    val type by viewData.icon.collectAsStateWithLifecycle()
    val title by viewData.title.collectAsStateWithLifecycle()
    val description by viewData.description.collectAsStateWithLifecycle()

    showSoftwareFailureContent(
        type = type,
        title = title,
        description = description,
        onOkButtonClicked = orchestrator::onOkOrCloseButtonClicked,
        onCloseButtonClicked = orchestrator::onOkOrCloseButtonClicked,
    )
}

@Composable
fun Scope.showSoftwareFailureFromScope() {
    // Both dependencies are resolved from the receiver scope by type. Koin's get throws if the
    // scope has no definition for the requested type, so the scope must provide both before this
    // composes.
    val viewData: CarSoftwareFailureViewData = this.get()
    val orchestrator: ConnectYourAppNavigation = this.get()

    showSoftwareFailureView(
        viewData = viewData,
        orchestrator = orchestrator,
    )
}

/**
 * Full-screen sheet showing a software failure, with a close button and an OK footer.
 */
@Composable
private fun showSoftwareFailureContent(
    type: CarSoftwareFailureType,
    title: UiText,
    description: UiText,
    onOkButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    // The divider is hidden, and only the start slot is filled, with a close icon item wired to
    // the close callback.
    val navigationBar = NavigationBarConfig(
        showDivider = false,
        startContent = NavigationBarStartContent.Button(
            NavigationBarItem(VolvoIcons.Close, onCloseButtonClicked, "Close", "Close"),
        ),
    )

    VolvoFullScreenActionSheetView(
        bodySlot = {
            showFailureTextContent(
                type,
                title,
                description,
            )
        },
        navigationBar = navigationBar,
        footerSlot = {
            showOkFooter(onOkButtonClicked)
        },
    )
}

@Composable
private fun showFailureTextContent(
    type: CarSoftwareFailureType,
    title: UiText,
    description: UiText,
) {
    // The column fills the sheet body and stacks from the top: icon, then title, then description.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The align call needs the column scope that is the receiver of this lambda, so the icon
        // modifier is built here and passed down. Padding comes before size, so the top and bottom
        // spacing sits outside the square icon box.
        showFailureIcon(
            columnScope = this,
            iconModifier = Modifier
                .padding(
                    top = AppSpacing.dimensions.iconTopPadding,
                    bottom = AppSpacing.dimensions.iconBottomPadding,
                )
                .size(AppSpacing.dimensions.iconSize, AppSpacing.dimensions.iconSize)
                .align(Alignment.CenterHorizontally),
            type = type,
        )

        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            color = AppSpacing.colors.content.main,
            style = scaledTextStyle(AppSpacing.typography.headline),
            textAlign = TextAlign.Center,
            text = title.asString(),
        )

        // Unlike the title, the description gives no style and no width modifier, so it keeps the
        // text component's default style. Its side insets come from Dimensions rather than
        // AppSpacing.
        VolvoText(
            modifier = Modifier
                .padding(
                    top = Dimensions.descriptionTopPadding,
                    start = Dimensions.descriptionHorizontalPadding,
                    end = Dimensions.descriptionHorizontalPadding,
                ),
            color = AppSpacing.colors.content.main,
            textAlign = TextAlign.Center,
            text = description.asString(),
        )
    }
}

@Composable
private fun showFailureIcon(
    columnScope: ColumnScope,
    iconModifier: Modifier = Modifier,
    type: CarSoftwareFailureType,
) {
    // Each failure type maps to one graphic. The plain failed case draws a vector warning icon
    // tinted with the primary icon colour. The other cases draw illustrations from resources with
    // no tint.
    when (type) {
        CarSoftwareFailureType.OTA_UPDATE_FAILED -> VolvoIcon(
            modifierIcon = iconModifier,
            imageVector = VolvoIcons.Warning,
            tint = AppSpacing.colors.primary.base.icon.color(),
        )
        CarSoftwareFailureType.OTA_UPDATE_FAILED_CRITICAL -> VolvoIconFromResource(
            modifierIcon = iconModifier,
            illustration = VolvoIllustrations.Critical,
        )
        // The unknown state ignores the given modifier and spans the full width.
        CarSoftwareFailureType.OTA_INSTALLATION_UNKNOWN -> VolvoIconFromResource(
            modifierIcon = Modifier.fillMaxWidth(),
            illustration = VolvoIllustrations.Unknown,
        )
        // The general failure case uses the same padded, centred, fixed-size modifier as the
        // critical case.
        CarSoftwareFailureType.OTA_SOFTWARE_GENERAL_FAILED -> VolvoIconFromResource(
            modifierIcon = iconModifier,
            illustration = VolvoIllustrations.GeneralFailure,
        )
    }
}

@Composable
fun showOkFooter(
    onOkButtonClicked: () -> Unit,
) {
    // Only horizontal padding is applied here. The label is a fixed string, while the title and
    // description come from UiText values.
    OkFooterButton(modifier = Modifier
        .padding(horizontal = AppSpacing.dimensions.footerHorizontalPadding),
        text = "OK",
        onClick = onOkButtonClicked,
    )
}
