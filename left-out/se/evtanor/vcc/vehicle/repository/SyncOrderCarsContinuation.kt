package se.evtanor.vcc.vehicle.repository

import com.galrebex.observability.traces.domain.span.Span
import kotlin.Result

private suspend fun VehicleRepositoryImpl.syncOrderCarsContinuation(
    span: Span
): Result<Unit> {
    // Only a non-null, non-blank selected vehicle id selects the web API.
    val isWebApi = !getSelectedVehicleId().value.isNullOrBlank()

    // Orders are checked against the C3 list before it is pruned; null pcoOrders matches only null
    // order numbers.
    return getOrderVehicleListUseCase()
        .invoke(isWebApi)
        .mapCatching { orderVehicleList ->
            // Keep only orders that match no configured connected car
            setOrderCars(
                orderVehicleList.filter { car ->
                    getC3Cars().none { c3 ->
                        c3.getOrderNumber() == car.order.pcoOrders?.getOrderNumber() &&
                            c3.getModel().isConfigured
                    }
                }
            )
            // Drop connected cars whose VIN is also in the non-connected list
            setC3Cars(getC3Cars().filter { c3 ->
                getNonConnectedCars().none { car -> car.vin == c3.vin }
            })
        }
}
