/*
 * Wraps each call to the Retrofit-backed ServiceBookingService in a try/catch and returns the
 * outcome as a Result: the response on success, or null plus a Problem built by
 * ParentDataSource.exceptionToProblem when any Exception is thrown. Three lookups are suspend
 * functions that return directly, while the nearest-dealer lookup streams its single Result
 * through a channel.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerCapabilities
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem

class DealerDataSourceImpl(private val retrofitService: ServiceBookingService) : DealerDataSource {

    /**
     * The channel receives exactly one Result; produce closes it when the block finishes, so a
     * consumer gets one value and then the end of the stream.
     */
    override fun CoroutineScope.getDealer(
        code: String,
        latitude: Double,
        longitude: Double
    ): ReceiveChannel<Result<List<Dealer>, Problem>> = produce {
        val result = try {
            // The service takes latitude, longitude, then code, which is not this method's
            // parameter order.
            val list = retrofitService.getDealer(
                latitude,
                longitude,
                code
            )
            Result<List<Dealer>, Problem>(list)
        } catch (e: Exception) {
            // Any failure still sends a value, so a waiting receiver always gets a Result.
            Result<List<Dealer>, Problem>(null, ParentDataSource.exceptionToProblem(e))
        }
        send(result)
    }

    override suspend fun getDealerCapabilities(
        dealerId: String,
        vin: String,
        odometerInKm: Int
    ): Result<DealerCapabilities, Problem> {
        return try {
            Result(retrofitService.getDealerCapabilities(dealerId, vin, odometerInKm))
        } catch (e: Exception) {
            Result(null, ParentDataSource.exceptionToProblem(e))
        }
    }

    override suspend fun getDealerServicesById(
        dealerId: String,
        vin: String
    ): Result<List<DealerService>, Problem> {
        return try {
            Result(retrofitService.getDealerServices(dealerId, vin))
        } catch (e: Exception) {
            Result(null, ParentDataSource.exceptionToProblem(e))
        }
    }

    override suspend fun getDealers(
        latitude: Double,
        longitude: Double,
        maxDistanceInKm: Int,
        offset: Int,
        count: Int
    ): Result<List<Dealer>, Problem> {
        // Named arguments keep the two Doubles and three Ints from being passed in the wrong
        // slots.
        return try {
            Result(
                retrofitService.listDealers(
                    latitude = latitude,
                    longitude = longitude,
                    maxDistanceInKm = maxDistanceInKm,
                    offset = offset,
                    count = count
                )
            )
        } catch (e: Exception) {
            Result(null, ParentDataSource.exceptionToProblem(e))
        }
    }
}
