/*
 * Separates a heater-only mode from a full climate mode that carries optional about-info sections.
 */
package app.climate.state

import com.galrebex.car.climate.domain.entity.AboutClimateHeaderInfo
import com.galrebex.car.climate.domain.entity.AboutClimateSeatsAndSteeringInfo
import com.galrebex.car.climate.domain.entity.AboutCyviVexInfo

sealed class ClimateMode {

    data object HeaterOnly : ClimateMode()

    /**
     * Each about-info section is nullable, so readers must handle it being absent, while the
     * quick-cooling flag is always set.
     */
    data class Climate(
        val hasQuickCoolingInfo: Boolean,
        val aboutClimateHeaderInfo: AboutClimateHeaderInfo?,
        val aboutCyviVexInfo: AboutCyviVexInfo?,
        val aboutClimateSeatsAndSteeringInfo: AboutClimateSeatsAndSteeringInfo?,
    ) : ClimateMode()
}
