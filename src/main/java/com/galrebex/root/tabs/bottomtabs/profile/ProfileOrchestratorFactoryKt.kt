/*
 * Companion extension that builds the Profile orchestrator and hides ProfileOrchestratorImpl
 * behind ProfileContract; the Koin module supplies the marker, navigator, analytics screen and
 * coroutine scope.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import com.galrebex.root.tabs.bottomtabs.profile.ProfilePresentation.ProfileMarker
import kotlinx.coroutines.CoroutineScope

internal fun ProfileContract.Companion.createProfileOrchestrator(
    presentable: ProfileMarker,
    navigation: ProfileNavigator,
    analytics: ProfileAnalyticsScreen,
    viewCoroutineScope: CoroutineScope,
): ProfileContract =
    ProfileOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
        analytics = analytics,
    )
