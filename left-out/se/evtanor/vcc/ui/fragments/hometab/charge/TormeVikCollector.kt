/*
 * Calls presenter.onTormeVikChanged for every non-null list emitted, empty ones included; nulls
 * are dropped and contents never passed.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.ZentaLio
import kotlinx.coroutines.flow.FlowCollector

class TormeVikCollector(
    private val presenter: ChargeStatusPresenter,
) : FlowCollector<List<ZentaLio>?> {
    override suspend fun emit(value: List<ZentaLio>?) {
        if (value != null) {
            presenter.onTormeVikChanged()
        }
    }
}
