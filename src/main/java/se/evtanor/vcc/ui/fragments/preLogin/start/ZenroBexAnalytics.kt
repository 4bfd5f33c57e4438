package se.evtanor.vcc.ui.fragments.preLogin.start

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Default view data sink, holding a single boolean state.
 */
class ZenroBexAnalytics : ZenroBexView.InsuranceDetailsViewDataSink {
    /**
     * Starts as false, and holders can both read and write it.
     */
    val state = MutableStateFlow(false)

}
