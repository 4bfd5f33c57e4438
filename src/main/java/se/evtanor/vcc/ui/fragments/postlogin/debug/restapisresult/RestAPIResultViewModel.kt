/*
 * A debug view model that sends one TSP REST request chosen by a RequestType and shows the raw
 * reply as text through a RestAPIResultView delegate. The init block builds a TspHttpClient from
 * injected config, auth and device-id sources and wraps it, with the selected vehicle's
 * identifier, in a TspApiClient. sendRequest maps each request type to one apiClient call and
 * builds fixed sample DTOs for the commands that need a body. Every callback comes from
 * createCallback, so each ignores the typed response and reads the callback's getRawJson()
 * instead. That JSON is pretty-printed and passed to delegate.showResult, with failures prefixed
 * by "Request failed".
 */
package se.evtanor.vcc.ui.fragments.postlogin.debug.restapisresult

import android.content.Context
import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase
import com.galrebex.application.deviceinfo.domain.usecases.GetDeviceIdUseCase
import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.featureflags.domain.getRootScope
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import http.HttpConfig
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.servicelayer.tsp.model.ClientPositionDTO
import se.evtanor.vcc.servicelayer.tsp.model.SoldeRoDTO
import se.evtanor.vcc.servicelayer.tsp.model.PoiDTO
import se.evtanor.vcc.servicelayer.tsp.model.PoisDTO
import se.evtanor.vcc.servicelayer.tsp.model.PositionDTO
import se.evtanor.vcc.servicelayer.tsp.model.RemotePreSolvezaDTO
import se.evtanor.vcc.servicelayer.tsp.model.TimerInputDTO
import se.evtanor.vcc.servicelayer.tsp.model.TimersInputDTO
import se.evtanor.vcc.servicelayer.tsp.model.TspException
import se.evtanor.vcc.servicelayer.tsp.network.TspHttpClient
import se.evtanor.vcc.ui.fragments.postlogin.debug.restAPI.RequestType
import json.JsonCodec as JsonParser
import callback.ApiCallback
import tspapi.TspApiClient

/**
 * The context and getDeviceIdUseCase parameters are not stored as properties. They are used only
 * in init to build the HTTP client.
 */
