package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * What the verify screen's views call. NonConnectedVerifyViewOrchestratorImpl implements it; the
 * empty companion carries the factory createNonConnectedVerifyViewOrchestrator.
 */
interface NonConnectedVerifyOrchestrator : LifecycleScreen {

    fun onBackClick()

    fun onSkipClick()

    fun onTryAgainClick()

    fun onVerifyGuideClick()

    fun onVerifyConnectClick()

    fun onNotNowClick()

    fun onVerifyDoneConfirmClick()

    companion object
}
