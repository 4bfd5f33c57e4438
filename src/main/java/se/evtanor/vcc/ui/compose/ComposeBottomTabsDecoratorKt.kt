/*
 * Keeps one ComposeBottomTabsDecorator across recompositions, creating it on first composition
 * only.
 */
package se.evtanor.vcc.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberBottomTabsDecorator(): BottomTabsDecorator {
    return remember { ComposeBottomTabsDecorator() }
}
