/*
 * Builds the message-to-dealer screen's data binding and connects its text input to the
 * orchestrator. Each text-watcher result either enables sending and passes on the typed content,
 * or disables sending when the input is empty. A KeyboardHelper bound to the fragment lifecycle
 * reports keyboard visibility to the orchestrator. The keyboard is hidden when the fragment stops.
 */
package se.evtanor.vcc.servicebooking.view.fragments.messagetodealer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galrebex.presentation.volvo.BaseDatabindingViewFragment

import se.evtanor.vcc.servicebooking.domain.KeyboardHelper
import se.evtanor.vcc.servicebooking.domain.model.TextWatcherResult
import se.evtanor.vcc.servicebooking.utils.bindCounterTextWatcher
import se.evtanor.vcc.servicebooking.utils.hideKeyboard
import iw.MessageToDealerBinding

internal class MessageToDealerView : BaseDatabindingViewFragment<MessageToDealerViewOrchestrator, EventFactory.ViewData>() {

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        orchestrator: MessageToDealerViewOrchestrator,
        viewData: EventFactory.ViewData
    ): ViewDataBinding {
        val dataBinding: MessageToDealerBinding =
            MessageToDealerBinding.inflate(layoutInflater, container, false)

        // The watcher is registered with this fragment as lifecycle owner and also drives the
        // counter view. Results other than Success and EmptyContent change neither the send state
        // nor the content.
        bindCounterTextWatcher(
            textInput = dataBinding.serviceBookingServicesEdtInfo,
            lifecycleOwner = this@MessageToDealerView,
            counter = dataBinding.serviceBookingServicesTxtCounter,
        ) { message ->
            when (message) {
                is TextWatcherResult.Success -> {
                    // On Success, sending is enabled first and then the typed text is handed to
                    // the orchestrator through setContent.
                    orchestrator.setSendEnabled(true)
                    orchestrator.setContent(message.content)
                }
                is TextWatcherResult.EmptyContent -> orchestrator.setSendEnabled(false)
                else -> {
                }
            }
        }

        KeyboardHelper(dataBinding.serviceBookingServicesEdtInfo, lifecycle) { keyboardShown ->
            if (keyboardShown) {
                orchestrator.onKeyboardShown()
            } else {
                orchestrator.onKeyboardHidden()
            }
        }
        return dataBinding
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard through the root view when the fragment stops; if no view exists, the
        // call does nothing.
        view?.rootView?.hideKeyboard()
    }
}
