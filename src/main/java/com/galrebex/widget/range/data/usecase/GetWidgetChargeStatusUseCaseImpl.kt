/*
 * Streams a vehicle's charge status paired with its charge limit setting, and emits only while the
 * car's capabilities report charge status support. Capability updates are reduced to a support
 * flag and passed through flatMapLatest, so any change cancels the previous inner stream. Inside,
 * the charge properties' supportsChargeLimit flag chooses between pairing each status with the
 * latest limit and pairing it with null.
 */
package com.galrebex.widget.range.data.usecase

import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import com.galrebex.widget.range.domain.entity.ChargeStatusWithLimit
import com.galrebex.widget.range.domain.repository.CarInformationRepository
import com.galrebex.widget.range.domain.usecase.GetWidgetChargeStatusUseCase

class GetWidgetChargeStatusUseCaseImpl(
    private val carInformationRepository: CarInformationRepository,
    // The app's charge status use case (createChargeStatusUseCase builds it under this type).
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val getChargeLimitUseCase: GetChargeLimitUseCase,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
) : GetWidgetChargeStatusUseCase {

    /**
     * Dependent on a combination of:
     * - charge status
     * - current charge limit
     * - charge action properties
     */
    override fun invoke(vin: String): Flow<ChargeStatusWithLimit> {
        // distinctUntilChanged keeps repeated capability emissions with the same flag from
        // restarting the status and limit subscriptions.
        return carInformationRepository
            .getCarCapabilities(vin)
            .map { it.isChargeStatusSupported() }
            .distinctUntilChanged()
            .flatMapLatest { isChargeStatusSupported ->
                if (!isChargeStatusSupported) {
                    // Unsupported cars get a flow that completes at once, so nothing is emitted
                    // until the flag turns true.
                    return@flatMapLatest emptyFlow()
                }

                // Both branches below reuse this flow, and each flip of the limit flag collects it
                // again.
                val chargeStatusFlow = getChargeStatusUseCase.getDepartureTimes(Vin(vin))
                val chargePropertiesFlow = getChargePropertiesUseCase.getChargeProperties(Vin(vin))
                return@flatMapLatest chargePropertiesFlow
                    .map { it.supportsChargeLimit }
                    .distinctUntilChanged()
                    .flatMapLatest { isChargePropertiesAvailable ->
                        if (isChargePropertiesAvailable) {
                            // combine waits for a first status and a first limit, then re-emits on
                            // either: status S1 with limit L1 gives (S1, L1.setting), and a later
                            // L2 gives (S1, L2.setting).
                            chargeStatusFlow.combine(getChargeLimitUseCase.getChargeLimit(Vin(vin))) { chargeStatus, chargeLimit ->
                                ChargeStatusWithLimit(chargeStatus, chargeLimit.setting)
                            }
                        } else {
                            // Without limit support, each status is emitted once with a null
                            // limit.
                            chargeStatusFlow.map { chargeStatus ->
                                ChargeStatusWithLimit(chargeStatus, null)
                            }
                        }
                    }
            }
    }
}
