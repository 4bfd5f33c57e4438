/*
 * Renders a dialog fragment's content with Compose: createView builds a ComposeView that makes the
 * fragment's scope available through LocalScope, then calls the subclass's renderContent.
 */
package com.galrebex.parch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import com.galrebex.koin.LocalScope

/**
 * A dialog fragment whose content view is rendered with Jetpack Compose.
 *
 * See [ParchDialogFragment] for more details.
 */
abstract class ComposeDialogFragment<O : Orchestrator, ViewDataObservable : Any> :
    ParchDialogFragment<O, ViewDataObservable>() {

    @Composable
    abstract fun renderContent(orchestrator: O, viewDataObservable: ViewDataObservable)

    /**
     * Final, so subclasses can change only renderContent; the orchestrator and view data pass
     * through to it unchanged.
     */
    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        orchestrator: O,
        viewDataObservable: ViewDataObservable,
    ): ComposeView {
        // No ViewCompositionStrategy is set here, so the ComposeView's default decides when the
        // composition is disposed.
        return ComposeView(requireContext()).apply {
            setContent {
                // The qualified this is needed because inside apply, this refers to the
                // ComposeView.
                CompositionLocalProvider(LocalScope provides this@ComposeDialogFragment.scope) {
                    renderContent(orchestrator, viewDataObservable)
                }
            }
        }
    }
}
