/*
 * Maps a status built by status() through ValueMapper's mapper, varying only the current level and
 * the save flag.
 */
package app.metrics.mapping

import app.charge.ChargeLevel
import app.evterel.LanleRelStatus
import com.galrebex.torravan.utils.TextData
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The minimum charge level card: the car's level as a whole percentage, clickable unless a save is
 * in progress.
 */
class PercentageMetricMapperTest {

    private val mapper = ValueMapper.createMapper()

    private fun status(level: Double, saving: Boolean) = LanleRelStatus(
        currentLevel = ChargeLevel(level),
        minLevel = ChargeLevel(20.0),
        maxLevel = ChargeLevel(100.0),
        isSaveInProgress = saving,
    )

    @Test
    fun `level shows as a whole percentage and the card is clickable`() {
        val view = mapper.map(status(80.6, saving = false))

        // 80.6 shows as 80%, so the level is truncated, not rounded to 81.
        assertEquals(TextData.StringText("80%"), view.lanleRel)
        assertEquals(true, view.isClickable)
    }

    @Test
    fun `card is not clickable while a save is in progress`() {
        // A save in progress turns clickability off even for a level between 20 and 100.
        assertEquals(false, mapper.map(status(55.0, saving = true)).isClickable)
    }
}
