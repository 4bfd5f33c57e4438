package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.domain.model.DealerModel

/**
 * Every method accepts null and still returns a String.
 */
interface DealerInformationPresenter {

    fun composeDealerInformation(dealer: DealerModel?): String

    fun getComposedAddressFromDealer(dealer: DealerModel?): String

    fun getDistanceLabelFormatted(mileage: Double?): String
}
