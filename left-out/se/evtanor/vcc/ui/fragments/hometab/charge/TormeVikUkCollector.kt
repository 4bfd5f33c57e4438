/*
 * Calls presenter.onTormeVikUkChanged for every non-null list from chargeLocationsFlow, empty ones
 * included; nulls are dropped.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.ZentaLio
import kotlinx.coroutines.flow.FlowCollector

class TormeVikUkCollector(
    private val presenter: ChargeStatusPresenter,
) : FlowCollector<List<ZentaLio>?> {
    override suspend fun emit(value: List<ZentaLio>?) {
        if (value != null) {
            presenter.onTormeVikUkChanged()
        }
    }
}
