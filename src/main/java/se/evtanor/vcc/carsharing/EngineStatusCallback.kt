/*
 * Adapts an engine status response to an optional Boolean callback.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

internal class EngineStatusCallback(
    private val callback: ((Boolean) -> Unit)?,
) : Response<Boolean>() {

    override fun onResponse(status: Boolean?) {
        // A missing status counts as true
        callback?.invoke(status ?: true)
    }

    /**
     * Any error reports false, unlike a missing status, which reports true.
     */
    override fun onError(error: VOCError) {
        callback?.invoke(false)
    }

}
