/*
 * Lists drop-off options and keeps exactly one marked checked, the one equal to the current
 * selection. setItems falls back to the first option when nothing was selected yet. Tapping a row
 * goes through selectOption, which updates the checked flags, redraws every row and reports the
 * choice to the listener. Each bind wraps its model in a new DropOffOptionObservable with the
 * Koin-injected presenter.
 */
package se.evtanor.vcc.servicebooking.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.servicebooking.DropOffOptionItemBinding
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.viewmodel.DropOffOptionObservable

/**
 * Adapter for selecting a drop off option
 */
class DropOffOptionsListAdapter(private val dropOffSelectedListener: DropOffOptionSelectedListener,
                                private var selectedDropOffOptionModel: DropOffOptionModel?)
    : RecyclerView.Adapter<DropOffOptionsListAdapter.DropOffOptionViewHolder>(), ItemListUpdater<DropOffOptionModel>, KoinComponent {

    private var dropOffOptions: List<DropOffOptionModel> = listOf()

    /**
     * Resolved lazily from Koin on first bind, so a TextResourcesPresenter must be registered
     * before rows are shown.
     */
    val presenter: TextResourcesPresenter by inject()

    override fun getItemCount(): Int {
        return dropOffOptions.size
    }

    override fun setItems(items: List<DropOffOptionModel>) {
        dropOffOptions = items
        // An empty list leaves the selection and flags untouched and only refreshes.
        if (items.isNotEmpty()) {
            if (selectedDropOffOptionModel == null) {
                selectedDropOffOptionModel = dropOffOptions.first()
            }
            // Flags are set by equality, so options equal to the selection are all checked.
            dropOffOptions.forEach { it.checked = (it == selectedDropOffOptionModel) }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DropOffOptionViewHolder, position: Int) {
        holder.bind(DropOffOptionObservable(dropOffOptions[position], presenter))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropOffOptionViewHolder {
        val binding: DropOffOptionItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        LayoutRes.service_booking_widget_drop_off_options_adapter_item_row, parent, false)

        return DropOffOptionViewHolder(binding)
    }

    /**
     * Can be called from outside as well as from row taps, and it always notifies the listener.
     */
    fun selectOption(option: DropOffOptionModel) {
        selectedDropOffOptionModel = option
        dropOffOptions.forEach { it.checked = (it == option) }
        // Every row is redrawn because any row's checked flag may have changed.
        notifyDataSetChanged()
        // The position comes from indexOf, so it is -1 when the option is not in the current list.
        dropOffSelectedListener.onDropOffSelected((dropOffOptions.indexOf(option)), option)
    }

    inner class DropOffOptionViewHolder(private val binding: DropOffOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dropOffOptionObservable: DropOffOptionObservable) {
            binding.setDropOffOptionObservable(dropOffOptionObservable)
            binding.executePendingBindings()
            // The listener is set again on every bind so it points at the model currently shown in
            // this row.
            itemView.setOnClickListener {
                onOptionClicked(dropOffOptionObservable.model)
            }
        }
    }

    private fun onOptionClicked(model: DropOffOptionModel) {
        selectOption(model)
    }

    interface DropOffOptionSelectedListener {
        fun onDropOffSelected(position: Int, selected: DropOffOptionModel)
    }
}
