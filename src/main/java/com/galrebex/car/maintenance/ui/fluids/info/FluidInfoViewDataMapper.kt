/*
 * Turns a stream of fluid status objects into the text and flags that a fluid info sheet shows. A
 * caller passes a flow to submitFluids, which connects it to one shared nullable input state. Each
 * exposed property maps that shared state into its own StateFlow, which runs only while it has
 * subscribers. While the state is null, the properties hold empty title and description, the
 * read-manual action, no manual link, and booking unavailable.
 */
package com.galrebex.car.maintenance.ui.fluids.info

import com.galrebex.car.maintenance.domain.entity.BrakeFluid
import com.galrebex.car.maintenance.domain.entity.CoolantFluid
import com.galrebex.car.maintenance.domain.entity.EngineOil
import com.galrebex.car.maintenance.domain.entity.FluidStatus
import com.galrebex.car.maintenance.domain.entity.WasherFluid
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.TextFactory
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resources.StringResources

class FluidInfoViewDataMapper(
    coroutineScope: CoroutineScope,
) : CustomerDetailSheetOrchestrator.FluidInfoPresenter {

    /**
     * Holds the latest fluid from the flow connected in submitFluids and starts at null. Every
     * property below reads from it.
     */
    private val fluidsState: FlowInput<FluidStatus?> = StateFlowFactory.create(
        null,
        coroutineScope,
    )

    /**
     * The title depends only on the fluid's type, not its level. For example, a low CoolantFluid
     * and a full one both get the engine coolant title. Null gives empty text.
     */
    override val title = fluidsState.map { fluid ->
        when (fluid) {
            is BrakeFluid -> TextFactory.fromResource(StringResources.fluidsStatus_brakeFluid_info_title)
            is CoolantFluid -> TextFactory.fromResource(StringResources.fluidsStatus_engineCoolant_info_title)
            is EngineOil -> TextFactory.fromResource(StringResources.fluidsStatus_engineOil_info_title)
            is WasherFluid -> TextFactory.fromResource(StringResources.fluidsStatus_washerFluid_info_title)
            null -> TextFactory.fromString("")
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.fromString(""))

    override val description = fluidsState.map { fluid ->
        when (fluid) {
            is BrakeFluid -> TextFactory.fromResource(
                when (fluid.detailedWarning) {
                    null -> StringResources.fluidsStatus_brakeFluid_ok_description
                    // Both low warnings share one description, so TOO_LOW and CRITICALLY_LOW read
                    // the same. A null warning selects the ok text.
                    BrakeFluid.DetailedWarning.TOO_LOW,
                    BrakeFluid.DetailedWarning.CRITICALLY_LOW,
                    -> StringResources.fluidsStatus_brakeFluid_low_description
                },
            )
            is CoolantFluid -> TextFactory.fromResource(
                if (fluid.isLow) {
                    StringResources.fluidsStatus_engineCoolant_low_description
                } else {
                    StringResources.fluidsStatus_engineCoolant_ok_description
                },
            )
            is EngineOil -> TextFactory.fromResource(
                when (fluid.detailedWarning) {
                    null -> StringResources.fluidsStatus_engineOil_ok_description
                    // SERVICE_REQUIRED has its own text, while TOO_LOW and TOO_HIGH map to
                    // separate low and high descriptions.
                    EngineOil.DetailedWarning.SERVICE_REQUIRED,
                    -> StringResources.fluidsStatus_engineOil_serviceRequired_description
                    EngineOil.DetailedWarning.TOO_LOW -> StringResources.fluidsStatus_engineOil_low_description
                    EngineOil.DetailedWarning.TOO_HIGH -> StringResources.fluidsStatus_engineOil_high_description
                },
            )
            is WasherFluid -> TextFactory.fromResource(
                if (fluid.isLow) {
                    StringResources.fluidsStatus_washerFluid_low_description
                } else {
                    StringResources.fluidsStatus_washerFluid_ok_description
                },
            )
            null -> TextFactory.fromString("")
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.fromString(""))

    /**
     * Only an active fluid offers booking a service. An inactive or null fluid falls back to the
     * read-manual text, which is also the value before the first mapping.
     */
    override val action = fluidsState.map { fluid ->
        if (fluid?.isActive == true) {
            TextFactory.fromResource(StringResources.fluidsStatus_bookAService)
        } else {
            TextFactory.fromResource(StringResources.fluidsStatus_readManual)
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        TextFactory.fromResource(StringResources.fluidsStatus_readManual),
    )

    /**
     * A manual link is shown only when the action already offers booking, so the manual stays
     * reachable. Otherwise null hides it.
     */
    override val manualLink = fluidsState.map { fluid ->
        if (
            fluid?.isActive == true
        ) {
            TextFactory.fromResource(StringResources.fluidsStatus_readManual)
        } else {
            null
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Uses the same isActive test as action and manualLink, so the three stay consistent. True
     * here means the action reads book a service.
     */
    override val bookingAvailable = fluidsState.map { fluid ->
        fluid?.isActive == true
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Routes the caller's flow into the shared input state, so every mapped property above updates
     * from its emissions.
     */
    override fun submitFluids(flow: Flow<FluidStatus>) {
        fluidsState.connect(flow)
    }

}
