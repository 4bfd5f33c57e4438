package com.galrebex.subscriptions.ui.list.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * Square spacer sized by the horizontal spacing token, placed as a lazy-list item.
 */
internal val youViewItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(VolvoTheme.spacing.horizontal()))
}
