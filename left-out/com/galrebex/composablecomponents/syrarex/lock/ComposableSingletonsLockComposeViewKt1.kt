/*
 * Builds the composable preview content used by ComposableSingletonsLockComposeViewKt. It stacks
 * two LockComposeView instances in a column over the theme's primary background, so both states
 * can be compared.
 */
package com.galrebex.composablecomponents.syrarex.lock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.FormattedText
import resources.StringResources

/**
 * Preview content: the lock component in its default state and with the doors unlocked.
 */
internal object ComposableSingletonsLockComposeViewKt1 {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
        ) {
            // Each call creates fresh state objects, so the two views share no state.
            LockComposeView(lockComponentPreviewState(), LockPreviewState())
            LockComposeView(
                lockComponentPreviewState(),
                LockPreviewState().apply {
                    // The values are set before the state reaches the view, so the second view
                    // starts out unlocked with the unlocked status text.
                    isLocked.value = false
                    statusText.value = FormattedText(StringResources.doors_unlocked)
                },
            )
        }
    }
}
