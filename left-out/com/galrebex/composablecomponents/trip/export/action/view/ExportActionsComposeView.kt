/*
 * Shows a centered export title above one small tertiary button per action type, with a divider
 * after each button. Tapping a button passes that action to the orchestrator's onActionSelected.
 * The list of actions is collected from the view data as Compose state. The column therefore
 * recomposes whenever a new list is emitted.
 */
package com.galrebex.composablecomponents.trip.export.action.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import com.galrebex.composablecomponents.trip.export.action.orchestrator.AnalyticsTest
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButton
import op.ViewDataModels
import resources.StringResources

@Composable
fun composeExportActions(orchestrator: AnalyticsTest, viewData: ViewDataModels.AppointmentSummaryViewDataMapper) {
    // Reading the state value during composition registers this composable as a reader, so each
    // new list redraws the buttons; an empty list leaves only the title.
    val actionTypes = viewData.actionTypes.collectAsState().readActionTypes()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.primary)
            .testTag("ExportActionView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoText(
            modifier = Modifier
                .padding(VolvoTheme.spacing.medium),
            text = stringResource(StringResources.journal_export_as_title),
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.title,
            textAlign = TextAlign.Center,
        )
        // Each action's text serves as both the label and the test tag, so two actions with equal
        // text produce duplicate tags.
        actionTypes.forEach { action ->
            val actionText = action.text
            VolvoButton(
                modifier = Modifier.testTag(action.text),
                buttonType = ButtonType.Tertiary,
                text = actionText,
                enabled = true,
                loading = false,
                buttonSize = ButtonSize.Small,
                onClick = {
                    orchestrator.onActionSelected(action)
                },
            )

            // A divider follows every button, including the last one.
            Divider()
        }
    }
}

/**
 * Returns the current snapshot value; a read inside composition is tracked for recomposition.
 */
fun State<List<ActionType>>.readActionTypes(): List<ActionType> {
    return this.value
}
