/*
 * Shows a full-screen action sheet offering a car software update, with a content area, a footer
 * of buttons and an optional feedback notification on top. The public composable holds no state:
 * every value and callback comes in as a parameter and is handed down to the private content and
 * footer composables. The footer chooses its buttons from showGotItButton and isScheduled, using
 * small helpers that build the button parameters from string resources. When
 * cancelScheduleFeedback is non-null, a notification is drawn over the bottom of the sheet.
 */
package app.calneto.views

import banners.InfoBanner
import app.icons.ErrorIcons
import app.icons2.Icon24ActionCancelRight
import androidx.compose.foundation.layout.Row
import app.navigation5.NavigationOptions
import app.navigation5.VolvoFullScreenActionSheetView
import app.resources2.StringResourceIds
import app.schedule.feedback.CancelScheduleFeedback
import app.tag.VolvoLabelTag
import app.theme.DlsSpacing
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import ui.utils.infoBoxBoldStyle
import com.galrebex.car.software.ui.uicomponent.OtaFeedbackNotification
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.TextData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

/**
 * Callers must pass fresh values on each change, because this view keeps nothing between
 * recompositions and only reflects its parameters.
 */
@Composable
fun CarCalneToBodyView(
    isScheduled: Boolean,
    scheduleButtonText: TextData,
    showGotItButton: Boolean,
    newSoftwareVersion: String,
    softwareDescription: List<String>,
    cancelScheduleFeedback: CancelScheduleFeedback?,
    tagLabel: TextData?,
    tagSubtitle: TextData?,
    onScheduleClicked: () -> Unit,
    onLinkClicked: () -> Unit,
    onInstallNowClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit,
    onCancelScheduleButtonClicked: () -> Unit,
    onGotItClicked: () -> Unit,
    onDismissCancelFeedback: () -> Unit ) {
    // The sheet is drawn first and the feedback notification second, so the notification sits on
    // top. The full-size Box lets the notification align to the bottom of the whole screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        val subheader = stringResource(StringResourceIds.ota_modal_install_schedule_subheader)
        // newSoftwareVersion is inserted into the resource text as its format argument, so the
        // message always names the offered version.
        val body = stringResource(StringResourceIds.ota_car_software_page_new_software_card_text, newSoftwareVersion)
        // The close icon and the sheet's own onBack share onCancelButtonClicked, so both ways of
        // closing behave the same.
        val navOptions = NavigationOptions(
            actionButtons =
            listOf(
                NavigationButton.IconButton(
                    icon = ErrorIcons.Icon24ActionCancelRight,
                    description = "Cancel",
                    testTag = "Cancel",
                    onClick = onCancelButtonClicked,
                ),
            ),
        )
        VolvoFullScreenActionSheetView(
            modifier = Modifier,
            title = subheader,
            message = body,
            content = {
                CalneToContent(
                    label = tagLabel,
                    subtitle = tagSubtitle,
                    softwareDescription = softwareDescription,
                    onLinkClicked = onLinkClicked,
                )
            },
            footer = {
                CalneToFooter(
                    showGotItButton = showGotItButton,
                    scheduleButtonText = scheduleButtonText,
                    isScheduled = isScheduled,
                    onScheduleClicked = onScheduleClicked,
                    onInstallNowClicked = onInstallNowClicked,
                    onCancelScheduleButtonClicked = onCancelScheduleButtonClicked,
                    onGotItClicked = onGotItClicked,
                )
            },
            navOptions = navOptions,
            onBack = onCancelButtonClicked,
        )

        // The notification shows only while the caller passes non-null feedback. Dismissing it
        // only calls onDismissCancelFeedback, so it stays visible until the caller clears the
        // parameter.
        cancelScheduleFeedback?.let {
            OtaFeedbackNotification(
                modifier = Modifier.align(Alignment.BottomCenter),
                message = cancelScheduleFeedback.message.format(),
                statusToastState = cancelScheduleFeedback.status,
                onDismiss = onDismissCancelFeedback,
            )
        }
    }
}

/**
 * Nothing is drawn when label is null. A null subtitle becomes an empty string, so the tag then
 * shows only its prefix.
 */
@Composable
private fun CarSoftwareLabelTag(label: TextData?, subtitle: TextData?) {
    label?.let {
        VolvoLabelTag(
            prefix = label.format(),
            modifier = Modifier.padding(top = DlsSpacing.space12),
            text = subtitle?.format() ?: "",
            labelTagStyle = LabelTagStyle.Gray,
            size = LabelTagSize.Medium,
        )
    }
}

/**
 * The tag, the description column and the link are emitted straight into the sheet's content slot,
 * one after another, with no wrapper. How they stack therefore depends on that slot's layout.
 */
