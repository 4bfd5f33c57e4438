/*
 * Functional interface giving, for a Vin, a StateFlow of OTA software status whose value may be
 * null.
 */
package app.ota

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import kotlinx.coroutines.flow.StateFlow

internal fun interface OtaStatusSource {
    fun observeSoftwareStatus(vin: Vin): StateFlow<OtaSoftwareStatus?>
}
