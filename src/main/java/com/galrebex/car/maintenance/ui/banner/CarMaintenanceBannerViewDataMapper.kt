/*
 * Builds the list of maintenance banners for one vehicle from a maintenance status stream and a
 * subscription and data-sharing stream. Callers plug in inputs through the three setters, which
 * replace the sources of mediator flows. Until then, status is Unavailable and the banner list is
 * empty. Status flows into a set of unsupported warning types and then into a per-type warning
 * level map. That map is turned into sorted banner data, and banners whose id is in the dismissed
 * list are removed. The derived flows use WhileSubscribed, so they compute only while something
 * collects bannersData.
 */
package com.galrebex.car.maintenance.ui.banner

import app.maintenance.model.MaintenanceStatus
import app.maintenance.warnings.hasExteriorLightWarning
import app.maintenance.warnings.hasPelsaVoAlert
import app.maintenance.warnings.hasPelsaVoWarning
import app.maintenance.warnings.toBrakeFluidWarningLevel
import app.maintenance.warnings.toEngineCoolantWarningLevel
import app.maintenance.warnings.toOilWarningLevel
import app.maintenance.warnings.toServiceWarningLevel
import app.maintenance.warnings.toWasherFluidWarningLevel
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.car.maintenance.domain.usecase.GetUnsupportedWarningTypes
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import datasharing.state.SubscriptionAndDataSharing
import datasharing.state.isExpiredWithoutDataSharing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galrebex.car.maintenance.ui.banner.CarMaintenanceBannerContract.CarMaintenanceBannerPresenter

