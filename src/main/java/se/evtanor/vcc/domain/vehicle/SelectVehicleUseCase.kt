/*
 * Selects a vehicle fetched from the repository by id: it stores the vehicle's app mode, registers
 * analytics for it, saves a map of analytics parameters and then loads its remote feature
 * configurations. The feature load takes one of two paths. It uses car information when the
 * vehicle has a VIN, the feature flag allows it and a current value exists. Otherwise it runs the
 * legacy TSP refresh and then builds rule parameters from the vehicle itself. All steps run inside
 * tracing spans and one mapCatching, so a thrown exception turns the whole call into a failed,
 * logged Result, and the companion extensions supply the analytics strings and flag parameters
 * used along the way.
 */
package se.evtanor.vcc.domain.vehicle

import app.session.AppModeStore as SelectAppModeUseCase
import car.mode.AppMode
import car.mode.CarMode
import car.mode.OrderMode
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.featureflags.domain.entity.PropulsionType
import com.galrebex.featureflags.domain.entity.TelematicsType
import featureflags.rules.CarParams
import com.galrebex.user.domain.entity.User as AuthorizedUser
import c3analytics.RegisterC3AnalyticsUseCase
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.subscriptions.domain.usecase.CarInformationUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.appmode.data.appmode.usecase.toAppMode
import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.featureflags.domain.CarRemoteConfigurationsLoader as LoadCarRemoteConfigurationsUseCase
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import featureflags.rules.UserRuleParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.extensions.logResult as logFailure
import se.evtanor.vcc.common.model.waitFor
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import vehicle.info.VehicleService as Vehicle

/**
 * Two collaborators are plain suspend function types rather than use case classes, so any lambda
 * with the matching signature can be supplied.
 */