class RestAPIResultViewModel(
    context: Context,
    private val session: Session,
    private val delegate: RestAPIResultView,
    getDeviceIdUseCase: GetDeviceIdUseCase
) : KoinComponent {
    /**
     * Koin resolves this lazily on its first read in init, so a JsonCodec definition must be
     * registered before the view model is constructed, or construction throws.
     */
    private val tspConfig: JsonParser by inject()
    private val authUseCase: AuthUseCase by inject()

    private val apiClient: TspApiClient
    /**
     * This single callback instance is shared by every command request type, while most read
     * requests get a fresh one from createCallback().
     */
    private val commandCallback: ApiCallback<Any>
    private val tripCallback: ApiCallback<Any>
    private val chargingCallback: ApiCallback<Any>

    /**
     * Results come back only through the callbacks to the delegate, never as a return value.
     * Request types without a branch hit the empty else and send nothing.
     */
    fun sendRequest(requestType: RequestType) {
        when (requestType) {
            RequestType.GET_ATTRIBUTES -> {
                apiClient.getAttributes(createCallback())
            }

            RequestType.GET_STATUS -> {
                apiClient.getStatus(createCallback())
            }

            RequestType.GET_LOCATION -> {
                apiClient.getLocation(createCallback())
            }

            RequestType.GET_LATEST_TRIP -> {
                apiClient.getLatestTrip(tripCallback)
            }

            RequestType.GET_TOPS -> {
                apiClient.getTops(createCallback())
            }

            RequestType.GET_CLIMATE_CALENDAR -> {
                val callback = createCallback()
                apiClient.getClimateCalendar(callback)
            }

            RequestType.GET_ALL_TRIPS -> {
                apiClient.getAllTrips(tripCallback)
            }

            RequestType.GET_ACTIVE_SERVICES -> {
                apiClient.getActiveServices(createCallback())
            }

            RequestType.ERS_START_1_MIN -> {
                val soldeRo = SoldeRoDTO()
                // Runtime 1 is the only field set on the engine-start body.
                soldeRo.setRuntime(1)
                apiClient.startEngine(soldeRo, commandCallback)
            }

            RequestType.ERS_STOP -> {
                apiClient.stopEngine(commandCallback)
            }

            RequestType.RPC_START -> {
                apiClient.startRpc(commandCallback)
            }

            RequestType.RPC_STOP -> {
                apiClient.stopRpc(commandCallback)
            }

            RequestType.FLASH -> {
                // FLASH, HONK and FLASH_AND_HONK all send the same fixed client position from
                // createClientPosition().
                apiClient.flash(createClientPosition(), commandCallback)
            }

            RequestType.HONK -> {
                apiClient.honk(createClientPosition(), commandCallback)
            }

            RequestType.FLASH_AND_HONK -> {
                apiClient.flashAndHonk(createClientPosition(), commandCallback)
            }

            RequestType.LOCK -> {
                apiClient.lock(commandCallback)
            }

            RequestType.UNLOCK -> {
                apiClient.unlock(commandCallback)
            }

            RequestType.OVERRIDE_CHARGING -> {
                apiClient.overrideCharging(commandCallback)
            }

            RequestType.SEND_POI -> {
                // Builds a POI request holding exactly one hardcoded point with a fixed name,
                // description and coordinates.
                val poi = PoisDTO()
                val position = PositionDTO()
                position.setLatitude(57.729271)
                position.setLongitude(11.8533842)
                val pioDTO = PoiDTO()
                pioDTO.setName("Sample Office")
                pioDTO.setDescription("Test")
                pioDTO.setPosition(position)
                val pois: MutableList<PoiDTO> = ArrayList()
                pois.add(pioDTO)
                poi.setPois(pois)
                apiClient.sendPois(poi, commandCallback)
            }

            RequestType.SET_HEATER_TIMER_1 -> {
                apiClient.setHeaterTimers(createTimers(1), commandCallback)
            }

            RequestType.SET_HEATER_TIMER_2 -> {
                apiClient.setHeaterTimers(createTimers(2), commandCallback)
            }

            RequestType.SET_PRECLIM_TIMER_1 -> {
                val dto = RemotePreSolvezaDTO()
                dto.setTimers(createTimers(1))
                apiClient.setPreSolvezaTimers(dto, commandCallback)
            }

            RequestType.SET_PRECLIM_TIMER_2 -> {
                val dto = RemotePreSolvezaDTO()
                dto.setTimers(createTimers(2))
                apiClient.setPreSolvezaTimers(dto, commandCallback)
            }

            RequestType.START_HEATER -> {
                apiClient.startHeater(commandCallback)
            }

            RequestType.STOP_HEATER -> {
                apiClient.stopHeater(commandCallback)
            }

            RequestType.START_PRECLIM -> {
                // Pre-climatization is started with a null body, unlike the heater timer commands,
                // which send DTOs.
                apiClient.startPreSolveza(null, commandCallback)
            }

            RequestType.STOP_PRECLIM -> {
                apiClient.stopPreSolveza(commandCallback)
            }

            RequestType.GET_CLIMATE_CALENDAR_FROM_CAR -> {
                apiClient.getClimateCalendarFromCar(commandCallback)
            }

            RequestType.UPDATE_STATUS -> {
                apiClient.updateStatus(commandCallback)
            }

            RequestType.GET_VEHICLE_INFO -> {
                apiClient.getVehicleInfo(createCallback())
            }

            RequestType.GET_EXISTING_CHARGING_LOCATIONS -> {
                apiClient.getExistingChargingLocations(chargingCallback)
            }

            RequestType.GET_NEW_CHARGING_LOCATIONS -> {
                apiClient.getNewChargingLocations(chargingCallback)
            }

            else -> {}
        }
    }

    /**
     * Both branches ignore their argument and read the callback's own getRawJson(), so what is
     * displayed is the raw payload rather than the parsed response object.
     */
    private fun createCallback(): ApiCallback<Any> {
        return object : ApiCallback<Any>() {
            override fun onResponse(response: Any?) {
                showJson(getRawJson())
            }

            override fun onError(exception: TspException) {
                showJsonError(getRawJson())
            }
        }
    }

    /**
     * Uses fixed coordinates of 1.0, 1.0 and an accuracy of 1.0f rather than the device's
     * location.
     */
    private fun createClientPosition(): ClientPositionDTO {
        val clientPositionDTO = ClientPositionDTO()
        clientPositionDTO.setClientAccuracy(1.0f)
        clientPositionDTO.setClientLatitude(1.toDouble())
        clientPositionDTO.setClientLongitude(1.toDouble())
        return clientPositionDTO
    }

    /**
     * Fills only one slot. An id of 1 yields an active timer1 at "07:00". Any other id, for
     * example 2 or 0, yields an active timer2 at "19:00". The unused slot is never set on the DTO.
     */
    private fun createTimers(timerId: Int): TimersInputDTO {
        val timersInputDTO = TimersInputDTO()
        val timer1 = TimerInputDTO()
        val timer2 = TimerInputDTO()
        if (timerId == 1) {
            timer1.setActivate(true)
            timer1.setTime("07:00")
            timersInputDTO.setTimer1(timer1)
        } else {
            timer2.setActivate(true)
            timer2.setTime("19:00")
            timersInputDTO.setTimer2(timer2)
        }
        return timersInputDTO
    }

    fun currentTimestamp(): String {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        // The formatter uses the default locale and time zone and produces a four-digit year with
        // a 24-hour clock.
        val simpleDateFormat = SimpleDateFormat(pattern)
        return simpleDateFormat.format(Date())
    }

    private fun showJson(json: String) {
        var jsonOutput: String
        try {
            // JSONObject accepts only an object at the top level, so a reply that is a JSON array
            // or plain text throws JSONException and is shown raw under the fallback message.
            val `object` = JSONObject(json)
            // The argument 2 gives a two-space indent per nesting level.
            jsonOutput = `object`.toString(2)
        } catch (e: JSONException) {
            jsonOutput = " Json couldn't be parsed\n$json"
        }
        delegate.showResult(jsonOutput)
    }

    /**
     * Parses and formats the same way as showJson, then prefixes "Request failed" on top of either
     * the formatted JSON or the fallback text.
     */
    private fun showJsonError(json: String) {
        var jsonOutput: String
        try {
            val `object` = JSONObject(json)
            jsonOutput = `object`.toString(2)
        } catch (e: JSONException) {
            jsonOutput = "Json couldn't be parsed\n$json"
        }
        jsonOutput = "Request failed\n$jsonOutput"
        delegate.showResult(jsonOutput)
    }

    /**
     * This delegate must stay declared above the init block. Property delegates are initialized in
     * textual order, and init reads this one.
     */
    private val getClientVersionHeader by lazy() {
        this.getRootScope().getClientVersionHeaderUseCase()
    }

    init {
        // Each step is null-safe, so vin is null when there is no account or no selected vehicle,
        // and it is passed to TspApiClient as is.
        val vin = session.getCurrentAccount()?.getSelectedVehicleRelation()?.getVehicle()?.getVehicle()
        // This local copy forces the injected tspConfig to resolve at this point, so a missing
        // Koin definition fails during construction.
        val tspConfig = tspConfig
        val tracker = AnalyticsFactory.getTracker()
        val config = HttpConfig(context, null)
        val client = TspHttpClient(
            context, config, tspConfig, tracker, getDeviceIdUseCase, authUseCase, getClientVersionHeader.invoke()
        )
        apiClient = TspApiClient(vin, client)
        // The three callbacks are created after apiClient, but since they are separate instances,
        // trip, charging and command replies never share a callback.
        commandCallback = createCallback()
        tripCallback = createCallback()
        chargingCallback = createCallback()
    }
}
