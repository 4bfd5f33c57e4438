/*
 * The car cloud stand-in's gRPC services for commands and the car's state (called members only), answered from the
 * run's data: the cars are those of cars.json, and each car's state is its entry in carstates.json in the same folder
 * (an object per VIN, read on every call; what is missing reads as a car parked, locked and shut, with its engine and
 * climate off). Commands (invocation.InvocationService; UpdateStatus: the car reports its state anew) answer with the
 * statuses a command goes through (SENT, DELIVERED, then SUCCESS or the car's refusal; CAR_OFFLINE while its
 * "availability" is UNAVAILABLE) and write what they change into the file, so the next read, and every open state
 * stream, sees it. The state services stream the car's state and then each change; a VIN that is not one of the cars
 * is answered NOT_FOUND. State keys are the state messages' own field names ("centralLock", "frontLeftDoor",
 * "fuelAmountLiters", "odometerMeters", "batteryChargeLevelPercentage", "engine", "climatization", "preCleaning",
 * "serviceWarning", "latitude", "longitude", "dataSharing", "privacySettings", ...) and enum values their constants' last words
 * ("LOCKED", "OPEN", "RUNNING", ...). An edit of the file made beside the stand-in reaches the open streams too (the
 * file is looked at twice a second).
 */
package carcloud

import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.availability.Availability
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.battery.Battery
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.exterior.Exterior
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.soldero.SoldeRo
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.availability.AvailabilityServiceMethods
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.battery.BatteryServiceMethods
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.exterior.ExteriorServiceMethods
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.fuel.FuelServiceMethods
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health.HealthServiceMethods
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer.OdometerMethods
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization.ParkingSolvezaMethods
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning.PreCleaningMethods
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.soldero.SoldeRoServiceMethods
import com.galrebex.conncar.dtlinternetapi.services.StreamLastKnownLocationsMethod
import com.galrebex.conncar.mdapi.InvocationMethods
import com.galrebex.conncar.mdapi.InvocationProtos
import com.galrebex.conncar.services.PrivacySettingsGrpc
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.Internal
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import standins.replaceText

/** The car list's (cars.json's) entry for [vin], null where none has it. */
internal fun JsonArray.car(vin: String): JsonObject? = map { it.asJsonObject }.firstOrNull { it["vin"]?.asString == vin }

/** The cars of cars.json and their states in carstates.json, with the streams that watch them. */
class CarStates(dataDir: File) {
    private val carsFile = File(dataDir, "cars.json")
    private val statesFile = File(dataDir, "carstates.json")
    private val watchers = CopyOnWriteArrayList<(String) -> Unit>()

    fun isCar(vin: String): Boolean = car(vin) != null

    /** The car's entry in cars.json (null: not one of the cars). */
    fun car(vin: String): JsonObject? = if (!carsFile.exists()) null else JsonParser.parseString(carsFile.readText()).asJsonArray.car(vin)

    @Synchronized
    fun of(vin: String): JsonObject = all().getAsJsonObject(vin) ?: JsonObject()

    @Synchronized
    fun change(vin: String, edit: JsonObject.() -> Unit) {
        val all = all()
        val state = all.getAsJsonObject(vin) ?: JsonObject().also { all.add(vin, it) }
        state.edit()
        state.addProperty("updatedAt", System.currentTimeMillis() / 1000)
        seen = GsonBuilder().setPrettyPrinting().create().toJson(all)
        statesFile.replaceText(seen!!)
        watchers.forEach { it(vin) }
    }

    /** The file as the last write or look left it: an edit made beside the stand-in reaches the open streams too. */
    private var seen: String? = if (statesFile.exists()) statesFile.readText() else null

    private val editWatch = Executors.newSingleThreadScheduledExecutor { Thread(it, "carstates").apply { isDaemon = true } }
        .apply { scheduleWithFixedDelay({ lookForEdits() }, 500, 500, TimeUnit.MILLISECONDS) }

    @Synchronized
    private fun lookForEdits() {
        try {
            val text = if (statesFile.exists()) statesFile.readText() else null
            if (text == seen) return
            val vins = all().keySet() // a half-written file throws here, and is looked at again next time
            seen = text
            vins.forEach { vin -> watchers.forEach { it(vin) } }
        } catch (e: Exception) {
            return
        }
    }

    fun close() {
        editWatch.shutdownNow()
    }

    fun watch(watcher: (String) -> Unit): () -> Unit {
        watchers += watcher
        return { watchers -= watcher }
    }

