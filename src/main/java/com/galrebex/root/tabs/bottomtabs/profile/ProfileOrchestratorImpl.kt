/*
 * Profile tab orchestrator: the view coroutine scope goes to BaseOrchestrator, and
 * onProfileClicked forwards straight to ProfileNavigator.navigateToProfile, while the presentable
 * and analytics screen are kept as private fields.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import com.galrebex.parch.BaseOrchestrator
import com.galrebex.root.tabs.bottomtabs.profile.ProfilePresentation.ProfileMarker
import kotlinx.coroutines.CoroutineScope

internal class ProfileOrchestratorImpl(
    private val presentable: ProfileMarker,
    private val navigation: ProfileNavigator,
    private val analytics: ProfileAnalyticsScreen,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    ProfileContract {
    override fun onProfileClicked() {
        navigation.navigateToProfile()
    }
}
