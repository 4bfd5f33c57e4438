package app.booking.mapper

import com.galrebex.servicebooking.data.api.models.DropOffOption
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import servicebooking.mapper.toDropOffOptionModel

/**
 * Maps the API's drop-off options for DropOffOptionRepositoryImpl; the mapping itself is
 * servicebooking.mapper's DropOffOption.toDropOffOptionModel.
 */
class DropOffOptionMapper {

    fun toDropOffModel(dropOffOption: DropOffOption): DropOffOptionModel = dropOffOption.toDropOffOptionModel()
}
