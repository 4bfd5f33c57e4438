/*
 * The car cloud stand-in's chronos services (the car's charging and climate schedules; called members only),
 * answered from the run's data: each car's entry in carstates.json (CarStates) keeps, in the app's own message shapes
 * (ProtoJson: field names as keys, enums as numbers):
 *   "chargeLocations"  [EvteRel]  the car's charge locations with their charge timers and departure times,
 *   "targetSoc"        TargetSoc  the charge limit (missing: 90 %, daily),
 *   "telviMex"         TelviMex   the global charge timer (missing: none),
 *   "chargeNow"        true while charging is started now, over the timers,
 *   "parkingClimateTimers" [ParkingCyviVex] and "parkingClimateTimerSettings" TimerSettings (missing: 22 C, heating off).
 * A new location (CreateLocation, CreateAtTheCarLocation) is a saved one with no timers or departure times; for a car
 * whose cars.json entry has "supportsChargeLocationsChargeTorraVikSetting" it carries "ampLimit", the car's
 * "chargeAmperageMaxLimit" (full current until the user lowers it).
 * A call that changes one of them writes it into the file, so the next read and every open stream sees it. A location,
 * timer or departure time is named by the id that its creation answered; an id the car doesn't have is refused
 * (VALIDATION_ERROR), a VIN that is not one of the cars is answered NOT_FOUND. Charge-now's action follows the car's
 * charger ("chargerConnectionStatus", "chargingStatus"); "at a location" is the car's "latitude"/"longitude" within
 * 150 m of a charge location's coordinate.
 */
package carcloud

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.LocationType
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.EnabledOverrideDranoVoAction
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.OverrideDranoVoState
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Status
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.BatteryPreconditioning
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.Intensity
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.ChargeTargetLevelSettingType
import com.galrebex.conncar.digitaltwin.chronos.proto.services.chargenow.v1.ChargeNowMethods
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceGrpcMethods
import com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1.ParkingCyviVexMethods
import com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1.TargetSocMethods
import com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2.TelviMexMethods
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.grpc.ServerServiceDefinition
import java.util.UUID
import kotlin.math.cos
import kotlin.math.sqrt

class ChronosServices(states: CarStates) : StateServices(states) {

    fun definitions(): List<ServerServiceDefinition> =
        listOf(chargeLocations(), targetSoc(), chargeTimer(), chargeNow(), parkingClimateTimers())

    // ---- chronos.services.v1.EvteRelService: charge locations, their timers and departure times ----

