/*
 * Wraps an accordion, padded horizontally, that keeps its own expanded flag and reports each
 * toggle to the caller.
 */
package productdetail.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.accordion.VolvoAccordion
import app.ui.theme.VolvoTheme

@Composable
internal fun expandableView(
    header: String,
    expanded: Boolean = false,
    onExpandClicked: (expanded: Boolean) -> Unit,
    expandedContent: @Composable ColumnScope.() -> Unit,
) {
    // The expanded argument is read only on first composition and the flag is kept in saved state
    // across recreation, so later changes to the argument are ignored.
    val expandedState = rememberSaveable { mutableStateOf(expanded) }

    VolvoAccordion(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.horizontalPadding),
        title = header,
        expanded = expandedState.value,
        onExpandClicked = {
            expandedState.value = it
            onExpandClicked(expandedState.value)
        },
        content = { Column(content = expandedContent) },
    )
}
