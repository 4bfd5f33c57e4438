/*
 * Renders the co-dev navigator inside a ParchComposable block given DigitalKeySetupAnalytics,
 * fetching an orchestrator and view data there and passing both, with the caller's modifier, to a
 * button or card view chosen by viewType.
 */
package com.galrebex.codev.navigator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.codev.navigator.button.CoDevButtonComposeView
import com.galrebex.parch.composable.ParchComposable

@Composable
fun CoDevNavigatorComponent(
    viewType: CoDevViewType,
    modifier: Modifier = Modifier,
) = ParchComposable(
    DigitalKeySetupAnalytics
) {
    val orchestrator = get<CoDevNavigatorOrchestrator>()
    val viewData = get<CoDevNavigatorContract.ViewData>()
    // Both branches receive the same orchestrator and view data; only the view that draws them
    // differs.
    when (viewType) {
        CoDevViewType.Button ->
            CoDevButtonComposeView(
                orchestrator,
                viewData,
                modifier
            )

        CoDevViewType.Card ->
            CoDevNavigatorComposeView(
                orchestrator,
                viewData,
                modifier
            )
    }
}
