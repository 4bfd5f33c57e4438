/*
 * Builds a CardMenu whose content is lambda1: two sample CardMenuItems that differ only in
 * removeEntry. Every click handler is empty.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object CardMenuLambdas {

    internal val lambda1: @Composable ColumnScope.() -> Unit = {
        CardMenuItem(text = "test", onClick = {})
        CardMenuItem(text = "test", onClick = {}, removeEntry = true)
    }

    internal val lambda2: @Composable () -> Unit = {
        CardMenu(
            menuContent = lambda1
        )
    }
}
