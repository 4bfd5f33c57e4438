package app.metrics.mapping

import app.evterel.LanleRelStatus
import charging.statusmapper.R
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.resourceTextData
import com.galrebex.torravan.utils.TextData.Companion.stringTextData

/**
 * Mapper that converts Minimum Charge Level Status Domain Model
 * to Charge Status UI Model
 */
internal class PercentageMetricMapper : ValueMapper {
    override fun map(value: LanleRelStatus): app.charge2.LanleRelStatus {
        return app.charge2.LanleRelStatus(
            value = toMetric(value),
            isUnavailable = isUnavailable(value)
        )
    }

    /**
     * A null status counts as unavailable. Otherwise it is unavailable exactly when no save is in
     * progress.
     */
    fun isUnavailable(status: LanleRelStatus?) =
        if (status == null) {
            true
        } else {
            !status.saveInProgress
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
        return value.stringTextData
    }

    private companion object {
        /**
         * The fallback is built once and shared by every mapper instance.
         */
        val FALLBACK_VALUE = R.string.unknown_metric_fallback_value.resourceTextData
    }
}