@Composable
private fun CalneToContent(
    label: TextData?,
    subtitle: TextData?,
    softwareDescription: List<String>,
    onLinkClicked: () -> Unit
) {
    CarSoftwareLabelTag(label, subtitle)
    Column(
        modifier = Modifier.padding(top = DlsSpacing.space12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each description string becomes its own text line, in list order. With an empty list the
        // column is still emitted, with its top padding.
        softwareDescription.forEach { description ->
            volvoText(text = description)
        }
    }
    // This is a single link entry whose tag and annotation are both "link". Tapping the
    // release-notes text calls onLinkClicked.
    LinkText(
        linkTextData = listOf(
            LinkTextData(
                text = stringResource(StringResourceIds.ota_release_notes),
                tag = "link",
                annotation = "link",
                onClick = { onLinkClicked() },
            ),
        ),
        modifier = Modifier.padding(top = DlsSpacing.space24),
        style = VolvoTheme.typography.body,
        color = VolvoTheme.colors.text.link,
    )
}

@Composable
private fun CalneToFooter(
    showGotItButton: Boolean,
    scheduleButtonText: TextData,
    isScheduled: Boolean,
    onScheduleClicked: () -> Unit,
    onInstallNowClicked: () -> Unit,
    onCancelScheduleButtonClicked: () -> Unit,
    onGotItClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The info banner is shown above the buttons in every footer state, with bottom padding
        // separating it from them.
        InfoBanner(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DlsSpacing.space8),
            spacing = DlsSpacing.space0,
            text = { Row { BodyViewLambda.renderBody(this) } },
        )
        // Example: showGotItButton true gives one Got it button, and isScheduled is then ignored.
        // When it is false and nothing is scheduled, the footer shows the schedule button plus
        // Install now. When it is false and a schedule exists, it shows the schedule button plus a
        // destructive cancel-schedule button.
        if (!showGotItButton) {
            VolvoDoubleButton(
                firstButtonParameters = getScheduleRescheduleButtonParameters(scheduleButtonText, onScheduleClicked),
                secondButtonParameters = if (!isScheduled) {
                    getInstallNowButtonParameters(onInstallNowClicked)
                } else {
                    getCancelScheduleButtonParameters(onCancelScheduleButtonClicked)
                },
                modifier = Modifier.fillMaxWidth(),
                wide = false,
            )
        } else {
            VolvoButton(
                text = stringResource(StringResourceIds.ota_button_got_it),
                onClick = onGotItClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The result is the label, a space, the value in bold, a blank line and then the extra text. For a
 * label "Time:" and a value "20 min", that gives "Time: 20 min", two line breaks, then the extra
 * text, with only "20 min" bold. It must be called from composition, because it reads string
 * resources.
 */
@Composable
internal fun getInstallationInfoText(): AnnotatedString = buildAnnotatedString {
    val label = stringResource(StringResourceIds.ota_estimated_installation_time_label)
    val value = stringResource(StringResourceIds.ota_estimated_installation_time_value)
    val extra = stringResource(StringResourceIds.ota_during_installation_information)

    append(label)
    append(" ")

    // Only the appended value falls inside the bold style span. The text appended before and after
    // keeps the default style.
    withStyle(infoBoxBoldStyle()) {
        append(value)
    }

    append("\n\n")
    append(extra)
}

/**
 * This is the destructive text-style button that replaces Install now once a schedule exists. It
 * is composable only because it reads a string resource.
 */
@Composable
private fun getCancelScheduleButtonParameters(onClick: () -> Unit): VolvoButtonParameters = VolvoButtonParameters(
    text = stringResource(StringResourceIds.ota_schedule_page_button3),
    type = ButtonType.TextDestructive,
    onClick = { onClick() },
)

/**
 * This is the secondary-style button, paired with the schedule button only while nothing is
 * scheduled.
 */
@Composable
private fun getInstallNowButtonParameters(onClick: () -> Unit): VolvoButtonParameters = VolvoButtonParameters(
    text = stringResource(StringResourceIds.ota_modal_install_schedule_button_secondary),
    type = ButtonType.Secondary,
    onClick = { onClick() },
)

/**
 * The primary button takes its text from the caller's TextData instead of a fixed resource, so one
 * slot can read as schedule or reschedule.
 */
@Composable
private fun getScheduleRescheduleButtonParameters(
    scheduleButtonText: TextData,
    onClick: () -> Unit
): VolvoButtonParameters = VolvoButtonParameters(
    text = scheduleButtonText.format(),
    type = ButtonType.Primary,
    onClick = { onClick() },
)
