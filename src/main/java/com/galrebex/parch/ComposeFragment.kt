package com.galrebex.parch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galrebex.koin.LocalScope

/**
 * A fragment whose content view is rendered with Jetpack Compose. The composition is disposed when the
 * view tree's lifecycle is destroyed.
 *
 * ```kotlin
 * class MyFragment : ComposeFragment<Orchestrator, ViewData>() {
 *
 *    @Composable
 *    override fun renderContent(orchestrator: Orchestrator, viewData: ViewData) {
 *        Row {
 *            for (item in viewData.yourList) {
 *                YourComposable(item, orchestrator)
 *            }
 *        }
 *    }
 * }
 *
 * ```
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class ComposeFragment<O : Orchestrator, ViewDataObservable : Any> :
    ParchFragment<O, ViewDataObservable>() {

    @Composable
    abstract fun renderContent(orchestrator: O, viewDataObservable: ViewDataObservable)

    /**
     * Final, so subclasses supply UI only through renderContent.
     */
    final override fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        orchestrator: O,
        viewDataObservable: ViewDataObservable,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition is disposed at
            // onDestroyView rather than on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside apply, this is the ComposeView, so the label selects the fragment's
                // scope.
                CompositionLocalProvider(LocalScope provides this@ComposeFragment.scope) {
                    renderContent(orchestrator, viewDataObservable)
                }
            }
        }
    }

}
