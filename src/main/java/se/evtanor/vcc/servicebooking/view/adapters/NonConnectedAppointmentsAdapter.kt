/*
 * Shows upcoming appointments as a flat list: one header row, then one row per appointment.
 * setItems turns the models into sealed ListItem entries and swaps the whole list in.
 * getItemViewType, onCreateViewHolder and onBindViewHolder then dispatch on the ListItem subtype.
 * Appointment rows format their time range and service descriptions, and report taps through
 * onAppointmentSelected.
 */
package se.evtanor.vcc.servicebooking.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.koin.java.KoinJavaComponent
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.ServiceBookingRowItemBinding
import resources.StringResources
import se.evtanor.vcc.servicebooking.TableHeaderUpcomingAppointmentsBinding
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.utils.formatTitle

internal class NonConnectedAppointmentsAdapter(private val textResourcesPresenter: TextResourcesPresenter,
                              private val feature: Feature,
                              internal val onAppointmentSelected: ((position: Int, appointment: AppointmentModel) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemListUpdater<AppointmentModel> {

    private var items: List<ListItem> = listOf()

    /**
     * The header is always added, so an empty appointment list still gives one row, and 3
     * appointments give 4 rows.
     */
    override fun setItems(items: List<AppointmentModel>) {
        val list = arrayListOf<ListItem>()
        addHeader(StringResources.serviceBooking_upcoming_bookings, list)
        addAppointments(items, list)
        this.items = list
        notifyDataSetChanged()
    }

    /**
     * Adds nothing for a null or empty list.
     */
    private fun addAppointments(list: List<AppointmentModel>?, list1: ArrayList<ListItem>) {
        list?.takeIf { it.isNotEmpty() }?.forEach {
            // lastInSeries uses equality with the last element, so any entry equal to the final
            // appointment is also flagged.
            list1.add(ListItem.Appointment(it, it == list.last()))
        }

    }

    private fun addHeader(titleRes: Int, list: ArrayList<ListItem>) {
        // The header text is resolved through the presenter once, when the list is built.
        list.add(ListItem.Header(textResourcesPresenter.getText(titleRes)))
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when is exhaustive over the sealed ListItem, so no else branch is needed.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.Header -> VIEW_TYPE_HEADER
            is ListItem.Appointment -> VIEW_TYPE_APPOINTMENT_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on the view type matching the item at this position, which
        // getItemViewType and onCreateViewHolder keep in step.
        when (holder) {
            is HeaderViewHolder -> {
                val headerItem = items[position] as ListItem.Header
                holder.bindTitle(headerItem.value)
            }
            is UpcomingAppointmentViewHolder -> {
                val appointmentItem = items[position] as ListItem.Appointment
                // The position passed includes the header offset, so the first appointment is
                // reported as 1.
                holder.bindItem(
                        appointment = appointmentItem.value,
                        position = position,
                        lastInSeries = appointmentItem.lastInSeries)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding: TableHeaderUpcomingAppointmentsBinding = DataBindingUtil.inflate(inflater, LayoutRes.service_booking_widget_table_header_upcoming_appointments, parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ServiceBookingRowItemBinding>(inflater, LayoutRes.service_booking_widget_simple_row_item, parent, false)
                UpcomingAppointmentViewHolder(binding)
            }
        }
    }


    internal class HeaderViewHolder(private val binding: TableHeaderUpcomingAppointmentsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTitle(title: String) {
            // The title goes through formatTitle before it is bound.
            binding.setTitle(title.formatTitle())
            binding.executePendingBindings()
        }
    }

    inner class UpcomingAppointmentViewHolder(private val binding: ServiceBookingRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(appointment: AppointmentModel,
                     position: Int,
                     lastInSeries: Boolean) {
            // The Context comes from the global Koin container, not from the item view. The result
            // has the weekday and day/month, a line break, then the start and end hours with an
            // AM/PM marker.
            binding.setTime(VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get<Context>())
                    .startDate(appointment.scheduledTime.first)
                    .endDate(appointment.scheduledTime.second)
                    .dayOfWeek(true)
                    .dayAndMonth()
                    .lineBreak()
                    .startingHour().endingHour().amPmIndicator()
                    .build())
            // Services without a description are dropped and the rest are joined one per line. If
            // services is null, the bound description is null.
            binding.setDescription(appointment.services?.filter {
                it.description != null
            }?.joinToString("\n") { it.description!! })
            binding.setLastInSeries(lastInSeries)
            binding.executePendingBindings()
            // The click listener is replaced on each bind so it reports this row's current
            // appointment and position.
            itemView.setOnClickListener { onAppointmentSelected?.invoke(position, appointment) }
        }
    }

    /**
     * Header rows carry already-resolved text. Appointment rows carry the model and whether it
     * ends the list, which is bound into the row layout.
     */
    sealed class ListItem {
        data class Header(val value: String) : ListItem()
        data class Appointment(val value: AppointmentModel, val lastInSeries: Boolean) : ListItem()
    }

    companion object {
        const val spanSize = 8
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_APPOINTMENT_ITEM = 1
    }
}