    /** Every car's state by VIN (cars that are not, or no longer, in cars.json too). */
    fun all(): JsonObject =
        if (statesFile.exists()) JsonParser.parseString(statesFile.readText()).asJsonObject else JsonObject()
}

class CarServices(private val states: CarStates) {

    fun definitions(): List<ServerServiceDefinition> = listOf(invocations(), locations(), privacy()) + stateServices()

    // ---- userServices.PrivacySettings: the car's remote-function data sharing ("dataSharing", "dataSharingInSync",
    // "dataSharingReadOnly"; shared and in sync unless the data says otherwise), then each change; and the car's privacy
    // settings by service id ("privacySettings": {serviceId: enabled}; none until one is set), each streamed, then each change ----

    private fun privacy() = ServiceBuilder("userServices.PrivacySettings")
        .method(PrivacySettingsGrpc.getGetRemoteFunctionDataSharingMethod()) { request, answer ->
            val vin = answer.vin ?: request.string(1)
            if (!states.isCar(vin)) return@method answer.fail(Status.NOT_FOUND.withDescription("No car $vin"))
            fun send() {
                val state = states.of(vin)
                answer.send(
                    Wire().bool(1, state.flag("dataSharing", true)).bool(2, state.flag("dataSharingInSync", true))
                        .bool(3, state.flag("dataSharingReadOnly", false)),
                )
            }
            send()
            val stop = states.watch { changed -> if (changed == vin) send() }
            answer.onCancel { stop() }
        }
        .method(PrivacySettingsGrpc.getGetPrivacySettingsV2StreamMethod()) { request, answer ->
            val vin = answer.vin ?: request.string(1)
            if (!states.isCar(vin)) return@method answer.fail(Status.NOT_FOUND.withDescription("No car $vin"))
            var last: JsonObject? = null
            fun send() = synchronized(answer) {
                val settings = states.of(vin).getAsJsonObject("privacySettings") ?: JsonObject()
                // A setting of type PRIVACY_SETTING (1), its service id and whether it is on.
                for ((id, enabled) in settings.entrySet()) if (last?.get(id) != enabled) {
                    answer.send(Wire().int(1, 1).string(2, id).bool(3, enabled.asBoolean))
                }
                last = settings
            }
            send()
            val stop = states.watch { changed -> if (changed == vin) send() }
            answer.onCancel { stop() }
        }
        .method(PrivacySettingsGrpc.getSetPrivacySettingStateMethod()) { request, answer ->
            val vin = answer.vin ?: request.string(1)
            if (!states.isCar(vin)) return@method answer.fail(Status.NOT_FOUND.withDescription("No car $vin"))
            states.change(vin) {
                val settings = getAsJsonObject("privacySettings") ?: JsonObject().also { add("privacySettings", it) }
                settings.addProperty(request.string(2), request.bool(3))
            }
            answer.send(Wire())
            answer.end()
        }
        .build()

    // ---- dtlinternet.DtlInternetService: the car's last known position ("latitude", "longitude"), then each change ----

    private fun locations() = ServiceBuilder("dtlinternet.DtlInternetService")
        .method(StreamLastKnownLocationsMethod.getStreamLastKnownLocationsMethod()) { request, answer ->
            val vin = answer.vin ?: request.string(1)
            if (!states.isCar(vin)) return@method answer.fail(Status.NOT_FOUND.withDescription("No car $vin"))
            fun send() {
                val state = states.of(vin)
                // A car that has never reported a position has none to send.
                if (state.has("latitude") && state.has("longitude")) {
                    answer.send(
                        Wire().string(1, vin).double(2, state.number("longitude", 0).toDouble())
                            .double(3, state.number("latitude", 0).toDouble())
                            .long(4, state.number("updatedAt", 0).toLong() * 1000),
                    )
                }
            }
            send()
            val stop = states.watch { changed -> if (changed == vin) send() }
            answer.onCancel { stop() }
        }
        .build()

    // ---- invocation.InvocationService: each command's statuses, and what it changes in the car's state ----

