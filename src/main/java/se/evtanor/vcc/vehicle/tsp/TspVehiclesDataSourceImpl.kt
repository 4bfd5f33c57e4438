package se.evtanor.vcc.vehicle.tsp

import vehicle.accounts.VehicleAccountStore
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.withSpan
import app.vehicle.dto.VehicleDtoMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vehicle.info.VehicleService as VehicleRepository
import retrofit2.HttpException
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.managers.awaitResponse
import se.evtanor.vcc.servicelayer.tsp.model.VehicleRelationInputDTO

internal class TspVehiclesDataSourceImpl constructor(
    private val tspApi: TspApi,
    private val legacyTspVehicleBuilder: TspVehicleBuilder,
    private val tspVehicleAccountRelationsRepository: VehicleAccountStore,
    private val supportsTspAccountVehicleFetchOptimisation: HasConfigurationChecker,
    private val dispatcherForParallelExecution: CoroutineDispatcher,
    private val applicationCoroutineScope: CoroutineScope
) : TspVehiclesDataSource {
    /**
     * Creates a relation to the car identified by VIN or registration number.
     * Values longer than 6 characters are treated as a VIN.
     *
     * @param vin VIN or registration number representing the car
     * @param pin used for authorization
     * @param market market of the car
     */
    override suspend fun fetchVehicle(
        vin: String,
        pin: String,
        market: String?
    ): Result<VehicleService> = runCatching {
        // Seven or more characters means a VIN; a six-character value such as "ABC123" is sent as
        // a registration number.
        val isVin = vin.length > 6
        val relations = VehicleRelationInputDTO(
            regNo = if (isVin) null
            else vin,
            vin = if (isVin) vin
            else null,
            pin = pin,
            iSO2CountryCode = market
        )
        val mapper = VehicleDtoMapper()
        val dto = tspApi.createVehicleRelation(relations)
        val relation = mapper.toCustomerVehicleRelation(dto)
        // A null mapping throws here and becomes a failed Result through runCatching.
        legacyTspVehicleBuilder.addRelation(relation!!)
    }

    /**
     * Failures while reading relations or saving vehicles come back wrapped in TspSyncException;
     * the per-vehicle mapping step below does not wrap its failures.
     */
    override suspend fun fetchVehicles(): Result<List<VehicleRepository>> {
        // Load all car(s)
        return runCatching {
            // When relations are already stored they are refreshed in the background;
            // otherwise they are fetched while loading.
            if (shouldFetchAccountVehicleRelations()) {
                // Runs in the application scope so the refresh outlives this call. The current
                // load reads the store without waiting for this job, so refreshed relations take
                // effect on a later load.
                applicationCoroutineScope.launch(dispatcherForParallelExecution) {
                    val relations = fetchAccountVehicleRelations()
                    tspVehicleAccountRelationsRepository.replaceRelations(relations)
                }
            }
            withSpan(
                "Legacy load TSP car",
                spanCluster = "startUpSpanClusterName",
            ) {
                legacyTspVehicleBuilder.saveVehicles(accountVehicleRelations())
            }
        }
            .recoverCatching { throwable -> throw TspSyncException(throwable) }
            .mapCatching { legacyList ->
                legacyList.map { legacyVehicle ->
                    val data = legacyVehicle.tspVehicleData
                    // Attributes that fail to load are left empty
                    data.attributes = awaitResponse<VehicleAttributes> { legacyVehicle.loadVehicleAttributes(it) }.getOrNull()
                    TspVehicleRepositoryImpl(legacyVehicle)
                }
            }
    }

    /**
     * Delete the [VehicleService].
     *
     * If the [vehicle] has a relation id, the relation is deleted from TSP and
     * removed from the legacy builder.
     *
     * @param vehicle to delete from TSP
     */
    override suspend fun updateVehicle(vehicle: VehicleService): Result<Unit> {
        return runCatching {
            // Non-local return: a vehicle without a relation id succeeds without any TSP call or
            // builder change.
            val vehicleRelationId = vehicle.accountRelation?.customerVehicleRelationId ?: return Result.success(Unit)
            deleteVehicleRelation(vehicleRelationId).getOrThrow()
            legacyTspVehicleBuilder.removeRelation(vehicleRelationId)
        }
    }

    override suspend fun deleteVehicleRelation(vehicleRelationId: String, pin: String?): Result<Unit> {
        return runCatching {
            val response = tspApi.deleteVehicleRelation(
                id = vehicleRelationId,
                pin = pin
            )
            when {
                response.isSuccessful -> {
                    Unit
                }

                else -> {
                    // Any non-2xx response surfaces as an HttpException inside the failed Result.
                    throw HttpException(response)
                }
            }
        }
    }

    /**
     * Returns the stored [VehicleAccountRelation]s from the [VehicleAccountStore] when they
     * can be used, otherwise requests them from TSP.
     */
    private suspend fun accountVehicleRelations(): List<VehicleAccountRelation> =
        if (shouldFetchAccountVehicleRelations()) {
            // Reached only when the store is non-empty and the flag is on, so this list is never
            // empty.
            tspVehicleAccountRelationsRepository.getRelations()
        } else {
            fetchAccountVehicleRelations()
        }

    private suspend fun fetchAccountVehicleRelations(): List<VehicleAccountRelation> {
        val mapper = VehicleDtoMapper()
        val dto = tspApi.getCustomerAccounts()
        return mapper.toCustomerAccount(dto).accountVehicleRelations
    }

    /**
     * True only when the store already holds relations and the optimisation flag is on; the stored
     * copy is then used and refreshed in the background.
     */
    private suspend fun shouldFetchAccountVehicleRelations() =
        tspVehicleAccountRelationsRepository.getRelations()
            .isNotEmpty() && supportsTspAccountVehicleFetchOptimisation()
}
