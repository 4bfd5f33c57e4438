/*
 * Draws the pieces of an accordion: the header's leading icon, its title block, and the body that
 * shows and hides with the expanded flag. Each optional part that is null (the icon, subtitle,
 * description or content) is skipped rather than drawn empty. AppTheme supplies all spacing,
 * colours and text styles.
 */
package com.galrebex.torravan.datadisplay.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.ui.text2.VolvoText
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.scaledDp
import com.galrebex.torravan.utils.withTestTag
import theme.AppTheme

/** The header's optional start icon, tinted as its [IconData] says; nothing without one. */
@Composable
internal fun AccordionLeadingIcon(
    iconData: IconData?,
    iconTestTag: String,
) {
    // Returning before Image means a null icon adds neither the icon nor its small end padding to
    // the header.
    iconData ?: return
    // The icon's own test tag wins, and iconTestTag is only the fallback. The size is the large
    // spacing passed through scaledDp, and the tint colour comes from the IconData.
    Image(
        modifier = Modifier
            .padding(end = AppTheme.spacing.small)
            .size(scaledDp(AppTheme.spacing.large))
            .withTestTag(iconData.testTag ?: iconTestTag),
        painter = iconData.painter,
        contentDescription = iconData.contentDescriptor,
        colorFilter = ColorFilter.tint(iconData.tint()),
    )
}

/** The header's title, with the subtitle below it when there is one. */
@Composable
internal fun AccordionListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
) {
    // The subtitle sits under the title in the secondary colour and a smaller style, so the two
    // read as one block.
    Column(modifier = modifier) {
        VolvoText(
            text = title,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body,
        )
        subtitle?.let {
            VolvoText(
                text = it,
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.bodySmall,
            )
        }
    }
}

/** The part shown while [expanded]: the description, then the caller's content. */
@Composable
internal fun AccordionContent(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    description: String?,
    content: (@Composable () -> Unit)?,
) {
    // AnimatedVisibility animates the column in and out as expanded flips. Once collapsed, nothing
    // inside stays composed.
    AnimatedVisibility(visible = expanded) {
        Column(modifier = modifier.fillMaxWidth()) {
            description?.let {
                VolvoText(
                    text = it,
                    style = AppTheme.typography.description,
                )
            }
            // The caller's content comes after the description, inside the same full-width column.
            content?.invoke()
        }
    }
}
