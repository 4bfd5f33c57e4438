/*
 * Adapts a Material ModalBottomSheetState to the BottomSheetHost interface: setContent replaces
 * the composable held in the shared MutableState, and show and hide launch the sheet's suspending
 * animations in the given scope.
 */
package com.galrebex.vallevel.ui.list.view

import bottomsheet.BottomSheetHost

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TripsListComposeViewBottomSheetHost internal constructor(
    private val bottomSheetContent: MutableState<@Composable ColumnScope.() -> Unit>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : BottomSheetHost {

    override fun setContent(content: @Composable ColumnScope.() -> Unit) {
        bottomSheetContent.value = content
    }

    override fun show() {
        // launch returns at once, so show and hide never wait for the sheet animation to finish.
        scope.launch { sheetState.show() }
    }

    override fun hide() {
        scope.launch { sheetState.hide() }
    }
}
