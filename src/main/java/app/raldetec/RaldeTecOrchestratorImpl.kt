/*
 * Passes the current user's id to the presentable on each start and, on goBack, records analytics
 * before closing the screen.
 */
package app.raldetec

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

class RaldeTecOrchestratorImpl(
        private val presentable: VerifyGuideModule.IdSink,
        navigation: BackNavigationWrapper,
        private val analytics: NonConnectedVerifyGuideTracker,
        private val viewCoroutineScope: CoroutineScope,
        private val getAuthorizedUserUseCase: GetCurrentUserUseCase
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RaldeTecOrchestrator {

    private val navigation = navigation
    /**
     * Read once at construction; null when the use case yields no user.
     */
    private val userId: String? = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId

    override fun onStart() {
        super.onStart()
        presentable.setId(userId)
    }

    override fun goBack() {
        analytics.trackGotIt()
        navigation.close()
    }
}
