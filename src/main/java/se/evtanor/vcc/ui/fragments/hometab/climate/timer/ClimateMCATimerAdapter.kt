/*
 * Displays exactly two climate timer rows from an MCATimers value, the first timer and then the
 * second. Each row shows its time, a today or tomorrow label, an on/off switch and a busy
 * indicator. Row taps and switch changes are not handled here. They go to the two lambdas the
 * owner supplies, along with a 1-based timer id. The owner calls updateTimers to swap in new data
 * and a busy timer id, which rebinds every row.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.legacy.ui.views.VOCVerticalLabelPair
import java.util.Date
import se.evtanor.vcc.R
import se.evtanor.vcc.vehicle.data.MCATimers
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.datastorage.State
import util.ChargingSummaryOrchestrator
import resources.StringResources as StringResolver

internal class ClimateMCATimerAdapter(
    private var timers: MCATimers,
    private val clickListener: (timerId: Int, labelPair: VOCVerticalLabelPair) -> Unit,
    private val switchChangedListener: (setting: TimerSetting, timerId: Int, newState: Boolean) -> Unit
) : RecyclerView.Adapter<ClimateMCATimerAdapter.ViewHolder>() {
    /**
     * Id of the timer row that shows the busy indicator, or null when no row does.
     */
    private var busyTimerId: Int? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 maps to firstTimer and position 1 to secondTimer. The id passed on is
        // position + 1, so the second row reports timer id 2.
        val timer = listOf(timers.firstTimer, timers.secondTimer)[position]
        holder.bind(timer, position + 1, busyTimerId, clickListener, switchChangedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_hometab_climate_timer_item, parent, false)

        return ViewHolder(view)
    }

    fun updateTimers(newTimers: MCATimers?, busyTimerId: Int?) {
        // A null newTimers is ignored entirely, so the busy id is not updated either.
        if (newTimers != null) {
            timers = newTimers
            this.busyTimerId = busyTimerId
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Fixed at two to match the two-element list indexed in onBindViewHolder.
        return 2
    }

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var labelPair: VOCVerticalLabelPair = itemView.findViewById(R.id.fragment_climate_timer_vertical_label_pair)

        fun bind(
            timerSetting: TimerSetting,
            timerId: Int,
            busyTimerId: Int?,
            clickListener: (timerId: Int, labelPair: VOCVerticalLabelPair) -> Unit,
            switchChangedListener: (setting: TimerSetting, timerId: Int, newState: Boolean) -> Unit
        ) {
            labelPair.row1Text = timerSetting.time ?: ""
            labelPair.row2Text = getDayLabel(timerSetting.time ?: "")
            labelPair.setSwitchState(timerSetting.state == State.ON)
            labelPair.tag = timerId

            // Only the row whose id equals busyTimerId is busy. With busyTimerId 2, the first row
            // is cleared and the second shows busy.
            labelPair.setBusy((busyTimerId != null) && (timerId == busyTimerId))
            itemView.setOnClickListener {
                onItemClicked(clickListener, timerId, this)
            }
            labelPair.setOnSwitchChanged {
                // Passes the TimerSetting captured at this bind, plus the switch's checked state
                // as read when the change fires.
                switchChangedListener(timerSetting, timerId, labelPair.isSwitchChecked())
            }
        }

        // A time that has already passed today refers to tomorrow.
        private fun getDayLabel(timeText: String): String {
            return if (ChargingSummaryOrchestrator.parseTime(timeText).before(Date())) {
                StringResolver.getString(R.string.dates_tomorrow_uppercase)
            } else {
                StringResolver.getString(R.string.dates_today_uppercase)
            }
        }

        companion object {
            private fun onItemClicked(
                clickListener: (timerId: Int, labelPair: VOCVerticalLabelPair) -> Unit,
                timerId: Int,
                holder: ViewHolder
            ) {
                clickListener(timerId, holder.labelPair)
            }
        }
    }
}
