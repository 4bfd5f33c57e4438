/*
 * Picks the climate view type for the selected vehicle. The VIN comes from the repository, and the
 * first emitted climate capabilities decide the result: Solveza support gives the tabbed
 * climate-and-timers view, and anything else gives the single climate view. Any error other than
 * cancellation yields NONE.
 */
package se.evtanor.vcc.domain.climate.usecase

import com.galrebex.car.climate.domain.entity.SolvezaViewType
import com.galrebex.car.climate.domain.usecase.GetClimateCapabilitiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.climate.domain.usecase.GetSupportedSolvezaViewTypeUseCase
import logging.Logger as Logger3
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import se.evtanor.vcc.vehicle.repository.VehicleRepository

class GetSupportedSolvezaViewTypeUseCaseImpl(
    private val vehicleRepository: VehicleRepository,
    private val getClimateCapabilitiesUseCase: GetClimateCapabilitiesUseCase,
    private val logger: Logger3
) : GetSupportedSolvezaViewTypeUseCase {
    /**
     * This is the log tag for both the debug and the error message.
     */
    val tag = GetSupportedSolvezaViewTypeUseCaseImpl::class.java.simpleName

    override suspend operator fun invoke(): SolvezaViewType {
        return getSupportedViewType()
    }

    private suspend fun getSupportedViewType(): SolvezaViewType {
        // Any failure other than cancellation, from a missing VIN to a failed capability lookup,
        // yields NONE instead of propagating.
        return try {
            logger.debug(tag, "supportsParkingSolveza")
            val vin = getVin()
            getSupportedViewTypeForVin(vin)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error(tag, "failed to getSupportedViewType ${e.message}")
            SolvezaViewType.NONE
        }
    }

    private suspend fun getSupportedViewTypeForVin(vin: String): SolvezaViewType {
        // For example, isSolvezaSupported true gives CLIMATE_AND_TIMERS_TAB_VIEW, while false or
        // null capabilities give CLIMATE_SINGLE_VIEW.
        return if (supportsParkingSolveza(vin)) {
            SolvezaViewType.CLIMATE_AND_TIMERS_TAB_VIEW
        } else {
            SolvezaViewType.CLIMATE_SINGLE_VIEW
        }
    }

    private fun getVin(): String {
        // A null vehicle or a null VIN reaches error(), which throws an IllegalStateException that
        // the caller turns into NONE.
        return vehicleRepository.getSelectedVehicle()?.vin?.value
            ?: error("Vehicle has no VIN")
    }

    private suspend fun supportsParkingSolveza(vin: String): Boolean {
        // Only the first emitted capabilities are read; an empty flow throws
        // NoSuchElementException, which also ends in NONE. Missing capabilities count as unsupported.
        return getClimateCapabilitiesUseCase.observe(Vin(vin)).first()?.isSolvezaSupported == true
    }
}
