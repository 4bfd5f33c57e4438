/*
 * Passes a SharedTransitionScope down the composition; readers with no provider above them get
 * null.
 */
package Uo

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.staticCompositionLocalOf

@OptIn(ExperimentalSharedTransitionApi::class)
val LocalNavAnimations = staticCompositionLocalOf<SharedTransitionScope?> { null }
