/*
 * Shows an operation's status as a single row, with a spinner only while the status is Waiting,
 * followed by the status text colored by its outcome. DsbOperationResultText lays out the row and
 * hands the same OperationResultStatus value to both the waiter and the title, so the spinner and
 * the text color always agree. The title takes whatever width is left in the row.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun DsbOperationResultText(
    modifier: Modifier,
    status: OperationResultStatus
) {
    Row(
        modifier = modifier
            .then(Modifier.fillMaxWidth().wrapContentHeight()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The waiter comes first so the spinner sits to the left of the text. For Success and
        // Error it emits nothing, and the title then starts at the row's start edge.
        DsbOperationResultWaiter(status)
        DsbOperationResultTitle(status)
    }
}

@Composable
private fun RowScope.DsbOperationResultTitle(status: OperationResultStatus) {
    // weight(1F) gives the text all the width the spinner leaves over, which is why this function
    // is declared on RowScope.
    VolvoText(
        modifier = Modifier.weight(1F),
        text = status.text,
        color = getTitleColor(status),
        style = VolvoTheme.typography.bodyText
    )
}

@Composable
fun getTitleColor(status: OperationResultStatus) =
    when (status) {
        is OperationResultStatus.Success -> VolvoTheme.colors.foreground.feedback.success
        is OperationResultStatus.Error -> VolvoTheme.colors.foreground.feedback.error
        is OperationResultStatus.Waiting -> VolvoTheme.colors.foreground.neutral
    }

@Composable
private fun DsbOperationResultWaiter(status: OperationResultStatus) {
    when (status) {
        is OperationResultStatus.Waiting -> {
            CircularProgressIndicator(
                color = VolvoTheme.colors.foreground.neutral,
                strokeWidth = VolvoTheme.spacing.s,
                modifier = Modifier
                    .padding(end = VolvoTheme.spacing.m)
                    .size(VolvoTheme.spacing.xl)
            )
        }

        else -> {}
    }
}

@Preview
@Composable
private fun DsbOperationResultTextPreview() {
    DsbOperationResultText(
        status = OperationResultStatus.Waiting("Something is to be shown ..."),
        modifier = Modifier
    )
}
