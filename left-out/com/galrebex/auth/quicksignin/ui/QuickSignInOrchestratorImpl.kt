/*
 * Shows quick sign-in credentials on start in debug builds, and applies whichever one the user
 * picks. Picking credentials launches a coroutine that saves the region, sets the environment,
 * sets up the server config from both, records the selection, and then navigates on. The two
 * private setters only forward to the injected use cases and pass their Result back.
 */
package com.galrebex.auth.quicksignin.ui

import buildtype.BuildType
import com.galrebex.auth.quicksignin.domain.entity.QuickSignInCredentials
import com.galrebex.auth.ui.signin.SetUpServerConfigUseCase
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.SetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

class QuickSignInOrchestratorImpl(
    private val presentable: AddCarOptionsOrchestrator.QuickSignInPresentable,
    private val navigation: Navigator,
    private val getBuildTypeUseCase: () -> BuildType,
    viewCoroutineScope: CoroutineScope,
    private val getQuickSignInCredentialsUseCase: () -> Result<List<QuickSignInCredentials>>,
    private val saveSelectedRegion: suspend (Region) -> Result<Unit>,
    private val setSelectedEnvironmentUseCase: SetSelectedEnvironmentUseCase,
    private val selectQuickSignInCredentialsUseCase: (QuickSignInCredentials) -> Unit,
    private val setUpServerConfigUseCase: SetUpServerConfigUseCase
) : BaseOrchestrator(viewCoroutineScope), QuickSignInOrchestrator {

    override fun onStart() {
        super.onStart()
        // Credentials are only fetched and shown when the build type reports debug; otherwise the
        // presentable receives nothing.
        if (getBuildTypeUseCase().isDebug()) {
            // A failed lookup is turned into an empty list, so the presentable still gets a list
            // instead of an error.
            val list = getQuickSignInCredentialsUseCase().getOrNull().orEmpty()
            presentable.showCredentials(list)
        }
    }

    override fun onCredentialsSelected(quickSignInCredentials: QuickSignInCredentials) {
        // Each suspend step finishes before the next begins, so server setup, selection and
        // navigation all run after the region and environment calls have returned.
        launch {
            setRegion(quickSignInCredentials.region)
            setEnvironment(quickSignInCredentials.environment)
            setUpServerConfigUseCase.setUp(
                quickSignInCredentials.environment,
                quickSignInCredentials.region
            )
            selectQuickSignInCredentialsUseCase(quickSignInCredentials)
            navigation.navigateToNext()
        }
    }

    private suspend fun setRegion(region: Region): Result<Unit> {
        return saveSelectedRegion(region)
    }

    private suspend fun setEnvironment(environment: Environment): Result<Environment> {
        return setSelectedEnvironmentUseCase(environment)
    }

    /**
     * Always returns false, whatever the state.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
