package se.evtanor.vcc.servicelayer.misc.servicesapi

import datasharing.DataSharingRepository
import results.toKotlinResult
import se.evtanor.vcc.ui.vocmopairing.datasharing.DataSharingConfig
import java.util.Locale

/**
 * Tells whether data sharing is enabled for a car, read from the data sharing service.
 * A service without an enabled state counts as enabled.
 */
class DataSharingRepositoryImpl(private val servicesApiProvider: ServicesApiProvider) : DataSharingRepository {
    override suspend fun getDataSharingStatus(
        carId: String
    ): Result<Boolean> {
        // The language is sent as language-country from the default locale, e.g. "sv-SE"; a locale
        // with no country gives "sv-".
        return servicesApiProvider.getService(
            vin = carId,
            language = "${Locale.getDefault().language}-${Locale.getDefault().country}",
            serviceId = DataSharingConfig.serviceId
        ).toKotlinResult().mapCatching { it.enabled ?: true }
    }
}