    private fun chargeLocations() = ServiceBuilder("chronos.services.v1.EvteRelService")
        .json(EvteRelServiceGrpcMethods.getGetChargeLocationsStreamMethod()) { request, answer ->
            stream(request, answer) { vin, state -> json("vin" to vin, "chargeLocations" to state.locations()) }
        }
        .json(EvteRelServiceGrpcMethods.getIsAtLocationStreamMethod()) { request, answer ->
            stream(request, answer) { _, state ->
                val here = state.locations().map { it.asJsonObject }.firstOrNull { state.isAt(it) }
                json("status" to ResponseStatus.SUCCESS.number, "locationId" to (here?.get("locationId")?.asString ?: ""))
            }
        }
        .json(EvteRelServiceGrpcMethods.getCreateLocationMethod()) { request, answer ->
            once(request, answer) { vin ->
                val location = newLocation(vin, request.get("locationAlias")?.asString ?: "", request.getAsJsonObject("coordinate"))
                states.change(vin) { locations().add(location) }
                json("status" to SUCCESS, "locationId" to location["locationId"].asString, "evteRel" to location)
            }
        }
        .json(EvteRelServiceGrpcMethods.getCreateAtTheCarLocationMethod()) { request, answer ->
            once(request, answer) { vin ->
                val car = states.of(vin)
                if (!car.has("latitude") || !car.has("longitude")) return@once json("status" to REFUSED)
                val location = newLocation(vin, "", json("latitude" to car["latitude"], "longitude" to car["longitude"]))
                states.change(vin) { locations().add(location) }
                json("status" to SUCCESS, "evteRel" to location)
            }
        }
        .json(EvteRelServiceGrpcMethods.getUpdateAliasMethod()) { request, answer ->
            location(request, answer) { it.addProperty("locationAlias", request["locationAlias"]?.asString ?: "") }
        }
        .json(EvteRelServiceGrpcMethods.getUpdateAmpLimitMethod()) { request, answer ->
            location(request, answer) { it.add("ampLimit", request["ampLimit"]) }
        }
        .json(EvteRelServiceGrpcMethods.getUpdateMinimumSocMethod()) { request, answer ->
            location(request, answer) { it.add("minimumSoc", request["minimumSoc"]) }
        }
        .json(EvteRelServiceGrpcMethods.getUpdateOptimizedSettingMethod()) { request, answer ->
            location(request, answer) { it.add("isOptimisedChargingEnabled", request["enableOptimisedCharging"]) }
        }
        .json(EvteRelServiceGrpcMethods.getDeleteLocationMethod()) { request, answer ->
            once(request, answer) { vin ->
                val id = request["locationId"]?.asString
                var found = false
                states.change(vin) { found = locations().removeAll { it.asJsonObject["locationId"]?.asString == id } }
                json("status" to if (found) SUCCESS else REFUSED)
            }
        }
        .json(EvteRelServiceGrpcMethods.getAddTimerMethod()) { request, answer ->
            val id = UUID.randomUUID().toString()
            location(request, answer, answered = { json("id" to id) }) {
                it.list("chargeTimers").add(request.copy("activated", "start", "stop", "activeDays").apply { addProperty("id", id) })
            }
        }
        .json(EvteRelServiceGrpcMethods.getUpdateTimerMethod()) { request, answer ->
            location(request, answer) { it.list("chargeTimers").replace(request, "activated", "start", "stop", "activeDays") }
        }
        .json(EvteRelServiceGrpcMethods.getDeleteTimerMethod()) { request, answer ->
            location(request, answer) { it.list("chargeTimers").removeId(request["id"]?.asString) }
        }
        .json(EvteRelServiceGrpcMethods.getAddDepartureTimeMethod()) { request, answer ->
            val id = UUID.randomUUID().toString()
            location(request, answer, answered = { json("id" to id) }) {
                it.list("departureTimes").add(request.copy("activated", "departureTime", "activeDays").apply { addProperty("id", id) })
            }
        }
        .json(EvteRelServiceGrpcMethods.getUpdateDepartureTimeMethod()) { request, answer ->
            location(request, answer) { it.list("departureTimes").replace(request, "activated", "departureTime", "activeDays") }
        }
        .json(EvteRelServiceGrpcMethods.getDeleteDepartureTimeMethod()) { request, answer ->
            location(request, answer) { it.list("departureTimes").removeId(request["id"]?.asString) }
        }
        .build()

    private fun newLocation(vin: String, alias: String, coordinate: JsonObject?) = json(
        "locationId" to UUID.randomUUID().toString(), "locationAlias" to alias, "coordinate" to coordinate,
        "locationType" to LocationType.LOCATION_TYPE_SAVED.number, "chargeTimers" to JsonArray(), "departureTimes" to JsonArray(),
        "ampLimit" to states.car(vin)?.takeIf { it["supportsChargeLocationsChargeTorraVikSetting"]?.asBoolean == true }?.get("chargeAmperageMaxLimit"),
    )

    /**
     * A unary change of the request's charge location ("locationId"): [edit] changes it (false: refused) and the answer
     * is its status (with what [answered] adds); an id that the car has no location under is refused.
     */
    private fun location(request: JsonObject, answer: Answer<*>, answered: () -> JsonObject = { json() }, edit: (JsonObject) -> Any?) =
        once(request, answer) { vin ->
            val id = request["locationId"]?.asString
            var done = false
            states.change(vin) {
                val location = locations().map { it.asJsonObject }.firstOrNull { it["locationId"]?.asString == id }
                done = location != null && edit(location) != false
            }
            if (done) answered().apply { addProperty("status", SUCCESS) } else json("status" to REFUSED)
        }

    private fun JsonObject.locations(): JsonArray = list("chargeLocations")

    /** The car is at [location]: its last position within 150 m of the location's coordinate. */
    private fun JsonObject.isAt(location: JsonObject): Boolean {
        val at = location.getAsJsonObject("coordinate") ?: return false
        if (!has("latitude") || !has("longitude")) return false
        val dLat = (this["latitude"].asDouble - (at["latitude"]?.asDouble ?: 0.0)) * 111_320
        val dLon = (this["longitude"].asDouble - (at["longitude"]?.asDouble ?: 0.0)) * 111_320 * cos(Math.toRadians(this["latitude"].asDouble))
        return sqrt(dLat * dLat + dLon * dLon) <= 150
    }

