/*
 * Renders an outlined card holding one or two lines of text and, depending on the
 * LeadingComponentType case, a small progress indicator, a switch or nothing after the text.
 * Colours, spacing and typography are read from VolvoTheme, and each preview supplies that theme
 * by wrapping the call in DlsTheme. The enabled flag reaches three places: the card's opacity,
 * whether the row takes clicks, and the switch's own enabled state. The previews cover the switch,
 * long-text, disabled-switch and progress variants.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.toTextStyle as listItemTextStyle
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.native_.switch_.VolvoSwitch
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Draws a stateless list row: everything shown, including the switch position, comes from the
 * arguments, and taps are only reported back through onClick or the switch callback.
 */
@Composable
fun VolvoCardListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    primaryText: String,
    secondaryText: String? = null,
    leadingComponentType: LeadingComponentType,
    onClick: () -> Unit = {},
) {
    // Padding comes before border, so the outline is drawn inside the xl side spacing. When
    // disabled, alpha 0.3 dims the whole card, switch included. Zero elevation leaves the 1dp
    // border as the card's only outline.
    Card(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.xl)
            .border(1.dp, VolvoTheme.colors.border.primary, RoundedCornerShape(4.dp))
            .alpha(if (enabled) 1f else 0.3f),
        backgroundColor = VolvoTheme.colors.background.secondary,
        elevation = 0.dp,
    ) {
        // Clickable comes before padding, so the whole padded row is the touch target, including
        // the trailing component. With enabled false, taps are ignored. The lambda reads onClick
        // when a tap happens rather than passing the reference through.
        Row(
            modifier = Modifier
                .clickable(enabled = enabled, onClick = { onClick() })
                .padding(VolvoTheme.spacing.m),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column whatever width is left after the fixed 48dp
            // component. Long text therefore wraps, up to two lines per Text, instead of pushing
            // the component out of the row.
            Column(
                modifier = Modifier
                    .padding(end = VolvoTheme.spacing.m)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = primaryText,
                    style = listItemTextStyle(VolvoTheme.typography.body),
                    color = VolvoTheme.colors.text.primary,
                    maxLines = 2,
                )
                // A null secondaryText leaves out the second line entirely, so the row shrinks to
                // the primary text alone.
                secondaryText?.let {
                    Text(
                        text = secondaryText,
                        style = listItemTextStyle(VolvoTheme.typography.caption),
                        color = VolvoTheme.colors.text.secondary,
                        maxLines = 2,
                    )
                }
            }
            // The chosen component is placed after the text column, so it appears at the row's
            // end.
            when (leadingComponentType) {
                is LeadingComponentType.Progress -> {
                    // Padding is applied before size, so the l spacing lies outside the 48dp box
                    // and the progress slot takes 48dp plus l in width. The switch slot has no
                    // such padding.
                    Row(
                        modifier = Modifier
                            .padding(end = VolvoTheme.spacing.l)
                            .size(48.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        VolvoProgress(
                            modifier = Modifier
                                .semantics {
                                    // The tag from the Progress instance is exposed through
                                    // semantics so UI tests can locate the indicator.
                                    testTag = leadingComponentType.testTag
                                },
                            size = ProgressSize.Small,
                        )
                    }
                }
                is LeadingComponentType.Switch -> {
                    Row(
                        modifier = Modifier.size(48.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Checked is read straight from the Switch instance. The switch only moves
                        // if the caller answers onChecked by passing a new instance with the new
                        // value.
                        VolvoSwitch(
                            modifier = Modifier
                                .semantics {
                                    testTag = leadingComponentType.testTag
                                },
                            checked = leadingComponentType.isChecked,
                            onCheckedChange = leadingComponentType.onChecked,
                            enabled = enabled,
                        )
                    }
                }
                // Nothing is drawn, so the text column takes the full row width.
                LeadingComponentType.Default -> {
                    // do nothing
                }
            }
        }
    }
}

@Preview
@Composable
fun VolvoCardListItemSwitchPreview() {
    // onChecked is a no-op and isChecked is fixed, so this preview always shows the switch on.
    val switch = LeadingComponentType.Switch(
        isChecked = true,
        onChecked = {},
    )
    DlsTheme {
        VolvoCardListItem(
            primaryText = "Primary text",
            secondaryText = "Secondary Text",
            leadingComponentType = switch,
            onClick = {},
        )
    }
}

@Preview
@Composable
fun VolvoCardListItemSwitchLongTextsPreview() {
    // Both texts run past one row, which shows the two-line cap on each Text.
    val switch = LeadingComponentType.Switch(
        isChecked = true,
        onChecked = {},
    )
    DlsTheme {
        VolvoCardListItem(
            primaryText = "Primary text which is very long and also exceeds one row",
            secondaryText = "Secondary Text which is very long and also exceeds one row",
            leadingComponentType = switch,
            onClick = {},
        )
    }
}

@Preview
@Composable
fun VolvoCardListItemSwitchDisabledPreview() {
    // enabled = false shows the card at 0.3 alpha, with both clicks and the switch turned off.
    val switch = LeadingComponentType.Switch(
        isChecked = true,
        onChecked = {},
    )
    DlsTheme {
        VolvoCardListItem(
            primaryText = "Primary text",
            secondaryText = "Secondary Text",
            leadingComponentType = switch,
            enabled = false,
            onClick = {},
        )
    }
}

@Preview
@Composable
fun VolvoCardListItemLoadingPreview() {
    // Progress gets the tag "test", which the indicator exposes through semantics.
    DlsTheme {
        VolvoCardListItem(
            primaryText = "Primary text",
            secondaryText = "Secondary Text",
            leadingComponentType = LeadingComponentType.Progress(
                testTag = "test",
            ),
        )
    }
}

@Preview
@Composable
fun VolvoCardListItemLoadingDisabledPreview() {
    DlsTheme {
        VolvoCardListItem(
            primaryText = "Primary text",
            secondaryText = "Secondary Text",
            leadingComponentType = LeadingComponentType.Progress(
                testTag = "test",
            ),
        )
    }
}
