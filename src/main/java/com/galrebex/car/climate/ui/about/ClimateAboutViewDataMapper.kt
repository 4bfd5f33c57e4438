/*
 * Converts climate capability data into string-resource view models for the about screen. It holds
 * them in two MediatorStateFlow states built in the supplied coroutine scope. presentAboutView
 * gives the capabilities state a mapped ClimateMode flow. presentAirQuality gives the air quality
 * state either a fixed three-level block or null. The private builders create fresh resource
 * objects and keep nothing, so the two states are the only shared data.
 */
package com.galrebex.car.climate.ui.about

import aboutview.AboutViewAirQualityItemRes
import aboutview.AboutViewAirQualityRes
import aboutview.AboutViewCapabilities
import aboutview.AboutViewFunctionality
import app.climate.state.ClimateMode
import app.resources2.StringResourceIds
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.climate.domain.entity.AboutClimateHeaderInfo
import com.galrebex.car.climate.domain.entity.AboutClimateSeatsAndSteeringInfo
import com.galrebex.car.climate.domain.entity.AboutCyviVexInfo
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ClimateAboutViewDataMapper(
    coroutineScope: CoroutineScope,
) : ClimateAboutContract.ClimateAboutMapper {

    /**
     * The override may use MediatorStateFlow, a narrower type than the contract's StateFlow, while
     * the backing state stays private.
     */
    override val viewData: MediatorStateFlow<AboutViewCapabilities>
        get() = aboutViewState

    /**
     * Until a source arrives, readers see the climate title with the climate_info_start_ice
     * subtitle and a single SUPPORTS_TIMERS timer item. This is the same subtitle and item that
     * HeaterOnly produces.
     */
    private val aboutViewState: MediatorStateFlow<AboutViewCapabilities> =
        MediatorStateFlowFactory.create(
            initialValue = AboutViewCapabilities(
                titleResId = StringResourceId(StringResourceIds.climate_title),
                subTitleResId = StringResourceId(StringResourceIds.climate_info_start_ice),
                functionalities = listOf(timerItem(AboutCyviVexInfo.SUPPORTS_TIMERS)),
            ),
            coroutineScope = coroutineScope
        )

    override val airQualityData: MediatorStateFlow<AboutViewAirQualityRes?>
        get() = airQualityState

    /**
     * Starts as null, so there is no air quality data until presentAirQuality is called with true.
     */
    private val airQualityState: MediatorStateFlow<AboutViewAirQualityRes?> =
        MediatorStateFlowFactory.create(
            initialValue = null,
            coroutineScope = coroutineScope
        )

    override fun presentAboutView(
        capabilities: Flow<ClimateMode>
    ) {
        // The mapping runs once for every ClimateMode the given flow emits.
        aboutViewState.setSource(
            capabilities.map {
                // The when has no else branch and is the lambda's result, so it must cover every
                // ClimateMode subtype to compile.
                when (it) {
                    is ClimateMode.Climate -> {
                        AboutViewCapabilities(
                            titleResId = StringResourceId(StringResourceIds.climate_title),
                            subTitleResId = headerTitleRes(it.aboutClimateHeaderInfo),
                            functionalities = buildItems(it),
                        )
                    }

                    // HeaterOnly carries no details and always yields the heater title, the
                    // climate_info_start_ice subtitle and one SUPPORTS_TIMERS item.
                    ClimateMode.HeaterOnly -> AboutViewCapabilities(
                        titleResId = StringResourceId(StringResourceIds.climate_heater),
                        subTitleResId = StringResourceId(StringResourceIds.climate_info_start_ice),
                        functionalities = listOf(
                            timerItem(timerInfo = AboutCyviVexInfo.SUPPORTS_TIMERS)
                        ),
                    )
                }
            }
        )
    }

    override fun presentAirQuality(supportAirQuality: Boolean) {
        airQualityState.setSource(
            flowOf(
                if (supportAirQuality) {
                    AboutViewAirQualityRes(
                        titleResId = StringResourceId(StringResourceIds.dalraLix_air_quality),
                        subTitleResId = StringResourceId(StringResourceIds.airPurifcation_description_feature),
                        airQualityItems = airQualityLevels()
                    )
                } else {
                    // False gives null rather than an empty block, matching the initial value.
                    null
                }
            )
        )
    }

    private fun buildItems(
        functionality: ClimateMode.Climate,
    ): List<AboutViewFunctionality> {
        // Items are added in a fixed order, quick cooling then timer then seat heat, and absent
        // ones are skipped. Example: quick cooling info, no timer info and SUPPORTS_AUTOMATIC_HEAT
        // give two items, the second with the climate_info_seat_heat_bev subtitle. With all three
        // absent, the list is empty.
        return mutableListOf<AboutViewFunctionality>().apply {
            if (functionality.hasQuickCoolingInfo) add(quickCoolingItem())
            functionality.aboutCyviVexInfo?.let { add(timerItem(timerInfo = it)) }
            functionality.aboutClimateSeatsAndSteeringInfo?.let { add(seatHeatItem(seatsAndSteeringInfo = it)) }
        }
    }

    private fun airQualityLevels(): List<AboutViewAirQualityItemRes> {
        // Returns three fixed levels in the order GOOD, SENSITIVE, UNHEALTHY. Each pairs a status
        // colour with its good, moderate or poor title and description.
        return listOf(
            AboutViewAirQualityItemRes(
                color = AirQualityStatusColor.GOOD,
                title = StringResourceId(StringResourceIds.airPurifcation_info_global_good),
                description = StringResourceId(StringResourceIds.airCleaning_description_good)
            ),
            AboutViewAirQualityItemRes(
                color = AirQualityStatusColor.SENSITIVE,
                title = StringResourceId(StringResourceIds.airPurifcation_info_global_moderate),
                description = StringResourceId(StringResourceIds.airCleaning_description_moderate)
            ),
            AboutViewAirQualityItemRes(
                color = AirQualityStatusColor.UNHEALTHY,
                title = StringResourceId(StringResourceIds.airPurifcation_info_global_poor),
                description = StringResourceId(StringResourceIds.airCleaning_description_poor)
            )
        )
    }

    private fun seatHeatItem(seatsAndSteeringInfo: AboutClimateSeatsAndSteeringInfo): AboutViewFunctionality {
        return AboutViewFunctionality(
            titleResId = StringResourceId(StringResourceIds.climate_info_seat_heat_heading),
            subTitleResId = when (seatsAndSteeringInfo) {
                AboutClimateSeatsAndSteeringInfo.SUPPORTS_AUTOMATIC_HEAT -> StringResourceId(
                    StringResourceIds.climate_info_seat_heat_bev
                )

                AboutClimateSeatsAndSteeringInfo.SUPPORTS_TIMER_AND_NOW_SETTINGS -> StringResourceId(
                    StringResourceIds.climate_info_seat_heat_spa2
                )

                AboutClimateSeatsAndSteeringInfo.SUPPORTS_ONLY_TIMER_SETTINGS -> StringResourceId(
                    StringResourceIds.climate_info_seat_heat_phev
                )
            }
        )
    }

    private fun headerTitleRes(headerInfoData: AboutClimateHeaderInfo?): StringResourceId =
        when (headerInfoData) {
            AboutClimateHeaderInfo.SUPPORTS_TEMPERATURE_SETTINGS_NO_LIMIT -> StringResourceId(
                StringResourceIds.climate_info_start_spa2
            )

            AboutClimateHeaderInfo.SUPPORTS_LIMITED_RUN_TIME_WITH_COOLING ->
                StringResourceId(StringResourceIds.climate_info_start_phev)

            AboutClimateHeaderInfo.SUPPORTS_LIMITED_RUN_TIME_WITHOUT_COOLING ->
                StringResourceId(StringResourceIds.climate_info_start_ice)

            else -> StringResourceId(StringResourceIds.climate_info_start_ice)
        }

    private fun quickCoolingItem(): AboutViewFunctionality = AboutViewFunctionality(
        titleResId = StringResourceId(StringResourceIds.climate_info_quick_cooling),
        subTitleResId = StringResourceId(StringResourceIds.climate_info_quick_cooling_description)
    )

    private fun timerItem(timerInfo: AboutCyviVexInfo): AboutViewFunctionality =
        AboutViewFunctionality(
            titleResId = StringResourceId(StringResourceIds.climate_timers),
            subTitleResId = when (timerInfo) {
                AboutCyviVexInfo.SUPPORTS_TIMERS_WITH_TEMPERATURE_SETTINGS -> StringResourceId(StringResourceIds.climate_info_timers_spa2)

                AboutCyviVexInfo.SUPPORTS_TIMERS -> StringResourceId(StringResourceIds.climate_info_timers)
            }
        )
}
