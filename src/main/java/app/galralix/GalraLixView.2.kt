package app.galralix

import app.galralix.GalraLixContract.GalraLixEvents
import dealer.VoidAction
import kotlinx.coroutines.CoroutineScope

/**
 * Both module call sites pass arguments by position, using type-inferred get() calls. Changing
 * this parameter order means changing them too.
 */
fun GalraLixView2.Companion.createGalraLixView(
    presentable: GalraLixEvents,
    navigation: GalraLixNavigation,
    analytics: GalraLixAnalytics,
    viewCoroutineScope: CoroutineScope,
    clearPreferredDealerUseCase: VoidAction,
): GalraLixView2 {
    // Named arguments keep this mapping independent of the constructor's parameter order.
    return GalraLixOrchestrator(
        model = presentable,
        navigation = navigation,
        analytics = analytics,
        clearPreferredDealerUseCase = clearPreferredDealerUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
