/*
 * Shows a full-screen sheet confirming that an over-the-air install has been scheduled. The public
 * composable collects three flows from the view data (display time, epoch time and vin) and passes
 * them with orchestrator callbacks to SuccessScreen. SuccessScreen fills a sheet with a close
 * button in its navigation bar, a content column and a two-button footer. The close icon and the
 * done button both call the same orchestrator method. The calendar button forwards the epoch time
 * only when one has been emitted.
 */
package com.galrebex.car.software.ui.remoteinstall.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttongroup.ButtonConfiguration
import buttongroup.ButtonGroup
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.ui.remoteinstall.installationrequirements.InstallationRequirementsViewComponent
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.NavigationBarState
import com.galrebex.torravan.sheet.fullscreenactionsheet.FullScreenActionSheetView
import app.ui.text2.VolvoText as AppText
import iconpack.CheckCircle
import iconpack.Close
import icons.AppIcons
import org.koin.core.scope.Scope
import resources.R
import sheetconfig.ActionSheetConfiguration
import theme.AppTheme
import tokens.Spacing
import tokens.adaptiveTextStyle

// Resolves the view data and orchestrator from the Koin scope.
@Composable
fun Scope.OtaInstallScheduleSuccessComposeView() {
    // The types requested from get() are inferred from the parameter types of the overload below.
    OtaInstallScheduleSuccessComposeView(
        viewData = get(),
        orchestrator = get(),
    )
}

/**
 * Collection through collectAsStateWithLifecycle pauses while the lifecycle is below its active
 * state, so the screen only recomposes from flow updates while visible.
 */
@Composable
fun OtaInstallScheduleSuccessComposeView(
    viewData: OtaInstallScheduleSuccessContract.ViewData,
    orchestrator: OtaInstallScheduleSuccessOrchestrator,
) {
    // The header shows this already formatted time string as it is, without formatting it further
    // here.
    val displayVariant by viewData
        .formattedScheduleTime
        .collectAsStateWithLifecycle()
    // This value is nullable. While it is null, tapping the calendar button does nothing.
    val timePickerEpochTime by viewData
        .scheduleTimeEpoch
        .collectAsStateWithLifecycle()
    val vin by viewData
        .vin
        .collectAsStateWithLifecycle()
    // The calendar lambda reads the delegated state when it is clicked, not when it is built, so
    // it forwards the latest collected epoch value.
    SuccessScreen(
        updateTime = displayVariant,
        vin = vin,
        onCloseButtonClicked = orchestrator::onOkOrCloseButtonClicked,
        onOkButtonClicked = orchestrator::onOkOrCloseButtonClicked,
        onAddToCalendarClicked = { timePickerEpochTime?.let { orchestrator.onScheduleTimeSelected(it) } },
    )
}

@Composable
private fun ScheduleSuccessContent(
    vin: Vin?,
    updateTime: String,
) {
    // The children stack in order: icon, header, description, then the optional requirements list.
    Column {
        // A null contentDescription makes accessibility services treat the check icon as
        // decorative.
        Icon(
            AppIcons.CheckCircle,
            contentDescription = null,
            modifier =
                Modifier
                    .padding(top = Spacing.xLarge, bottom = Spacing.large)
                    .size(Spacing.iconSize, Spacing.iconSize)
                    .align(Alignment.CenterHorizontally),
            tint = AppTheme.colors.content.feedback.positive,
        )

        // updateTime is the format argument of the header string, so the scheduled time appears
        // inside the sentence.
        AppText(
            text =
                stringResource(
                    R.string.ota_update_scheduled_header,
                    updateTime,
                ),
            typography = adaptiveTextStyle(AppTheme.typography.heading),
            color = AppTheme.colors.content.primary,
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
        )

        AppText(
            text =
                stringResource(
                    R.string.ota_installation_requirement_description,
                ),
            color = AppTheme.colors.content.primary,
            textAlign = TextAlign.Center,
            modifier =
                Modifier.padding(
                    start = Spacing.horizontalMargin,
                    top = Spacing.medium,
                    end = Spacing.horizontalMargin,
                ),
        )
        // The requirements component needs a vin. Until the vin flow emits a non-null value, this
        // section is left out. It appears on the first recomposition after a vin arrives.
        if (vin != null) {
            // showHeader is false because the description text above already introduces the
            // requirements.
            InstallationRequirementsViewComponent(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.small, bottom = Spacing.small),
                vin = vin,
                showHeader = false,
            )
        }
    }
}

@Composable
private fun ScheduleSuccessFooter(
    onOkButtonClicked: () -> Unit,
    onAddToCalendarClicked: () -> Unit,
) {
    // Adding to the calendar is the primary action. Done is styled as the secondary button.
    ButtonGroup(
        modifier =
            Modifier.padding(
                horizontal = AppTheme.spacing.horizontalMargin,
            ),
        primaryButtonConfiguration =
            ButtonConfiguration(
                text = stringResource(R.string.ota_add_time_to_calendar),
                onClick = onAddToCalendarClicked,
            ),
        secondaryButtonConfiguration =
            ButtonConfiguration(
                text = stringResource(R.string.ota_button_done),
                onClick = onOkButtonClicked,
                type = ButtonType.Secondary,
            ),
    )
}

/**
 * The callbacks default to no-ops so callers may omit them. The public composable supplies all
 * three.
 */
@Composable
private fun SuccessScreen(
    updateTime: String,
    vin: Vin?,
    onCloseButtonClicked: () -> Unit = {},
    onOkButtonClicked: () -> Unit = {},
    onAddToCalendarClicked: () -> Unit = {},
) = FullScreenActionSheetView(
    configuration =
        ActionSheetConfiguration(
            showDragHandle = false,
            navigationBar =
                NavigationBarState.LeftButton(
                    NavigationButton(
                        closeIconModel = AppIcons.Close,
                        onCloseButtonClicked = onCloseButtonClicked,
                        leftCloseButtonDescription = "Close",
                        rightCloseButtonDescription = "Close",
                    ),
                ),
        ),
    content = {
        ScheduleSuccessContent(
            vin = vin,
            updateTime = updateTime,
        )
    },
    footer = {
        ScheduleSuccessFooter(
            onOkButtonClicked = onOkButtonClicked,
            onAddToCalendarClicked = onAddToCalendarClicked,
        )
    },
)