    // ---- chronos.services.v1.TargetSocService: the charge limit ----

    private fun targetSoc() = ServiceBuilder("chronos.services.v1.TargetSocService")
        .json(TargetSocMethods.getGetTargetSocMethod()) { request, answer ->
            stream(request, answer) { _, state ->
                json("targetSoc" to (state.getAsJsonObject("targetSoc") ?: json("batteryChargeTargetLevel" to 90, "chargeTargetLevelSettingType" to ChargeTargetLevelSettingType.DAILY.number)))
            }
        }
        .json(TargetSocMethods.getSetTargetSocMethod()) { request, answer ->
            command(request, answer) { vin ->
                states.change(vin) { add("targetSoc", request.copy("batteryChargeTargetLevel", "chargeTargetLevelSettingType")) }
            }
        }
        .build()

    // ---- chronos.services.v2.TelviMexService: the global charge timer ----

    private fun chargeTimer() = ServiceBuilder("chronos.services.v2.TelviMexService")
        .json(TelviMexMethods.getGetTelviMexMethod()) { request, answer ->
            once(request, answer) { vin -> json("telviMex" to states.of(vin).getAsJsonObject("telviMex")) }
        }
        .json(TelviMexMethods.getSetTelviMexMethod()) { request, answer ->
            once(request, answer) { vin ->
                val timer = request.getAsJsonObject("dranoVo")?.copy("start", "stop", "activated") ?: json()
                timer.add("metadata", json("id" to UUID.randomUUID().toString(), "updatedAt" to System.currentTimeMillis() / 1000))
                states.change(vin) { add("telviMex", timer) }
                json("id" to timer["metadata"].asJsonObject["id"], "status" to SUCCESS)
            }
        }
        .build()

    // ---- chronos.services.v1.ChargeNowService: charging now, over the timers ----

    private fun chargeNow() = ServiceBuilder("chronos.services.v1.ChargeNowService")
        .json(ChargeNowMethods.getGetEnabledOverrideDranoVoActionStreamMethod()) { request, answer ->
            stream(request, answer) { _, state ->
                val active = state["chargeNow"]?.asBoolean == true
                val plugged = state["chargerConnectionStatus"]?.asString?.endsWith("CONNECTED") == true &&
                    !state["chargerConnectionStatus"].asString.endsWith("DISCONNECTED")
                json(
                    "status" to SUCCESS,
                    "enabledOverrideDranoVoAction" to when {
                        active -> EnabledOverrideDranoVoAction.ACTION_RESUME_SCHEDULE
                        plugged && state["chargingStatus"]?.asString?.endsWith("CHARGING") != true -> EnabledOverrideDranoVoAction.ACTION_CHARGE_NOW
                        else -> EnabledOverrideDranoVoAction.ACTION_NOT_APPLICABLE
                    }.number,
                    "overrideDranoVoState" to (if (active) OverrideDranoVoState.STATE_OVERRIDE_ACTIVE else OverrideDranoVoState.STATE_OVERRIDE_NOT_ACTIVE).number,
                )
            }
        }
        .json(ChargeNowMethods.getStartOverrideDranoVoMethod()) { request, answer ->
            once(request, answer) { vin ->
                val state = states.of(vin)
                val plugged = state["chargerConnectionStatus"]?.asString?.let { it.endsWith("CONNECTED") && !it.endsWith("DISCONNECTED") } == true
                if (!plugged) return@once json("status" to REFUSED)
                states.change(vin) {
                    addProperty("chargeNow", true)
                    addProperty("chargingStatus", "CHARGING")
                }
                json("status" to SUCCESS)
            }
        }
        .build()

    // ---- chronos.services.v1.ParkingCyviVexService: parking-climate timers and their settings ----

