/*
 * Starts, on this machine, the stand-ins (DataServer) for the servers that the app's jobs call beside the car cloud,
 * the app backend and sign-in: one server a subfolder of the run's data folder, and the settings (system properties)
 * that point the app's hosts at them. Smart charging's settings operations do their work on the car's records here
 * (tormeVikSettings.json: the cars' smart-charging settings, one a charging location), and the classic customer API's
 * journal switch (POST <vehicle>/setValleVel) on the car's attributes.
 */
package standins

import com.galrebex.car.charge.calmelio.data.network.BffTormeVikGraphQLServer
import com.galrebex.car.charge.calmelio.data.network.TormeVikGraphQLServer
import com.galrebex.car.charge.calmelio.data.network.UKTormeVikGraphQLServer
import com.galrebex.car.assets.network.GraphQLServer
import com.galrebex.car.dalralix.data.api.OutsideAirQualityServer
import com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.baseurl.ClassicServer
import com.galrebex.codev.domain.entity.CoDevEnvironment
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.ordertracking.ordertracking.datasource.graphql.network.OrderCarDetailsGraphQLServer
import com.galrebex.ordertracking.ordertracking.datasource.graphql.network.OrderTrackingGraphQLServer
import com.galrebex.ordertracking.ordertracking.datasource.remote.us.UsOrderTrackingServer
import com.galrebex.paymentcomponent.data.datasource.retailers.RetailersGraphQLServer
import com.galrebex.support.data.network.SupportGraphQLServer
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.File
import java.util.UUID
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEndPoint
import se.evtanor.vcc.vehicle.tsp.TspServer
import com.galrebex.car.software.data.releasenotes.graphql.GraphQLServer as ReleaseNotesServer
import com.galrebex.servicebooking.domain.types.environment.CustomerApiEndPoint as CustomerApi
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEndPoint as ServiceApi

class StandIns(private val data: File) {

    val servers = mutableMapOf<String, DataServer>()

    /** The settings that point the app at the stand-ins: system property name to value. */
    val settings = mutableMapOf<String, String>()

    fun start(): StandIns {
        val smartCharging = serve("smartcharging", smartChargingOperations)
        TormeVikGraphQLServer.entries.forEach { settings["tormevik.${it.name}.baseUrl"] = "$smartCharging/charging" }
        BffTormeVikGraphQLServer.entries.forEach { settings["tormevikBff.${it.name}.baseUrl"] = "$smartCharging/graphql" }
        UKTormeVikGraphQLServer.entries.forEach { settings["tormevikUk.${it.name}.baseUrl"] = "$smartCharging/graphql" }
        settings["fenritix.baseUrl"] = serve("publiccharging") + "/"
        TspServer.entries.forEach { settings["tsp.${it.name}.baseUrl"] = serve("tsp", commands = tspCommands) }
        CustomerApi.entries.forEach { settings["customerapi.${it.name}.baseUrl"] = serve("customerapi") }
        ServiceApi.entries.forEach { settings["serviceapi.${it.name}.baseUrl"] = serve("customerapi") }
        LuxeEndPoint.entries.forEach { settings["valet.${it.name}.baseUrl"] = serve("valet") }
        settings["serverconfig.baseUrl"] = serve("serverconfig") + "/"
        settings["supportchat.baseUrl"] = serve("supportchat") + "/"
        settings["cbvsubscription.baseUrl"] = serve("cbvsubscription") + "/"
        settings["roadside.baseUrl"] = serve("roadside") + "/"
        settings["wallbox.serverUrl"] = serve("wallbox") + "/graphql"
        // The servers whose host each environment names: setting <name>.<ENVIRONMENT>.baseUrl, data folder <name>.
        listOf(
            "cepmob", "communication", "notificationsettings", "invoices", "payments", "appstore", "subscriptions",
            "servicehistory", "insurance", "usorders",
        ).forEach { name ->
            val slash = if (name in listOf("subscriptions", "usorders")) "/" else ""
            Environment.entries.forEach { settings["$name.${it.name}.baseUrl"] = serve(name) + slash }
        }
        // The servers whose host each entry of its enum names: setting <name>.<ENTRY>.baseUrl, data folder <name>.
        mapOf(
            "carimages" to GraphQLServer.entries, "releasenotes" to ReleaseNotesServer.entries,
            "ordertracking" to OrderTrackingGraphQLServer.entries, "ordercardetails" to OrderCarDetailsGraphQLServer.entries,
            "usordertracking" to UsOrderTrackingServer.entries, "retailers" to RetailersGraphQLServer.entries,
            "supportgraphql" to SupportGraphQLServer.entries, "classic" to ClassicServer.entries,
            "airquality" to OutsideAirQualityServer.entries, "codev" to CoDevEnvironment.entries,
        ).forEach { (name, entries) -> entries.forEach { settings["$name.${it.name}.baseUrl"] = serve(name) } }
        settings.forEach { (name, value) -> System.setProperty(name, value) }
        return this
    }

