/*
 * Hosts a modal bottom sheet in a ComposeView, which subclasses fill through renderContent. The
 * sheet starts hidden and is shown by an effect on first composition. Closing it by back press
 * goes through onFinish; any other move back to Hidden is caught by the same effect. A remembered
 * opened flag and the isDismissHandled field together make sure each close calls onDismissed once.
 */
package com.galrebex.parch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import bottomsheet.VolvoModalBottomSheetLayout
import com.galrebex.koin.LocalScope as scopeLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class ComposeBottomSheetFragment<O : Orchestrator, ViewDataObservable : Any> :

    ParchDialogFragment<O, ViewDataObservable>() {

    /**
     * Passed as skipHalfExpanded, so when true the sheet moves between hidden and fully expanded
     * with no half-expanded stop.
     */
    @OptIn(ExperimentalMaterialApi::class)
    open val skipPartiallyExpanded: Boolean = true

    /**
     * A plain field, not Compose state; it is set by onFinish and read by the effect to avoid a
     * second onDismissed call.
     */
    private var isDismissHandled: Boolean = false

    /**
     * Final, so subclasses supply only the sheet content and the dismissal reaction.
     */
    @OptIn(ExperimentalMaterialApi::class)
    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        orchestrator: O,
        viewDataObservable: ViewDataObservable
    ): ComposeView =
        ComposeView(requireContext()).apply {
            setContent {
                // Tied to this composition; the back handler launches onFinish in it because
                // hiding the sheet suspends.
                val scope: CoroutineScope = rememberCoroutineScope()
                val modalBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = skipPartiallyExpanded,
                )

                // Separates the initial Hidden value, which should open the sheet, from a later
                // Hidden value, which means the sheet was closed.
                val isSheetOpened = remember { mutableStateOf(false) }

                VolvoModalBottomSheetLayout(
                    modifier = Modifier.fillMaxWidth(),
                    sheetState = modalBottomSheetState,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    ),
                    sheetContent = {
                        CompositionLocalProvider(scopeLocal provides this@ComposeBottomSheetFragment.scope) {
                            // Runs inside the provider so sheet content can read the fragment scope through
                            // scopeLocal.
                            renderContent(
                                state = modalBottomSheetState,
                                orchestrator = orchestrator,
                                viewDataObservable = viewDataObservable,
                            )
                        }
                    },
                    content = {},
                )

                // handle back button for dismissing
                BackHandler {
                    // Closes the sheet through onFinish instead of letting the back press go
                    // elsewhere.
                    onFinish(coroutineScope = scope, modalBottomSheetState = modalBottomSheetState)
                }

                // automatically open the sheet after fragment created
                LaunchedEffect(modalBottomSheetState.currentValue) {
                    when (modalBottomSheetState.currentValue) {
                        ModalBottomSheetValue.Hidden -> {
                            // First Hidden: the sheet has never been shown yet.
                            if (isSheetOpened.value.not()) {
                                isSheetOpened.value = true
                                // Cleared before each show so that a later swipe-close is
                                // reported.
                                isDismissHandled = false
                                modalBottomSheetState.show()
                            } else if (isDismissHandled.not()) {
                                // Hidden again after opening without onFinish, for example swiped
                                // down, so the subclass is told here.
                                onDismissed()
                            }
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }

    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    abstract fun renderContent(
        state: ModalBottomSheetState,
        orchestrator: O,
        viewDataObservable: ViewDataObservable,
    )

    fun onFinish(
        coroutineScope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState,
    ) {
        coroutineScope.launch {
            // Set before hide() moves the state to Hidden, so the effect then skips its own
            // onDismissed call.
            isDismissHandled = true
            // Called before the hide animation runs, so the subclass hears of the close at its
            // start.
            onDismissed()
            modalBottomSheetState.hide()
        }
    }

    /**
     * Called once per close, from onFinish or from the effect.
     */
    abstract fun onDismissed()
}
