/*
 * Shows a labelled checkbox, a read more link below it, and caller-supplied content that animates
 * in and out. All state comes from the caller: the row never changes isExpanded or checked itself.
 * A tap on the link only calls onReadMoreClicked, and the caller must flip isExpanded for the
 * content to appear.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.inputs.checkbox.VolvoCheckbox
import resources.StringResources

@Composable
internal fun ExpandableCheckboxRow(
    primaryText: String,
    isExpanded: Boolean,
    onReadMoreClicked: (Int) -> Unit = {},
    checked: Boolean = false,
    onChecked: (Boolean) -> Unit = {},
    expandedContent: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The checkbox receives checked from the caller and passes every change to onChecked; with
        // the defaults, that callback does nothing.
        VolvoCheckbox(
            label = primaryText,
            checked = checked,
            onCheckedChange = onChecked,
        )
        // ClickableText passes the character offset of the tap to onClick, so onReadMoreClicked
        // receives that Int, not a toggle value.
        ClickableText(
            text = AnnotatedString(
                stringResource(StringResources.updatedTermsKorea_read_more),
                SpanStyle(color = VolvoTheme.colors.content.primary),
            ),
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.extraSmall,
                bottom = VolvoTheme.spacing.extraLarge,
            ),
            style = VolvoTheme.typography.body,
            onClick = onReadMoreClicked,
        )
        // When isExpanded becomes true, the content grows downward while fading in. When it
        // becomes false, the content shrinks and fades, and leaves the composition once the exit
        // animation ends.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            expandedContent()
        }
    }
}
