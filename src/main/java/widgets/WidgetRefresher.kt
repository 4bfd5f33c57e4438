package widgets

import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import se.evtanor.vcc.widgets.WidgetReceiver

/**
 * Asks WidgetReceiver to redraw every home screen widget with the current state.
 */
class WidgetRefresher : KoinComponent {

    fun refresh() {
        val context: Context = get()
        // The extra WidgetReceiver reads to only refresh the widgets.
        context.sendBroadcast(Intent(context, WidgetReceiver::class.java).putExtra("UPDATE_WIDGETS", true))
    }
}
