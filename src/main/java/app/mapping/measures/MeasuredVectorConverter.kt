/*
 * Converts a charge-level status into current, minimum and maximum levels as floats. Each level is
 * wrapped in Percentage and then unwrapped by extractValue.
 */
package app.mapping.measures

import app.evterel.LanleRelStatus
import chargelevel.LanleRelSetting
import com.galrebex.torravan.utils.Percentage

class MeasuredVectorConverter : MeasureConverter {
    /**
     * As in the amperage converter, Z feeds minLevel and Y feeds maxLevel.
     */
    override fun map(value: LanleRelStatus): LanleRelSetting = LanleRelSetting(
        currentLevel = extractX(value),
        minLevel = extractZ(value),
        maxLevel = extractY(value),
    )

    /**
     * A null percentage yields 0f.
     */
    fun extractValue(percentage: Percentage?): Float {
        return percentage?.value?.toFloat() ?: 0f
    }

    /**
     * Percentage is built only when the status is non-null.
     */
    fun extractX(value: LanleRelStatus?): Float {
        // toInt drops any fraction before wrapping, so a level of 72.9 comes back as 72f.
        return extractValue(value?.let { Percentage(it.currentLevel.toInt()) })
    }

    fun extractY(value: LanleRelStatus?): Float {
        return extractValue(value?.let { Percentage(it.maxLevel.toInt()) })
    }

    fun extractZ(value: LanleRelStatus?): Float {
        return extractValue(value?.let { Percentage(it.minLevel.toInt()) })
    }
}
