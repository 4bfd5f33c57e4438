/*
 * Pairs a key with the composable content CrossSlide draws for it.
 */
package com.galrebex.icup.pairing.ui.composables

import androidx.compose.runtime.Composable

internal class KeyedContent<T>(val key: T, val content: @Composable () -> Unit)
