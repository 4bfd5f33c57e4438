/*
 * Draws one row of a search list: a search icon, the query cut to a single line, and an optional
 * trailing slot. The whole row is clickable and runs searchAction.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * One earlier search: tapping the row runs [searchAction] (the query again); [trailingIcon] sits at its end.
 */
@Composable
internal fun SearchInput(
    query: String,
    searchAction: () -> Unit,
    textColor: Color,
    trailingIcon: @Composable () -> Unit = {},
) {
    // clickable sits on the full-width row, so a tap on the icon or the text also runs
    // searchAction.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { searchAction() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        // The icon is decorative; its null contentDescription leaves the query text as the row's
        // only spoken label.
        Icon(
            painter = MaterialTheme.icons.search,
            contentDescription = null,
            tint = textColor,
            modifier = Modifier
                .padding(start = SMIDimens.Padding.dp4)
                .size(SMIDimens.Icon.dp20),
        )
        // weight(1f) gives the text all the width that is left, which keeps the trailing icon at
        // the end; a long query ends in an ellipsis.
        Text(
            text = query,
            color = textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.weight(1f),
        )
        // The default empty lambda draws nothing here.
        trailingIcon()
    }
}
