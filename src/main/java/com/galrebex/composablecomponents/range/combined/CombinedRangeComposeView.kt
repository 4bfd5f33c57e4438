/*
 * Renders the combined range row from three flows of the view data: a loading flag, a title and an
 * optional string resource. Each is collected as Compose state, so any new emission recomposes the
 * row with its fixed label and the resolved title.
 */
package com.galrebex.composablecomponents.range.combined

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.applySemantics
import app.resources2.StringResourceIds
import app.theme.textStyle
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun CombinedRangeComposeView(
    modifier: Modifier = Modifier,
    viewData: CombinedRangeContract.CombinedRangeState,
) {
    // collectAsState is used without an initial value, which works because these flows are
    // StateFlows. It starts from their current values and collects for as long as the composable
    // stays in composition.
    val isLoading by viewData.observeLoading().collectAsState()
    val title by viewData.observeTitle().collectAsState()
    val presentable by viewData.observeUiState().collectAsState()
    // A formatted resource wraps the title when one is given, else the plain title is shown
    val titleString = presentable?.let { stringResource(it.value, title) } ?: title

    if (isLoading) {
        Row(
            modifier = modifier.applySemantics(true),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VolvoText(
                text = stringResource(StringResourceIds.range_title),
                color = VolvoTheme.colors.text.base
            )
            // The medium start padding separates the resolved title from the fixed range label to
            // its left.
            VolvoText(
                modifier = Modifier.padding(start = VolvoTheme.dimensions.medium),
                text = titleString,
                color = VolvoTheme.colors.text.body,
                style = textStyle(VolvoTheme.typography.bodyM)
            )
        }
    }
}
