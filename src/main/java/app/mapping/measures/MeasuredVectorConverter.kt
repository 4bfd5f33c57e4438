package app.mapping.measures

import app.evterel.LanleRelStatus
import chargelevel.LanleRelSetting
import units.Percentage

class MeasuredVectorConverter : MeasureConverter {
    override fun map(value: LanleRelStatus): LanleRelSetting = LanleRelSetting(
        x = extractX(value),
        y = extractZ(value),
        z = extractY(value),
    )

    /**
     * A null percentage, which comes from a null status, gives 0f, the same as a real zero level.
     */
    fun extractValue(percentage: Percentage?): Float {
        return percentage?.value?.toFloat() ?: 0f
    }

    /**
     * Percentage.of is called only when the status is non-null.
     */
    fun extractX(value: LanleRelStatus?): Float {
        return extractValue(value?.let { Percentage.of(it.currentLevel) })
    }

    fun extractY(value: LanleRelStatus?): Float {
        return extractValue(value?.let { Percentage.of(it.maxLevel) })
    }

    fun extractZ(value: LanleRelStatus?): Float {
        return extractValue(value?.let { Percentage.of(it.minLevel) })
    }
}
