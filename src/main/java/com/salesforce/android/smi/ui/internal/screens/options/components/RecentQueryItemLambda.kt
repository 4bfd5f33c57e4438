/*
 * Renders one recent-query row of a lazy list. Tapping the query text sends that query back
 * through onQueryChanged, and the trailing delete icon reports the row's position through
 * removeRecentQuery. The content lambda looks up the query in recentQueries using the index the
 * list passes in, and invoke only forwards a scope and index to it. The text colour and the icon
 * tint both come from itemColor.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.icons

private class RecentQueryItemLambda(
    private val recentQueries: List<String>,
    private val itemColor: Color,
    private val onQueryChanged: (String) -> Unit,
    private val removeRecentQuery: (Int) -> Unit,
) {
    /**
     * Indexing throws IndexOutOfBoundsException if the lazy list's item count is larger than
     * recentQueries.size, so the two must match.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val recentQuery = recentQueries[index]

        // Recent Query Row
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the button all the width the icon leaves, which pushes the delete
            // icon to the end of the row.
            TextButton(
                onClick = { onQueryChanged(recentQuery) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = itemColor
                )
            ) {
                // Start alignment keeps the query at the leading edge of the stretched button
                // instead of centring it.
                Text(
                    text = recentQuery,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // Reports the position, not the text, so tapping the third row calls
            // removeRecentQuery(2).
            IconButton(
                onClick = { removeRecentQuery(index) }
            ) {
                Icon(
                    painter = MaterialTheme.icons.delete,
                    contentDescription = stringResource(R.string.smi_message_search_clear_search_text_accessibility),
                    tint = itemColor.tintable(
                        MaterialTheme.icons.delete
                    )
                )
            }
        }
    }

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        content(scope, index)
    }
}