    private fun invocations() = ServiceBuilder("invocation.InvocationService")
        .method(InvocationMethods.getLockMethod()) { request, answer ->
            command(request, answer) { vin, state ->
                if (DOORS.any { state.word(it, "CLOSED") != "CLOSED" }) {
                    Refusal(Wire().int(2, InvocationProtos.LockError.LOCK_ERROR_DOOR_OPEN.number))
                } else {
                    states.change(vin) { addProperty("centralLock", "LOCKED") }
                }
            }
        }
        .method(InvocationMethods.getUnlockMethod()) { request, answer ->
            command(request, answer) { vin, _ -> states.change(vin) { addProperty("centralLock", "UNLOCKED") } }
        }
        .method(InvocationMethods.getHonkFlashMethod()) { request, answer -> command(request, answer) { _, _ -> null } }
        // The car reports its state anew (its time stamp moves, and every open state stream sends it again).
        .method(InvocationMethods.getUpdateStatusMethod()) { request, answer -> command(request, answer) { vin, _ -> states.change(vin) {} } }
        .method(InvocationMethods.getEngineStartMethod()) { request, answer ->
            val start = request.bool(2)
            command(request, answer) { vin, state ->
                when {
                    !start -> states.change(vin) { stopped("engine") }
                    state.word("centralLock", "LOCKED") != "LOCKED" -> {
                        states.change(vin) { addProperty("engineError", "CAR_UNLOCKED") }
                        Refusal()
                    }
                    else -> states.change(vin) {
                        running("engine", request.int(3).takeIf { it > 0 } ?: 15)
                        addProperty("engineError", "UNSPECIFIED")
                    }
                }
            }
        }
        .method(InvocationMethods.getSolvezaStartMethod()) { request, answer ->
            command(request, answer) { vin, _ ->
                states.change(vin) {
                    running("climatization", 30)
                    if (request.has(3)) addProperty("requestedCompartmentTemperatureCelsius", request.float(3))
                }
            }
        }
        .method(InvocationMethods.getSolvezaStopMethod()) { request, answer ->
            command(request, answer) { vin, _ -> states.change(vin) { stopped("climatization") } }
        }
        .method(InvocationMethods.getPreCleaningMethod()) { request, answer ->
            val start = request.bool(2)
            command(request, answer) { vin, _ -> states.change(vin) { if (start) running("preCleaning", 30) else stopped("preCleaning") } }
        }
        .method(InvocationMethods.getSunroofControlMethod()) { request, answer ->
            val open = request.int(2) == InvocationProtos.SunroofControlType.OPEN.number
            command(request, answer) { vin, _ -> states.change(vin) { addProperty("sunroof", if (open) "OPEN" else "CLOSED") } }
        }
        .method(InvocationMethods.getTailgateControlMethod()) { request, answer ->
            val open = request.int(2) == InvocationProtos.TailgateControlType.OPEN_TAILGATE.number
            command(request, answer) { vin, _ -> states.change(vin) { addProperty("tailgate", if (open) "OPEN" else "CLOSED") } }
        }
        .method(InvocationMethods.getWindowControlMethod()) { request, answer ->
            val open = request.int(2) == InvocationProtos.WindowControlType.OPEN_ALL.number
            command(request, answer) { vin, _ ->
                states.change(vin) { WINDOWS.forEach { addProperty(it, if (open) "OPEN" else "CLOSED") } }
            }
        }
        .build()

    /** A command's refusal by the car: its specific error fields beside the response (field 1). */
    private class Refusal(val extra: Wire = Wire())

    /**
     * Streams the statuses of one command for the request's car: SENT; CAR_OFFLINE when the car is unavailable;
     * else DELIVERED, then [perform] (which changes the state, or returns the car's refusal) and SUCCESS or
     * INVOCATION_SPECIFIC_ERROR.
     */
    private fun command(request: Fields, answer: Answer<*>, perform: (String, JsonObject) -> Any?) {
        val vin = answer.vin ?: request.message(1).string(1)
        if (!states.isCar(vin)) return answer.fail(Status.NOT_FOUND.withDescription("No car $vin"))
        val id = UUID.randomUUID().toString()
        fun status(status: InvocationProtos.Status, extra: Wire = Wire()) = answer.send(
            Wire().message(1, Wire().string(1, id).string(2, vin).int(3, status.number).long(5, System.currentTimeMillis()))
                .raw(extra),
        )
        status(InvocationProtos.Status.SENT)
        val state = states.of(vin)
        if (state.word("availability", "AVAILABLE") != "AVAILABLE") {
            status(InvocationProtos.Status.CAR_OFFLINE)
        } else {
            status(InvocationProtos.Status.DELIVERED)
            val refusal = perform(vin, state) as? Refusal
            if (refusal == null) status(InvocationProtos.Status.SUCCESS)
            else status(InvocationProtos.Status.INVOCATION_SPECIFIC_ERROR, refusal.extra)
        }
        answer.end()
    }

    // ---- services.vehiclestates.*: the car's state, streamed (then each change) or once (GetLatest...) ----

