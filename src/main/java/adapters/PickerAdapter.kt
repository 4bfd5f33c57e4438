package adapters

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.evtanor.vcc.R
import ui.style.FontCache

/**
 * Rows of a VOCRecyclerPicker. The picker shows [centerOffset] rows above and below the selected
 * row, which is the row in the middle. A list that is not circular gets that many empty rows at each
 * end, so the row at the top edge at adapter position p selects data[p]; a circular list repeats the
 * data, and adapter position p shows data[p % size].
 */
class PickerAdapter(
    private val context: Context,
    private val data: List<String>,
) : RecyclerView.Adapter<PickerAdapter.RowHolder>() {

    var circular: Boolean = false
    var textColor: Int = 0
    var fontFace: String? = null
    var normalTextSize: Float = 0F
    var largeTextSize: Float = 0F
    var textGravity: Int = Gravity.CENTER

    /** Index in the data of the row in the middle of the picker */
    var selectedPosition: Int = 0
        private set

    private val rowHeight = context.resources.getDimensionPixelSize(R.dimen.voc_recyclerpicker_row_height)
    private var centerAdapterPosition = RecyclerView.NO_POSITION

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun getSelectedValue(): String = data.getOrElse(selectedPosition) { "" }

    override fun getItemCount(): Int = when {
        data.isEmpty() -> 0
        circular -> Int.MAX_VALUE
        else -> data.size + 2 * centerOffset()
    }

    private fun dataIndex(adapterPosition: Int): Int = when {
        data.isEmpty() -> -1
        circular -> adapterPosition % data.size
        else -> (adapterPosition - centerOffset()).takeIf { it in data.indices } ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val textView = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
        }
        return RowHolder(textView)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val index = dataIndex(position)
        holder.textView.apply {
            text = if (index >= 0) data[index] else ""
            gravity = textGravity
            if (textColor != 0) setTextColor(textColor)
            // The font is named without its extension, as in the text views' fontFamily.
            fontFace?.let { FontCache.setTextViewFont(this, if ('.' in it) it else "$it.otf") }
            val size = if (position == centerAdapterPosition) largeTextSize else normalTextSize
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateCenter(recyclerView)
        }
    }
    private val layoutListener = android.view.View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        updateCenter(view as RecyclerView)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The picker is as tall as the selected row and the rows around it.
        recyclerView.layoutParams = recyclerView.layoutParams?.apply { height = rowHeight * (2 * centerOffset() + 1) }
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnLayoutChangeListener(layoutListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The picker replaces its adapter on each setupAdapter; the old one stops following it.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnLayoutChangeListener(layoutListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /** Finds the row nearest the middle, records its data index and shows it in the large size */
    private fun updateCenter(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val middle = recyclerView.height / 2
        var nearest = RecyclerView.NO_POSITION
        var nearestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = kotlin.math.abs((child.top + child.bottom) / 2 - middle)
            if (distance < nearestDistance) {
                nearestDistance = distance
                nearest = layoutManager.getPosition(child)
            }
        }
        if (nearest == RecyclerView.NO_POSITION || nearest == centerAdapterPosition) return
        val previous = centerAdapterPosition
        centerAdapterPosition = nearest
        dataIndex(nearest).takeIf { it >= 0 }?.let { selectedPosition = it }
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) as? TextView ?: continue
            val position = layoutManager.getPosition(child)
            if (position == previous || position == nearest) {
                val size = if (position == nearest) largeTextSize else normalTextSize
                child.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
        }
    }

    companion object {
        /** Rows shown above (and below) the selected row */
        fun centerOffset(): Int = 2
    }
}
