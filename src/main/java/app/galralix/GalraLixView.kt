/*
 * Hosts the GalraLix bottom sheet. The fragment renders GalraLixComposeView inside VolvoAppTheme
 * with the orchestrator and visibility data handed to ComposeView, and reports its destruction
 * through an optional callback. The factory extension builds a GalraLixOrchestrator from its
 * dependencies and returns it typed as the view orchestrator interface.
 */
package app.galralix

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.servicebooking.galralix.GalraLixComposeView
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import app.galralix.GalraLixContract.GalraLixEvents
import dealer.VoidAction
import kotlinx.coroutines.CoroutineScope

class GalraLixView(
    private val onDismiss: () -> Unit = {},
) : BaseBottomSheetFragment<GalraLixViewOrchestrator, GalraLixContract.GalraLixVisibility>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: GalraLixViewOrchestrator,
        viewData: GalraLixContract.GalraLixVisibility,
    ) {
        VolvoAppTheme {
            GalraLixComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun onDestroy() {
        // Base teardown runs first, so onDismiss runs only after the base class's onDestroy
        // returns.
        super.onDestroy()
        onDismiss()
    }
}

/**
 * Arguments are passed by name because this factory orders its parameters differently from the
 * orchestrator constructor, where the clear action comes before the scope.
 */
fun GalraLixViewOrchestrator.Companion.createGalraLixView(
    presentable: GalraLixEvents,
    navigation: GalraLixNavigation,
    analytics: GalraLixAnalytics,
    viewCoroutineScope: CoroutineScope,
    clearPreferredDealerUseCase: VoidAction,
): GalraLixViewOrchestrator {
    return GalraLixOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        clearPreferredDealerUseCase = clearPreferredDealerUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
