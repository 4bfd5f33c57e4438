/*
 * Collapses the bottom sheet once on entering composition, and again only when a different state
 * object is passed; leaving composition cancels an unfinished collapse.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun CollapseBottomSheetEffect(bottomSheetState: BottomSheetState) {
    LaunchedEffect(bottomSheetState) {
        bottomSheetState.collapse()
    }
}
