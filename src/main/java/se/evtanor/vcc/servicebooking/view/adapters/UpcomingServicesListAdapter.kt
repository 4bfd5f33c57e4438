/*
 * Shows a list of appointments in a RecyclerView, with one data-bound row for each appointment
 * that holds its formatted time range and service descriptions. Callers replace the whole list
 * through setItems, which redraws every row. A click on a row reports the appointment and its
 * index to the optional callback.
 */
package se.evtanor.vcc.servicebooking.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.ServiceBookingRowItemBinding
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.utils.getLocalizedString

class UpcomingServicesListAdapter(
    val onServiceSelected: ((Int, AppointmentModel) -> Unit)?
) : RecyclerView.Adapter<UpcomingServicesListAdapter.UpcomingServicesListItemViewHolder>(), ItemListUpdater {
    /**
     * Replaced as a whole by setItems and empty until the first call.
     */
    private var items: List<AppointmentModel> = emptyList()

    override fun setItems(items: List<AppointmentModel>) {
        this.items = items
        // Redraws all rows, since nothing compares the old list with the new one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UpcomingServicesListItemViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingServicesListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return UpcomingServicesListItemViewHolder(
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.service_booking_widget_simple_row_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    /**
     * Inner, so that click handlers can read the adapter's current items and callback.
     */
    inner class UpcomingServicesListItemViewHolder(val binding: ServiceBookingRowItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(appointment: AppointmentModel) {
            binding.setScheduledTime(
                VolvoTimeFormat.Builder(binding.root.context)
                    .startDate(appointment.scheduledTime.first)
                    .endDate(appointment.scheduledTime.second)
                    .dayOfWeek(true)
                    .dayAndMonth()
                    .lineBreak()
                    .startingHour()
                    .endingHour()
                    .amPmIndicator()
                    .build()
            )
            val itemContext = binding.root.context
            val defaultDescription = getLocalizedString(
                itemContext,
                StringResources.serviceBooking_serviceType_service_maintenance
            )
            // Services go one per line, and a service with no description shows the maintenance
            // text. A null services list sets null.
            binding.setServices(appointment.services?.joinToString("\n") { service -> service.description ?: defaultDescription })
            binding.root.setOnClickListener {
                // The index is looked up at click time, so it follows the current list. indexOf
                // returns the first equal entry, or -1 if setItems has since dropped this
                // appointment.
                onServiceSelected?.invoke(items.indexOf(appointment), appointment)
            }
        }
    }
}
