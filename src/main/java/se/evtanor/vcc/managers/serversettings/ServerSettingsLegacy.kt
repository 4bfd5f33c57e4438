/*
 * Holds server and environment selection settings as one Serializable object, read from the
 * Settings store under SERVER_SETTINGS. The Store companion keeps the first loaded or created
 * instance in a static field and returns that same object on each later getInstance call. The
 * nullable environment fields fall back to production values when read. The other companion
 * functions only check for or remove the stored entry.
 */
package se.evtanor.vcc.managers.serversettings

import java.io.Serializable

import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.hse.model.ICLEnvironment
import se.evtanor.vcc.managers.model.CepmobEnvironment
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEndPoint
import se.evtanor.vcc.servicebooking.api.source.xtime.EndPoint

import app.core.shared.util.ServerRegionUtil
import app.core.shared.crash.CrashReporting
import se.evtanor.vcc.config.BuildConfiguration
import app.core.shared.buildconfig.BuildConfigValues

class ServerSettingsLegacy private constructor() : Serializable {
    val vehicleAccountRelations = ArrayList<VehicleAccountRelation>()
    var serverEnvironment: ServerEnvironment? = null
        get() {
            // A null field reads as the default and is stored back, so later reads return the same
            // object without checking again. The other nullable getters below follow the same
            // rule.
            if (field == null) field = ServerEnvironment.Production
            return field
        }
    /**
     * A stored copy keeps its own region; only a newly created instance gets its region from
     * ServerRegionUtil.
     */
    var regionType: RegionType = RegionType.Unknown
    var cepmobServerEnvironment: CepmobEnvironment? = null
        get() {
            if (field == null) field = CepmobEnvironment.prodEnvironment
            return field
        }
    var iclEnvironment: ICLEnvironment? = null
        get() {
            if (field == null) field = ICLEnvironment.PROD
            return field
        }
    var luxeEndPoint: LuxeEndPoint? = null
        get() {
            if (field == null) field = LuxeEndPoint.PRODUCTION_GLOBAL
            return field
        }
    var serviceBookingEndPoint: EndPoint? = null
        get() {
            if (field == null) field = EndPoint.PRODUCTION
            return field
        }

    val buildConfiguration = BuildConfigValues()

    var selectedVehicle: VehicleAccountRelation? = null
        private set

    val vocmoVehicleList = ArrayList<String>()

    var customServerUrl: String = ""

    var hasValidSession: Boolean = false

    var isDemo: Boolean = false

    companion object Store {

        private var currentSettings: ServerSettingsLegacy? = null

        @JvmStatic
        fun hasLegacySettings(settings: Settings): Boolean = hasSettings(settings)

        @JvmStatic
        fun deleteLegacySettings(settings: Settings) = removeSettings(settings)

        @JvmStatic
        fun getInstance(settings: Settings, buildConfiguration: BuildConfiguration): ServerSettingsLegacy = loadOrCreate(settings, buildConfiguration)

        private fun removeSettings(settings: Settings) {
            settings.remove(SettingsImpl.SERVER_SETTINGS)
        }

        private fun hasSettings(settings: Settings): Boolean {
            return settings.doesKeyExist(SettingsImpl.SERVER_SETTINGS)
        }

        private fun loadOrCreate(settings: Settings, buildConfiguration: BuildConfiguration): ServerSettingsLegacy {
            // The cache check means settings and buildConfiguration are only read on the first
            // call in the process; later arguments are ignored.
            if (currentSettings == null) {
                currentSettings = settings.getObject(SettingsImpl.SERVER_SETTINGS, ServerSettingsLegacy::class.java)
                CrashReporting.get().log("ValidSession after reading from sharedPref: " + currentSettings?.hasValidSession)
                if (currentSettings == null) {
                    currentSettings = ServerSettingsLegacy()

                    var serverEnvironment = ServerEnvironment.Production
                    if (buildConfiguration.isInternal()) {
                        // -1 marks a missing key. Any other number is used as an index into
                        // ServerEnvironment.values(), so a stored 1 selects the second declared
                        // environment.
                        val deepClean = settings.getInt("serverEnvironment", -1)
                        if (deepClean != -1) {
                            serverEnvironment = ServerEnvironment.values()[deepClean]
                        }
                    }

                    // The new instance is not written to settings here, so the next process
                    // creates it again unless other code saves it.
                    currentSettings?.serverEnvironment = serverEnvironment
                    currentSettings?.regionType = ServerRegionUtil.getServerRegionType(settings)
                }
            }

            // currentSettings is non-null here because the branch above assigns a new instance
            // when nothing was stored.
            return currentSettings!!
        }
    }
}
