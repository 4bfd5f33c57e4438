/*
 * Shows a full-screen failure sheet for car software updates. The entry composable collects the
 * failure type, title and description from the view data as Compose state, so each new value
 * redraws the sheet. It passes them to a stateless content composable that builds the sheet. The
 * sheet has a close button in the navigation bar, a body with an icon chosen by failure type plus
 * the title and description, and an OK footer button. Both buttons call the orchestrator's goBack.
 */
package com.galrebex.car.software.ui.softwarefailed

import app.icons.getX24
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
import app.icons.ExclamationMarkCircled24
import iconset.IconSet
import app.illustrations.getIcon80AllSoftwareWarningWarning
import app.illustrations.Icon48ActionSoftwareWarning
import image.AssetImage
import app.navigation5.NavigationOptions
import app.navigation5.VolvoFullScreenActionSheetView
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.theme.DlsSpacing

/**
 * Binds view data and orchestrator to the stateless content below, which can then be rendered
 * without them.
 */
@Composable
fun CarSoftwareFailureComposeView(
    viewData: CarSoftwareFailureContract.ViewData,
    orchestrator: CarSoftwareFailureOrchestrator
) {
    // collectAsState with no initial value reads the flow's current value, so the first frame
    // already has data; each later emission recomposes this function.
    val failureType by viewData.failureType.collectAsState()
    val title by viewData.title.collectAsState()
    val description by viewData.description.collectAsState()

    // OK and close lead to the same goBack, so the two exits of the sheet behave the same.
    CarSoftwareFailureContent(
        type = failureType,
        title = title,
        description = description,
        onOkClick = orchestrator::goBack,
        onCloseClick = orchestrator::goBack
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
    // Navigation bar with a single action, an X icon that runs onCloseClick; the two "Close"
    // strings are passed by position.
    val navigationBarData = NavigationOptions(
        actionButtons = listOf(
            NavigationButton.IconButton(
                icon = IconSet.getX24(),
                "Close",
                "Close",
                onClick = onCloseClick,
            )
        ),
    )

    // The sheet takes the body and the footer as separate slots, so the OK button sits apart from
    // the scrolling content.
    VolvoFullScreenActionSheetView(
        content = {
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
        navOptions = navigationBarData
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
        // The named argument type matches only the private ColumnScope.Icon extension below, not
        // the material Icon.
        Icon(type = type)

        // fillMaxWidth with centered text keeps the title centered however long it is.
        volvoText(
            text = title.format(),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.headline,
            textAlign = TextAlign.Center,
        )

        // Without fillMaxWidth the description is placed at the column's Start alignment, and its
        // text is centered only within its own width, inset 16 on each side and 8 from the title.
        volvoText(
            text = description.format(),
            modifier = Modifier.padding(
                start = DlsSpacing.space16,
                top = DlsSpacing.space8,
                end = DlsSpacing.space16
            ),
            color = VolvoTheme.colors.foreground.primary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Public footer holding one button with a fixed "OK" label.
 */
@Composable
fun ScheduleSuccessFooter(
    onOkButtonClicked: () -> Unit,
) {
    VolvoButton(
        text = "OK",
        onClick = onOkButtonClicked,
    )
}

/**
 * The ColumnScope receiver is needed for align, which centers the icon even though the column
 * aligns its children to the start.
 */
@Composable
private fun ColumnScope.Icon(type: CarSoftwareFailureType) {
    // Shared by every branch: 56 above, 24 below, an 80 by 80 box, so all three icons take the
    // same space.
    val modifier = Modifier
        .padding(top = DlsSpacing.space56, bottom = DlsSpacing.space24)
        .size(width = DlsSpacing.space80, height = DlsSpacing.space80)
        .align(Alignment.CenterHorizontally)

    when (type) {
        // A 24-size vector is stretched to the 80 box and tinted with the warning status color; a
        // null contentDescription marks it as decorative for accessibility.
        CarSoftwareFailureType.OTA_UPDATE_FAILED -> Icon(
            modifier = modifier,
            imageVector = IconSet.ExclamationMarkCircled24,
            tint = VolvoTheme.colors.status.warning,
            contentDescription = null
        )

        CarSoftwareFailureType.OTA_UPDATE_FAILED_CRITICAL -> AssetImage(
            modifier = modifier,
            image = IconAssets.getIcon80AllSoftwareWarningWarning(),
            contentDescription = null
        )

        // A 48-size asset is drawn into the same 80 box.
        CarSoftwareFailureType.OTA_SOFTWARE_GENERAL_FAILED -> AssetImage(
            modifier = modifier,
            image = IconAssets.Icon48ActionSoftwareWarning,
            contentDescription = null
        )
    }
}
