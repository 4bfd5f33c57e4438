/*
 * Maps a charge limit load state to a cost display. While saving it shows nothing. Once loaded it
 * shows the setting's target level converted with toInt and followed by a percent sign.
 */
package tormenex

import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeLimitSetting
import display.CostDisplay

class CostPercentMapper : TormeNexMapper {
    override fun map(value: ChargeLimitLoadState): CostDisplay =
        when (value) {
            is ChargeLimitLoadState.Saving -> CostDisplay.NoDisplay

            is ChargeLimitLoadState.Loaded -> CostDisplay.PercentDisplay(value.setting.formatPercent())
        }

    fun ChargeLimitSetting.formatPercent(): String = "${targetLevel.toInt()}%"
}
