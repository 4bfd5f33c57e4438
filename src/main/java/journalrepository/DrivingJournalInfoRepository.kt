package journalrepository

import journalentry.VehicleEntry

/**
 * The driving journal setting of the user's TSP cars.
 */
interface DrivingJournalInfoRepository {

    suspend fun getTspVehicleDrivingJournals(): Result<List<VehicleEntry>>

    /**
     * Holds the journal state the car reports after the change.
     */
    suspend fun setValleVelEnabled(vin: String, enabled: Boolean): Result<Boolean>
}
