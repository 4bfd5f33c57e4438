/*
 * Lays out one list item as a row of three slots over an optional divider: a leading control, a
 * column of stacked text, and a trailing part. The leading and trailing slots are chosen by when
 * over the kinds in ListItemV2Data. Each text row is skipped when null, so only the rows a caller
 * fills take space. Test tags come from data.testIds per slot and per row, and each is added only
 * when present.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.theme.DlsTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.native_.switch_.VolvoSwitch
import com.galrebex.torravan.utils.IconData
import image.AssetImage

/**
 * A list item built from [data]: its leading content, its text block, its trailing content or
 * custom content, and a divider below when [ListItemV2Data.showDivider] is set. With
 * [accessibility] the whole row runs its item action when tapped.
 */
@Composable
internal fun VolvoListItemV2(
    modifier: Modifier = Modifier,
    data: ListItemV2Data,
    accessibility: ListItemAccessibility? = null,
) {
    // testIds may be null. Every use below reads it with ?., so a missing set just means no
    // per-slot tags.
    val ids = data.testIds
    val spacing = DlsTheme.spacers
    Column(modifier.fillMaxWidth()) {
        // The modifiers apply in order: the click (only when accessibility is given), the row's
        // test tag, its content description, then vertical padding of 12 for Compact items and 16
        // otherwise. Because padding comes last, the click and semantics cover the padded area
        // too. Children align to the top when the text content allows it, and are centred
        // otherwise.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (accessibility != null) Modifier.clickable(onClick = accessibility.itemAction) else Modifier)
                .then(data.testId?.let { Modifier.testTag(it) } ?: Modifier)
                .then(data.accessibilityDescription?.let { Modifier.semantics { contentDescription = it } } ?: Modifier)
                .padding(vertical = if (data.type == LisItemV2Type.Compact) spacing.space12 else spacing.space16),
            verticalAlignment = if (data.textContent.allowTopAlignment) Alignment.Top else Alignment.CenterVertically,
        ) {
            // This Box carries the leading test tag even when the leading content is
            // EmptyLeadingContent.
            Box(Modifier.then(ids?.leadingTestId?.let { Modifier.testTag(it) } ?: Modifier)) {
                when (val leading = data.leadingContent) {
                    is LeadingContent.Checkbox -> Checkbox(leading.checked, leading.onCheckedChange)
                    is LeadingContent.RadioButton -> RadioButton(leading.selected, leading.onSelected)
                    is LeadingContent.Icon -> ListIcon(leading.iconData)
                    is LeadingContent.AssetIcon -> AssetImage(image = leading.assetData)
                    LeadingContent.EmptyLeadingContent -> Unit
                }
            }
            // weight(1f) gives the text column all the width the leading and trailing slots leave,
            // which pushes the trailing part to the end of the row.
            Column(Modifier.weight(1f).padding(horizontal = spacing.space8)) {
                val text = data.textContent
                // From top to bottom: header, title, subtitle, title2, subtitle2, subtitle3,
                // subtitle4. The two titles use the primary body style, and the rest use the
                // secondary small style.
                ListText(text.header, ids?.headerTestId, secondary = true)
                ListText(text.title, ids?.titleTestId, secondary = false)
                ListText(text.subtitle, ids?.subtitleTestId, secondary = true)
                ListText(text.title2, ids?.title2TestId, secondary = false)
                ListText(text.subtitle2, ids?.subtitle2TestId, secondary = true)
                ListText(text.subtitle3, ids?.subtitle3TestId, secondary = true)
                ListText(text.subtitle4, ids?.subtitle4TestId, secondary = true)
            }
            Box(Modifier.then(ids?.trailingTestId?.let { Modifier.testTag(it) } ?: Modifier)) {
                val content = data.content
                // Custom content replaces the trailing content entirely; trailingContent is read
                // only when content is null.
                if (content != null) content() else when (val trailing = data.trailingContent) {
                    is ListContent.Text -> ListText(trailing.text, null, secondary = true)
                    is ListContent.Icon -> ListIcon(trailing.iconData)
                    is ListContent.IconWithText -> Row(verticalAlignment = Alignment.CenterVertically) {
                        ListText(trailing.text, null, secondary = true)
                        ListIcon(trailing.iconData)
                    }
                    is ListContent.ActionableText -> Box(Modifier.clickable(onClick = trailing.onClick)) {
                        VolvoText(text = trailing.text, color = DlsTheme.colors.content.accent)
                    }
                    is ListContent.Switch -> VolvoSwitch(checked = trailing.checked, onCheckedChange = trailing.onCheckedChange)
                    // Both EmptyContent and BlankContent draw nothing in this slot.
                    ListContent.EmptyContent, ListContent.BlankContent -> Unit
                }
            }
        }
        if (data.showDivider) Divider()
    }
}

@Composable
private fun ListText(text: String?, testTag: String?, secondary: Boolean) {
    // A null text emits nothing, so an absent row takes no space and adds no test tag.
    if (text == null) return
    VolvoText(
        modifier = testTag?.let { Modifier.testTag(it) } ?: Modifier,
        text = text,
        color = if (secondary) DlsTheme.colors.content.secondary else DlsTheme.colors.content.primary,
        style = if (secondary) DlsTheme.typography.bodySmall else DlsTheme.typography.body,
    )
}

/**
 * Draws the icon's painter with the IconData tint and description, plus the icon's own test tag
 * when it has one.
 */
@Composable
private fun ListIcon(iconData: IconData) = Icon(
    painter = iconData.painter,
    contentDescription = iconData.contentDescriptor,
    tint = iconData.tint(),
    modifier = iconData.testTag?.let { Modifier.testTag(it) } ?: Modifier,
)
