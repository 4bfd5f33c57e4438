/*
 * Each vehicle call of the car-sharing adapter is handed to the inherited call as an operation
 * name, a map of named arguments, the type its answer is read into, and the caller's callback.
 * Each method returns whatever call returns. Most calls take only the VIN, under the key "vin".
 * The answer types differ per call, so each one must keep the class its callback expects.
 */
package se.evtanor.vcc.servicelayer.carsharing

import android.content.Context
import com.google.gson.reflect.TypeToken
import connectivity.ConnectivityStatus
import io.swagger.client.model.Location
import io.swagger.client.model.TransactionResponse
import io.swagger.client.model.TransactionResult
import json.JsonCodec
import rest.CarSharingRestService
import se.evtanor.vcc.carsharing.adapter.VehicleDataAdapter
import se.evtanor.vcc.carsharing.api.models.VehicleCapabiliesResponse
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.common.model.CarSharingResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.managers.ServerSettings
import token.TokenProvider

/**
 * The car-sharing vehicle calls (see CarSharingNetworkClient for how each becomes a request).
 */
class VehicleNetworkClient(
    carSharingRestService: CarSharingRestService,
    jsonParser: JsonCodec,
    context: Context,
    serverSettings: ServerSettings,
    tokenProvider: TokenProvider
) : CarSharingNetworkClient(carSharingRestService, jsonParser, serverSettings, tokenProvider), VehicleDataAdapter {

    /**
     * Gson cannot express List<VehicleResponse> as a plain Class, so an anonymous TypeToken
     * subclass captures the generic type. Both fetchVehicles overloads use it.
     */
    private val vehicleList = object : TypeToken<List<VehicleResponse>>() {}.type

    /**
     * This overload sends an empty argument map under the same operation name as the role variant
     * below. The only difference is whether a "role" entry is present.
     */
    override fun fetchVehicles(response: Response<List<VehicleResponse>>) =
        call("fetchVehicles", emptyMap(), vehicleList, response)

    override fun fetchVehicles(role: String, response: Response<List<VehicleResponse>>) =
        call("fetchVehicles", mapOf("role" to role), vehicleList, response)

    override fun startClimate(vin: String, response: Response<TransactionResult>) =
        call("startClimate", mapOf("vin" to vin), TransactionResult::class.java, response)

    override fun startHeater(vin: String, response: Response<TransactionResult>) =
        call("startHeater", mapOf("vin" to vin), TransactionResult::class.java, response)

    override fun stopClimate(vin: String, response: Response<TransactionResult>) =
        call("stopClimate", mapOf("vin" to vin), TransactionResult::class.java, response)

    override fun stopHeater(vin: String, response: Response<TransactionResult>) =
        call("stopHeater", mapOf("vin" to vin), TransactionResult::class.java, response)

    /**
     * unlock answers with a TransactionResponse, while startClimate, lockVehicle and the other
     * commands answer with a TransactionResult. Swapping the class here would read the answer into
     * the wrong model.
     */
    override fun unlock(vin: String, response: Response<TransactionResponse>) =
        call("unlock", mapOf("vin" to vin), TransactionResponse::class.java, response)

    /**
     * Boolean::class.javaObjectType is java.lang.Boolean, whereas Boolean::class.java would be the
     * primitive boolean. The boxed class matches the Response<Boolean> callback.
     */
    override fun fetchEngineStatus(vin: String, response: Response<Boolean>) =
        call("fetchEngineStatus", mapOf("vin" to vin), Boolean::class.javaObjectType, response)

    override fun lockVehicle(vin: String, response: Response<TransactionResult>) =
        call("lockVehicle", mapOf("vin" to vin), TransactionResult::class.java, response)

    override fun blink(vin: String, response: Response<TransactionResult>) =
        call("blink", mapOf("vin" to vin), TransactionResult::class.java, response)

    override fun honk(vin: String, response: Response<TransactionResult>) =
        call("honk", mapOf("vin" to vin), TransactionResult::class.java, response)

    /**
     * This is the only call here that takes a CarSharingResponse callback instead of a Response.
     */
    override fun preWarmVehicleForReservation(vin: String, response: CarSharingResponse<ConnectivityStatus>) =
        call("preWarmVehicleForReservation", mapOf("vin" to vin), ConnectivityStatus::class.java, response)

    /**
     * The VIN may be null here. It then goes into the map as a null value under "vin".
     */
    override fun fetchConnectivityStatus(vin: String?, response: Response<ConnectivityStatus>) =
        call("fetchConnectivityStatus", mapOf("vin" to vin), ConnectivityStatus::class.java, response)

    override fun fetchLocation(vin: String, response: Response<Location>) =
        call("fetchLocation", mapOf("vin" to vin), Location::class.java, response)

    /**
     * lockVehicleInfo reads its answer as a TransactionResponse, unlike lockVehicle above, which
     * uses TransactionResult.
     */
    override fun lockVehicleInfo(vin: String, response: Response<TransactionResponse>) =
        call("lockVehicleInfo", mapOf("vin" to vin), TransactionResponse::class.java, response)

    override fun getVehicleCapabilities(vin: String, response: Response<VehicleCapabiliesResponse>) =
        call("getVehicleCapabilities", mapOf("vin" to vin), VehicleCapabiliesResponse::class.java, response)

    override fun getClimateStatus(vin: String, response: Response<TransactionResult>) =
        call("getClimateStatus", mapOf("vin" to vin), TransactionResult::class.java, response)
}
