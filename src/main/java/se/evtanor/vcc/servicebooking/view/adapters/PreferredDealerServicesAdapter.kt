/*
 * Shows a list of ServiceModel entries as selectable rows, with an optional price-disclaimer
 * footer after them. setItems wraps each model in a ServiceItem subtype. That subtype fixes the
 * view type, and the view type picks one of three row holders or the footer holder. Selection is
 * stored on the ServiceModel objects themselves: a tap flips item.selected, refreshes the row and
 * hands the listener the full current selection from getSelectedServices. Rows come only from
 * setItems, and every non-footer position indexes straight into the items list.
 */
package se.evtanor.vcc.servicebooking.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.ServiceWidgetRowMaintenanceOptionWrapperBinding
import se.evtanor.vcc.servicebooking.ServiceWidgetRowMaintenanceServiceWrapperBinding
import app.resources2.StringResourceIds as StringRes
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

/**
 * showPriceDisclaimer is fixed at construction and adds one extra row after the last item.
 * repairDescriptionFlow is read, not collected, so its current value is picked up only when a
 * repair row binds.
 */
internal class PreferredDealerServicesAdapter(
    private val textResourcesPresenter:TextResourcesPresenter,
    val showPriceDisclaimer: Boolean,
    private val repairDescriptionFlow:StateFlow<String>,
    val itemSelectedListener: ItemSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ConnectChargingCardNavigation {

    /**
     * These are the view type ids returned by getItemViewType and matched in onCreateViewHolder.
     * FOOTER_VIEW_TYPE is returned only when showPriceDisclaimer is true.
     */
    companion object {
        const val MAINTENANCE_SERVICE_VIEW_TYPE = 0
        const val MAINTENANCE_SERVICE_WITH_DESC_VIEW_TYPE = 1
        const val MAINTENANCE_OPTION_VIEW_TYPE = 2
        const val FOOTER_VIEW_TYPE = 3
    }

    /**
     * Holds the wrapped models in display order; position n maps to items[n] for every row except
     * the footer.
     */
    private var items: List<ServiceItem> = listOf()


    override fun setItems(items: List<ServiceModel>) {

        // Models whose type is "service" become MaintenanceServiceWithDescription when
        // longDescription has non-blank text, and MaintenanceService otherwise. Every other type,
        // including "repair", becomes MaintenanceOption. For example, a "service" whose
        // longDescription is " " becomes MaintenanceService.
        this.items = items.map { item ->
            if (item.type == "service") {
                if (!item.longDescription.isNullOrBlank()) {
                    ServiceItem.MaintenanceServiceWithDescription(item)
                } else {
                    ServiceItem.MaintenanceService(item)
                }

            } else {
                ServiceItem.MaintenanceOption(item)
            }
        }
        // The whole list is replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    /**
     * The price string is parsed to a Double, and a missing or non-numeric price is passed as
     * null. Callers treat a blank result as meaning there is no price.
     */
    private fun buildPriceText(item: ServiceModel): String =
        textResourcesPresenter.getPriceContentFrom(item.price?.toDoubleOrNull(), item.priceInfo, item.superScript)

    /**
     * With 3 items and the disclaimer on, this returns 4; with no items it still returns 1, for
     * the footer alone.
     */
    override fun getItemCount(): Int =
        if (showPriceDisclaimer) items.size+1 else items.size

    override fun getItemViewType(position: Int): Int {
        // The footer test has to come first, because the footer's position equals items.size and
        // would be out of bounds for items.
        if(showPriceDisclaimer && position == getFooterPosition()){
            return FOOTER_VIEW_TYPE
        }
        // The sealed ServiceItem hierarchy makes this when exhaustive, so a new subtype must be
        // given a view type here.
        return when (items[position]) {
            is ServiceItem.MaintenanceService -> MAINTENANCE_SERVICE_VIEW_TYPE
            is ServiceItem.MaintenanceServiceWithDescription -> MAINTENANCE_SERVICE_WITH_DESC_VIEW_TYPE
            is ServiceItem.MaintenanceOption -> MAINTENANCE_OPTION_VIEW_TYPE
        }
    }

    /**
     * This equals items.size, for example 3 for three items and 0 for an empty list.
     */
    fun getFooterPosition():Int {
       return (items.lastIndex+1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MaintenanceOptionViewHolder -> {
                val item = items[position]
                holder.bind(item.item, position)
            }
            is MaintenanceServiceViewHolder -> {
                val item = items[position]
                holder.bind(item.item, position)
            }
            is RepairServiceViewHolder -> {
                val item = items[position]
                holder.bind(item.item, position)
            }
            is PriceDisclaimerViewHolder->{
                holder.bind()
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // View type 0 (plain "service" models) goes to MaintenanceOptionViewHolder, and type 1
            // goes to MaintenanceServiceViewHolder. Both use the same service layout, and the
            // holder class decides whether the long description is shown.
            MAINTENANCE_SERVICE_VIEW_TYPE -> {
                val maintenanceServiceDataBinding =
                    DataBindingUtil.inflate<ServiceWidgetRowMaintenanceServiceWrapperBinding>(
                        layoutInflater,
                        LayoutIds.service_booking_widget_row_maintenance_service_wrapper,
                        parent,
                        false
                    )
                return MaintenanceOptionViewHolder(maintenanceServiceDataBinding)
            }
            MAINTENANCE_SERVICE_WITH_DESC_VIEW_TYPE->{
                val  maintenanceServiceDataBinding =
                    DataBindingUtil.inflate<ServiceWidgetRowMaintenanceServiceWrapperBinding>(
                        layoutInflater,
                        LayoutIds.service_booking_widget_row_maintenance_service_wrapper,
                        parent,
                        false
                    )
                return MaintenanceServiceViewHolder(maintenanceServiceDataBinding)
                }

            FOOTER_VIEW_TYPE->{
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.service_booking_footer_price_disclaimer, parent, false)
                 PriceDisclaimerViewHolder(view,textResourcesPresenter)
            }
            else -> {
                // Only type 2, the models that are not "service", reaches this branch; it uses the
                // option layout and RepairServiceViewHolder.
                val maintenanceOptionDataBinding =
                    DataBindingUtil.inflate<ServiceWidgetRowMaintenanceOptionWrapperBinding>(
                        layoutInflater,
                        LayoutIds.service_booking_widget_row_maintenance_option_wrapper,
                        parent,
                        false
                    )
                return RepairServiceViewHolder(maintenanceOptionDataBinding)
            }
        }
    }

    /**
     * Takes its own TextResourcesPresenter parameter, and onCreateViewHolder passes the adapter's
     * instance into it.
     */
    inner class PriceDisclaimerViewHolder(itemView: View, private val textResourcesPresenter: TextResourcesPresenter) :
        RecyclerView.ViewHolder(itemView) {

        fun bind() {
        	// The text view is searched for from itemView.rootView, the top of the hierarchy the
        	// footer row sits in, not just within the row.
        	val textView = itemView.rootView.findViewById<com.galrebex.uiviews.VOCTextView>(ViewIds.service_booking_price_disclaimer_txt_content)
            textView.text = textResourcesPresenter.getFrancePriceDisclaimerButtonLabel()
            itemView.setOnClickListener() {
                itemSelectedListener.onDisclaimerClicked()
            }
        }

    }
    /**
     * Binds plain "service" rows, always with the long description hidden.
     */
    inner class MaintenanceOptionViewHolder(val binding: ServiceWidgetRowMaintenanceServiceWrapperBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ServiceModel, position: Int) {
            val priceText = buildPriceText(item)


            binding.setTitle(item.title)
            binding.setDuration(item.duration)
            binding.setSelected(item.selected)
            binding.setDescription(item.description)

            binding.setShowPrice(priceText.isNotBlank())
            binding.setPrice(priceText)

            binding.setShowLongDescription(false)
            binding.executePendingBindings()
            // The tap flips the shared model's selected flag and updates only this binding,
            // without notifyItemChanged. The position passed to the listener is the one captured
            // at bind time.
            itemView.setOnClickListener {
                item.selected = !item.selected
                binding.setSelected(item.selected)
                binding.executePendingBindings()
                itemSelectedListener.onSelectionChanged(position, getSelectedServices())
            }
        }


    }

    /**
     * Binds every model whose type is not "service", but only "repair" models get a long
     * description.
     */
    inner class RepairServiceViewHolder(val binding: ServiceWidgetRowMaintenanceOptionWrapperBinding ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ServiceModel, position: Int) {
            val priceText = buildPriceText(item)
            binding.setTitle(item.title)
            binding.setSelected(item.selected)
            binding.setPrice(priceText)
            binding.executePendingBindings()

            // For "repair" rows a non-blank repairDescriptionFlow value takes precedence over
            // item.description; all other types get an empty description.
            if(item.type == "repair")
            {
                if(repairDescriptionFlow.value.isNotBlank()){
                    binding.setLongDescription(repairDescriptionFlow.value)
                }
                else {
                    binding.setLongDescription(item.description)
                }
            }
            else {
                binding.setLongDescription("")
            }

            itemView.setOnClickListener {
                val selected = item.selected
                // A description is requested only when a repair row goes from unselected to
                // selected. It passes the long description held in the binding before the toggle
                // below.
                if(!selected && item.type == "repair"){
                    itemSelectedListener.onDescriptionRequested(
                        binding.getLongDescription(),
                        position
                    )
                }
                //toggle current item selection
                item.selected = !item.selected
                // notifyItemChanged runs bind again, which re-reads repairDescriptionFlow.value
                // and installs a fresh click listener.
                notifyItemChanged(position)
                itemSelectedListener.onSelectionChanged(position, getSelectedServices())
            }
        }
    }


    /**
     * Binds "service" rows that have a long description and swaps the read-more/read-less label as
     * the row's MotionLayout transition completes.
     */
    inner class MaintenanceServiceViewHolder(val binding: ServiceWidgetRowMaintenanceServiceWrapperBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both labels are fetched once, when the holder is created, and reused across binds.
         */
        private val readMoreText = textResourcesPresenter.getText(StringRes.serviceBooking_read_more)
        private val readLessText = textResourcesPresenter.getText(StringRes.serviceBooking_read_less)

        fun bind(item: ServiceModel, position: Int) {
            val priceText = buildPriceText(item)
            // Comma-separated parts become trimmed lines, so "Oil, Filter ,Brakes" becomes
            // "Oil\nFilter\nBrakes".
            val longDescription = item.longDescription?.split(",")
                ?.joinToString("\n") { it.trim() }

             // The primary service title text is appended to the title with no separator.
             val postFixText = textResourcesPresenter.getPrimaryServiceTitle()
            binding.setTitle(item.title+postFixText)
            binding.setDuration(item.duration)
            binding.setSelected(item.selected)
            binding.setDescription(item.description)

            binding.setShowPrice(priceText.isNotBlank())
            binding.setPrice(priceText)

            binding.setLongDescription(longDescription)
            binding.setShowLongDescription(true)
            binding.executePendingBindings()

            val readMoreButton = itemView.findViewById<VOCTextView>(ViewIds.service_booking_service_btn_more)

            val motionLayout = itemView.findViewById<MotionLayout>(ViewIds.service_booking_widget_constraint_layout)

            // setTransitionListener holds a single listener, so each bind replaces the previous
            // one, tied to this row's button.
            motionLayout.setTransitionListener( object :MotionLayout.TransitionListener {

                override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
                }

                override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
                }

                override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {

                    // Completing at the start constraint set shows the read-more label; completing
                    // at any other state shows read-less.
                    if(p1 == ViewIds.start)
                        readMoreButton.setText(readMoreText)
                    else
                        readMoreButton.setText(readLessText)
                    binding.executePendingBindings()

                }

                override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
                }
            } )

            // The selection is stored on the model, so it is kept when the view is recycled, and
            // getSelectedServices reports it.
            itemView.setOnClickListener {
                //select and deselect here
                item.selected = !item.selected
                binding.setSelected(item.selected)
                binding.executePendingBindings()

                itemSelectedListener.onSelectionChanged(position, getSelectedServices())
            }
        }
    }


    /**
     * Each subtype alone fixes the view type. All three hold the same ServiceModel reference that
     * was passed to setItems.
     */
    private sealed class ServiceItem(open val item: ServiceModel) {
        data class MaintenanceOption(override val item: ServiceModel) : ServiceItem(item)
        data class MaintenanceService(override val item: ServiceModel) : ServiceItem(item)
        data class MaintenanceServiceWithDescription(override val item: ServiceModel) :
            ServiceItem(item)
    }

    /**
     * Returns the selected models themselves, in list order, so the listener receives the same
     * objects the adapter mutates.
     */
    fun getSelectedServices() =
        items.filter { it.item.selected }.map { it.item }

    /**
     * onSelectionChanged fires after every toggle with the full selection. onDescriptionRequested
     * fires only for repair rows being selected, and onDisclaimerClicked fires from the footer
     * row.
     */
    interface ItemSelectedListener {
        fun onSelectionChanged(position: Int, selected: List<ServiceModel>)
        fun onDescriptionRequested(description: String, position: Int)
        fun onDisclaimerClicked()
    }
}
