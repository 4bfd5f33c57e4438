/*
 * Implements the orchestrator by forwarding each user action to ProviderUnreachableActions. The
 * same actions object is also given to the base class as its screen closer.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ProviderUnreachableOrchestratorImpl(
    private val presentable: ProviderUnreachableContract.Presentable,
    private val navigation: ProviderUnreachableActions,
    private val analytics: ProviderUnreachableAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation, viewCoroutineScope
), ProviderUnreachableOrchestrator {

    override fun openHelp() {
        navigation.openHelpCenter()
    }

    /**
     * Closes through the actions object, which passes the call on to the injected ScreenCloser.
     */
    override fun goBack() {
        navigation.close()
    }
}
