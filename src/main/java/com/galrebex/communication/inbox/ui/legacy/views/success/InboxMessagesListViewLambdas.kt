/*
 * Holds a lazy-list item lambda that only adds an empty 150 dp spacer, giving an item that takes
 * up space without showing content.
 */
package com.galrebex.communication.inbox.ui.legacy.views.success

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object InboxMessagesListViewLambdas {
    val inboxMessagesListLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(150.dp))
    }
}
