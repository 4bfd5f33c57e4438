/*
 * Pairs a state value with the composable that CrossSlide draws for it.
 */
package com.galrebex.icup.pairing.ui.composables

import androidx.compose.runtime.Composable

class CrossSlideEntry<T>(val key: T, val content: @Composable () -> Unit)
