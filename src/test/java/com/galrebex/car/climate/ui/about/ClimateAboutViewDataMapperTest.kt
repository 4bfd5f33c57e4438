/*
 * Tests the climate about mapper from ClimateAboutContract.createMapper. Each test hands it input,
 * either a flow of one ClimateMode or an air-quality flag, then calls runCurrent so the mapper's
 * coroutines can run, and only then reads the mapper's viewData or airQualityData value. The
 * mapper runs on runTest's backgroundScope.
 */
package com.galrebex.car.climate.ui.about

import app.climate.state.ClimateMode
import app.resources2.StringResourceIds
import com.galrebex.car.climate.domain.entity.AboutClimateHeaderInfo
import com.galrebex.car.climate.domain.entity.AboutClimateSeatsAndSteeringInfo
import com.galrebex.car.climate.domain.entity.AboutCyviVexInfo
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The climate about screen (climate job): the car's capabilities become the screen's texts. */
@OptIn(ExperimentalCoroutinesApi::class)
class ClimateAboutViewDataMapperTest {

    @Test
    fun `a climate car lists quick cooling, timers and seat heat under its header`() = runTest {
        // backgroundScope is cancelled when runTest ends, so the mapper's long-lived collectors do
        // not keep the test from finishing.
        val mapper = ClimateAboutContract.createMapper(backgroundScope)
        mapper.presentAboutView(
            flowOf(
                ClimateMode.Climate(
                    hasQuickCoolingInfo = true,
                    aboutClimateHeaderInfo = AboutClimateHeaderInfo.SUPPORTS_LIMITED_RUN_TIME_WITH_COOLING,
                    aboutCyviVexInfo = AboutCyviVexInfo.SUPPORTS_TIMERS_WITH_TEMPERATURE_SETTINGS,
                    aboutClimateSeatsAndSteeringInfo = AboutClimateSeatsAndSteeringInfo.SUPPORTS_AUTOMATIC_HEAT,
                ),
            ),
        )
        // Runs the tasks queued on the test scheduler, so the mapping of the flow's one
        // ClimateMode is done before viewData is read.
        runCurrent()

        val view = mapper.viewData.value
        assertEquals(StringResourceId(StringResourceIds.climate_title), view.titleResId)
        assertEquals(StringResourceId(StringResourceIds.climate_info_start_phev), view.subTitleResId)
        // Order matters here: quick cooling, then timers, then seat heat, one entry for each
        // capability set on the ClimateMode above.
        assertEquals(
            listOf(
                StringResourceIds.climate_info_quick_cooling_description,
                StringResourceIds.climate_info_timers_spa2,
                StringResourceIds.climate_info_seat_heat_bev,
            ),
            view.functionalities.map { it.subTitleResId.value },
        )
    }

    @Test
    fun `air quality is shown only when the car supports it`() = runTest {
        val mapper = ClimateAboutContract.createMapper(backgroundScope)
        mapper.presentAirQuality(supportAirQuality = true)
        runCurrent()
        assertEquals(3, mapper.airQualityData.value?.airQualityItems?.size)

        // The same mapper is reused: turning support off must clear airQualityData to null, not
        // keep the earlier three items.
        mapper.presentAirQuality(supportAirQuality = false)
        runCurrent()
        assertNull(mapper.airQualityData.value)
    }
}
