/*
 * The car cloud stand-in's services for the car's software, destinations, weather and digital keys (called members
 * only), answered from the run's data: each car's entry in carstates.json (CarStates) keeps, in the app's own message
 * shapes (ProtoJson):
 *   "softwareUpdate"  DiscoveryInfo, the update that the car has found (ota_mobcache.DiscoveryService; missing: none,
 *                     nothing is streamed), and "otaSchedule" Scheduler, its installation timer
 *                     (ota_mobcache.SchedulerService; missing: idle). Scheduling sets the timer, installing now starts
 *                     the installation (the update's state INSTALLATION_INITIATED), cancelling makes it idle again.
 *   "sentPois"        [PointOfInterest] the destinations that the app sent to the car (senpai.SenpaiService; the
 *                     statuses a command goes through, CAR_OFFLINE while the car's "availability" is UNAVAILABLE).
 *   "outsideTemperatureCelsius"  the weather at the car (weather.WeatherService; missing: NOT_FOUND, no report).
 *   "digitalKeys"     [TrackedKey] the car's owner and tracked keys (DeviceFacadeService): terminating a key or
 *                     unpairing the owner takes them out; "digitalKeyPairingUrl" the owner's pairing link.
 *   "lanveZoEnabled"  plug and charge at public chargers on or off (pnc_enabled.PncEnabledService; missing: off).
 *   "roadsideAssistanceUrl", "roadsideAssistancePhoneNumber"  the car's market's online roadside assistance page
 *                     (services.exas.ExternalAssistanceService) and assistance phone line
 *                     (services.assistancecall.mobile.MobileAssistanceCall: a call opens a case; missing: NOT_FOUND).
 * A VIN that is not one of the cars is answered NOT_FOUND. An assistance call opens a case ("assistanceCases").
 */
package carcloud

import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.Status as AssistanceStatus
import com.galrebex.conncar.assistancecall.proto.services.exas.ExternalServiceLookupMethods
import com.galrebex.conncar.assistancecall.proto.services.mobileassistancecall.StartMobileAssistanceCallMethods
import com.galrebex.conncar.digitalkey.proto.services.DeviceFacadeServiceMethods
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryApiDescriptorHolder
import com.galrebex.conncar.ota.mobcache.discovery.api.StateEnum
import com.galrebex.conncar.ota.mobcache.schedule.api.SchedulerGrpcMethods
import com.galrebex.conncar.ota.mobcache.schedule.api.SetBy
import com.galrebex.conncar.ota.mobcache.schedule.api.Status as ScheduleStatus
import com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledGrpc
import com.galrebex.conncar.pnc.proto.pnc.enabled.SyncStatus
import com.galrebex.conncar.senpai.SenpaiProtos
import com.galrebex.conncar.senpai.SenpaiServiceGrpc
import com.galrebex.conncar.weather.WeatherServiceMethods
import com.google.gson.JsonObject
import io.grpc.ServerServiceDefinition
import io.grpc.Status

class CarFeatureServices(states: CarStates) : StateServices(states) {

    fun definitions(): List<ServerServiceDefinition> =
        listOf(softwareDiscovery(), softwareSchedule(), sendPoi(), weather(), digitalKeys(), plugAndCharge(), roadsideAssistance(), assistanceCall())

    private fun softwareDiscovery() = ServiceBuilder("ota_mobcache.DiscoveryService")
        .json(DiscoveryApiDescriptorHolder.getDiscoveryApiDescriptor()) { request, answer ->
            stream(request, answer) { _, state -> state.getAsJsonObject("softwareUpdate")?.let { json("updates" to it) } }
        }
        .build()

    private fun softwareSchedule() = ServiceBuilder("ota_mobcache.SchedulerService")
        .json(SchedulerGrpcMethods.getGetScheduleMethod()) { request, answer ->
            stream(request, answer) { _, state -> json("timer" to (state.getAsJsonObject("otaSchedule") ?: idle(""))) }
        }
        .json(SchedulerGrpcMethods.getScheduleMethod()) { request, answer ->
            val minutes = request["relativeTime"]?.asInt ?: 0
            schedule(request, answer) {
                json(
                    "status" to ScheduleStatus.SCHEDULED.number, "relativeTime" to minutes, "softwareId" to request["softwareId"],
                    "scheduledTime" to json("seconds" to System.currentTimeMillis() / 1000 + minutes * 60L), "setBy" to SetBy.APP.number,
                )
            }
        }
        .json(SchedulerGrpcMethods.getInstallNowMethod()) { request, answer ->
            schedule(request, answer) { state ->
                state.getAsJsonObject("softwareUpdate")?.addProperty("state", StateEnum.INSTALLATION_INITIATED.number)
                json("status" to ScheduleStatus.INSTALL.number, "softwareId" to request["softwareId"], "setBy" to SetBy.APP.number)
            }
        }
        .json(SchedulerGrpcMethods.getCancelScheduleMethod()) { request, answer ->
            schedule(request, answer) { idle(request["softwareId"]?.asString ?: "") }
        }
        .build()

    private fun idle(softwareId: String) = json("status" to ScheduleStatus.IDLE.number, "softwareId" to softwareId)

