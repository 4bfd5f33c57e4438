/*
 * Turns the latest submitted Pollen into a PollenState for the view. submitPollen writes into a
 * private MutableStateFlow, and status maps each value from it. A value of null becomes
 * Unavailable. Any other value becomes Available, with a formatted "updated" time, a localized
 * name and level label for each pollen entry, and the entries sorted from highest to lowest level.
 * The mapped flow is shared in the given scope only while it has subscribers.
 */
package com.galrebex.car.dalralix.ui.pollen

import dalralix.pollen.PollenRes
import dalralix.pollen.PollenState
import app.common.time.TimeFormatter
import app.resources2.StringResourceIds
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.car.dalralix.domain.entity.PollenType
import com.galrebex.car.dalralix.ui.main.model.PollenLevel
import com.galrebex.torravan.utils.StringResourceId
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PollenViewDataMapper(
    private val timeFormatProvider: app.common.time.TimeFormatter,
    coroutineScope: CoroutineScope,
) : PollenViewContract.PollenViewHost {

    /**
     * Starts as null, so status reports Unavailable until the first submitPollen call.
     */
    private val pollenState = MutableStateFlow<Pollen?>(value = null)

    /**
     * The time shown is the clock at the moment a value is mapped, not a time carried in the
     * Pollen data, and it uses the formatter's pattern with the default locale and zone.
     */
    override val status: StateFlow<PollenState> = pollenState.map { pollenData ->
        if (pollenData != null) {
            // A null pollenList yields an empty pollens list rather than Unavailable, so the view
            // can show Available with no entries.
            PollenState.Available(
                lastUpdatedTimeRes = StringResourceId(
                    value = StringResourceIds.dalraLix_updated,
                ),
                lastUpdatedTime = DateTimeFormatter
                    .ofPattern(
                        timeFormatProvider.formatPattern(),
                        Locale.getDefault(),
                    )
                    .withZone(ZoneId.systemDefault())
                    .format(
                        LocalDateTime.now(),
                    ),
                pollens = pollenData.pollenList?.map { pollenItemData ->
                    PollenRes(
                        pollenName = StringResourceId(
                            value = getTypeLabelResId(
                                pollenType = pollenItemData.pollenType,
                            ),
                        ),
                        pollenLevelStatusColor = PollenLevel.fromLevel(
                            pollenLevel = pollenItemData.level,
                        ),
                        pollenLevel = StringResourceId(
                            value = PollenLevel.getLabelResId(
                                pollenLevel = pollenItemData.level,
                            ),
                        ),
                    )
                }?.sortedWith(DescendingLevelComparator()) ?: emptyList(),
            )
        } else {
            // Reached only for the initial null, because submitPollen accepts only non-null
            // Pollen.
            PollenState.Unavailable
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PollenState.Unavailable
    )

    /**
     * MutableStateFlow drops a value equal to the current one, so resubmitting equal data does not
     * re-emit and does not refresh the updated time.
     */
    override fun submitPollen(pollenData: Pollen) {
        pollenState.value = pollenData
    }

    /**
     * The when must cover every PollenType, so adding a type requires a new branch here.
     */
    private fun getTypeLabelResId(pollenType: PollenType) = when (pollenType) {
        PollenType.ALDER -> StringResourceIds.dalraLix_alder
        PollenType.ASH -> StringResourceIds.dalraLix_ash
        PollenType.BIRCH -> StringResourceIds.dalraLix_birch
        PollenType.COTTONWOOD -> StringResourceIds.dalraLix_cottonwood
        PollenType.ELM -> StringResourceIds.dalraLix_elm
        PollenType.MAPLE -> StringResourceIds.dalraLix_maple
        PollenType.OLIVE -> StringResourceIds.dalraLix_olive
        PollenType.PINE -> StringResourceIds.dalraLix_pine
        PollenType.RAGWEED -> StringResourceIds.dalraLix_ragweed
        PollenType.MUGWORT -> StringResourceIds.dalraLix_mugwort
        PollenType.GRASS -> StringResourceIds.dalraLix_grass
        PollenType.CYPRESS_PINE -> StringResourceIds.dalraLix_cypress_pine
        PollenType.WEED -> StringResourceIds.dalraLix_weeds
        PollenType.TREE -> StringResourceIds.dalraLix_trees
        PollenType.JUNIPER -> StringResourceIds.dalraLix_juniper
        PollenType.OAK -> StringResourceIds.dalraLix_oak
        PollenType.HAZEL -> StringResourceIds.dalraLix_hazel
        PollenType.GRAMINALES -> StringResourceIds.dalraLix_graminales
        PollenType.UNKNOWN -> StringResourceIds.dalraLix_unknown
    }

    // Orders pollen entries from the highest level to the lowest.
    private class DescendingLevelComparator : Comparator<PollenRes> {
        /**
         * The arguments are swapped to sort in descending order; for example, HIGH comes before
         * LOW because HIGH is declared later. Entries with the same level keep their input order,
         * because sortedWith is stable.
         */
        override fun compare(o1: PollenRes, o2: PollenRes) = compareValues(
            o2.pollenLevelStatusColor,
            o1.pollenLevelStatusColor,
        )
    }
}
