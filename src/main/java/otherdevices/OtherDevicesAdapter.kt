/*
 * Shows one row per DeviceItem, with the device name and a disconnect button that stays disabled
 * while the item's loading flag is set. setItems replaces the whole list and redraws every row;
 * each bind wires the button's click to the listener with that row's item.
 */
package otherdevices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import se.evtanor.vcc.R

/**
 * The other devices paired with the car; each row's disconnect button goes to the listener.
 */
class OtherDevicesAdapter(
    private val listener: Listener,
) : RecyclerView.Adapter<OtherDevicesAdapter.DeviceViewHolder>() {

    fun interface Listener {
        fun onRemoveDeviceClicked(item: DeviceItem)
    }

    private var items: List<DeviceItem> = emptyList()

    fun setItems(newItems: List<DeviceItem>) {
        items = newItems
        // Redraws everything since no per-row diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder =
        DeviceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_other_device_item, parent, false))

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = items[position]
        // A missing device shows an empty name.
        holder.name.text = item.device?.name.orEmpty()
        // The tag comes from the item and may be null.
        holder.disconnect.tag = item.disconnectButtonTag
        holder.disconnect.isEnabled = !item.loading
        holder.disconnect.setOnClickListener { listener.onRemoveDeviceClicked(item) }
    }

    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.other_device_name)
        val disconnect: Button = view.findViewById(R.id.other_device_disconnect_button)
    }
}
