package se.evtanor.vcc.utils

import journalstatus.JournalStatusRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.managers.Session

class ValleVelUtil(
    private val session: Session?,
) : KoinComponent {

    // The driving journal setting is kept by the journal status repository, per VIN.
    private val journalStatusRepository: JournalStatusRepository by inject()

    /**
     * A missing selected vehicle fails with IllegalStateException and a failed update fails with
     * RuntimeException, both returned in the Result.
     */
    suspend fun enableValleVel(): Result<Unit> = runCatching {
        val vehicle = session?.vehicle ?: throw IllegalStateException("No selected vehicle in session")
        val vin = vehicle.vin ?: throw IllegalStateException("No selected vehicle in session")

        journalStatusRepository.updateValleVelStatus(vin, true).getOrElse {
            throw RuntimeException("Unabled to set Drivers journal")
        }
    }
}
