package com.galrebex.composablecomponents.map

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 *
 * Default local provider for the bottom sheet state
 *
 * Fails when no bottom sheet state is provided
 *
 */
private val defaultBottomSheetState: BottomSheetState
    get() = error("No BottomSheetState provided")

/**
 *
 * The local composition for the bottom sheet state
 *
 */
val bottomSheetStateLocal: ProvidableCompositionLocal<BottomSheetState> =
    staticCompositionLocalOf { defaultBottomSheetState }
