package se.evtanor.vcc.widgets

import android.content.Context
import android.content.Intent

/**
 * Runs once for each newly placed widget: asks WidgetReceiver to send the current state to every
 * widget, so the new one is drawn with data instead of waiting for the next change.
 */
fun interface WidgetInitializer {
    operator fun invoke()

    companion object {
        fun create(context: Context): WidgetInitializer = WidgetInitializer {
            // The extra that WidgetReceiver reads to only refresh the widgets.
            context.sendBroadcast(
                Intent(context, WidgetReceiver::class.java).putExtra("UPDATE_WIDGETS", true)
            )
        }
    }
}
