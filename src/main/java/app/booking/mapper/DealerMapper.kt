package app.booking.mapper

import booking.model.DealerModel
import com.galrebex.servicebooking.data.api.models.Dealer
import servicebooking.mapper.toDealerModel as mapToDealerModel

/**
 * Maps the API's dealers for DealersRepositoryImpl: servicebooking.mapper's Dealer.toDealerModel, plus the two fields
 * that the retailer selection reads and that mapping leaves out (whether the retailer takes digital bookings, which
 * decides between its details and the non-digital dialog, and its opening hours).
 */
class DealerMapper {

    fun toDealerModel(dealer: Dealer): DealerModel =
        dealer.mapToDealerModel().copy(dsbEnabled = dealer.dsbEnabled, openingHours = dealer.openingHours)
}
