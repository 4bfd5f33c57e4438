/*
 * Implements the message-to-dealer orchestrator. It forwards keyboard events to analytics, and
 * forwards send-enable and content changes to the presentable. On start it sets the PST option's
 * visibility, loads the stored user message into the presentable and sets the visibility of
 * market-specific info. Sending saves the presentable's current content and then navigates back.
 */
package se.evtanor.vcc.servicebooking.view.fragments.messagetodealer

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.usecase.InputtedUserMessageUseCase
import se.evtanor.vcc.servicebooking.usecase.SaveUserMessageUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase

internal class MessageToDealerViewOrchestratorImpl(
    private val presentable: EventFactory.Presentable,
    private val navigation: ConfigureFetchCASTopViewImagesUseCase,
    private val analytics: GetVehicleUseCase,
    viewCoroutineScope: CoroutineScope,
    private val feature: Feature,
    private val selectedTimeSlotUseCase: GetUserSelectedTimeSlotUseCase,
    private val userMessageUseCase: InputtedUserMessageUseCase,
    private val saveUserMessageUseCase: SaveUserMessageUseCase,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), MessageToDealerViewOrchestrator {
    override fun onKeyboardShown() = analytics.trackKeyboardShown()

    override fun onKeyboardHidden() = analytics.trackKeyboardHidden()

    override fun setSendEnabled(enabled: Boolean) {
        presentable.setSendEnabled(enabled)
    }

    fun updateMarketSpecificInfo() {
        // Market-specific info is visible only when the feature's market string is exactly "DE".
        presentable.setMarketSpecificInfoVisible(feature.market == "DE")
    }

    fun updatePstOption() {
        // True only when the feature supports PST and the selected slot's preference equals 1. A
        // null slot value or a null preference counts as false. For example, supportsPst true with
        // preference 2 or null hides the option.
        val supportsPstAndAlsoHasPstSelected =
            feature.supportsPst && selectedTimeSlotUseCase().value?.let { slotModel ->
                slotModel.preference?.let { preference ->
                    preference == 1
                } ?: false
            } ?: false

        presentable.setPstOptionVisible(supportsPstAndAlsoHasPstSelected)
    }

    override fun setContent(content: String) {
        presentable.setContent(content)
    }

    override fun sendMessage() {
        // The content is read from the presentable when the message is sent. It therefore holds
        // the latest text passed to setContent, or the message loaded in onStart.
        saveUserMessageUseCase(presentable.content().value)
        navigation.navigateBack()
    }

    override fun onStart() {
        super.onStart()
        updatePstOption()
        // On each start, the stored user message is passed to the presentable as its content.
        presentable.setContent(userMessageUseCase().value)
        updateMarketSpecificInfo()
    }
}
