/*
 * Draws a bordered, clickable selector row that shows a text value with a trailing spinner or
 * arrow, and an optional error line below it. MileageSelectorField keeps a saved focus flag and
 * passes it, with the error flag, to animatedBorderColor to get the border color. When isError is
 * set, the label goes to ErrorMessage, which draws ErrorIcon and ErrorText only if that text is
 * non-empty. Clicks go straight to the caller's onClick and are turned off while loading.
 */
package com.galrebex.insurance.ui.newcarsales.veldano.view

import app.ui.text2.VolvoText as volvoText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.utils.TaggedString
import com.galrebex.torravan.utils.testTagIfNotNull
import androidx.compose.material.MaterialTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress as Spinner
import app.ui.theme.VolvoTheme

@Composable
private fun ErrorIcon(modifier: Modifier) {
    // visible is fixed at true, so the warning icon shows whenever ErrorMessage composes it.
    AnimatedVisibility(
        visible = true,
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.Default.Warning,
            contentDescription = null,
            tint = VolvoTheme.colors.error,
        )
    }
}

@Composable
private fun ErrorMessage(modifier: Modifier, message: TaggedString) {
    Row(modifier = modifier) {
        // An empty message leaves an empty Row: its padding is still applied, but no icon or text
        // is drawn.
        if (message.text.isNotEmpty()) {
            ErrorIcon(
                modifier = Modifier
                    .size(VolvoTheme.dimens.spacing4)
                    .align(Alignment.CenterVertically)
                    .padding(end = VolvoTheme.dimens.spacing1),
            )
            ErrorText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTagIfNotNull(id = message.testTag),
                text = message.text,
            )
        }
    }
}

@Composable
private fun ErrorText(modifier: Modifier, text: String) {
    volvoText(
        modifier = modifier,
        text = text,
        color = VolvoTheme.colors.error,
        style = VolvoTheme.typography.caption,
    )
}

@Composable
fun MileageSelectorField(
    modifier: Modifier = Modifier,
    text: String,
    label: String = "",
    isExpandable: Boolean = false,
    isError: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // rememberSaveable keeps the focus flag across recreation; only the onFocusChanged callback
    // below ever changes it.
    var isFocused by rememberSaveable { mutableStateOf(false) }
    val fieldBorderColor by animatedBorderColor(isError, isFocused)

    Column(modifier = modifier.fillMaxWidth()) {
        // onFocusChanged comes before clickable in the chain so it sees the focus of the target
        // that clickable adds; placed after it, the callback would not see that focus and the
        // focus border color would not appear.
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight)
                .fillMaxWidth()
                .border(width = 1.dp, color = fieldBorderColor, shape = MaterialTheme.shapes.medium)
                .onFocusChanged { isFocused = it.isFocused }
                .clickable(enabled = !isLoading, onClick = onClick),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // This is the only weighted child, so the arrow or spinner is measured first and
                // the text takes all remaining width; the 0.7 value alone does not change that
                // share.
                volvoText(
                    modifier = Modifier
                        .weight(.7f)
                        .padding(start = VolvoTheme.dimens.spacing2),
                    text = text,
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.body,
                )
                // While loading, the spinner replaces the arrow, and the clickable above is
                // disabled, so onClick cannot fire.
                if (isLoading) {
                    Spinner(
                        modifier = Modifier
                            .padding(end = VolvoTheme.dimens.spacing2),
                        size = ProgressSize.Small,
                    )
                } else {
                    // isExpandable picks both the icon and its description: true gives the up
                    // arrow and "expanded", false gives the down arrow and "collapsed".
                    Icon(
                        imageVector = if (isExpandable) {
                            Icons.Default.KeyboardArrowUp
                        } else {
                            Icons.Default.KeyboardArrowDown
                        },
                        contentDescription = if (isExpandable) {
                            "expanded"
                        } else {
                            "collapsed"
                        },
                        modifier = Modifier
                            .padding(end = VolvoTheme.dimens.spacing2),
                        tint = VolvoTheme.colors.content.primary,
                    )
                }
            }
        }
        // The label is shown below the field as the error message
        if (isError) {
            // With the default empty label, ErrorMessage draws nothing, so an error then shows
            // only as the error border color.
            ErrorMessage(modifier = Modifier.padding(top = VolvoTheme.dimens.spacing1), message = TaggedString(text = label))
        }
    }
}

@Composable
private fun animatedBorderColor(isError: Boolean, isFocused: Boolean) = animateColorAsState(
    targetValue = when {
            isError -> VolvoTheme.colors.error
            isFocused -> VolvoTheme.colors.primary.main
            else -> VolvoTheme.colors.border.primary
        },
    label = "border",
)
