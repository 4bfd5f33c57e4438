/*
 * Turns vehicle-account relations into vehicle service objects and keeps the relation store in
 * step with them. Each vehicle gets its own VehicleServiceClient with a new TspHttpClient aimed at
 * that relation's vehicle URL, while one shared push-subscription client, built in init, fetches
 * refreshed account relations. saveVehicles builds the services, requests a fresh relation for
 * each, then replaces the stored relations with whatever relation each service holds at that
 * point. addRelation and removeRelation edit the stored list one entry at a time.
 */
package se.evtanor.vcc.vehicle.tsp

import android.content.Context
import logging4.logError
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.auth.domain.usecase.SuspendStringSource
import json.JsonCodec
import httplog.HttpLogger
import app.geo.timezone.TimeZoneLookup
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.common.notification.FeedbackManager
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.VehicleInfoManager as TspVehicleService
import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.servicelayer.tsp.network.TspHttpClient
import vehicle.accounts.VehicleAccountStore
import vehicle.adapter.VehicleDataAdapter
import vehicleservice2.PushSubscriptionApi
import vehicleservice2.PushSubscriptionClient
import vehicleservice2.VehicleServiceCallbacks
import vehicleservice2.VehicleServiceClient

class TspVehicleBuilder(
    baseUrl: String,
    private val context: Context,
    private val jsonParser: JsonCodec,
    private val getDeviceIdUseCase: InstallationIdProvider,
    private val settings: Settings,
    private val tspVehicleAccountRelationsRepository: VehicleAccountStore,
    private val feedbackManager: FeedbackManager,
    private val legacyTspRepository: VehicleDataAdapter,
    private val timezoneAdapter: TimeZoneLookup,
    private val ersModel: ERSModel,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
    private val getClientVersionHeaderUseCase: () -> String
) {

    private val tspHttpClient: PushSubscriptionApi

    init {
        tspHttpClient = PushSubscriptionClient.create(
            TspHttpClient(
                context,
                HttpLogger(context, null),
                jsonParser,
                getDeviceIdUseCase,
                getAuthenticationTokenUseCase,
                getClientVersionHeaderUseCase()
            )
        )
        // The base URL is applied right after creation, before any relation fetch can go through
        // this client.
        tspHttpClient.setBaseUrl(baseUrl)
    }

    private fun buildVehicles(vehicleAccountRelations: List<VehicleAccountRelation>): List<VehicleService> {
        // Relations without a vehicle URL are dropped, so the result can be shorter than the
        // input. For example, three relations where one has a null vehicle give two services.
        return vehicleAccountRelations.filter { it.vehicle?.vehicle != null }
            .map { buildVehicle(it) }
    }

    fun addRelation(vehicleAccountRelation: VehicleAccountRelation): TspVehicleService {
        val vehicle = buildVehicle(vehicleAccountRelation)
        // Appends to the stored list without looking for an entry with the same id, so adding the
        // same relation twice stores it twice.
        tspVehicleAccountRelationsRepository.replaceRelations(tspVehicleAccountRelationsRepository.getRelations() + vehicleAccountRelation)

        return vehicle
    }

    private fun buildVehicle(vehicleAccountRelation: VehicleAccountRelation): TspVehicleService {
        // A null vehicle reference becomes an empty URL. buildVehicles filters those relations
        // out, but addRelation passes them straight through.
        val vehicleUrl = vehicleAccountRelation.vehicle?.vehicle ?: ""
        val vehicleClient = createVehicleClient(vehicleUrl)
        return TspVehicleService(
            legacyTspRepository,
            vehicleClient,
            vehicleAccountRelation,
            settings,
            timezoneAdapter,
            ersModel = ersModel
        )
    }

    private fun createVehicleClient(url: String): VehicleServiceCallbacks {
        // Each call builds a separate HTTP client and logger and reads the client version header
        // anew.
        return VehicleServiceClient.create(
            url,
            TspHttpClient(
                context,
                HttpLogger(context, null),
                jsonParser,
                getDeviceIdUseCase,
                getAuthenticationTokenUseCase,
                getClientVersionHeaderUseCase()
            ),
            feedbackManager
        )
    }

    fun removeRelation(vehicleRelationId: String) {
        // Only the first relation with a matching id is removed. If none matches, the store is
        // left untouched.
        tspVehicleAccountRelationsRepository.getRelations().firstOrNull { it.customerVehicleRelationId == vehicleRelationId }
            ?.let {
                tspVehicleAccountRelationsRepository.replaceRelations(tspVehicleAccountRelationsRepository.getRelations() - it)
            }
    }

    fun saveVehicles(vehicleAccountRelations: List<VehicleAccountRelation>): List<VehicleService> {
        val vehicles = buildVehicles(vehicleAccountRelations)

        for (vehicle in vehicles) {
            fetchVehicleRelation(vehicle)
        }

        // Services whose accountRelation is null are left out of the stored list.
        tspVehicleAccountRelationsRepository.replaceRelations(vehicles.mapNotNull { it.accountRelation })

        return vehicles
    }

    private fun fetchVehicleRelation(vehicle: VehicleService) {
        // A missing relation URL is sent as an empty string.
        val relationUrl = vehicle.accountRelation?.relation ?: ""
        tspHttpClient.fetchAccountRelation(relationUrl, object : Response<VehicleAccountRelation>() {
            override fun onResponse(response: VehicleAccountRelation?) {
                // A null response keeps the service's current relation, and errors are only
                // logged, so a failed refresh never clears a relation.
                if (response != null) {
                    vehicle.setAccountRelation(response)
                }
            }

            override fun onError(error: VOCError) {
                logError("LegacyTspVehicleBuilder", error.errorMessage)
            }
        })
    }

}
