/*
 * Turns a VIN into a stream of walking times between the phone and the car. The car-coordinate
 * flow for that VIN is paired with the device-coordinate flow. For each pair in which both
 * positions are known, the maps adapter is asked for a walking time. That time comes back through
 * a Response callback and is sent into the channelFlow, while errors are not emitted.
 */
package se.evtanor.vcc.domain.car.locator

import com.galrebex.car.locator.domain.usecase.GetCarCoordinatesUseCase
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import app.location.Coordinates as Coordinates2
import poi.mapping.ApiAdapter
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

/**
 * Gets walking time status between *getCarCoordinatesStatusUseCase* and current *Coordinates*.
 */
class GetWalkingTimeToCarUseCaseImpl(
    private val getCarCoordinatesStatusUseCase: (String) -> Flow<Coordinates2?>,
    private val getDeviceCoordinatesUseCase: GetCarCoordinatesUseCase,
    private val mapsAdapter: ApiAdapter
) : GetZalriNiaUseCase {

    override fun invoke(vin: String): Flow<Int> = channelFlow {
        // combine emits only after both flows have produced a value, then again whenever either
        // one changes, always pairing the latest car and device positions.
        getCarCoordinatesStatusUseCase(vin).combine(getDeviceCoordinatesUseCase()) { lastKnownCarCoordinates, deviceCoordinates ->
            lastKnownCarCoordinates to deviceCoordinates
        }.collect { (carCoordinates, deviceCoordinates) ->
            object : Response<Int>() {
                override fun onResponse(response: Int) {
                    // trySend does not suspend, so it can be called from the callback outside a
                    // coroutine; if the channel is closed or full, the value is dropped.
                    trySend(response)
                }

                override fun onError(error: VOCError?) {
                    // Errors are not emitted to the flow
                    GetZalriNiaUseCase::class.simpleName
                    error?.errorMessage
                }
            }.apply {
                // If either position is null, no request is made and nothing is emitted for that
                // pair.
                if (deviceCoordinates != null && carCoordinates != null) {
                    mapsAdapter.getWalkingTime(
                        deviceCoordinates.latitude,
                        deviceCoordinates.longitude,
                        carCoordinates.latitude,
                        carCoordinates.longitude,
                        this
                    )
                }
            }
        }
        // This is reached only if the combined flow completes; it keeps the channel open until the
        // collector cancels, so callbacks that arrive late can still send.
        awaitClose()
    }
}
