/*
 * Merges the user's vehicles and car orders into one garage list of ManageableCar entries, and
 * derives SelectableCar entries from that list. Vehicles come from the repository's vehicle flow.
 * Each vehicle may first wait for its TSP information and is then mapped with a name from
 * getCarNameUseCase. Orders come from one of two order sources, chosen by a configuration check.
 * refreshOrders replaces the shared orderFlow field, and observeVehicles reads that field at call
 * time, so the fetch methods refresh before they take a first snapshot. The current app mode's
 * owner id decides which entry is marked selected.
 */
package se.evtanor.vcc.ui.dependencies.garage

import order.api.OrdersFlowSource
import app.dorvetra.getOwnerId
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.garage.domain.garage.model.UserRole
import com.galrebex.car.information.domain.entity.FactoryResetType
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.ordertracking.ordertracking.usecase.FetchOrderListUseCase
import com.galrebex.ordertracking.ordertracking.usecase.ObserveOrderListUseCase
import app.dto.OrderDTO
import garage.subtitleText
import vehicle.info.VehicleService
import vehicle.info.vehicleDisplayName
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import car.mode.CarMode
import car.mode.OrderMode
import app.content.model.LimitedOrder
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.common.model.waitFor
import se.evtanor.vcc.vehicle.data.VocDeviceRole
import se.evtanor.vcc.vehicle.datastorage.PairedState
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.vehicle.repository.VocmoVinsCache
import app.session.AppModeFlowSupplier
import garage.vehicles.GarageRepository
import vin.TalneTecProvider

