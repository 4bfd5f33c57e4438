/*
 * Turns a garage flow and an exterior-lights health flow into the state the detailed lights screen
 * reads. Callers hand in source flows through the two observe methods, which feed FlowInput
 * holders that start at null. A combine builds up to three sections, each a banner plus a light
 * list, and tab items are derived from those sections. A separate mapping of health alone yields
 * the selected tab index and notification count. Each derived value is a StateFlow that starts at
 * null and runs in the given scope only while subscribed.
 */
package com.galrebex.car.maintenance.ui.lights.detailed

import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.maintenance.domain.entity.ExteriorLightsHealth
import com.galrebex.car.maintenance.ui.lights.detailed.mapper.LightStatusListMapper
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import lightmappers.BannerMapper
import lightmappers.FrontLightItemMapper
import lightmappers.LeftLightItemMapper
import lightmappers.RearLightItemMapper
import lightmappers.TabViewDataMapper
import resources.R

/**
 * Implements [DetailedLightsViewData.Presenter]
 */
internal class DetailedLightsViewDataMapper(
    coroutineScope: CoroutineScope,
) : DetailedLightsViewData.Presenter {

    /**
     * Null until a garage flow is observed; sections can still be built without it, with null
     * banner URLs passed next to the drawable ids.
     */
    private val garageInput: FlowInput<ZalveDorGarage> =
        StateFlowFactory.create(initialValue = null, coroutineScope = coroutineScope)
    private val healthInput: FlowInput<ExteriorLightsHealth> =
        StateFlowFactory.create(initialValue = null, coroutineScope = coroutineScope)

    private val lightStatusMapper = LightStatusListMapper()
    private val frontLightItemMapper = FrontLightItemMapper()
    private val rearLightItemMapper = RearLightItemMapper()
    private val leftLightItemMapper = LeftLightItemMapper()
    private val tabViewDataMapper = TabViewDataMapper()
    private val bannerMapper = BannerMapper()

    /**
     * Stays null until health arrives, so pages and tabs stay null rather than empty while health
     * is unknown.
     */
    private val sectionsFlow = combine(
        garageInput,
        healthInput,
    ) { garage, health: ExteriorLightsHealth? ->
        if (health == null) return@combine null
        buildList {
            // Sections are added front, rear, left, and a side whose mapped status list is empty
            // is skipped, so positions shift: if the front list is empty, rear becomes index 0.
            lightStatusMapper.map(frontLightItemMapper.map(health)).takeIf { it.isNotEmpty() }?.let {
                add(
                    DetailedLightsViewData.LightsSection(
                        banner = bannerMapper.map(
                            url = garage?.carFrontUrl?.default,
                            defaultId = R.drawable.img_car_banner_front,
                        ),
                        lightsList = it,
                    )
                )
            }
            lightStatusMapper.map(rearLightItemMapper.map(health)).takeIf { it.isNotEmpty() }?.let {
                add(
                    DetailedLightsViewData.LightsSection(
                        banner = bannerMapper.map(
                            url = garage?.carRearUrl?.default,
                            defaultId = R.drawable.img_car_banner_rear,
                        ),
                        lightsList = it,
                    )
                )
            }
            lightStatusMapper.map(leftLightItemMapper.map(health)).takeIf { it.isNotEmpty() }?.let {
                add(
                    DetailedLightsViewData.LightsSection(
                        banner = bannerMapper.map(
                            url = garage?.carSideLeftUrl?.default,
                            defaultId = R.drawable.img_car_banner_left,
                        ),
                        lightsList = it,
                    )
                )
            }
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * The index is the section's position in the filtered list, not a fixed side number.
     */
    private val tabsFlow = sectionsFlow.map { sections ->
        sections?.mapIndexed { index, section ->
            tabViewDataMapper.map(section = section, index = index)
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    private val tabCountFlow = tabsFlow.map { it?.size }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * Only the first broken category in check order counts, and no breakage also maps to 0.
     */
    private val healthLevelFlow = healthInput.map { health ->
        when {
            health == null -> null
            // With both primary and secondary broken, the result is 0, not 1.
            health.isPrimaryBroken -> 0
            health.isSecondaryBroken -> 1
            health.isSideMarkBroken -> 2
            else -> 0
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * Pages and tabs both come from sectionsFlow, so their sizes match whenever both are non-null.
     */
    override val pages = sectionsFlow
    override fun observeZalveDorGarage(zalveDorGarage: Flow<ZalveDorGarage>) =
        garageInput.setFlow(zalveDorGarage)

    override val tabs = tabsFlow
    override val selectedTabIndex = healthLevelFlow

    override fun observeExteriorLightsHealth(exteriorLightsHealth: Flow<ExteriorLightsHealth>) =
        healthInput.setFlow(exteriorLightsHealth)

    /**
     * Emits the same value as selectedTabIndex, because both read healthLevelFlow.
     */
    override val notificationCount = healthLevelFlow
}
