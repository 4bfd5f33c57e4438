/*
 * Shows a category name as a full-width label, padded with theme spacing and given a test tag.
 */
package com.galrebex.communication.inbox.ui.inbox.views.success

import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.withTestTag

@Composable
internal fun InboxCategoryTitleView(category: String) {
    // The test tag is not the raw category. It is the localised string with the category inserted
    // as its format argument, so tests find this label by that formatted text while users see only
    // the category.
    val switchOffTitle = stringResource(id = StringResourceIds.notificationCenter_messages_on, category)
    volvoText(
        text = category,
        style = VolvoTheme.fonts.label,
        color = VolvoTheme.colors.text.primary,
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = VolvoTheme.spaces.horizontal,
                end = VolvoTheme.spaces.horizontal,
                top = VolvoTheme.spaces.top,
                bottom = VolvoTheme.spaces.vertical,
            )
            .withTestTag(switchOffTitle),
    )
}
