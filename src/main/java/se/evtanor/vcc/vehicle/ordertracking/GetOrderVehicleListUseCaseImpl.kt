/*
 * Returns ordered vehicles when either order-tracking flag is on, mapping repository entries
 * through OrderVehicleFactory; any thrown exception becomes a failed Result.
 */
package se.evtanor.vcc.vehicle.ordertracking

import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository

internal class GetOrderVehicleListUseCaseImpl(
    private val orderTrackingRepository: OrderTrackingRepository,
    private val supportsOrderTracking: FeatureFlagUseCase,
    private val supportsOrderTrackingUS: FeatureFlagUseCase,
) : GetOrderVehicleListUseCase {
    override suspend operator fun invoke(hasVehicleSelected: Boolean): Result<List<OrderVehicle>> =
        runCatching {
            // With both flags off, the repository is never called and an empty list succeeds.
            if (!supportsOrderTracking() && !supportsOrderTrackingUS()) {
                emptyList()
            } else {
                // A failed fetch also becomes an empty list rather than a failure.
                orderTrackingRepository.fetchOrderVehicles(hasVehicleSelected)
                    .getOrElse { emptyList() }
                    .map { OrderVehicleFactory.toOrderVehicle(it) }
            }
        }
}