    private fun stateServices(): List<ServerServiceDefinition> = listOf(
        state("exterior.ExteriorService", listOf(ExteriorServiceMethods.getGetExteriorMethod())) { s ->
            Wire().int(2, s.enum("centralLock", "LOCKED", Exterior.LockStatus.values()))
                .apply { (DOORS + WINDOWS + listOf("hood", "tailgate", "tankLid", "sunroof")).forEachIndexed { i, part -> int(3 + i, s.enum(part, "CLOSED", Exterior.OpenStatus.values())) } }
        },
        state("fuel.FuelService", listOf(FuelServiceMethods.getGetFuelMethod())) { s ->
            Wire().int(2, s.number("distanceToEmptyKm", 0).toInt()).float(4, s.number("fuelAmountLiters", 0).toFloat())
                .int(5, s.number("distanceToEmptyMiles", 0).toInt())
        },
        state("odometer.OdometerService", listOf(OdometerMethods.getOdometerMethod())) { s ->
            Wire().int(2, s.number("odometerMeters", 0).toInt()).float(3, s.number("tripMeterManualKm", 0).toFloat())
                .float(4, s.number("tripMeterAutomaticKm", 0).toFloat())
        },
        state("battery.BatteryService", listOf(BatteryServiceMethods.getBatteryMethod(), BatteryServiceMethods.getLatestBatteryMethod())) { s ->
            Wire().double(2, s.number("batteryChargeLevelPercentage", 0).toDouble())
                .int(4, s.number("estimatedDistanceToEmptyKm", 0).toInt())
                .int(5, s.number("estimatedChargingTimeToFullMinutes", 0).toInt())
                .int(6, s.enum("chargerConnectionStatus", "DISCONNECTED", Battery.ChargerConnectionStatus.values()))
                .int(7, s.enum("chargingStatus", "IDLE", Battery.ChargingStatus.values()))
        },
        state("availability.AvailabilityService", listOf(AvailabilityServiceMethods.getAvailabilityMethod(), AvailabilityServiceMethods.getLatestAvailabilityMethod())) { s ->
            Wire().int(3, s.enum("availability", "AVAILABLE", Availability.AvailabilityStatus.values()))
                .int(4, s.enum("unavailableReason", "UNSPECIFIED", Availability.UnavailableReason.values()))
                .int(5, s.enum("usageMode", if (s.running("engine")) "ENGINE_ON" else "INACTIVE", Availability.UsageMode.values()))
        },
        state("health.HealthService", listOf(HealthServiceMethods.getHealthMethod(), HealthServiceMethods.getLatestHealthMethod())) { s ->
            Wire().int(3, s.number("daysToService", 0).toInt()).int(4, s.number("distanceToServiceKm", 0).toInt())
                .int(5, s.enum("serviceWarning", "NO_WARNING", Health.ServiceWarning.values()))
                .int(6, s.enum("brakeFluidLevelWarning", "NO_WARNING", Health.BrakeFluidLevelWarning.values()))
                .int(7, s.enum("engineCoolantLevelWarning", "NO_WARNING", Health.EngineCoolantLevelWarning.values()))
                .int(8, s.enum("oilLevelWarning", "NO_WARNING", Health.OilLevelWarning.values()))
                .apply { TYRES.forEachIndexed { i, tyre -> int(9 + i, s.enum("${tyre}TyrePressureWarning", "NO_WARNING", Health.PelsaVoWarning.values())) } }
                .int(13, s.enum("washerFluidLevelWarning", "NO_WARNING", Health.WasherFluidLevelWarning.values()))
                .int(38, s.enum("lowVoltageBatteryWarning", "NO_WARNING", Health.LowVoltageBatteryWarning.values()))
                .apply { TYRES.forEachIndexed { i, tyre -> float(39 + i, s.number("${tyre}TyrePressureKpa", 0).toFloat()) } }
        },
        state("soldero.SoldeRoService", listOf(SoldeRoServiceMethods.getSoldeRoMethod(), SoldeRoServiceMethods.getLatestSoldeRoMethod())) { s ->
            Wire().int(2, (if (s.running("engine")) SoldeRo.RunningStatus.RUNNING_STATUS_RUNNING else SoldeRo.RunningStatus.RUNNING_STATUS_OFF).number)
                .int(3, s.enum("engineError", "UNSPECIFIED", SoldeRo.ErrorType.values()))
                .times(4, 5, s, "engine")
        },
        state("parkingclimatization.ParkingSolvezaService", listOf(ParkingSolvezaMethods.getParkingSolvezaMethod())) { s ->
            Wire().int(2, (if (s.running("climatization")) ParkingSolveza.RunningStatus.RUNNING_STATUS_ON else ParkingSolveza.RunningStatus.RUNNING_STATUS_OFF).number)
                .int(3, s.minutesLeft("climatization"))
                .float(8, s.number("requestedCompartmentTemperatureCelsius", 0).toFloat())
                .times(14, 16, s, "climatization")
        },
        state("precleaning.PreCleaningService", listOf(PreCleaningMethods.getPreCleaningMethod(), PreCleaningMethods.getLatestPreCleaningMethod())) { s ->
            Wire().int(6, (if (s.running("preCleaning")) PreCleaning.RunningStatus.RUNNING_STATUS_ON else PreCleaning.RunningStatus.RUNNING_STATUS_OFF).number)
                .int(11, s.minutesLeft("preCleaning"))
                .int(9, s.number("measuredAirQualityIndex", 0).toInt())
                .times(4, 5, s, "preCleaning")
        },
    )

