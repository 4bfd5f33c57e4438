package datasource

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin

/**
 * The server's copy of a car's carbon-data consent; null when the server holds none.
 */
interface CarbonConsentApiDataSource {
    suspend fun setCarbonConsentState(vin: Vin, state: CarbonConsentState)

    suspend fun getCarbonConsentState(vin: Vin): CarbonConsentState?
}
