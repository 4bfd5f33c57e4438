package app.raldetec

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the implementation under the interface type, so callers depend only on
 * RaldeTecOrchestrator. Every argument is passed through unchanged.
 */
internal fun RaldeTecOrchestrator.Companion.createOrchestrator(
        presentable: VerifyGuideModule.IdSink,
        navigation: BackNavigationWrapper,
        analytics: NonConnectedVerifyGuideTracker,
        viewCoroutineScope: CoroutineScope,
        getAuthorizedUserUseCase: GetCurrentUserUseCase
): RaldeTecOrchestrator =
        RaldeTecOrchestratorImpl(
                presentable = presentable,
                navigation = navigation,
                analytics = analytics,
                viewCoroutineScope = viewCoroutineScope,
                getAuthorizedUserUseCase = getAuthorizedUserUseCase
        )
