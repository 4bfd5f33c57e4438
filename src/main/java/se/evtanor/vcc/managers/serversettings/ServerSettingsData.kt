/*
 * Holds the server and customer API settings as one serializable value. Its defaults mean that an
 * instance built with no arguments already points at the production servers and at the European
 * staging customer API.
 */
package se.evtanor.vcc.managers.serversettings

import androidx.annotation.Keep
import java.io.Serializable
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.managers.model.CepmobEnvironment
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEndPoint
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEnvironment
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiRegion

/**
 * Keep stops code shrinking from removing or renaming this class, which Java serialization and
 * reflection depend on.
 */
@Keep
data class ServerSettingsData(
    // Default to Production
    var serverEnvironment: ServerEnvironment = ServerEnvironment.Production,

    // Default to Production
    var cepmobServerEnvironment: CepmobEnvironment = CepmobEnvironment.prodEnvironment,

    var regionType: RegionType = RegionType.Unknown,
    var customServerUrl: String = "",
    val vehicleAccountRelations: MutableList<VehicleAccountRelation> = mutableListOf(),
    var isDemo: Boolean = false,

    var customerApiRegion: CustomerApiRegion = CustomerApiRegion.EUROPE,
    var customerApiEnvironment: CustomerApiEnvironment = CustomerApiEnvironment.STAGING,
    var customerApiEndPoint: CustomerApiEndPoint = CustomerApiEndPoint.EU_STAGING
) : Serializable
