/*
 * Stores the happy index the user picks and marks the feedback state as sent at that moment.
 * Later, it sends that index's label, the feature's recipient and the message through the bus
 * adapter in a coroutine. If no index has been set, sendFeedbackEmail does nothing.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import android.app.Activity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter

class DsbFeedbackViewModel(
    private val coreModuleBusAdapter: CoreModuleBusAdapter,
    private val feature: Feature,
    private val textResourcesPresenter: TextResourcesPresenter,
): ViewModel(), KoinComponent {
    private var happyIndex: Int? = null

    class FeedbackState: BaseObservable() {
        @Bindable
        var sent: Boolean = false
    }

    val state = FeedbackState()

    fun setHappyIndex(index: Int) {
        happyIndex = index
        // The property has no notifying setter, so notifyChange is what refreshes every binding on
        // the state.
        state.sent = true
        state.notifyChange()
    }

    fun sendFeedbackEmail(
        callbackActivity: Activity,
        message: String?,
        onError: () -> Unit
    ) {
        val capturedIndex = happyIndex ?: return
        val label = textResourcesPresenter.getHappyIndexLabel(capturedIndex)
        // A missing index or recipient ends the call silently without calling onError. A null
        // label or message is sent as an empty string.
        val recipient = feature.feedBackEmailRecipient ?: return
        viewModelScope.launch {
            coreModuleBusAdapter.sendDsbFeedback(
                callbackActivity,
                label ?: "",
                recipient,
                message ?: "",
                onError
            )
        }
    }
}
