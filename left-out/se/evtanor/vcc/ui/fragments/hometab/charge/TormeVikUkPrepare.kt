/*
 * Feeds chargeLocationsFlow to a TormeVikUkCollector until completion or cancellation.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

suspend fun ChargeStatusPresenter.collectTormeVikUkFlow() {
        viewModel.chargeLocationsFlow.collect(TormeVikUkCollector(this))
    }
