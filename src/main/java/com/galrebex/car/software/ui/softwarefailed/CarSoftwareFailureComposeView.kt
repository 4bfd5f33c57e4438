package com.galrebex.car.software.ui.softwarefailed

import actions.getIcon24ActionCancelRight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.assets.IconAssets
import torravan.buttons.VolvoButton
import com.galrebex.car.software.ui.softwarefailed.entity.CarSoftwareFailureType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.TextData
import glyphs.getExclamationMarkCircled24
import app.icons.ErrorIcons
import iconset.IconSet
import app.illustrations.getIcon80AllSoftwareWarningWarning
import illustrations.getSoftwareWarningIcon
import images.AssetImage
import app.navigation5.NavigationOptions
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheetView
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.theme.DlsSpacing
import app.theme.TextStyles

@Composable
fun CarSoftwareFailureComposeView(
    viewData: CarSoftwareFailureContract.ViewData,
    orchestrator: CarSoftwareFailureOrchestrator
) {
    // Each collectAsState subscribes to its own flow, so a change to any of the three recomposes
    // with the new value. This function keeps no state of its own.
    val failureType by viewData.failureType.collectAsState()
    val title by viewData.title.collectAsState()
    val description by viewData.description.collectAsState()

    // OK and the close button both call the same orchestrator method, so either way out behaves
    // identically.
    CarSoftwareFailureContent(
        type = failureType,
        title = title,
        description = description,
        onOkClick = orchestrator::onOkOrCloseButtonClicked,
        onCloseClick = orchestrator::onOkOrCloseButtonClicked
    )
}

@Composable
fun CarSoftwareFailureContent(
    type: CarSoftwareFailureType,
    title: TextData,
    description: TextData,
    onOkClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // No back button is shown, so the close action is the only way out through the navigation bar.
    val navigationBarData = NavigationOptions(
        showBackButton = false,
        actionButtons = listOf(
            NavigationButton.IconButton(
                icon = getIcon24ActionCancelRight(target = ErrorIcons),
                "Close",
                "Close",
                onClick = onCloseClick,
            )
        ),
    )

    VolvoFullScreenActionSheetView(
        body = {
            ScheduleSuccessContent(
                type = type,
                title = title,
                description = description
            )
        },
        footer = {
            ScheduleSuccessFooter(
                onOkButtonClicked = onOkClick
            )
        },
        navigationBarData = navigationBarData
    )
}

@Composable
private fun ScheduleSuccessContent(
    type: CarSoftwareFailureType,
    title: TextData,
    description: TextData
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(type = type)

        // With fillMaxWidth, TextAlign.Center centres the title across the whole sheet despite the
        // column's Start alignment.
        volvoText(
            text = title.format(),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            color = VolvoTheme.colors().content().primary(),
            style = TextStyles.toTextStyle(
                textStyle = VolvoTheme.typography().heading(),
            ),
            textAlign = TextAlign.Center,
        )

        // Without fillMaxWidth, this text is only as wide as its content. Under Start alignment,
        // Center only centres lines within that width.
        volvoText(
            text = description.format(),
            modifier = Modifier.padding(
                start = DlsSpacing.space16,
                top = DlsSpacing.space8,
                end = DlsSpacing.space16
            ),
            color = VolvoTheme.colors().content().primary(),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun ScheduleSuccessFooter(
    onOkButtonClicked: () -> Unit,
) {
    VolvoButton(
        text = "OK",
        onClick = onOkButtonClicked,
    )
}

@Composable
private fun ColumnScope.Icon(type: CarSoftwareFailureType) {
    // Padding comes before size, so it sits outside the square. If the tokens are 56, 24 and 80
    // dp, the slot is 80 dp wide and 56 + 80 + 24 = 160 dp tall.
    val modifier = Modifier
        .padding(top = DlsSpacing.space56, bottom = DlsSpacing.space24)
        .size(width = DlsSpacing.space80, height = DlsSpacing.space80)
        .align(Alignment.CenterHorizontally)

    // Each failure type picks its own graphic, but all three share one modifier, so spacing, size
    // and centring stay the same whichever is shown.
    when (type) {
        CarSoftwareFailureType.OTA_UPDATE_FAILED -> Icon(
            modifier = modifier,
            imageVector = getExclamationMarkCircled24(IconSet),
            tint = VolvoTheme.colors().status().warning().icon(),
            contentDescription = null
        )

        // contentDescription is null on every branch, so the graphic is decorative and the title
        // carries the meaning.
        CarSoftwareFailureType.OTA_UPDATE_FAILED_CRITICAL -> AssetImage(
            modifier = modifier,
            image = getIcon80AllSoftwareWarningWarning(target = IconAssets),
            contentDescription = null
        )

        CarSoftwareFailureType.OTA_SOFTWARE_GENERAL_FAILED -> AssetImage(
            modifier = modifier,
            image = getSoftwareWarningIcon(target = IconAssets),
            contentDescription = null
        )
    }
}
