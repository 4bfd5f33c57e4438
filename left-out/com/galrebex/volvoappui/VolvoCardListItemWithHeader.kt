/*
 * Draws a card-style list item: a tinted header strip on top of a bordered body that holds two
 * lines of text and an optional trailing control chosen by leadingComponentType. The single
 * enabled flag sets the outer alpha, both clickable modifiers and the switch, so one value both
 * dims and locks the whole card. The header and the body share the same onClick. The preview
 * composables below cover the switch and loading variants in enabled, disabled and long-text
 * states, each wrapped in VolvoAppTheme.
 */
package com.galrebex.volvoappui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.toListItemStyle
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.native_.switch_.VolvoSwitch
import com.galrebex.torravan.theme.emphasise

/**
 * The section header has a fixed height.
 * @param leadingComponentType See [LeadingComponentType2], NoneComponent gives just standard list item
 * @param enabled If false, lessens alpha and disallows clicks and actions
 * @param onClick Invoked when the header or the item is clicked
 */
@Composable
fun VolvoCardListItemWithHeader(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    headerText: String,
    primaryText: String,
    secondaryText: String,
    leadingComponentType: LeadingComponentType2,
    onClick: () -> Unit = { },
) {
    // Padding comes before alpha, so the side margin stays outside the faded layer. Alpha 0.3 when
    // disabled fades every child, header and switch included, but it does not block input on its
    // own. That is why enabled is also passed to each clickable.
    Surface(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.large, vertical = 0.dp)
            .alpha(if (enabled) 1.0f else 0.3f),
        color = VolvoTheme.colors.background.surface,
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This fixed height of spacing.large is the fixed header height the KDoc mentions.
            // Clicks here are ignored when enabled is false.
            Row(
                modifier = Modifier
                    .height(VolvoTheme.spacing.large)
                    .background(Color(0xFFE5ECF3))
                    .clickable(
                        enabled = enabled,
                        onClick = onClick,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // fillMaxWidth together with TextAlign.Center centres the header across the strip.
                // A one-line limit with ellipsis keeps a long header from overflowing the
                // fixed-height strip.
                Text(
                    text = headerText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = VolvoTheme.spacing.small),
                    color = VolvoTheme.colors.text.header,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VolvoTheme.typography.title.emphasise(),
                )
            }
            // Only the bottom corners are rounded, so the body's square top edge meets the header
            // strip. The border is applied before clickable and padding, so the click area fills
            // the bordered box and the inner padding sits inside the border.
            Row(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = VolvoTheme.colors.border.divider,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = VolvoTheme.spacing.medium,
                            bottomStart = VolvoTheme.spacing.medium,
                        ),
                    )
                    .clickable(
                        enabled = enabled,
                        onClick = onClick,
                    )
                    .padding(all = VolvoTheme.spacing.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight of 1 gives this column all the width left once the trailing control is
                // measured. Long text therefore wraps within the column instead of pushing the
                // control out of the row.
                Column(
                    modifier = Modifier
                        .padding(end = VolvoTheme.spacing.small)
                        .weight(weight = 1.0f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With maxLines 2 and the default overflow, a third line of text is clipped
                    // rather than ellipsised.
                    Text(
                        text = primaryText,
                        color = VolvoTheme.colors.text.primary,
                        maxLines = 2,
                        style = VolvoTheme.typography.subtitle.toListItemStyle(),
                    )
                    // Secondary text follows the same two-line rule, so the text column can hold
                    // up to four lines in total.
                    Text(
                        text = secondaryText,
                        color = VolvoTheme.colors.text.secondary,
                        maxLines = 2,
                        style = VolvoTheme.typography.caption.toListItemStyle(),
                    )
                }
                // Picks what is drawn after the text. With NoneComponent nothing is added, and the
                // weighted column takes the full width.
                when (leadingComponentType) {
                    // LoadingComponent is matched by equality. SwitchComponent below uses is
                    // because it carries data, and the smart cast makes checked and
                    // onCheckedChange readable.
                    LeadingComponentType2.LoadingComponent -> {
                        // Both trailing controls get the same 48dp-high slot. Swapping loading for
                        // switch therefore keeps the body height unchanged, unless the text is
                        // already taller.
                        Row(
                            modifier = Modifier.height(48.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The test tag lets UI tests find the spinner. The spinner takes no
                            // enabled flag, so when disabled it is only faded by the outer alpha.
                            VolvoProgress(
                                modifier = Modifier
                                    .semantics { testTag = "item_action_progress" },
                                size = ProgressSize.Small,
                            )
                        }
                    }
                    is LeadingComponentType2.SwitchComponent -> {
                        Row(
                            modifier = Modifier.height(48.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Toggling goes through the switch's own onCheckedChange, not the
                            // row's onClick. Its enabled value matches the row's.
                            VolvoSwitch(
                                checked = leadingComponentType.checked,
                                onCheckedChange = leadingComponentType.onCheckedChange,
                                enabled = enabled,
                                modifier = Modifier
                                    .semantics { testTag = "item_action_switch" },
                            )
                        }
                    }
                    // This branch is deliberately empty: no trailing control.
                    LeadingComponentType2.NoneComponent -> {}
                    else -> {
                        // Not implemented
                    }
                }
            }
        }
    }
}

