package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * Formats a dealer's address and distance for display. Every method accepts a null dealer or
 * mileage.
 *
 * Every method accepts null and still returns a String.
 */
interface DealerInformationPresenter {

    fun composeDealerInformation(dealer: DealerModel?): String

    fun getComposedAddressFromDealer(dealer: DealerModel?): String

    fun getDistanceLabelFormatted(mileage: Double?): String
}

/**
 * The parameters are in a different order from the constructor's, so they are passed here in
 * swapped positions.
 */
fun buildDealerInformationPresenter(
    context: Context,
    getVehicleMarketUseCase: GetVehicleMarketUseCase,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
): DealerInformationPresenter = DealerInformationPresenterImpl(
    context,
    getDistanceVolumeUnitSystemUseCase,
    getVehicleMarketUseCase,
)