class CarMaintenanceBannerViewDataMapper(
    private val vin: Vin,
    private val getUnsupportedWarningTypes: GetUnsupportedWarningTypes,
    coroutineScope: CoroutineScope,
) : CarMaintenanceBannerPresenter {

    /**
     * Starts as Unavailable, so no banners are produced until a status source is set.
     */
    private val maintenanceStatus: MediatorStateFlow<MaintenanceStatus> =
        MediatorStateFlowFactory.create(
            MaintenanceStatus.Unavailable,
            coroutineScope,
        )
    /**
     * Holds a default-constructed value until setSubscriptionAndDataSharing supplies a source;
     * each recomputation of the level map reads it.
     */
    private val subscriptionAndDataSharing =
        MediatorStateFlowFactory.create(
            SubscriptionAndDataSharing(),
            coroutineScope,
        )
    /**
     * Unsupported types for the current status; Unavailable and the initial stateIn value both
     * give an empty list, which excludes nothing.
     */
    private val warningTypes: StateFlow<List<WarningType>> =
        maintenanceStatus.map { maintenance ->
            when (maintenance) {
                is MaintenanceStatus.ServiceAndWarningsState ->
                    getUnsupportedWarningTypes.getUnsupportedWarningTypes(maintenance.status)
                MaintenanceStatus.Unavailable -> emptyList()
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Recomputes when any of the three inputs changes. Because warningTypes is derived from
     * maintenanceStatus but is its own input, a new status can be combined once with the previous
     * unsupported list before warningTypes catches up.
     */
    private val warningTypeAndLevelMap: StateFlow<Map<WarningType, WarningLevel>> = combine(
        maintenanceStatus, warningTypes, subscriptionAndDataSharing
    ) { maintenanceStatus, unsupportedWarningTypes, subscription ->
        if (subscription.isExpiredWithoutDataSharing().not()) return@combine emptyMap()
        when (maintenanceStatus) {
            is MaintenanceStatus.ServiceAndWarningsState -> {
                val status = maintenanceStatus.status
                val warningGroup = status.warningStatusGroup

                // Unsupported types get no key at all, so they can never yield a banner. The
                // exhaustive when means a new WarningType entry needs a branch here.
                WarningType.entries.filter { it !in unsupportedWarningTypes }.associate { type ->
                    val level = when (type) {
                        // Each branch returns a type-to-level pair, which associate turns into one
                        // map entry.
                        WarningType.ENGINE_COOLANT -> warningGroup.engineCoolantLevel.let {
                            type to it.toEngineCoolantWarningLevel()
                        }
                        WarningType.BRAKE_FLUID -> warningGroup.brakeFluid.let {
                            type to it.toBrakeFluidWarningLevel()
                        }
                        // Exterior light only ever maps to WARNING or NORMAL, never CRITICAL.
                        WarningType.EXTERIOR_LIGHT -> warningGroup.exteriorLight.let {
                            type to
                                if (hasExteriorLightWarning(it)) {
                                    WarningLevel.WARNING
                                } else {
                                    WarningLevel.NORMAL
                                }
                        }
                        WarningType.OIL_LEVEL -> warningGroup.oilLevel.let { type to it.toOilWarningLevel() }
                        WarningType.TYRE_PRESSURE ->
                            warningGroup.pelsaVo.let {
                                type to
                                    when {
                                        // The warning check runs before the alert check, so a tyre
                                        // status matching both becomes CRITICAL.
                                        hasPelsaVoWarning(it) -> WarningLevel.CRITICAL
                                        hasPelsaVoAlert(it) -> WarningLevel.WARNING
                                        else -> WarningLevel.NORMAL
                                    }
                            }
                        // Service level comes from the service status group rather than the
                        // warning group.
                        WarningType.SERVICE -> status.serviceStatusGroup.serviceStatus.let { type to it.toServiceWarningLevel() }
                        WarningType.WASHER_FLUID -> warningGroup.washerFluid.let { type to it.toWasherFluidWarningLevel() }
                    }
                    level
                }
            }
            MaintenanceStatus.Unavailable -> emptyMap()
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyMap())

    /**
     * No ids are dismissed until setDismissedStatusWidgetIds supplies a source.
     */
    private val dismissedStatusWidgetIds: MediatorStateFlow<List<String>> =
        MediatorStateFlowFactory.create(
            emptyList(),
            coroutineScope,
        )

    /**
     * NORMAL entries are dropped before sorting. Entries of equal level keep the map's order,
     * which follows WarningType.entries as built by associate. For example, OIL_LEVEL at WARNING
     * stays and WASHER_FLUID at NORMAL is removed.
     */
    override val bannersData: StateFlow<List<CarMaintenanceBannerData>> =
        combine(warningTypeAndLevelMap, dismissedStatusWidgetIds) { warningTypeAndLevel, dismissedStatusWidgetIds ->
            warningTypeAndLevel
                .filter { it.value != WarningLevel.NORMAL }
                .toList()
                .sortedWith(BannersDataComparator())
                .map { (warningType, warningLevel) ->
                    val message = when (warningType) {
                        WarningType.BRAKE_FLUID -> StringResourceIds.maintenance_card_brakeFluid
                        WarningType.WASHER_FLUID -> StringResourceIds.maintenance_card_washerFluid
                        WarningType.EXTERIOR_LIGHT -> StringResourceIds.maintenance_card_bulbFailures
                        WarningType.OIL_LEVEL -> StringResourceIds.maintenance_card_oilLevel
                        WarningType.ENGINE_COOLANT -> StringResourceIds.maintenance_card_engineCoolant
                        WarningType.TYRE_PRESSURE -> StringResourceIds.maintenance_card_tirePressure
                        // Only SERVICE changes its message by level: CRITICAL gives the overdue
                        // text, and WARNING or anything else gives the due text.
                        WarningType.SERVICE ->
                            if (warningLevel == WarningLevel.CRITICAL) {
                                StringResourceIds.maintenance_service_overdue
                            } else {
                                StringResourceIds.maintenance_service_due
                            }
                    }
                    // Only service banners get a button label and the BookNowAction; all other
                    // types get null and NoAction.
                    val callToActionButtonLabel = if (warningType == WarningType.SERVICE) {
                        StringResourceIds.maintenance_book_now
                    } else {
                        null
                    }
                    val action = if (warningType == WarningType.SERVICE) BannerAction.BookNowAction else BannerAction.NoAction

                    // The id joins the vin, the namespace, the level name and the message
                    // resource. A banner whose level changes, for example from WARNING to
                    // CRITICAL, therefore gets a new id and reappears even after it was dismissed.
                    CarMaintenanceBannerData(
                        id = "$vin:$StatusWidgetNamespace:${warningLevel.name}:$message",
                        warningLevel,
                        message,
                        callToActionButtonLabel,
                        action,
                    )
                }
                .filter { it.id !in dismissedStatusWidgetIds }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Replaces any earlier source; the banner list is refiltered on each emitted list.
     */
    override fun setDismissedStatusWidgetIds(dismissedStatusWidgetIds: Flow<List<String>>) {
        this.dismissedStatusWidgetIds.setSource(dismissedStatusWidgetIds)
    }

    /**
     * Null emissions are dropped, so the last non-null status stays in effect instead of resetting
     * to Unavailable.
     */
    override fun setMaintenanceStatus(maintenanceStatus: Flow<MaintenanceStatus?>) {
        this.maintenanceStatus.setSource(maintenanceStatus.filterNotNull())
    }

    override fun setSubscriptionAndDataSharing(
        subscriptionAndDataSharing: Flow<SubscriptionAndDataSharing?>,
    ) {
        // As with status, nulls are skipped, so the previous subscription state is kept.
        this.subscriptionAndDataSharing.setSource(subscriptionAndDataSharing.filterNotNull())
    }

    companion object {
        /**
         * Fixed segment of every banner id; changing it would make previously stored dismissed ids
         * no longer match.
         */
        private const val StatusWidgetNamespace = "CarMaintenanceStatusWidget"
    }
}