    /**
     * One state service (name after "services.vehiclestates."): each method answers {1 id, 2 vin, 3 state}, the state
     * being its timestamp (field 1) and what [entity] writes from the car's state; a streaming method then sends the
     * state again on each change of that car until the app cancels.
     */
    private fun state(service: String, methods: List<MethodDescriptor<*, *>>, entity: (JsonObject) -> Wire): ServerServiceDefinition {
        val builder = ServiceBuilder("services.vehiclestates.$service")
        methods.forEach { method ->
            @Suppress("UNCHECKED_CAST")
            builder.method(method as MethodDescriptor<Any, Any>) { request, answer ->
                val vin = answer.vin ?: request.string(2)
                if (!states.isCar(vin)) return@method answer.fail(Status.NOT_FOUND.withDescription("No car $vin"))
                fun send() {
                    val state = states.of(vin)
                    answer.send(Wire().string(1, request.string(1)).string(2, vin).message(3, entity(state).raw(timestamp(1, state))))
                }
                send()
                if (method.type == MethodDescriptor.MethodType.UNARY) {
                    answer.end()
                } else {
                    val stop = states.watch { changed -> if (changed == vin) send() }
                    answer.onCancel { stop() }
                }
            }
        }
        return builder.build()
    }

    private fun timestamp(number: Int, state: JsonObject) =
        Wire().message(number, Wire().long(1, state.number("updatedAt", System.currentTimeMillis() / 1000).toLong()))

    private fun Wire.times(started: Int, ending: Int, state: JsonObject, what: String) = apply {
        if (state.running(what)) {
            message(started, Wire().long(1, state.number("${what}StartedAt", 0).toLong()))
            message(ending, Wire().long(1, state.number("${what}EndingAt", 0).toLong()))
        }
    }

    companion object {
        private val DOORS = listOf("frontLeftDoor", "frontRightDoor", "rearLeftDoor", "rearRightDoor")
        private val WINDOWS = listOf("frontLeftWindow", "frontRightWindow", "rearLeftWindow", "rearRightWindow")
        private val TYRES = listOf("frontLeft", "frontRight", "rearLeft", "rearRight")

        private fun JsonObject.word(key: String, default: String): String = get(key)?.asString ?: default
        private fun JsonObject.number(key: String, default: Number): Number = get(key)?.asNumber ?: default
        private fun JsonObject.flag(key: String, default: Boolean): Boolean = get(key)?.asBoolean ?: default

        /** The number of the app's enum constant named [key]'s value (or [default]): the whole name or its last words. */
        private fun JsonObject.enum(key: String, default: String, values: Array<out Internal.EnumLite>): Int {
            val word = word(key, default)
            return values.filter { (it as Enum<*>).name != "UNRECOGNIZED" }
                .firstOrNull { (it as Enum<*>).name == word || it.name.endsWith("_$word") }?.number ?: 0
        }

        /** Running: started and not yet past its end (a run that has ended reads as stopped). */
        private fun JsonObject.running(what: String): Boolean =
            word(what, "OFF") in setOf("RUNNING", "ON") && number("${what}EndingAt", 0).toLong() > System.currentTimeMillis() / 1000

        private fun JsonObject.minutesLeft(what: String): Int =
            if (running(what)) ((number("${what}EndingAt", 0).toLong() - System.currentTimeMillis() / 1000 + 59) / 60).toInt() else 0

        private fun JsonObject.running(what: String, minutes: Int) {
            val now = System.currentTimeMillis() / 1000
            addProperty(what, "RUNNING")
            addProperty("${what}StartedAt", now)
            addProperty("${what}EndingAt", now + minutes * 60L)
        }

        private fun JsonObject.stopped(what: String) {
            addProperty(what, "OFF")
            remove("${what}StartedAt")
            remove("${what}EndingAt")
        }
    }
}
