/*
 * Renders a collapsible section made of a full-width header row that toggles an expanded flag and,
 * below it, caller-supplied content that animates in and out with that flag. The component keeps
 * no state of its own: the caller owns `expanded` and must feed the value passed to
 * onExpandClicked back in, as the preview does with remembered state.
 */
package com.galrebex.volvoappui.insurance

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

/**
 @param title: The title of the list. The part that will always be visible
 @param expanded: Weather the drop down part is expanded or not
 @param onExpandClicked: Event for when user clicks on the list to expand it
 */
@Composable
fun VolvoIncludedServicesList(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit,
    expandedContent: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `toggleable` calls onExpandClicked with the negation of `expanded`, so the callback gets
        // the requested new state: a click while collapsed (false) delivers true.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = expanded,
                    onValueChange = onExpandClicked
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Title(title)
            ArrowView(expanded)
        }
        // The hidden content leaves composition only after its exit animation ends, so state
        // inside expandedContent is lost on each collapse.
        AnimatedVisibility(
            visible = expanded
        ) {
            // This inner Column gives expandedContent the ColumnScope receiver it needs, because
            // the AnimatedVisibility lambda's receiver is not a ColumnScope.
            Column {
                expandedContent()
            }
        }
    }
}

@Composable
private fun RowScope.Title(title: String) {
    // One spacing value pads top, end and bottom; start stays zero so the title lines up with the
    // list's left edge.
    val padding = VolvoTheme.spacing().s()
    // The weight is applied after the unweighted arrow is measured, so a long title wraps instead
    // of pushing the arrow out of the row.
    VolvoText(
        text = title,
        modifier = Modifier
            .weight(1f)
            .padding(
                start = 0.dp,
                top = padding,
                end = padding,
                bottom = padding
            ),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography().body().emphasise()
    )
}

@Preview
@Composable
private fun IncludedGalvoTix() {
    VolvoAppTheme(
        darkTheme = isSystemInDarkTheme(),
        content = {
            Column(
                Modifier.background(VolvoTheme.colors.background.primary)
            ) {
                // Starts collapsed; the callback writes the requested value back, which is what
                // makes clicks toggle.
                var expanded by remember {
                    mutableStateOf(false)
                }
                VolvoIncludedServicesList(
                    title = "Accident & repairs",
                    expanded = expanded,
                    onExpandClicked = { clicked -> expanded = clicked },
                    expandedContent = {}
                )
            }
        }
    )
}
