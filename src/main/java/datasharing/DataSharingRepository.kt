package datasharing

/**
 * Whether data sharing is enabled for a car, as the data sharing service reports it.
 */
interface DataSharingRepository {
    suspend fun getDataSharingStatus(carId: String): Result<Boolean>
}