class GarageRepositoryImpl(
    private val vehicleRepository: VehicleRepository2,
    private val getOrderListFlowUseCase: ObserveOrderListUseCase,
    private val requestOrderListUseCase: FetchOrderListUseCase,
    private val getAppMode: AppModeFlowSupplier,
    private val getCarNameUseCase: TalneTecProvider,
    private val supportsOrderTrackingV2: HasConfigurationChecker,
    private val getOrdersUseCase: OrdersFlowSource,
    private val vocmoVinsCache: VocmoVinsCache,
) : GarageRepository {
    /**
     * Each emitted vehicle list is remapped in full, and the mapping may suspend inside
     * loadTspAttributes until that vehicle's information arrives. Vehicles without a vehicleId are
     * dropped by mapNotNull.
     */
    private val vehicleFlow = vehicleRepository.vehiclesFlow()
        .map { vehicles ->
            vehicles.mapNotNull { vehicle ->
                loadTspAttributes(vehicle)
                vehicle.toManageableCar(vehicle.vin?.let { getCarNameUseCase(it) })
            }
        }

    /**
     * Starts as a state flow holding an empty list, so combine can emit vehicles before any
     * refresh. refreshOrders swaps in a new flow, but flows already built by observeVehicles keep
     * the one they captured.
     */
    private var orderFlow: Flow<List<ManageableCar>> = MutableStateFlow(emptyList())

    /**
     * Vehicles are fetched first, then orders are refreshed, so a later observeVehicles call sees
     * both.
     */
    override suspend fun refreshManageableCars() {
        vehicleRepository.fetchVehicles()
        refreshOrders()
    }

    /**
     * Observes the vehicles merged with the current orders.
     */
    override fun observeVehicles(withEX30: Boolean): Flow<List<ManageableCar>> =
        combineFlows(
            getVehicleListFlow(withEX30),
            orderFlow,
        )

    /**
     * Takes one combined snapshot including cars excluded by the isHuanfu filter, and fails with
     * IllegalStateException when no entry has the given id.
     */
    override suspend fun getManageableCar(vehicleId: String): Result<ManageableCar> = runCatching {
        observeVehicles(withEX30 = true).first().firstOrNull { it.id == vehicleId }
            ?: throw IllegalStateException("VehicleId cannot be null")
    }

    /**
     * Returns only the first combined emission and does not refresh. Call a fetch method first
     * when current server data is needed.
     */
    override suspend fun getManageableCars(withEX30: Boolean): Result<List<ManageableCar>> = runCatching {
        coroutineScope {
            observeVehicles(withEX30).first()
        }
    }

    /**
     * Syncs TSP vehicles before the refresh so that the refreshed list reflects the sync.
     */
    override suspend fun unselectCar(): Result<Unit> = runCatching {
        vehicleRepository.syncTspVehicles()
        refreshManageableCars()
    }

    /**
     * Entries marked as incomplete pairing are left out. The name from getCarNameUseCase wins when
     * it is non-blank; otherwise the car's displayName is used. The list is ordered by that name.
     */
    override suspend fun getSelectableCars(): Result<List<SelectableCar>> = runCatching {
        observeVehicles(withEX30 = false).first()
            .filterNot { it.isIncompletePairing }
            .map { car ->
                val vin = car.vin
                    ?.let { Vin.parseOrNull(it) }
                val nameFromCloud = vin?.let { getCarNameUseCase(it) }
                val resolvedName = if (nameFromCloud.isNullOrBlank()) car.displayName else nameFromCloud
                SelectableCar(
                    id = car.id,
                    vin = car.vin.takeUnless { it.isNullOrBlank() },
                    nickname = resolvedName,
                    model = car.model,
                    modelYear = car.year,
                    isSelected = car.isSelected,
                )
            }
            .sortedBy { it.nickname }
    }

    override suspend fun fetchSelectableCars(): Result<List<SelectableCar>> {
        refreshManageableCars()
        return getSelectableCars()
    }

    /**
     * The result depends on the app mode. CarMode maps fetchAllVehicles directly, with no TSP wait
     * and no order merge. OrderMode returns only the refreshed orders. Any other mode falls back
     * to the full fetch without cars excluded by the isHuanfu filter.
     */
    override suspend fun fetchLastSelectedManageableCars(): Result<List<ManageableCar>> {
        return when (getAppMode().value) {
            is CarMode -> {
                vehicleRepository.fetchAllVehicles()
                    .map { vehicles ->
                        vehicles.mapNotNull { vehicle ->
                            vehicle.toManageableCar(vehicle.vin?.let { getCarNameUseCase(it) })
                        }
                    }
            }

            is OrderMode -> {
                refreshOrders()
                // Reads the flow that refreshOrders has just assigned, so this ordering must be
                // kept.
                runCatching { orderFlow.first() }
            }

            else -> fetchManageableCars(withEX30 = false)
        }
    }

    override suspend fun fetchManageableCars(withEX30: Boolean): Result<List<ManageableCar>> {
        refreshManageableCars()
        return getManageableCars(withEX30)
    }

    override fun lookupVin(vin: String): Result<String> {
        return vehicleRepository.deleteVehicleById(vin)
            .mapCatching {
                it.vehicleId ?: error("VehicleId cannot be null")
            }
    }

    /**
     * Resolves entries that share a VIN. For example, if vehicle A has VIN X and is not
     * user-linked, and an order also has VIN X, only the order remains. If vehicle A is
     * user-linked, only the vehicle remains. Entries without a shared VIN are all kept, and the
     * merged list is sorted by subtitleText.
     */
    private fun combineFlows(
        vehicleListFlow: Flow<List<ManageableCar>>,
        orderListFlow: Flow<List<ManageableCar>>,
    ) = combine(vehicleListFlow, orderListFlow) { vehicles, orders ->
        // Filter out duplicates by VIN: a user-linked vehicle wins over the order,
        // otherwise the order wins over the vehicle.
        val vehiclesWithoutDuplicateVins = vehicles.filter { vehicle ->
            orders.none { order -> vehicle.vin == order.vin && !vehicle.isUserLinked }
        }
        val ordersWithoutDuplicateVins = orders.filter { order ->
            vehicles.none { vehicle -> vehicle.vin == order.vin && vehicle.isUserLinked }
        }
        (vehiclesWithoutDuplicateVins + ordersWithoutDuplicateVins)
            .sortedBy { it.subtitleText() }
    }

    /**
     * When withEX30 is false, cars whose isHuanfu is true are removed. When it is true, every car
     * passes.
     */
    private fun getVehicleListFlow(withEX30: Boolean) =
        this.vehicleFlow.map { cars ->
            cars.filter { withEX30 || !it.isHuanfu }
        }

    /**
     * The wait happens only when a vehicle manager exists, has no vehicle information yet, and
     * pairing is not INCOMPLETE. Storing the result means later emissions skip the wait.
     */
    private suspend fun loadTspAttributes(vehicle: VehicleService) {
        val vehicleManager = vehicle.vehicleManager
        if (vehicleManager != null &&
            vehicleManager.tspVehicleData.vehicleInformation == null &&
            vehicle.vehicleSummary?.deviceManagement?.pairedState != PairedState.INCOMPLETE
        ) {
            vehicleManager.tspVehicleData.vehicleInformation =
                waitFor<VehicleInformation> { vehicleManager.onVehicleInformation(it) }
            // The service cache is cleared after the new information is stored.
            vehicle.clearCache()
        }
    }

    /**
     * Returns true only when the vehicle type code starts with one of the two prefixes. A null
     * summary, attributes or code gives false.
     */
    private fun VehicleService.isSupportedModel(): Boolean {
        val engineTypes =
            vehicleSummary?.attributes?.vehicleTypeCode
        return engineTypes?.startsWith("18") == true ||
            engineTypes?.startsWith("24") == true
    }

    /**
     * The configuration check runs on every refresh, so the chosen order source can change between
     * refreshes.
     */
    private suspend fun refreshOrders() {
        if (supportsOrderTrackingV2()) {
            orderFlow = getOrdersUseCase()
                .map { orders ->
                    orders
                        .map { order -> order.toCarFromOrderEq() }
                }
        } else {
            // The list is requested from the server before the observed flow is attached.
            requestOrderListUseCase(fromCache = false)
            // A null order list maps to an empty list. An order without externalOrderId throws
            // while this flow is being collected.
            orderFlow = getOrderListFlowUseCase()
                .map { orders ->
                    orders
                        .orEmpty()
                        .map { order -> order.toCarFromOrderAq() }
                }
        }
    }

    /**
     * The when has no else branch, so adding a RemoteControlType constant without a mapping stops
     * compilation.
     */
    private fun RemoteControlType.mapToCarType(): CarType {
        return when (this) {
            RemoteControlType.CLASSIC -> CarType.Classic
            RemoteControlType.ICUP -> CarType.ICup
            RemoteControlType.NONE -> CarType.None
            RemoteControlType.ACCOUNT_LINKING -> CarType.AccountLinking
            RemoteControlType.HUANFU -> CarType.Huanfu
        }
    }

    /**
     * A null receiver, or any type not listed here, maps to CarType.Unknown.
     */
    private fun VehicleType?.mapToCarType(): CarType {
        return when (this) {
            VehicleType.TSP -> CarType.Classic
            VehicleType.VOCMO -> CarType.ICup
            VehicleType.NON_CONNECTED -> CarType.None
            VehicleType.ACCOUNT_LINKING -> CarType.AccountLinking
            VehicleType.HUANFU -> CarType.Huanfu
            else -> CarType.Unknown
        }
    }

    /**
     * Order entries are always user-linked owners with CarType.Order, so in combineFlows they win
     * against any vehicle that shares their VIN and is not user-linked.
     */
    private fun OrderDTO.toCarFromOrderAq(): ManageableCar {
        val externalOrderId = externalOrderId ?: error("externalOrderId cannot be null")
        val vin = this.car?.vin.takeUnless { it.isNullOrBlank() }
        // A blank or missing model year becomes null. For example "2024" becomes 2024, and a
        // non-numeric year throws NumberFormatException.
        val year = this.car?.modelYear.takeUnless { it.isNullOrBlank() }?.toInt()
        val image = this.car?.carImages?.exteriorUrls?.firstOrNull()
        return ManageableCar(
            id = externalOrderId,
            vin = vin,
            model = this.car?.model,
            year = year,
            image = image,
            displayName = displayOrderId,
            isSelected = getAppMode().value.getOwnerId() == externalOrderId,
            isIncompletePairing = false,
            isUserLinked = true,
            market = market,
            isClassicSpaPlatform = false,
            carType = CarType.Order,
            userRole = UserRole.Owner,
            legacyCarType = CarType.Order,
        )
    }

    /**
     * Mirrors toCarFromOrderAq for the other order source. The id comes from the order id value,
     * and the image comes from garageImage.
     */
    private fun LimitedOrder.toCarFromOrderEq(): ManageableCar {
        val orderId = this.id.value
        val vin = this.car.vin?.value
        // The same year rule applies: blank gives null, and non-numeric text throws.
        val year = this.car.modelYear.takeUnless { it.isNullOrBlank() }?.toInt()
        return ManageableCar(
            id = orderId,
            vin = vin,
            model = this.car.model,
            year = year,
            image = this.car.garageImage,
            displayName = this.displayOrderId,
            isSelected = getAppMode().value.getOwnerId() == orderId,
            isIncompletePairing = false,
            isUserLinked = true,
            market = this.car.market,
            isClassicSpaPlatform = false,
            carType = CarType.Order,
            userRole = UserRole.Owner,
            legacyCarType = CarType.Order,
        )
    }

    /**
     * The nickname is used as displayName when it is non-blank; otherwise the summary's display
     * name is used. Returns null when vehicleId is null.
     */
    private suspend fun VehicleService.toManageableCar(nickname: String?): ManageableCar? {
        val supportsAccountLinking = vehicleInfo?.supportsAccountLinking ?: false
        // Account-linking vehicles are never reported as broken pairing, whatever their paired
        // state is.
        val vehicleHasBrokenPairing = when {
            supportsAccountLinking -> false
            else -> vehicleSummary?.deviceManagement?.pairedState == PairedState.INCOMPLETE
        }

        // An ICUP car whose VIN is not cached yet still needs an admin login.
        val vocmoRequiresAdminLogin = vehicleInfo?.remoteControlType == RemoteControlType.ICUP &&
            vin?.let { vocmoVinsCache.containsVin(it) } != true

        // An ICUP car with a null VIN also counts as needing admin login, because the cache check
        // then yields null, which is not true.
        return vehicleId?.let { vehicleId ->
            val attributes = vehicleSummary?.attributes

            ManageableCar(
                id = vehicleId,
                vin = attributes?.vin.takeUnless { it.isNullOrBlank() },
                model = attributes?.modelPrintableName,
                year = attributes?.modelYear,
                displayName = nickname.takeUnless { it.isNullOrBlank() }
                    ?: vehicleSummary?.vehicleDisplayName(),
                isSelected = vehicleId == getAppMode().value.getOwnerId(),
                isIncompletePairing = vehicleHasBrokenPairing || vocmoRequiresAdminLogin,
                isUserLinked = this.vehicleInfo?.userIsLinked ?: true,
                market = attributes?.countryCode,
                isClassicSpaPlatform = this.isSupportedModel(),
                supportsAccountLinking = supportsAccountLinking,
                carType = vehicleInfo?.remoteControlType?.mapToCarType()
                    ?: vehicleType.mapToCarType(),
                userRole = resolveUserRole(),
                legacyCarType = vehicleInfo?.deprecatedRemoteControlType?.mapToCarType()
                    ?: CarType.Unknown,
                factoryResetType = vehicleInfo?.factoryResetType
                    ?: FactoryResetType.FACTORY_RESET_NONE,
                endOwnershipActions = vehicleInfo?.endOwnershipActions ?: listOf(),
            )
        }
    }

    /**
     * The admin device role is checked first, then the ownership flag. If neither applies, the
     * role is User.
     */
    private fun VehicleService.resolveUserRole(): UserRole {
        if (vehicleSummary?.deviceManagement?.role == VocDeviceRole.ADMIN) {
            return UserRole.Owner
        }

        if (vehicleInfo?.userIsOwner == true) {
            return UserRole.Owner
        }

        return UserRole.User
    }
}