/**
 * checked is fixed to true and the handler does nothing, so tapping the switch in this preview
 * never changes its state.
 */
@Composable
fun VolvoCardListItemWithHeaderSwitchPreview() {
    val switch = LeadingComponentType2.SwitchComponent(
        checked = true,
        onCheckedChange = {},
    )
    VolvoAppTheme {
        VolvoCardListItemWithHeader(
            headerText = "Header text",
            primaryText = "Primary text",
            secondaryText = "Secondary Text",
            leadingComponentType = switch,
            onClick = {},
        )
    }
}

/**
 * Shows the disabled state: everything at 0.3 alpha, with both clicks and the switch turned off.
 */
@Composable
fun VolvoCardListItemWithHeaderSwitchDisabledPreview() {
    val switch = LeadingComponentType2.SwitchComponent(
        checked = true,
        onCheckedChange = {},
    )
    VolvoAppTheme {
        VolvoCardListItemWithHeader(
            enabled = false,
            headerText = "Header text",
            primaryText = "Primary text",
            secondaryText = "Secondary Text",
            leadingComponentType = switch,
            onClick = {},
        )
    }
}

/**
 * Strings long enough to wrap show the two-line limit on each text and how the weighted column
 * shares width with the switch.
 */
@Composable
fun VolvoCardListItemWithHeaderSwitchLongTextsPreview() {
    val switch = LeadingComponentType2.SwitchComponent(
        checked = true,
        onCheckedChange = {},
    )
    VolvoAppTheme {
        VolvoCardListItemWithHeader(
            headerText = "Header text",
            primaryText = "Primary text which is very long and also exceeds one row",
            secondaryText = "Secondary Text which is very long and also exceeds one row",
            leadingComponentType = switch,
            onClick = {},
        )
    }
}

/**
 * onClick is omitted here, so the default empty lambda is used.
 */
@Composable
fun VolvoCardListItemWithHeaderLoadingPreview() {
    VolvoAppTheme {
        VolvoCardListItemWithHeader(
            enabled = true,
            headerText = "Header text",
            primaryText = "Primary text",
            secondaryText = "Secondary Text",
            leadingComponentType = LeadingComponentType2.LoadingComponent,
        )
    }
}

/**
 * Shows that the spinner still draws while disabled, faded only through the Surface alpha.
 */
@Composable
fun VolvoCardListItemWithHeaderLoadingDisabledPreview() {
    VolvoAppTheme {
        VolvoCardListItemWithHeader(
            enabled = false,
            headerText = "Header text",
            primaryText = "Primary text",
            secondaryText = "Secondary Text",
            leadingComponentType = LeadingComponentType2.LoadingComponent,
        )
    }
}
