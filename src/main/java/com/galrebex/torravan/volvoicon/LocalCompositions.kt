/*
 * Composition local for a dark-theme flag, defaulting to false.
 */
package com.galrebex.torravan.volvoicon

import androidx.compose.runtime.compositionLocalOf

val LocalThemeIsDark = compositionLocalOf { false }
