/*
 * Renders a full-width status banner: a one-row title with an arrow icon, over a description that
 * slides open and shut, on a background color chosen from the StatusType. StatusNotification
 * stacks TitleView above ExpandableView, and both read the same expanded flag, so the arrow and
 * the description always agree. The banner keeps no state of its own. The caller owns expanded and
 * must flip it in onClick, as the preview functions do with remembered state.
 */
package com.galrebex.torravan.feedback.temporalfeedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.theme.VolvoTheme

// Keeps the centered title clear of the trailing icon on both sides.
private val horizontalPadding = Icons.Default.KeyboardArrowDown.defaultWidth

/**
 * Lays out the collapsed row at a fixed row height, with the title centered and the arrow pinned
 * to the end edge of the same Box.
 */
@Composable
private fun TitleView(statusTitle: String, expanded: Boolean) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(VolvoSpacing.rowHeight)
                .padding(VolvoTheme.spacing.s),
    ) {
        // Start and end padding both equal the icon width, so the title stays centered on the row
        // yet never runs under the arrow; overflow is cut with an ellipsis.
        VolvoText(
            text = statusTitle,
            color = VolvoTheme.colors.primary.foreground,
            overflow = TextOverflow.Ellipsis,
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                    ),
        )
        // The image and its content description both come from expanded: an up arrow labelled
        // "expanded", or a down arrow labelled "collapsed".
        Icon(
            modifier = Modifier.align(Alignment.CenterEnd),
            imageVector = getIconImage(expanded),
            contentDescription = getContentDescription(expanded),
            tint = VolvoTheme.colors.primary.foreground,
        )
    }
}

@Composable
private fun ExpandableView(statusText: String, expanded: Boolean) {
    // The body grows and shrinks over 300 ms anchored at the top, so it unfolds downward from
    // under the title and folds back up into it.
    AnimatedVisibility(
        visible = expanded,
        enter =
            expandVertically(
                animationSpec = tween(300),
                expandFrom = Alignment.Top,
            ),
        exit =
            shrinkVertically(
                animationSpec = tween(300),
                shrinkTowards = Alignment.Top,
            ),
        modifier =
            Modifier
                .padding(
                    start = VolvoTheme.spacing.s,
                    end = VolvoTheme.spacing.s,
                    bottom = VolvoTheme.spacing.s,
                ),
    ) {
        // Alpha 0.8 dims the description relative to the full-strength title, in the same
        // foreground color.
        VolvoText(
            modifier = Modifier.alpha(0.8f),
            text = statusText,
            textAlign = TextAlign.Center,
            color = VolvoTheme.colors.primary.foreground,
        )
    }
}

@Composable
private fun getBackgroundColor(statusType: StatusType): Color {
    // The when has no else branch, so every StatusType value must map to a status color here.
    return when (statusType) {
        StatusType.InUse ->
            VolvoTheme.colors.status.inUse
        StatusType.Offline ->
            VolvoTheme.colors.status.offline
        StatusType.Standby ->
            VolvoTheme.colors.status.standby
    }
}

@Composable
private fun getIconImage(expanded: Boolean): ImageVector {
    return if (expanded) {
        Icons.Default.KeyboardArrowUp
    } else {
        Icons.Default.KeyboardArrowDown
    }
}

@Composable
private fun getContentDescription(expanded: Boolean): String {
    return if (expanded) {
        "expanded"
    } else {
        "collapsed"
    }
}

@Composable
fun StatusNotification(
    modifier: Modifier = Modifier,
    statusTitle: String,
    statusText: String,
    statusType: StatusType,
    expanded: Boolean = false,
    onClick: () -> Unit,
) {
    // Clickable wraps the whole Column, so a tap on the title or on the open description calls
    // onClick.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .background(color = getBackgroundColor(statusType)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title comes first so the description expands below it, matching the top-anchored
        // animation.
        TitleView(statusTitle, expanded)
        ExpandableView(statusText, expanded)
    }
}

@Composable
private fun StatusNotificationPreview() {
    // Holds expanded in remembered state and toggles it in the trailing onClick lambda, which is
    // the contract StatusNotification expects from callers.
    var expanded by remember { mutableStateOf(false) }
    VolvoTheme {
        StatusNotification(
            statusTitle = "This status title is way, way too long and will not fit in one row",
            statusText = "This is the description message that will be in the expandable view.",
            statusType = StatusType.InUse,
            expanded = expanded,
        ) {
            expanded = !expanded
        }
    }
}

@Composable
private fun StatusNotificationInUsePreview() {
    // Same long title and InUse type as the preview above, to show the ellipsis against the in-use
    // color.
    var expanded by remember { mutableStateOf(false) }
    VolvoTheme {
        StatusNotification(
            statusTitle = "This status title is way, way too long and will not fit in one row",
            statusText = "This is the description message that will be in the expandable view.",
            statusType = StatusType.InUse,
            expanded = expanded,
        ) {
            expanded = !expanded
        }
    }
}
