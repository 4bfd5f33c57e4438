/*
 * Keeps two composable lambdas, each built once when the object loads and shared through a static
 * field. Each draws a VolvoCardListItem with fixed sample text, a Progress leading component and a
 * click handler that does nothing.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsVolvoCardListItem {
    @JvmField
    val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(-1760918556, false, @Composable {
        VolvoCardListItem(primaryText = "Primary text", secondaryText = "Secondary Text", leadingComponentType = LeadingComponentType.Progress(), onItemClick = {})
    }) as (Composer, Int) -> Unit

    @JvmField
    val lambda2: (Composer, Int) -> Unit = composableLambdaInstance(2020061824, false, @Composable {
        // Same arguments as lambda1 except that enabled is false.
        VolvoCardListItem(enabled = false, primaryText = "Primary text", secondaryText = "Secondary Text", leadingComponentType = LeadingComponentType.Progress(), onItemClick = {})
    }) as (Composer, Int) -> Unit
}
