/*
 * Declares a static composition local of ScreenEvents whose default calls error, so reading it
 * without a provider throws IllegalStateException.
 */
package com.galrebex.presentation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val bottomTabsDecoratorLocal: ProvidableCompositionLocal<ScreenEvents> =
  staticCompositionLocalOf<ScreenEvents> { defaultBottomTabsDecorator() }

private fun defaultBottomTabsDecorator(): ScreenEvents =
  error("No BottomTabsDecorator provided")
