package com.galrebex.composablecomponents.map

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 *
 * Default local provider for the Volvo map state
 *
 * Fails when no Volvo map state is provided
 *
 */
private val defaultVolvoMapState: VolvoMapState
    get() = error("No VolvoMapState provided")

/**
 *
 * The local composition for the Volvo map state
 *
 */
val volvoMapStateLocal: ProvidableCompositionLocal<VolvoMapState> =
    staticCompositionLocalOf { defaultVolvoMapState }
