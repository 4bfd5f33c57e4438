/*
 * Builds one fixed TransportWithValetViewData.ViewData object and one
 * TransportWithValetOrchestrator whose handlers do nothing, and exposes both through internal
 * getters. The view data keeps three MutableStateFlow fields created once, and each accessor
 * returns the same flow every time, so anything written to them is seen by later readers. No
 * orchestrator method writes back to these flows, so clicks and selections leave the option list
 * and flags unchanged.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet.mock

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.mappers.TextContent
import se.evtanor.vcc.servicebooking.domain.modelitem.TransportOptionModeItem
import se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet.TransportWithValetOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet.TransportWithValetViewData

private val mockViewDataInstance: TransportWithValetViewData.ViewData = object :
    TransportWithValetViewData.ViewData {
    private val address = MutableStateFlow("Example Auto Center")
    // Two options: Valet is unselected through a plain Boolean, while SelfDropOff keeps its
    // selection in a mutableStateOf set to true, so self drop-off starts as the selected entry.
    private val options = MutableStateFlow<List<TransportOptionModeItem>>(
        listOf(
            TransportOptionModeItem.Valet(
                title = TextContent.Mocked("Valet"),
                price = "25€",
                description = mutableStateOf(
                    TextContent.Dynamic(
                        resourceId = StringResources.serviceBooking_drop_off_car_at_address,
                        "Example Auto Center"
                    )
                ),
                isSelected = false,
                canBeRemoved = mutableStateOf(false)
            ),
            TransportOptionModeItem.SelfDropOff(
                title = TextContent.Mocked("By walking"),
                price = "",
                label = mutableStateOf(TextContent.Mocked("Another option ...")),
                isSelected = mutableStateOf(true)
            ),
        )
    )
    // Both flags start false, so neither mode is reported as enabled even though the list holds an
    // entry for each.
    private val valetEnabled = MutableStateFlow(false)
    private val selfDropOffEnabled = MutableStateFlow(false)

    override fun isValetEnabled(): MutableStateFlow<Boolean> = valetEnabled

    override fun isSelfDropOffEnabled(): MutableStateFlow<Boolean> = selfDropOffEnabled

    override fun transportOptions(): MutableStateFlow<List<TransportOptionModeItem>> = options
}

private val mockCallbacksInstance = object : TransportWithValetOrchestrator {
    override fun onOptionClick(option: TransportOptionModeItem, listIndex: Int) = Unit

    override fun onDismiss() = Unit

    override fun onNextClicked() = Unit

    override fun onInfoClicked() = Unit

    override fun onOptionSelected(option: TransportOptionModeItem, listIndex: Int) = Unit

    // Reports true for every back press and has no other effect.
    override fun onBackPressed(): Boolean = true

    override fun onPause() = Unit

    override fun onResume() = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit
}

/**
 * Each access returns the same single instance rather than building a new one.
 */
internal val mockCallbacks get() = mockCallbacksInstance

internal val mockViewData get() = mockViewDataInstance
