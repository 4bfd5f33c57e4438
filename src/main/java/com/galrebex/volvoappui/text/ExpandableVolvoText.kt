package com.galrebex.volvoappui.text

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

/**
 * Expandable text.
 *
 * While collapsed and overflowing, the text is cut to [maxLines] lines and a "show more" action
 * text is appended; clicking the text toggles between the collapsed and the expanded state.
 *
 * @param modifier modifier to apply to the containing Composable.
 * @param text The text to display
 * @param overflow The overflow behaviour for the text
 * @param maxLines The maximum number of lines the text can occupy within the Composable before
 *                overflow behaviour takes place.
 * @param style The text style to use for the text body
 * @param color The color to apply to the text
 * @param showMoreTextResId The resource id for the "show more" action text, or null for the default one
 * @param showLessTextResId The resource id for the "show less" action text, or null for the default one
 * @param isCollapsingEnabled Enable/disable the ability to collapse the text once fully expanded.
 */
@Composable
public fun ExpandableVolvoText(
    modifier: Modifier,
    text: String,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 5,
    style: TextStyle = VolvoTheme.TextStyles.body,
    color: Color = VolvoTheme.Colors.foreground.primary,
    @StringRes showMoreTextResId: Int? = null,
    @StringRes showLessTextResId: Int? = null,
    isCollapsingEnabled: Boolean = true
) {
    // Starts collapsed, so the first layout is limited to maxLines and its result decides whether
    // truncation is needed.
    var isExpanded by remember(text) { mutableStateOf(false) }
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    var finalText by remember(text) { mutableStateOf(text) }
    // Becomes true only after a truncation was applied, so text that fits never reacts to clicks.
    var isClickable by remember(text) { mutableStateOf(false) }

    val showMore =
        resolveStringResource(showMoreTextResId, StringResourceIds.public_charging_description_show_more)
    val showLess =
        resolveStringResource(showLessTextResId, StringResourceIds.public_charging_description_show_less)

    val currentResult = textLayoutResult.value
    // Keyed on the layout result: every new layout, including the one caused by changing finalText
    // or isExpanded, reruns this block.
    LaunchedEffect(currentResult) {
        if (currentResult == null) return@LaunchedEffect

        // With collapsing disabled, the expanded text gets no "show less" suffix and the click is
        // disabled.
        if (isExpanded && !isCollapsingEnabled) {
            finalText = text
        } else if (isExpanded) {
            finalText = text + " " + showLess
        } else if (!isExpanded && currentResult.hasVisualOverflow) {
            // Cuts at the end of the last visible line (index maxLines - 1, so maxLines must be at
            // least 1), frees room for the suffix, then strips trailing spaces and dots. Example:
            // that line ends at offset 300 and showMore has 9 characters, so 291 characters are
            // kept before stripping.
            val adjustedText = text
                .substring(
                    startIndex = 0,
                    endIndex = currentResult
                        .getLineEnd(
                            lineIndex = maxLines - 1,
                        ),
                )
                .dropLast(showMore.length)
                .dropLastWhile { it == ' ' || it == '.' }

            // Always built from the original text, so a previous suffix is never truncated into
            // the result.
            finalText = adjustedText.toString() + showMore
            isClickable = true
        }
    }
    finalText.let { text ->
        volvoText(
            modifier =
                modifier
                    .clickable(
                        enabled = isClickable && (isCollapsingEnabled || !isExpanded),
                        onClick = { isExpanded = !isExpanded },
                    )
                    .animateContentSize(),
            text = text,
            color = color,
            style = style,
            overflow = overflow,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult.value = it },
        )
    }
}

/** Resolves [id] if given, else falls back to [defaultId]. */
@Composable
private fun resolveStringResource(@StringRes id: Int?, @StringRes defaultId: Int): String =
    id?.let { stringResource(it) } ?: stringResource(defaultId)
