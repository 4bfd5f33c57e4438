/*
 * Turns a stream of maintenance status and a stream of subscription and data-sharing state into
 * the reactive state a maintenance card shows. Callers hand in source flows through
 * setMaintenanceStatus and setSubscriptionAndDataSharing, which feed two mediator flows. From
 * these, a list of unsupported warning types, an "unavailable" flag and a map from warning type to
 * level are derived. That map then produces both the card's text message and its single highest
 * warning level. Every derived StateFlow is shared with WhileSubscribed in the given scope, so
 * upstream work runs only while the value is being collected.
 */
package com.galrebex.car.maintenance.ui.item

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
import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.car.maintenance.domain.entity.WarningLevel.CRITICAL
import com.galrebex.car.maintenance.domain.entity.WarningLevel.NORMAL
import com.galrebex.car.maintenance.domain.entity.WarningLevel.WARNING
import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.car.maintenance.domain.usecase.GetUnsupportedWarningTypes
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import datasharing.state.SubscriptionAndDataSharing
import datasharing.state.isExpiredWithoutDataSharing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import maintenance.message.MaintenanceItemMessageData
import maintenance.message.MaintenanceViewModel

class CarMaintenanceItemViewDataMapper(
    private val getUnsupportedWarningTypes: GetUnsupportedWarningTypes,
    coroutineScope: CoroutineScope,
) : MaintenanceViewModel.MaintenanceViewModelFull {

    /**
     * Backs showBanner. It starts false, and setMaintenanceStatus sets it to true.
     */
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts as Unavailable, so the downstream flows report "no data" until a source is attached
     * through setMaintenanceStatus.
     */
    private val maintenanceStatus: MediatorStateFlow<MaintenanceStatus> =
        MediatorStateFlowFactory(MaintenanceStatus.Unavailable, coroutineScope)
    private val subscriptionAndDataSharing: MediatorStateFlow<SubscriptionAndDataSharing> =
        MediatorStateFlowFactory(SubscriptionAndDataSharing(), coroutineScope)

    /**
     * Asks the injected use case which warning types to leave out for the current status. For
     * Unavailable it yields an empty list, so nothing is filtered out.
     */
    private val unsupportedWarningTypes: StateFlow<List<WarningType>> = maintenanceStatus.map {
        when (it) {
            is MaintenanceStatus.ServiceAndWarningsState -> {
                getUnsupportedWarningTypes(it.status)
            }
            MaintenanceStatus.Unavailable -> listOf()
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Starts as true to match the Unavailable initial status. It is exposed as showDialog, and
     * message returns null while it is true.
     */
    private val statusEmpty: StateFlow<Boolean> = maintenanceStatus.map {
        it is MaintenanceStatus.Unavailable
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    override val title: MutableStateFlow<TextData> =
        MutableStateFlow(TextData.fromResource(StringResourceIds.maintenance_title))

    /**
     * Builds the level map only when isExpiredWithoutDataSharing() returns true for the latest
     * subscription state. Otherwise, or when the status is Unavailable, the map is empty, which
     * makes message carry no text and warningLevel NORMAL.
     */
    private val warningTypeAndLevelMap: StateFlow<Map<WarningType, WarningLevel>> =
        combine(
            maintenanceStatus,
            unsupportedWarningTypes,
            subscriptionAndDataSharing
        ) { status, unsupportedWarningTypes, sds ->
            if (sds.isExpiredWithoutDataSharing().not()) return@combine emptyMap()
            when (status) {
                is MaintenanceStatus.ServiceAndWarningsState -> {
                    val statusContent: ServiceAndWarningsStatus = status.status
                    // Walks every WarningType entry except the unsupported ones, so each supported
                    // type gets exactly one level. Because the when below covers every entry,
                    // adding a WarningType requires a new branch here.
                    WarningType.entries.filter { it !in unsupportedWarningTypes }
                        .associate { warningType: WarningType ->
                            warningType to when (warningType) {
                                WarningType.BRAKE_FLUID -> statusContent.warningStatusGroup.brakeFluid.toBrakeFluidWarningLevel()
                                WarningType.WASHER_FLUID -> statusContent.warningStatusGroup.washerFluid.toWasherFluidWarningLevel()
                                WarningType.TYRE_PRESSURE -> {
                                    val pelsaVo =
                                        statusContent.warningStatusGroup.pelsaVo
                                    // The warning check runs first, so a tyre state that is both a
                                    // warning and an alert counts as CRITICAL, not WARNING.
                                    if (hasPelsaVoWarning(pelsaVo)) {
                                        CRITICAL
                                    } else if (hasPelsaVoAlert(pelsaVo)) {
                                        WARNING
                                    } else {
                                        NORMAL
                                    }
                                }
                                WarningType.EXTERIOR_LIGHT -> {
                                    val exteriorLight =
                                        statusContent.warningStatusGroup.exteriorLight
                                    // Exterior light never reaches CRITICAL; it is only WARNING or
                                    // NORMAL.
                                    if (hasExteriorLightWarning(exteriorLight)) {
                                        WARNING
                                    } else {
                                        NORMAL
                                    }
                                }
                                WarningType.OIL_LEVEL -> statusContent.warningStatusGroup.oilLevel.toOilWarningLevel()
                                WarningType.ENGINE_COOLANT -> statusContent.warningStatusGroup.engineCoolantLevel.toEngineCoolantWarningLevel()
                                WarningType.SERVICE -> statusContent.serviceStatusGroup.serviceStatus.toServiceWarningLevel()
                            }
                        }
                }
                MaintenanceStatus.Unavailable -> emptyMap()
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyMap())

    /**
     * Reads showDialog through its getter, which returns statusEmpty. statusEmpty is declared
     * above, so it is already initialised when this combine is built.
     */
    override val message: StateFlow<MaintenanceItemMessageData?> =
        combine(
            warningTypeAndLevelMap,
            showDialog
        ) { warningTypeAndLevel, isDialogShown ->
            if (isDialogShown) return@combine null
            // Splits the map by level. NORMAL entries appear in neither part, so an all-NORMAL map
            // gives a message with both texts null.
            val warnings = warningTypeAndLevel.filterValues { it == WARNING }
            val criticals = warningTypeAndLevel.filterValues { it == CRITICAL }

            // Picks the warning text by count. For example, one warning alone uses that type's own
            // text, one warning plus one critical uses the generic one-warning text, and two
            // warnings use the many-warnings text with "2" filled in.
            val warningStr: TextData? = if (warnings.isEmpty()) {
                null
            } else if (warnings.count() == 1 && criticals.count() == 0) {
                TextData.fromResource(getWarningTextRes(warnings.entries.first().key))
            } else if (warnings.count() == 1 && criticals.count() == 1) {
                TextData.fromResource(StringResourceIds.maintenance_card_oneWarning)
            } else {
                TextData.resourceWithStrings(
                    StringResourceIds.maintenance_card_manyWarnings,
                    warnings.count().toString()
                )
            }

            // A single critical with no warnings uses the type's own text in critical form, so
            // SERVICE shows the overdue text. Any other mix uses the many-critical text with the
            // critical count; for example, criticals {SERVICE} with two warnings gives that text
            // with "1".
            val criticalsStr: TextData? = if (criticals.isEmpty()) {
                null
            } else if (criticals.count() == 1 && warnings.count() == 0) {
                TextData.fromResource(getWarningTextRes(criticals.entries.first().key, true))
            } else if (warnings.count() == 1 && criticals.count() == 1) {
                TextData.resourceWithStrings(
                    StringResourceIds.maintenance_card_manyCritical,
                    criticals.count().toString()
                )
            } else {
                TextData.resourceWithStrings(
                    StringResourceIds.maintenance_card_manyCritical,
                    criticals.count().toString()
                )
            }

            MaintenanceItemMessageData(warningStr, criticalsStr)
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Takes the largest value by the enum's declaration order, falling back to NORMAL when the map
     * is empty.
     */
    private val highestWarningLevel: StateFlow<WarningLevel> = warningTypeAndLevelMap.map {
        it.values.maxOrNull() ?: NORMAL
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), NORMAL)

    override val showBanner: MutableStateFlow<Boolean>
        get() = loading
    override val showDialog: StateFlow<Boolean>
        get() = statusEmpty

    override val warningLevel: StateFlow<WarningLevel> get() = highestWarningLevel

    /**
     * Raises the banner flag before swapping the source, so the banner is already true by the time
     * the new status flows through.
     */
    override fun setMaintenanceStatus(maintenanceStatus: Flow<MaintenanceStatus>) {
        showBanner.value = true
        // Qualified with this@ because the parameter shadows the mediator property of the same
        // name.
        this@CarMaintenanceItemViewDataMapper.maintenanceStatus.setSource(maintenanceStatus)
    }

    /**
     * Nulls are dropped, so a null emission leaves the previous subscription state, initially a
     * default SubscriptionAndDataSharing(), in place.
     */
    override fun setSubscriptionAndDataSharing(subscriptionAndDataSharing: Flow<SubscriptionAndDataSharing?>) {
        this@CarMaintenanceItemViewDataMapper.subscriptionAndDataSharing.setSource(
            subscriptionAndDataSharing.filterNotNull()
        )
    }

    /**
     * Maps a warning type to its string resource. Only SERVICE reads isWarningCritical, choosing
     * the overdue text over the due text; every other type has a single text whatever its level.
     */
    fun getWarningTextRes(warningType: WarningType, isWarningCritical: Boolean = false): Int {
        return when (warningType) {
            WarningType.SERVICE -> if (isWarningCritical) {
                StringResourceIds.maintenance_service_overdue
            } else {
                StringResourceIds.maintenance_service_due
            }
            WarningType.BRAKE_FLUID -> StringResourceIds.maintenance_card_brakeFluid
            WarningType.WASHER_FLUID -> StringResourceIds.maintenance_card_washerFluid
            WarningType.TYRE_PRESSURE -> StringResourceIds.maintenance_card_tirePressure
            WarningType.EXTERIOR_LIGHT -> StringResourceIds.maintenance_card_bulbFailures
            WarningType.OIL_LEVEL -> StringResourceIds.maintenance_card_oilLevel
            WarningType.ENGINE_COOLANT -> StringResourceIds.maintenance_card_engineCoolant
        }
    }
}
