/*
 * updateItems replaces the whole list and redraws every row. Binding copies each CarItemData's
 * texts, tag and enabled flag onto a reused row view and wires its tap to the ItemClickListener.
 */
package caritems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import se.evtanor.vcc.R

/**
 * Shows car rows; a tap on an enabled row goes to the listener.
 */
class CarItemAdapter(
    private val listener: ItemClickListener,
) : RecyclerView.Adapter<CarItemAdapter.CarItemViewHolder>() {

    fun interface ItemClickListener {
        fun onItemClicked(item: CarItemData)

        companion object {
            // Uses the fun interface's SAM constructor to turn a plain lambda into a listener.
            fun create(onClick: (CarItemData) -> Unit): ItemClickListener = ItemClickListener(onClick)
        }
    }

    private var items: List<CarItemData> = emptyList()

    fun updateItems(newItems: List<CarItemData>) {
        items = newItems
        // There is no diffing, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarItemViewHolder =
        CarItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_connected_car_item, parent, false)
        )

    override fun onBindViewHolder(holder: CarItemViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        // An empty subtitle hides the line: a car with no model and no model year gives "", so the
        // row shows only the title.
        holder.subtitle.visibility = if (item.subtitle.isEmpty()) View.GONE else View.VISIBLE
        // The tag uses the item's own position, not the adapter position, so item position 3 gives
        // "car_item_3".
        holder.itemView.tag = "car_item_${item.position}"
        holder.itemView.isEnabled = item.isEnabled
        // A new listener is set on each bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener { listener.onItemClicked(item) }
    }

    class CarItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.car_item_title)
        val subtitle: TextView = view.findViewById(R.id.car_item_subtitle)
    }
}