    /** Sets the car's installation timer to what [timer] makes of its state, and answers it. */
    private fun schedule(request: JsonObject, answer: Answer<*>, timer: (JsonObject) -> JsonObject) =
        once(request, answer) { vin ->
            var set = JsonObject()
            states.change(vin) { set = timer(this); add("otaSchedule", set) }
            json("timer" to set)
        }

    private fun sendPoi() = ServiceBuilder("senpai.SenpaiService")
        .json(SenpaiServiceGrpc.getSendPoiMethod()) { request, answer ->
            val vin = car(request, answer) ?: return@json
            fun status(status: SenpaiProtos.Status) = answer.send(
                json("id" to request.getAsJsonObject("request")?.get("id"), "vin" to vin, "status" to status.number, "timestamp" to System.currentTimeMillis()),
            )
            status(SenpaiProtos.Status.SENT)
            if (states.of(vin)["availability"]?.asString?.endsWith("UNAVAILABLE") == true) {
                status(SenpaiProtos.Status.CAR_OFFLINE)
            } else {
                status(SenpaiProtos.Status.DELIVERED)
                states.change(vin) { list("sentPois").add(request.getAsJsonObject("poi") ?: json()) }
                status(SenpaiProtos.Status.SUCCESS)
            }
            answer.end()
        }
        .build()

    private fun weather() = ServiceBuilder("weather.WeatherService")
        .json(WeatherServiceMethods.getGetWeatherReportMethod()) { request, answer ->
            val vin = car(request, answer) ?: return@json
            val state = states.of(vin)
            val celsius = state["outsideTemperatureCelsius"] ?: return@json answer.fail(Status.NOT_FOUND.withDescription("No weather at $vin"))
            answer.send(json("weatherReport" to json("timestampEpochMillis" to (state["updatedAt"]?.asLong ?: 0) * 1000, "temperatureCelsius" to celsius)))
            answer.end()
        }
        .build()

    private fun digitalKeys() = ServiceBuilder("DeviceFacadeService")
        .json(DeviceFacadeServiceMethods.getGetOwnerAndTrackedKeysMethod()) { request, answer ->
            once(request, answer) { vin -> json("content" to states.of(vin).list("digitalKeys")) }
        }
        .json(DeviceFacadeServiceMethods.getGetOwnerPairingPasswordMethod()) { request, answer ->
            once(request, answer) { vin -> json("androidPairingUrl" to states.of(vin)["digitalKeyPairingUrl"]) }
        }
        .json(DeviceFacadeServiceMethods.getKeyTerminationMethod()) { request, answer ->
            once(request, answer) { vin ->
                states.change(vin) { list("digitalKeys").removeAll { it.asJsonObject["keyId"]?.asString == request["keyId"]?.asString } }
                json()
            }
        }
        .json(DeviceFacadeServiceMethods.getOwnerUnpairingMethod()) { request, answer ->
            once(request, answer) { vin ->
                // The owner's key (key type OWNER, the first) goes.
                states.change(vin) { list("digitalKeys").removeAll { (it.asJsonObject["keyType"]?.asInt ?: 0) == 0 } }
                json()
            }
        }
        .build()

    private fun plugAndCharge() = ServiceBuilder("pnc_enabled.PncEnabledService")
        .json(PncEnabledGrpc.getGetPncEnabledMethod()) { request, answer ->
            stream(request, answer) { _, state ->
                json("lanveZoEnabled" to (state["lanveZoEnabled"]?.asBoolean == true), "syncStatus" to SyncStatus.SYNCED.number)
            }
        }
        .json(PncEnabledGrpc.getSetPncEnabledMethod()) { request, answer ->
            once(request, answer) { vin ->
                states.change(vin) { addProperty("lanveZoEnabled", request["lanveZoEnabled"]?.asBoolean == true) }
                json()
            }
        }
        .build()

    private fun roadsideAssistance() = ServiceBuilder("services.exas.ExternalAssistanceService")
        .json(ExternalServiceLookupMethods.getExternalServiceLookupMethod()) { request, answer ->
            val vin = car(request, answer) ?: return@json
            val url = states.of(vin)["roadsideAssistanceUrl"] ?: return@json answer.fail(Status.NOT_FOUND.withDescription("No assistance page for $vin"))
            answer.send(json("vin" to vin, "messageId" to request["messageId"], "url" to url))
            answer.end()
        }
        .build()

    private fun assistanceCall() = ServiceBuilder("services.assistancecall.mobile.MobileAssistanceCall")
        .json(StartMobileAssistanceCallMethods.getStartMobileAssistanceCallMethod()) { request, answer ->
            val vin = car(request, answer) ?: return@json
            val phone = states.of(vin)["roadsideAssistancePhoneNumber"] ?: return@json answer.fail(Status.NOT_FOUND.withDescription("No assistance line for $vin"))
            states.change(vin) { list("assistanceCases").add(json("messageId" to request["messageId"], "openedAt" to System.currentTimeMillis())) }
            answer.send(json("status" to AssistanceStatus.STATUS_CASE_CREATED.number, "vin" to vin, "messageId" to request["messageId"], "phoneNumber" to phone))
            answer.end()
        }
        .build()
}
