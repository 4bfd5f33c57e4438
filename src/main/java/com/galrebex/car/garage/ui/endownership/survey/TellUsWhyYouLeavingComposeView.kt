/*
 * Draws the end-of-ownership feedback screen in Compose: a header, one radio row per feedback
 * option and a send/skip button pair, inside a scrolling column. The screen holds no state of its
 * own. It reads the items and submitted flows from the state reader and redraws when either emits.
 * Every selection, send and skip goes straight to the orchestrator.
 */
package com.galrebex.car.garage.ui.endownership.survey

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.car.garage.ui.endownership.survey.RemoveCarFeedbackContract.FeedbackStateReader
import com.galrebex.car.garage.ui.endownership.survey.RemoveCarFeedbackContract.FeedbackType
import com.galrebex.car.garage.ui.endownership.survey.RemoveCarFeedbackContract.FeedbackUi
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.testTagIfNotNull
import headers.VolvoPageHeader
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * TellUsWhyYouLeaving Compose View
 */

@Composable
internal fun TellUsWhyYouLeavingComposeView(
    orchestrator: RemoveCarFeedbackView,
    viewData: FeedbackStateReader
) {

    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            VolvoPageHeader(
                modifier = Modifier.padding(top = VolvoTheme.spacing.large, bottom = VolvoTheme.spacing.medium),
                text = stringResource(StringResourceIds.removeCar_feedback_header),
                subtitle = stringResource(StringResourceIds.removeCar_feedback_subheader),
                type = PageHeaderType.Type24
            )

            // collectAsState recomposes the column when items emits. The list order sets the row
            // order. A tap shows as selected only after items emits a list with that option's
            // selected flag set, because each row reads its selected flag from the list.
            val feedbackItems by viewData.items.collectAsState()

            feedbackItems.forEach {
                FeedbackOptionRadioRow(
                    feedbackUi = it,
                    onFeedbackTypeSelected = { feedbackType -> orchestrator.selectFeedbackType(feedbackType) })
            }

            Spacer(Modifier.weight(1f))

            // The send button's enabled state follows the current value of the submitted flow, so
            // sending is possible only while that value is true, whatever the name suggests.
            val sendIsEnable by viewData.submitted.collectAsState()

            // The first button sends and the second skips. Skip passes no enabled value, so it
            // takes the parameter's default. Neither click handler reads the current selection;
            // the orchestrator has to know it already.
            VolvoDoubleButton(
                modifier = Modifier.padding(top = VolvoTheme.spacing.extraLarge, bottom = VolvoTheme.spacing.small),
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.removeCar_feedback_cta_send),
                    type = ButtonType.Primary,
                    enabled = sendIsEnable,
                    onClick = { orchestrator.onSendFeedbackClicked() }
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.removeCar_feedback_cta_skip),
                    type = ButtonType.Text,
                    onClick = { orchestrator.onSkipClicked() }
                )
            )
        }
    }
}

@Composable
private fun FeedbackOptionRadioRow(
    feedbackUi: FeedbackUi,
    onFeedbackTypeSelected: (FeedbackType) -> Unit
) {
    // Both handlers pass the same option type, so tapping the label area of the row and tapping
    // the radio circle have the same effect. Whether tapping a selected option again changes
    // anything is decided by selectFeedbackType, not here.
    val onSelectFeedbackOption = {
        onFeedbackTypeSelected(feedbackUi.type)
    }
    val onToggleFeedbackOption = {
        onFeedbackTypeSelected(feedbackUi.type)
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .fillMaxWidth()
            .clickable(onClick = onSelectFeedbackOption)
    ) {
        VolvoRadioButton(
            modifier = Modifier.testTagIfNotNull(feedbackUi.testTag),
            selected = feedbackUi.selected,
            onClick = onToggleFeedbackOption
        )
        // textId is a string resource id, resolved at composition with the current configuration,
        // so the label follows the device language.
        VolvoText(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            text = stringResource(feedbackUi.textId),
            style = VolvoTheme.typography.body
        )
    }
}
