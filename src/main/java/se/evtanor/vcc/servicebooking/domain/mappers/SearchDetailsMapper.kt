package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import java.util.Locale

object SearchDetailsMapper {

    fun VehicleModel.getSearchDetails(deviceLang: String): SearchDetails {
        // Missing coordinates become 0.0 and a missing market gives an empty applicationId. The
        // market is uppercased using the root locale.
        return SearchDetails(
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            limit = 5000,
            applicationId = market?.uppercase(Locale.ROOT) ?: "",
            radarLanguageCode = deviceLang
        )
    }
}
