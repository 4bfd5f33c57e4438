/*
 * Draws a centered column with a title and one text button for each available export action. The
 * column redraws whenever the actions change. Each click hands that button's action type to the
 * orchestrator.
 */
package trip.export

import divider.Divider
import divider.DividerStyle
import app.resources2.StringResourceIds
import app.trip.export2.ExportOptions
import app.ui.text2.VolvoText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.composablecomponents.trip.export.action.orchestrator.ExportActionsViewOrchestrator
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoButton

/**
 * View for export action buttons
 */
@Composable
fun ExportActionsComposeView(
    orchestrator: ExportActionsViewOrchestrator,
    viewData: ExportOptions.ExportActionsSource,
) {
    // Because collectAsState takes no initial value here, getAvailableActions must return a
    // StateFlow. Its current value is shown first, and each new value causes a recomposition.
    val actions by viewData.getAvailableActions().collectAsState()

    // Tags the column as ExportActionView so UI tests can find it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTagAsResourceId("ExportActionView"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoText(
            modifier = Modifier.padding(VolvoTheme.spacing.medium),
            text = stringResource(StringResourceIds.journal_export_as_title),
            style = VolvoTheme.typography.title,
            color = VolvoTheme.colors.neutralHigh,
            textAlign = TextAlign.Center,
        )

        // Each action's text is used both as its label and as its test tag. An empty action list
        // leaves only the title on screen.
        actions.forEach { type ->
            VolvoButton(
                modifier = Modifier.withTestTagAsResourceId(type.text),
                type = ButtonType.Text,
                text = type.text,
                onClick = { orchestrator.onExportActionClick(type) },
                loading = false,
                size = ButtonSize.Small,
            )
            // A divider follows every button, including the last one, so the column ends with a
            // divider.
            Divider(style = DividerStyle.Default)
        }
    }
}
