/*
 * Holds one shared composable that lays the ownership success content into a Column anchored
 * top-start, with no extra modifier.
 */
package com.galrebex.privorio.ui.settings.ownership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsPrivorioManageOwnershipSuccessComposeViewKt {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.Companion,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The click handler is empty, so pressing the button does nothing in this rendering.
            PrivorioManageOwnershipSuccessContent(
                onButtonClick = {},
            )
        }
    }
}
