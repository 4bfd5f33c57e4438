/*
 * Keeps composable lambdas as mutable static fields, each drawing one loading placeholder.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.runtime.Composable

object ComposedEntryPlaceholderSingletons {
    @JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        AvatarPlaceholder()
    }

    @JvmField
    var lambda2: @Composable () -> Unit = @Composable {
        // Placeholder for an inbound entry.
        ComposedEntryPlaceholder(isInbound = true)
    }

    @JvmField
    var lambda3: @Composable () -> Unit = @Composable {
        // Same placeholder with isInbound false.
        ComposedEntryPlaceholder(isInbound = false)
    }

}
