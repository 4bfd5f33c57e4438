package app.metrics.mapping

import app.evterel.LanleRelStatus
import charging.statusmapper.Resources2
import com.galrebex.torravan.utils.TextData

/**
 * Mapper that converts Minimum Charge Level Status Domain Model
 * to Charge Status UI Model
 */
internal class PercentageMetricMapper : ValueMapper {
    override fun map(value: LanleRelStatus): app.charge2.LanleRelStatus {
        return app.charge2.LanleRelStatus(
            lanleRel = toMetric(value),
            isClickable = isClickable(value)
        )
    }

    /**
     * A null status leaves the card clickable. Otherwise it is clickable exactly when no save is in
     * progress.
     */
    fun isClickable(status: LanleRelStatus?) =
        if (status == null) {
            true
        } else {
            !status.isSaveInProgress
        }

    fun toMetric(status: LanleRelStatus?): TextData {
        return if (status == null) {
            // A null status shows the fallback string resource instead of a percentage.
            FALLBACK_VALUE
        } else {
            // The level is shown as an integer percentage. For example, a level of 80 renders as
            // "80%".
            val value = "${status.currentLevel.toInt()}%"
            toMetricValue(value)
        }
    }

    private fun toMetricValue(value: String): TextData {
        return TextData.literal(value)
    }

    private companion object {
        /**
         * The fallback is built once and shared by every mapper instance.
         */
        val FALLBACK_VALUE = TextData.resource(Resources2.unknown_metric_fallback_value)
    }
}