    fun stop() {
        servers.values.forEach { it.stop() }
        settings.keys.forEach { System.clearProperty(it) }
    }

    private fun serve(
        name: String,
        operations: Map<String, (JsonObject, Records) -> JsonElement> = emptyMap(),
        commands: Map<String, (JsonElement?, Records, String) -> JsonElement> = emptyMap(),
    ): String = servers.getOrPut(name) { DataServer(File(data, name), operations, commands).start() }.baseUrl

    companion object {
        private const val SETTINGS = "tormeVikSettings"

        /** The classic customer API's vehicle commands that change the car's records (its attributes). */
        val tspCommands: Map<String, (JsonElement?, Records, String) -> JsonElement> = mapOf(
            "setValleVel" to { body: JsonElement?, records: Records, vehicle: String ->
                val attributes = records.read("$vehicle/attributes") as? JsonObject ?: error("No car $vehicle")
                attributes.add("journalLogEnabled", (body as JsonObject).get("enabled"))
                records.write("$vehicle/attributes", attributes)
                JsonObject()
            },
        )

        private fun JsonObject.text(name: String) = get(name).asString

        /** The car's settings; a car with none has no smart charging, as the service answers. */
        private fun carSettings(variables: JsonObject, records: Records): Pair<JsonArray, JsonObject> {
            val all = records.list(SETTINGS)
            val vin = variables.text("vin")
            return all to (all.firstOrNull { it.asJsonObject.text("vin") == vin }?.asJsonObject
                ?: error("No smart charging for $vin"))
        }

        private fun payload(field: String, settings: JsonElement?, errors: JsonElement = JsonNull.INSTANCE) =
            JsonObject().apply {
                add(field, JsonObject().apply {
                    add("errors", errors)
                    add(SETTINGS, settings ?: JsonNull.INSTANCE)
                })
            }

        val smartChargingOperations: Map<String, (JsonObject, Records) -> JsonElement> = mapOf(
            "SmartChargingSettings" to { variables: JsonObject, records: Records ->
                val vin = variables.text("vin")
                JsonObject().apply {
                    add(SETTINGS, JsonObject().apply {
                        add(SETTINGS, JsonArray().apply {
                            records.list(SETTINGS).filter { it.asJsonObject.text("vin") == vin }.forEach { add(it) }
                        })
                    })
                }
            },
            "SetSmartChargingSettings" to { variables: JsonObject, records: Records ->
                val (all, settings) = carSettings(variables, records)
                listOf("activated", "timeToBeReady", "minimumSoCInPercent").forEach { settings.add(it, variables.get(it)) }
                records.write(SETTINGS, all)
                payload("setTormeVikSettings", settings)
            },
            "SetSmartCharging" to { variables: JsonObject, records: Records ->
                val all = records.list(SETTINGS)
                val vin = variables.text("vin")
                val settings = all.firstOrNull { it.asJsonObject.text("vin") == vin }?.asJsonObject
                    ?: JsonObject().also { all.add(it) }
                val location = settings.getAsJsonObject("chargingLocation") ?: JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString())
                    addProperty("deliveryArea", "")
                    addProperty("currentlyAt", false)
                }
                listOf("address", "coordinatesWgs84", "electricityContractType").forEach { location.add(it, variables.get(it)) }
                listOf("vin", "activated", "timeToBeReady", "minimumSoCInPercent").forEach { settings.add(it, variables.get(it)) }
                settings.add("chargingLocation", location)
                records.write(SETTINGS, all)
                payload("setTormeVik", settings)
            },
            "DeleteSmartChargingLocation" to { variables: JsonObject, records: Records ->
                val (all, settings) = carSettings(variables, records)
                val locationId = variables.text("locationId")
                check(settings.getAsJsonObject("chargingLocation")?.text("id") == locationId) { "No location $locationId" }
                all.remove(settings)
                records.write(SETTINGS, all)
                JsonObject().apply {
                    add("deleteChargingLocation", JsonObject().apply {
                        add("errors", JsonNull.INSTANCE)
                        addProperty("message", "Location $locationId deleted")
                    })
                }
            },
        )
    }
}
