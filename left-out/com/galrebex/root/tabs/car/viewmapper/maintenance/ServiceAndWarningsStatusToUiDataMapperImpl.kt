/*
 * Builds a maintenance card summary from a vehicle's service and warning status: a pair of an Int
 * message key from FenriTixStrings and a text argument, plus an overall WarningLevel. The entry
 * point asks the use case which warning types are unsupported and collects the non-normal levels
 * of the remaining types. It maps the service warning on its own path. It then picks the message
 * from whether a service issue exists and how many other warnings were found.
 */
package com.galrebex.root.tabs.car.viewmapper.maintenance

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.ServiceWarning
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.car.maintenance.domain.usecase.GetUnsupportedWarningTypesUseCase

import levels.brakeFluidWarningLevel
import levels.engineCoolantWarningLevel
import levels.hasExteriorLightWarning
import levels.isTyrePressureCritical
import levels.isTyrePressureWarning
import levels.oilLevelWarningLevel
import levels.serviceWarningLevel
import levels.washerFluidWarningLevel

import localization.FenriTixStrings

class ServiceAndWarningsStatusToUiDataMapperImpl(
    private val getUnsupportedWarningTypes: GetUnsupportedWarningTypesUseCase,
) : ServiceAndWarningsStatusToUiDataMapper {
    /**
     * There are four outcomes. A service issue with no other warnings returns the service message
     * and its level. A service issue with other warnings appends the service level and summarizes,
     * so two warnings plus an overdue service give the count "3". Exactly one warning gives the
     * one-warning message at that warning's level. No issues gives the no-issues message at
     * NORMAL. The text argument is empty except in summaries.
     */
    override suspend fun invoke(warnings: ServiceAndWarningsStatus): Pair<Pair<Int, String>, WarningLevel> {
        val unsupportedList = getUnsupportedWarningTypes.invoke(warnings)
        val warningLevelList = collectWarningLevels(unsupportedList, warnings)
        val serviceLevel = toServiceStatusCard(warnings.serviceStatusGroup.serviceWarning)
        val listSize = warningLevelList.size

        return if (serviceLevel != null) {
            if (listSize == 0) {
                Pair(Pair(serviceLevel.first, ""), serviceLevel.second)
            } else {
                warningLevelList.add(serviceLevel.second)
                summarizeWarningLevels(warningLevelList)
            }
        } else if (listSize == 1) {
            Pair(Pair(FenriTixStrings.maintenance_card_oneWarning, ""), warningLevelList.first())
        } else if (listSize > 1) {
            summarizeWarningLevels(warningLevelList)
        } else {
            Pair(Pair(FenriTixStrings.maintenance_card_noIssues, ""), WarningLevel.NORMAL)
        }
    }

    fun collectWarningLevels(
        unsupportedWarningTypes: List<WarningType>,
        warnings: ServiceAndWarningsStatus,
    ): MutableList<WarningLevel> {
        // Unsupported types are removed before the loop, so they never add a level.
        val warningTypeList =
            WarningType.entries.filterNot { warningType ->
                unsupportedWarningTypes.contains(warningType)
            }
        val warningLevelList = mutableListOf<WarningLevel>()
        for (warningType in warningTypeList) {
            val warningGroup = warnings.warningStatusGroup
            when (warningType) {
                WarningType.BRAKE_FLUID -> warningLevelList.add(brakeFluidWarningLevel(warningGroup.brakeFluid))
                WarningType.ENGINE_COOLANT -> warningLevelList.add(engineCoolantWarningLevel(warningGroup.engineCoolant))
                // Exterior light and tyre pressure add an entry only when their check holds, so
                // they never add NORMAL.
                WarningType.EXTERIOR_LIGHT ->
                    if (hasExteriorLightWarning(warningGroup.exteriorLight)) {
                        warningLevelList.add(WarningLevel.WARNING)
                    }
                WarningType.OIL_LEVEL ->
                    warningLevelList.add(
                        oilLevelWarningLevel(warningGroup.oilLevel),
                    )
                WarningType.TYRE_PRESSURE -> {
                    val tirePressureValue = warningGroup.pelsaVo
                    // Critical is tested first, so a value that passes both checks is counted
                    // once, as CRITICAL.
                    if (isTyrePressureCritical(tirePressureValue)) {
                        warningLevelList.add(WarningLevel.CRITICAL)
                    } else if (isTyrePressureWarning(tirePressureValue)) {
                        warningLevelList.add(WarningLevel.WARNING)
                    }
                }
                WarningType.WASHER_FLUID ->
                    warningLevelList.add(
                        washerFluidWarningLevel(warningGroup.washerFluid),
                    )
                // SERVICE adds nothing here because invoke maps the service warning through
                // toServiceStatusCard.
                WarningType.SERVICE -> null
            }
        }

        // NORMAL entries are dropped so the list size equals the number of active warnings, which
        // invoke uses to choose its message.
        return warningLevelList.filterNot { it == WarningLevel.NORMAL}.toMutableList()
    }

    fun summarizeWarningLevels(warningLevelList: List<WarningLevel>):
        Pair<Pair<Int, String>, WarningLevel> {
        val criticalList = warningLevelList.filter { it == WarningLevel.CRITICAL }
        // Any CRITICAL entry makes the whole summary CRITICAL; for example, [WARNING, CRITICAL,
        // WARNING] gives CRITICAL with the count "3".
        val level = if (criticalList.isNotEmpty()) WarningLevel.CRITICAL else WarningLevel.WARNING
        val message =
            Pair(
                FenriTixStrings.maintenance_card_manyWarnings,
                warningLevelList.size.toString(),
            )

        return Pair(message, level)
    }

    /**
     * NORMAL maps to null, which invoke reads as no service issue. WARNING maps to the service-due
     * message and CRITICAL to the service-overdue message.
     */
    fun toServiceStatusCard(serviceWarning: ServiceWarning): Pair<Int, WarningLevel>? =
        when (serviceWarningLevel(serviceWarning)) {
            WarningLevel.NORMAL -> null
            WarningLevel.WARNING ->
                Pair(FenriTixStrings.maintenance_service_due, WarningLevel.WARNING)
            WarningLevel.CRITICAL ->
                Pair(FenriTixStrings.maintenance_service_overdue, WarningLevel.CRITICAL)
        }
}
