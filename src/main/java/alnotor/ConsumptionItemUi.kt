package alnotor

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import iconset.IconSet
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData

/**
 * Base class for consumption items in the insight screen. Each item represents the relative value of a consumption metric
 * e.g. electrical consumption, electrical regeneration, fuel consumption etc.
 *
 * @property value a [TextData] that represents the value of the consumption item.
 * @property unit a [TextData] that represents the unit of the consumption item.
 * @property economyValue a [TextData] that represents the eco driving value of the consumption item.
 * @property icon a [ImageVector] representing this category of consumption.
 * @property labelId the resource ID with the text representation of this category of consumption.
 */
sealed class ConsumptionItemUi(
    open val value: TextData,
    open val unit: TextData,
    open val economyValue: TextData,
    open val icon: ImageVector,
    @StringRes open val labelId: Int,
) {
    /**
     * Represents an [unit] used for electrical regeneration.
     */
    data class ElectricalRegeneration(
        override val value: TextData,
        override val unit: TextData,
        override val economyValue: TextData,
        override val icon: ImageVector,
        @StringRes override val labelId: Int,
    ) : ConsumptionItemUi(
        value = value,
        unit = unit,
        economyValue = economyValue,
        icon = icon,
        labelId = labelId,
    ) {
        /**
         * All three defaults use value "0", unit "-" and economyValue "0" and differ only in icon
         * and labelId. A change to the placeholder texts should be made in all three.
         */
        companion object {
            /**
             * Default instance with initial values for the electrical regeneration.
             */
            val default = ElectricalRegeneration(
                value = TextData.literal("0"),
                unit = TextData.literal("-"),
                economyValue = TextData.literal("0"),
                icon = IconSet.batteryFrameStandingPlus24,
                labelId = StringResourceIds.journal_trip_insights_regeneration_title,
            )
        }
    }
    /**
     * Represents [unit] used for electrical consumption.
     */
    data class ElectricalConsumption(
        override val value: TextData,
        override val unit: TextData,
        override val economyValue: TextData,
        override val icon: ImageVector,
        @StringRes override val labelId: Int,
    ) : ConsumptionItemUi(
        value = value,
        unit = unit,
        economyValue = economyValue,
        icon = icon,
        labelId = labelId,
    ) {
        companion object {
            /**
             * These are the same placeholders as ElectricalRegeneration.default, with a minus
             * battery icon instead of a plus one. The label reuses a recharge statistics driver
             * score string, not a trip insights one.
             */
            val default = ElectricalConsumption(
                value = TextData.literal("0"),
                unit = TextData.literal("-"),
                economyValue = TextData.literal("0"),
                icon = IconSet.batteryFrameStandingMinus24,
                labelId = StringResourceIds.recharge_statistics_driver_score_graph_label_electricity,
            )
        }
    }

    /**
     * Represents [unit] used for fuel consumption.
     */
    data class FuelConsumption(
        override val value: TextData,
        override val unit: TextData,
        override val economyValue: TextData,
        override val icon: ImageVector,
        @StringRes override val labelId: Int,
    ) : ConsumptionItemUi(
        value = value,
        unit = unit,
        economyValue = economyValue,
        icon = icon,
        labelId = labelId,
    ) {
        companion object {
            /**
             * This default uses the same placeholder texts as the electrical items. Its label
             * reuses the journal entry detail fuel consumption string.
             */
            val default = FuelConsumption(
                value = TextData.literal("0"),
                unit = TextData.literal("-"),
                economyValue = TextData.literal("0"),
                icon = IconSet.dropMinus24,
                labelId = StringResourceIds.journalEntryDetail_detail_fuelConsumption,
            )
        }
    }
}
