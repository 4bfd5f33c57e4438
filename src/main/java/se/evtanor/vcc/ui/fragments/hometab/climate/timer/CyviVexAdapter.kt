/*
 * Shows calendar timers in a RecyclerView, one label-pair row per timer with time text,
 * description text and an on/off switch. The adapter holds a mutable list and a busy timer id, and
 * replaceTimers and setBusyTimerId change them and redraw every row. Each bound row passes clicks
 * and switch changes to the listener with the timer it was bound to.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.legacy.ui.views.VOCVerticalLabelPair
import se.evtanor.vcc.vehicle.datastorage.toCalendarTimer
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarTimer
import se.evtanor.vcc.utils.converters.ClimateCalendarTimerTextConverter
import se.evtanor.vcc.vehicle.data.CalendarTimer

class CyviVexAdapter(
    private val timers: MutableList<CalendarTimer>?,
    private val textConverter: ClimateCalendarTimerTextConverter,
    private val listener: CyviVexListener
) : RecyclerView.Adapter<CyviVexAdapter.ViewHolder>() {

    /**
     * Id of the timer whose row shows as busy; null means no row is busy.
     */
    internal var busyTimerId: Int? = null

    fun setBusyTimerId(busyTimerId: Int?) {
        this.busyTimerId = busyTimerId
        // Every row is rebound, since the busy state may move from one row to another.
        notifyDataSetChanged()
    }

    fun replaceTimers(timers: List<CalendarTimer>, busyTimerId: Int?) {
        // The new timers are copied into the adapter's own list; if that list is null, they are
        // dropped and only the busy id changes.
        this.timers?.clear()
        this.timers?.addAll(timers)
        this.busyTimerId = busyTimerId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return timers?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.fragment_hometab_climate_timer_item,
            parent,
            false
        )
        return ViewHolder(view, textConverter, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        timers?.let { holder.bind(timer = it[position], busyTimerId = busyTimerId) }
    }

    class ViewHolder(
        itemView: View,
        private val textConverter: ClimateCalendarTimerTextConverter,
        private val listener: CyviVexListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val labelPair: VOCVerticalLabelPair =
            itemView.findViewById(R.id.fragment_climate_timer_vertical_label_pair)

        /**
         * Format and supply data to be rendered in the item view.
         */
        fun bind(timer: CalendarTimer, busyTimerId: Int?) {
            labelPair.apply {
                val calendarTimer = timer.toCalendarTimer()
                this.setRow1Text(formatRow1(calendarTimer))
                this.setRow2Text(formatRow2(calendarTimer))
                this.setSwitchState(timer.isEnabled)
                this.tag = timer.id
                // Only the row whose id equals busyTimerId is busy; a null id clears busy on every
                // row.
                this.setBusy(busyTimerId?.let { it == timer.id } ?: false)
            }

            // Listeners are set on each bind so that a recycled view reports the timer it now
            // shows, not an earlier one.
            itemView.setOnClickListener {
                listener.selectTimer(timer.id, labelPair)
            }

            labelPair.setOnSwitchChanged { _ ->
                listener.onTimerSwitchChanged(timer, labelPair.isSwitchChecked())
            }
        }

        /**
         * Row 2 in the view.
         */
        private fun formatRow2(timer: ClimateCalendarTimer): String {
            return textConverter.getTimerText(timer)
        }

        /**
         * Row 1 in the view.
         */
        private fun formatRow1(timer: ClimateCalendarTimer): String {
            return textConverter.formatTime(timer)
        }
    }

    companion object
}
