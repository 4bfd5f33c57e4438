package Uo

import androidx.compose.animation.z_2
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reads outside a provider get null, so consumers must handle absence.
 */
val LocalNavAnimations = staticCompositionLocalOf<z_2?> { null }
