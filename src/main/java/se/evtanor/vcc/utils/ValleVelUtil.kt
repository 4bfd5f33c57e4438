package se.evtanor.vcc.utils

import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.managers.Session
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ValleVelUtil(
    private val session: Session?,
) {
    /**
     * A missing selected vehicle fails with IllegalStateException and a VOCError fails with
     * RuntimeException, both returned in the Result.
     */
    suspend fun enableValleVel(): Result<Unit> = runCatching {
        val vehicle = session?.vehicle ?: throw IllegalStateException("No selected vehicle in session")

        // Stays suspended until onCompleted is called.
        suspendCoroutine { continuation ->
            vehicle.setValleVelEnabled(
                true,
                object : SimpleResponse() {
                    override fun onCompleted(e: VOCError?) {
                        if (e == null) {
                            // Cached journal data is dropped before resuming, so callers never see
                            // the old entries afterwards.
                            session.vehicle?.clearValleVel() // delete driving journal data from vehicle obj
                            session.vehicle?.setValleVelData(null)
                            continuation.resume(Unit)
                        } else {
                            continuation.resumeWithException(RuntimeException("Unabled to set Drivers journal"))
                        }
                    }
                }
            )
        }
    }
}
