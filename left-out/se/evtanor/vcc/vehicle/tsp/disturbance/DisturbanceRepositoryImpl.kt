/*
 * Reports whether a region has a service disturbance, calling the remote API at most once per
 * 10-second window. checkDisturbance asks isCheckExpired, which reads the shared lastCheckTime.
 * Inside the window it returns success(false) without a call. Otherwise it stamps the time, maps
 * Africa and Oceania to NorthAmerica and SouthAmerica to Europe, and returns the negation of the
 * response's online flag. Any thrown error becomes Result.failure.
 */
package se.evtanor.vcc.vehicle.tsp.disturbance

import app.shared.data.vehicle.tsp.disturbance.DisturbanceApi
import app.shared.data.vehicle.tsp.disturbance.DisturbanceRepository
import org.joda.time.DateTime
import org.joda.time.Interval
import se.evtanor.vcc.common.model.RegionType

class DisturbanceRepositoryImpl(private val disturbanceApi: DisturbanceApi) : DisturbanceRepository {

    private var lastCheckTime: DateTime? = null

    override suspend fun checkDisturbance(type: RegionType): Result<Boolean> {
        return try {
            return if (isCheckExpired().not()) {
                Result.success(false)
            } else {
                // Stamped before the request, so a failed call also suppresses checks for the next
                // window.
                lastCheckTime = DateTime.now()
                // Some regions are checked against another region's status
                val regionType = when (type) {
                    RegionType.Africa -> "NorthAmerica"
                    RegionType.SouthAmerica -> "Europe"
                    RegionType.Oceania -> "NorthAmerica"
                    else -> type.name
                }

                val disturbanceRes = disturbanceApi.getDisturbance(regionType)
                Result.success(disturbanceRes.online.not())
            }
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    private fun isCheckExpired(): Boolean {
        val checkTime = lastCheckTime
        val expirationTime = DISTURBANCE_CHECK_FREQUENCY

        return checkTime == null || Interval(checkTime, DateTime.now()).toDurationMillis() > expirationTime
    }

    companion object {
        // Minimum time between two checks, in milliseconds
        private const val DISTURBANCE_CHECK_FREQUENCY = 10_000L
    }
}
