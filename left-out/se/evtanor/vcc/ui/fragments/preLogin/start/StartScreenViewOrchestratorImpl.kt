/*
 * Drives the start screen by passing navigation, analytics and the view's coroutine scope to
 * BaseViewOrchestrator; only onStart acts, by calling the base class.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class StartScreenViewOrchestratorImpl(
    private val presentable: StartScreenContract.Presentable,
    private val navigation: StartScreenNavigation,
    private val analytics: StartScreenAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
),
    StartScreenViewOrchestrator {
    override fun onStart() {
        super.onStart()
    }

    /**
     * Stop, pause and resume do not call super, so any base-class handling for them is skipped.
     */
    override fun onStop() {
        /*no-op*/
    }

    override fun onPause() {
        /*no-op*/
    }

    override fun onResume() {
        /*no-op*/
    }
}