class SelectVehicleUseCase(
    private val vehicleRepository: VehicleRepository,
    private val selectAppModeUseCase: SelectAppModeUseCase,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val loadCarRemoteConfigurations: LoadCarRemoteConfigurationsUseCase,
    private val isCodevCarUseCase: suspend (carModel: String) -> Boolean,
    private val getCarInformationFlowUseCase: CarInformationUseCase,
    private val supportsLoadVehicleFeaturesUsingCarInformation: FeatureFlagUseCase,
    private val saveVehicleAnalyticsParameters: suspend (
        Map<AnalyticsGlobalParameters, String>,
    ) -> Result<Unit>,
    private val registerC3AnalyticsUseCase: RegisterC3AnalyticsUseCase,
    private val getVocSubscriptionStatusUseCase: GetVocSubscriptionStatusUseCase

) {
    /**
     * Selects the vehicle with the given id.
     */

    suspend operator fun invoke(vehicleId: String): Result<Unit> =
        vehicleRepository.getVehicle(vehicleId)
            .mapCatching { vehicle ->
                withSpan("select car in repository") {
                    // The app mode is set first; for a non-order vehicle without a VIN the appMode
                    // getter throws here, so no analytics or feature loading happens for it.
                    withSpan("store select car") {
                        selectAppModeUseCase.setAppMode(vehicle.appMode)
                    }

                    withSpan("register c3 analytics") {
                        registerC3AnalyticsUseCase(vehicleId)
                    }
                    // The selection continues whatever Result the save returns, so a failed save
                    // does not fail invoke.
                    withSpan("save car analytics parameters") {
                        saveVehicleAnalyticsParameters(
                            getVehicleAnalyticsParameters(
                                vehicle,
                                vehicleId
                            )
                        )
                    }
                    // carInformation is null when the vehicle has no VIN, when the flag is off, or
                    // when the use case's current value is null; any of these sends control to the
                    // legacy branch below.
                    val carInformation = vehicle.vin?.let {
                        if (supportsLoadVehicleFeaturesUsingCarInformation()) {
                            getCarInformationFlowUseCase(it).value
                        } else {
                            null
                        }
                    }
                    if (carInformation != null) {
                        withSpan("Load car feature flags") {
                            loadVehicleFeatures(carInformation)
                        }
                    } else {
                        // Runs before the vehicle-based feature load and does nothing for vehicles
                        // that are not TspVehicleRepositoryImpl.
                        withSpan(
                            "refresh legacy classic attributes",
                        ) {
                            legacySelectTspVehicle(vehicle)
                        }

                        withSpan(
                            "Load car feature flags",
                        ) {
                            loadVehicleFeatures(vehicle)
                        }
                    }
                }
            }.logFailure(
                tag = "VehicleRepository",
                action = "select vehicle with id: $vehicleId",
            ).map { }

    /*****************************************************************************
     **            Private
     ****************************************************************************/
    // TODO : This should be an observer with ContinuationResponse, for now use this method
    //  to select the vehicle
    private suspend fun legacySelectTspVehicle(vehicle: Vehicle): Unit? =
        (vehicle as? TspVehicleRepositoryImpl)?.let { tspVehicleRepository ->
            val tspVehicle = tspVehicleRepository.tspVehicle
            // An absent or unverified account relation ends the block early with Unit, skipping
            // both the select call and the attribute refresh.
            val relation = tspVehicle.accountRelation
            if (relation == null || !relation.isVerified) {
                return@let
            }
            // waitFor suspends on the select call before the refresh starts, and
            // refreshLegacyAttributes is then run on the main dispatcher.
            waitFor(tspVehicle::select)
            withContext(Dispatchers.Main) {
                tspVehicleRepository.refreshLegacyAttributes()
            }
        }

    /**
     * The types NON_CONNECTED and ORDER short-circuit without calling the subscription use case;
     * for other types a failed status lookup becomes null and so "non connected", as does any
     * status other than Valid.
     */
    private suspend fun getConnectedAnalyticsParameter(vehicle: Vehicle, vehicleId: String): String =
        if (vehicle.vehicleType == VehicleType.NON_CONNECTED || vehicle.vehicleType == VehicleType.ORDER) {
            "non connected"
        } else {
            val vocSubscriptionStatus = withSpan(
                "Get Voc subscription status",
                spanCluster = "startUpSpanClusterName",
            ) {
                getVocSubscriptionStatusUseCase(vehicleId).getOrNull()
            }
            when (vocSubscriptionStatus) {
                is VocSubscriptionStatus.Valid -> "connected"
                else -> "non connected"
            }
        }

    /**
     * A failure to read the current user becomes null, and both feature loads then return null
     * without loading anything.
     */
    fun getAuthorizedUser(): AuthorizedUser? = getAuthorizedUserUseCase.getCurrentUser().getOrNull()

    private suspend fun getVehicleAnalyticsParameters(
        vehicle: Vehicle,
        vehicleId: String,
    ): Map<AnalyticsGlobalParameters, String> {
        // Builds eight entries, with missing attributes giving empty strings rather than absent
        // keys; for example a TSP vehicle with PHEV propulsion and charging state CHARGING yields
        // REMOTE_CONTROL_TYPE "classic", VEHICLE_TYPE "hybrid" and CHARGING_STATUS "charging".
        return mapOf(
            AnalyticsGlobalParameters.CAR_MODEL to vehicle.carModelAnalyticsValue(),
            AnalyticsGlobalParameters.CAR_MODEL_YEAR to vehicle.carModelYearAnalyticsValue(),
            AnalyticsGlobalParameters.REMOTE_CONTROL_TYPE to vehicle.remoteControlTypeAnalyticsValue(),
            AnalyticsGlobalParameters.VEHICLE_TYPE to vehicle.vehicleTypeAnalyticsValue(),
            AnalyticsGlobalParameters.CAR_PLATFORM to vehicle.carPlatformAnalyticsValue(),
            AnalyticsGlobalParameters.CONNECTED_EXPERIENCE to getConnectedAnalyticsParameter(vehicle, vehicleId),
            AnalyticsGlobalParameters.CONSUMER_SOFTWARE_VERSION to vehicle.consumerSoftwareVersionAnalyticsValue(),
            AnalyticsGlobalParameters.CHARGING_STATUS to vehicle.chargingStatusAnalyticsValue(),
        )
    }

    /**
     * Loads the remote feature configurations of the vehicle for the authorized user.
     */
    private suspend fun loadVehicleFeatures(vehicle: Vehicle): Result<Unit>? =
        getAuthorizedUser()?.let { authorizedUser ->
            val isCodevCar = isCodevCarUseCase(vehicle.vehicleSummary?.attributes?.carModel.orEmpty())
            // isCodevCarUseCase above receives an empty string when the summary, its attributes or
            // the car model is missing.
            val featureFlagContext = UserRuleParams(username = authorizedUser.volvoId, market = authorizedUser.market)
            // toCarParams fails when there is no VIN, and mapCatching then skips the load;
            // otherwise getOrThrow turns a failed load into a failure of this Result, which invoke
            // does not inspect.
            vehicle.toCarParams(isCodevCar).mapCatching {
                loadCarRemoteConfigurations.load(featureFlagContext, it).getOrThrow()
            }
        }

    /**
     * Used when car information is available: the car parameters come from
     * carInformation.toAppMode() instead of the vehicle's attributes, so neither isCodevCarUseCase
     * nor toCarParams is called.
     */
    private suspend fun loadVehicleFeatures(
        carInformation: CarInformation,
    ): Result<Unit>? = getAuthorizedUser()?.let {
        loadCarRemoteConfigurations.load(
            UserRuleParams(username = it.volvoId, market = it.market),
            carInformation.toAppMode(),
        )
    }

    /**
     * Each when here is an expression over an enum or a nullable enum, so a new VehicleType,
     * Propulsion or ChargingState entry fails compilation until every mapping handles it.
     */
    companion object {
        fun Vehicle.remoteControlTypeAnalyticsValue(): String =
            when (vehicleType) {
                VehicleType.NON_CONNECTED -> "none"
                VehicleType.TSP -> "classic"
                VehicleType.VOCMO -> "icup"
                VehicleType.ACCOUNT_LINKING -> "account linking"
                // Order and HUANFU vehicles both report an empty remote control type.
                VehicleType.ORDER, VehicleType.HUANFU -> ""
            }

        fun Vehicle.carModelAnalyticsValue(): String =
            vehicleSummary?.attributes?.modelPrintableName?.lowercase() ?: ""

        fun Vehicle.carModelYearAnalyticsValue(): String =
            vehicleSummary?.attributes?.modelYear?.toString() ?: ""

        /**
         * The check is a substring match: "X18" gives "spa", but so does "240", while a value with
         * neither digit pair, such as "35", gives "mca".
         */
        fun Vehicle.carPlatformAnalyticsValue(): String =
            when (
                val platform =
                    vehicleSummary?.attributes?.vehiclePlatform
            ) {
                null -> ""
                // Platform codes containing "18" or "24" are reported as SPA, all others as MCA
                else ->
                    if (platform.contains("18") || platform.contains("24")) {
                        "spa"
                    } else {
                        "mca"
                    }
            }

        fun Vehicle.consumerSoftwareVersionAnalyticsValue(): String =
            vehicleSummary?.attributes?.consumerSoftwareVersion ?: ""

        fun Vehicle.vehicleTypeAnalyticsValue(): String =
            when (vehicleSummary?.attributes?.propulsion) {
                Propulsion.COMBUSTION -> "combustion"
                Propulsion.PHEV -> "hybrid"
                Propulsion.ELECTRIC -> "electric"
                // Unknown propulsion and a missing summary or attribute are reported the same way,
                // as an empty string.
                Propulsion.UNKNOWN, null -> ""
            }

        fun Vehicle.chargingStatusAnalyticsValue(): String =
            when (vehicleSummary?.charging?.state) {
                ChargingState.FULLY_CHARGED -> "fully charged"
                ChargingState.CHARGING -> "charging"
                ChargingState.INITIALISING -> "initialising"
                ChargingState.INTERRUPTED -> "interrupted"
                ChargingState.SCHEDULED -> "scheduled"
                ChargingState.NOT_PLUGGED -> "unplugged"
                ChargingState.PAUSED -> "paused"
                // A missing summary, missing charging data and UNKNOWN all share this label.
                ChargingState.UNKNOWN, null -> "not connected first time"
            }

        /**
         * An order is kept as an order mode; any other vehicle becomes the car mode of its type,
         * and without a VIN the selection fails.
         */
        private val Vehicle.appMode: AppMode
            get() = if (vehicleType == VehicleType.ORDER) {
                // An order mode accepts a missing VIN, so orders can be selected without one.
                OrderMode(vehicleId, vin)
            } else {
                // error throws IllegalStateException, which the mapCatching in invoke turns into a
                // failed selection.
                CarMode(vehicleId, vin ?: error("The vehicle has no VIN"), carType)
            }

        private val Vehicle.carType: CarType
            get() = when (vehicleType) {
                // Follows the same type order as remoteControlTypeAnalyticsValue, but ORDER and
                // HUANFU get distinct CarType values instead of sharing one label.
                VehicleType.TSP -> CarType.Classic
                VehicleType.VOCMO -> CarType.ICup
                VehicleType.NON_CONNECTED -> CarType.None
                VehicleType.ACCOUNT_LINKING -> CarType.AccountLinking
                VehicleType.HUANFU -> CarType.Huanfu
                VehicleType.ORDER -> CarType.Order
            }

        /**
         * The feature flag rule parameters of a vehicle; a failure when it has no VIN.
         */
        private fun Vehicle.toCarParams(isCodevCar: Boolean): Result<CarParams> = runCatching {
            // Attributes may be null; model year, type code, market and propulsion type are then
            // passed as null, and only the VIN is required.
            val attributes = vehicleSummary?.attributes
            CarParams(
                vin = vin?.value ?: error("The vehicle has no VIN"),
                modelYear = attributes?.modelYear,
                typeCode = attributes?.vehicleTypeCode,
                market = attributes?.countryCode,
                telematicsType = when (vehicleType) {
                    VehicleType.TSP -> TelematicsType.CLASSIC
                    VehicleType.VOCMO -> TelematicsType.ICUP
                    VehicleType.ACCOUNT_LINKING -> TelematicsType.ACCOUNT_LINKING
                    VehicleType.NON_CONNECTED, VehicleType.ORDER -> TelematicsType.NON_CONNECTED
                    // HUANFU has no telematics type, while ORDER is grouped with NON_CONNECTED.
                    VehicleType.HUANFU -> null
                },
                propulsionType = when (attributes?.propulsion) {
                    Propulsion.COMBUSTION -> PropulsionType.ICE
                    Propulsion.PHEV -> PropulsionType.PHEV
                    Propulsion.ELECTRIC -> PropulsionType.BEV
                    // Both an UNKNOWN propulsion and a missing one leave propulsionType null.
                    Propulsion.UNKNOWN, null -> null
                },
                isCodevCar = isCodevCar,
            )
        }
    }
}
