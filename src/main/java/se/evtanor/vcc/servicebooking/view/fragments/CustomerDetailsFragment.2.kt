package se.evtanor.vcc.servicebooking.view.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.evtanor.vcc.servicebooking.AnalyticsTracker
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.KeyboardHelper
import se.evtanor.vcc.servicebooking.track

/**
 * The flow is cold, so the watcher is attached only while the flow is collected, and each
 * collector attaches its own watcher.
 */
fun EditText.validateEditTextResult(condition: (String) -> Boolean): Flow<Pair<String, Boolean>> {
    return callbackFlow {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Validate and offer result to the channel
                val text = editable?.toString() ?: ""
                val result = condition(text)
                // offer is used because afterTextChanged cannot suspend; it returns false instead
                // of waiting when the channel cannot take the value.
                offer(text to result)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        // Add TextWatcher to the EditText
        addTextChangedListener(textWatcher)

        // Remove TextWatcher when flow collection is done
        awaitClose {
            removeTextChangedListener(textWatcher)
        }
    }
}


fun Flow<Pair<String, Boolean>>.processValidationResult(action: (String, Boolean) -> Unit) {
    GlobalScope.launch {
        // Only the last value after 500 ms without a change passes, so typing "abc" quickly runs
        // action once, with "abc".
        debounce(500)
            .collect { (text, result) ->
                // Use withContext to switch back to the main thread
                withContext(Dispatchers.Main) {
                    // Runs on Main so action can update views.
                    action(text,result)
                }
            }
    }
}


fun EditText.attachAnalytics(lifecycle: Lifecycle, tracker: AnalyticsTracker,
                             keyboardShownAction: Tracker.CustomerContactDetailsAction,
                             keyboardDismissedAction: Tracker.CustomerContactDetailsAction) {
    configureForAnalytics(lifecycle, tracker, keyboardShownAction, keyboardDismissedAction)
}


fun EditText.configureForAnalytics(
    lifecycle: Lifecycle,
    tracker: AnalyticsTracker,
    keyboardShownAction: Tracker.CustomerContactDetailsAction,
    keyboardDismissedAction: Tracker.CustomerContactDetailsAction
) {
    KeyboardHelper(this, lifecycle) { isOpened ->
        if (isOpened) {
            tracker.track(keyboardShownAction)
        } else {
            tracker.track(keyboardDismissedAction)
        }
    }
}
