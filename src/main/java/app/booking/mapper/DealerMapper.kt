package app.booking.mapper

import booking.model.DealerModel
import com.galrebex.servicebooking.data.api.models.Dealer
import servicebooking.mapper.toDealerModel as mapToDealerModel

/**
 * Maps the API's dealers for DealersRepositoryImpl; the mapping itself is servicebooking.mapper's
 * Dealer.toDealerModel.
 */
class DealerMapper {

    fun toDealerModel(dealer: Dealer): DealerModel = dealer.mapToDealerModel()
}
