/*
 * Draws the edit screen's navigation bar with a title and one always-enabled text button that
 * calls onCloseClick. The button uses the same string for its label and its accessibility
 * description.
 */
package com.galrebex.vallevel.ui.edit.view

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

@Composable
internal fun SymeLioToolbarComposeView(
    onCloseClick: () -> Unit,
) {
    // The button carries the "done_btn" test tag, so UI tests that find it depend on that exact
    // string.
    VolvoNavigationBar(
        title = stringResource(StringResourceIds.journal_edit_trips_title),
        actionButtons = listOf(
            NavigationButton.TextButton(
                text = stringResource(StringResourceIds.journal_doneFilterPicking),
                testTag = "done_btn",
                description = stringResource(StringResourceIds.journal_doneFilterPicking),
                enabled = true,
                onClick = onCloseClick,
            ),
        ),
    )
}
