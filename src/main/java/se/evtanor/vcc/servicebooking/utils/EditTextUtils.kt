/*
 * Turns EditText edits into debounced callbacks for a fragment. Each watcher setter wraps a
 * TextWatcher in a callbackFlow that adds the listener when collection starts and removes it when
 * collection ends. collectInputtedValue collects that flow in the fragment's lifecycleScope after
 * a 500 ms debounce. The counter variant also shows, recolors or hides a character counter view on
 * every edit, and emits either the trimmed text or EmptyContent depending on the length.
 */
package se.evtanor.vcc.servicebooking.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.galrebex.koin.ScopedFragment as KoinFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.domain.COUNTER_LIMIT_INIT
import se.evtanor.vcc.servicebooking.domain.model.TextWatcherResult

private fun showCounterInColor(
    txtCounter: VOCTextView,
    counterColor: Int,
    length: Int
) {

    txtCounter.visibility = View.VISIBLE

    txtCounter.text = String.format(
        txtCounter.context.getString(R.string.servicebooking_characters_counter),
        length,
        1000
    )

    txtCounter.setTextColor(counterColor)
}

private fun showNegativeCounter(
    txtCounter: VOCTextView,
    length: Int
) {
    txtCounter.visibility = View.VISIBLE

    txtCounter.text = String.format(
        txtCounter.context.getString(R.string.servicebooking_characters_counter),
        length,
        1000
    )

    txtCounter.context?.let {
        txtCounter.setTextColor(
            ContextCompat.getColor(
                it,
                R.color.dls_feedback_negative,
            )
        )
    }
}

private fun hideCounterView(txtCounter: VOCTextView) {
    txtCounter.visibility = View.GONE
    txtCounter.setTextColor(txtCounter.currentTextColor)
}

@OptIn(ExperimentalCoroutinesApi::class)
internal fun EditText.setCounterTextWatcher(
    txtCounter: VOCTextView
): Flow<TextWatcherResult> {

    // Captured once, before any edit, so that after the counter has been painted with the negative
    // color, dropping back to 1000 or fewer characters restores the original color.
    val currentTextColor = txtCounter.currentTextColor

    return callbackFlow {

        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                val length = s?.length ?: 0

                // Below 950 characters the counter is hidden, up to 1000 it is shown, above that the text is rejected.
                if (length in 0 until COUNTER_LIMIT_INIT) {
                    hideCounterView(txtCounter)
                    emitTrimmedText(this@callbackFlow, s)
                } else if (length in COUNTER_LIMIT_INIT until 1001) {
                    showCounterInColor(txtCounter, currentTextColor, length)
                    emitTrimmedText(this@callbackFlow, s)
                } else {
                    showNegativeCounter(txtCounter, length)
                    // Over-long text sends EmptyContent instead of the text, so the collector
                    // never receives content above 1000 characters.
                    this@callbackFlow.trySend(TextWatcherResult.EmptyContent)
                }
            }
        }

        // Catch text updates.
        addTextChangedListener(listener)

        awaitClose {
            // Respect lifecycle.
            removeTextChangedListener(listener)
        }

    }
}

private fun emitTrimmedText(channel: ProducerScope<TextWatcherResult>, s: Editable?) {
    // A null Editable sends nothing. Otherwise surrounding whitespace is stripped, so "  hi "
    // becomes "hi", even though the length check counted the untrimmed text.
    s?.toString()?.let { text ->
        channel.trySend(TextWatcherResult.Success(text.trim()))
    }
}

private fun <T> Flow<T>.collectInputtedValue(
    scope: KoinFragment,
    value: (T) -> Unit
) {
    scope.lifecycleScope.launch {
        // debounce passes on only the latest value after 500 ms without a newer one, so quickly
        // typing "abc" reaches the callback once, with "abc". Cancelling lifecycleScope stops
        // collection, which runs awaitClose and unregisters the watcher.
        debounce(500L).collect {
            value(it)
        }
    }
}

fun EditText.bindTextWatcher(
    within: KoinFragment,
    value: (String) -> Unit
) {
    setTextWatcher().collectInputtedValue(within, value)
}

fun EditText.bindCounterTextWatcher(
    within: KoinFragment,
    withTextCounter: VOCTextView,
    value: (TextWatcherResult) -> Unit
) {
    setCounterTextWatcher(withTextCounter).collectInputtedValue(within, value)
}

@OptIn(ExperimentalCoroutinesApi::class)
private fun EditText.setTextWatcher(): Flow<String> = callbackFlow {

    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Unlike emitTrimmedText, a null Editable becomes an empty string here, and the text
            // is not trimmed.
            this@callbackFlow.trySend(s?.toString().orEmpty())
        }
    }
    addTextChangedListener(listener)

    awaitClose {
        // Respect lifecycle.
        removeTextChangedListener(listener)
    }
}
