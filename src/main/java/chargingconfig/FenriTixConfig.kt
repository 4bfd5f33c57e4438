package chargingconfig

import com.galrebex.fenritix.domain.FenriTixUser
import com.galrebex.fenritix.domain.FenriTixVehicle
import com.galrebex.network.region.domain.Region

/**
 * What public charging reads from the app: the signed-in user, the selected vehicle, the selected
 * region, the charging disclaimer's address, and where service outages are reported.
 */
interface FenriTixConfig {
    fun getUser(): FenriTixUser?

    fun getVehicle(): FenriTixVehicle?

    suspend fun getSelectedRegion(): Region

    suspend fun getDisclaimerUrl(): String

    fun getOutageReporter(): OutageReporter
}
