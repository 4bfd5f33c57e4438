/*
 * Builds each menu row in code, with no layout file, and binds one HomeMenuItem into it on every
 * bind. setItems replaces the whole list and redraws every row. setTextAlpha stores one alpha
 * shared by all rows and rebinds them, so the alpha is applied in onBindViewHolder rather than
 * directly on the views.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The home tab's menu: one row per [HomeMenuItem]; a tap goes to [listener]. The titles and
 * subtitles fade with the motion layout through [setTextAlpha].
 */
class HomeMenuAdapter(
    private val context: Context?,
    private val listener: HomeMenuListener
) : RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {

    private var items: List<HomeMenuItem> = emptyList()
    /**
     * The alpha given to every row's text column on bind; rows created or recycled later get the
     * same value.
     */
    private var textAlpha = 1.0f
    /**
     * When true, binding animates the text column to textAlpha instead of setting it at once.
     */
    private var animateText = false

    fun setItems(items: List<HomeMenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setTextAlpha(alpha: Float, animate: Boolean = false) {
        textAlpha = alpha
        animateText = animate
        // Rebinds all current rows so the new alpha reaches the visible ones; with an empty list
        // nothing is rebound.
        notifyItemRangeChanged(0, items.size)
    }

    /**
     * True only when some item has a non-null highlightId equal to the argument, so a null
     * argument always gives false.
     */
    fun hasHighlight(highlightId: String?): Boolean = items.any { it.highlightId != null && it.highlightId == highlightId }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Falls back to the parent's context when the adapter was built with a null context.
        val ctx = context ?: parent.context
        // Converts the dp padding to pixels for the screen density; for example, 12 dp at density
        // 2.0 gives 24 px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_PADDING_DP, ctx.resources.displayMetrics).toInt()
        val icon = ImageView(ctx)
        val progress = ProgressBar(ctx)
        val title = TextView(ctx)
        val subtitle = TextView(ctx)
        val divider = View(ctx).apply { setBackgroundColor(DIVIDER_COLOR) }
        val texts = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, 0, padding, 0)
            addView(title)
            addView(subtitle)
        }
        val row = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(icon)
            addView(progress)
            addView(texts)
        }
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(row)
            // The divider's height is 1 pixel, not 1 dp, so it stays one pixel thin at every
            // density.
            addView(divider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }
        return ViewHolder(root, icon, progress, texts, title, subtitle, divider)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconRes)
        holder.icon.contentDescription = holder.itemView.context.getString(item.iconContentDescription)
        holder.progress.visibility = if (item.isProgressVisible) View.VISIBLE else View.GONE
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        holder.subtitle.contentDescription = holder.itemView.context.getString(item.statusContentDescription)
        holder.divider.visibility = if (item.addDivider) View.VISIBLE else View.GONE
        // When animation is on, each bound row fades to textAlpha through its view property
        // animator; otherwise the alpha changes at once.
        if (animateText) {
            holder.texts.animate().alpha(textAlpha)
        } else {
            holder.texts.alpha = textAlpha
        }
        // The click listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener { listener.onMenuItemClick(item) }
    }

    class ViewHolder(
        view: View,
        val icon: ImageView,
        val progress: ProgressBar,
        val texts: View,
        val title: TextView,
        val subtitle: TextView,
        val divider: View
    ) : RecyclerView.ViewHolder(view)

    companion object {
        private const val ROW_PADDING_DP = 12f
        private const val DIVIDER_COLOR = 0x33808080
    }
}