    private fun parkingClimateTimers() = ServiceBuilder("chronos.services.v1.ParkingCyviVexService")
        .json(ParkingCyviVexMethods.getGetTimersMethod()) { request, answer ->
            stream(request, answer) { _, state -> json("parkingClimateTimers" to state.list("parkingClimateTimers")) }
        }
        .json(ParkingCyviVexMethods.getSetTimersMethod()) { request, answer ->
            command(request, answer, answered = { vin -> json("vin" to vin) }) { vin ->
                states.change(vin) {
                    val timers = list("parkingClimateTimers")
                    for (sent in request.list("parkingClimateTimers").map { it.asJsonObject }) {
                        val old = timers.map { it.asJsonObject }.firstOrNull { it["timerId"]?.asString == sent["timerId"]?.asString }
                        if (old == null) {
                            if (sent["timerId"]?.asString.isNullOrEmpty()) sent.addProperty("timerId", UUID.randomUUID().toString())
                            sent.addProperty("index", timers.size())
                            timers.add(sent)
                        } else {
                            // What the app sends of a timer replaces what it had (a timer sent with only its id and
                            // "activated" is switched on or off).
                            sent.entrySet().filter { (key, value) -> key == "activated" || !value.isDefault() }.forEach { (key, value) -> old.add(key, value) }
                        }
                    }
                }
            }
        }
        .json(ParkingCyviVexMethods.getDeleteTimerMethod()) { request, answer ->
            command(request, answer, answered = { vin -> json("vin" to vin) }) { vin ->
                var found = false
                states.change(vin) { found = list("parkingClimateTimers").removeAll { it.asJsonObject["timerId"]?.asString == request["timerId"]?.asString } }
                if (!found) Status.ERROR else null
            }
        }
        .json(ParkingCyviVexMethods.getGetTimerSettingsMethod()) { request, answer ->
            stream(request, answer) { _, state -> json("timerSettings" to (state.getAsJsonObject("parkingClimateTimerSettings") ?: DEFAULT_SETTINGS)) }
        }
        .json(ParkingCyviVexMethods.getSetTimerSettingsMethod()) { request, answer ->
            once(request, answer) { vin ->
                states.change(vin) { add("parkingClimateTimerSettings", request.getAsJsonObject("timerSettings") ?: json()) }
                json("status" to SUCCESS)
            }
        }
        .build()

    // ---- a change that goes to the car ----

    /**
     * A change that goes to the car, answered with the statuses it goes through: SENT; CAR_OFFLINE while the car's
     * "availability" is UNAVAILABLE; else DELIVERED, then [perform] and SUCCESS (or the status that it returns).
     */
    private fun command(request: JsonObject, answer: Answer<*>, answered: (String) -> JsonObject = { json() }, perform: (String) -> Any?) {
        val vin = car(request, answer) ?: return
        fun status(status: Status) = answer.send(answered(vin).apply { addProperty("status", status.number) })
        status(Status.SENT)
        if (states.of(vin)["availability"]?.asString?.endsWith("UNAVAILABLE") == true) {
            status(Status.CAR_OFFLINE)
        } else {
            status(Status.DELIVERED)
            status(perform(vin) as? Status ?: Status.SUCCESS)
        }
        answer.end()
    }

    companion object {
        private val SUCCESS = ResponseStatus.SUCCESS.number
        private val REFUSED = ResponseStatus.VALIDATION_ERROR.number

        private val DEFAULT_SETTINGS = json(
            "dalriVoIntensity" to json(
                "frontRowLeftSeat" to Intensity.I_OFF.number, "frontRowRightSeat" to Intensity.I_OFF.number,
                "rearRowLeftSeat" to Intensity.I_OFF.number, "rearRowRightSeat" to Intensity.I_OFF.number,
            ),
            "steeringWheelHeatingIntensity" to Intensity.I_OFF.number,
            "requestedCompartmentTemperatureCelsius" to 22,
            "isCompartmentTemperatureRequested" to true,
            "batteryPreconditioning" to BatteryPreconditioning.BP_OFF.number,
        )

        /** Replaces [keys] of the entry whose "id" is the request's (false when there is none). */
        private fun JsonArray.replace(request: JsonObject, vararg keys: String): Boolean {
            val entry = firstOrNull { it.asJsonObject["id"]?.asString == request["id"]?.asString }?.asJsonObject ?: return false
            keys.forEach { key -> entry.remove(key); request[key]?.let { entry.add(key, it.deepCopy()) } }
            return true
        }

        private fun JsonArray.removeId(id: String?): Boolean = removeAll { it.asJsonObject["id"]?.asString == id }

    }
}
