package journalrepository

import journalentry.VehicleEntry

/**
 * The driving journal setting of the user's TSP cars.
 */
interface DrivingJournalInfoRepository {

    suspend fun getTspVehicleDrivingJournals(): Result<List<VehicleEntry>>

    /**
     * Holds true when the car accepted the change, whichever way it went.
     */
    suspend fun setValleVelEnabled(vin: String, enabled: Boolean): Result<Boolean>
}
