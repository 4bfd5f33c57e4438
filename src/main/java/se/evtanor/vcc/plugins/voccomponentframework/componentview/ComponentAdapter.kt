/*
 * Creates one component per view holder and binds it to a row's model. The view type is the model
 * identifier's ordinal, and onCreateViewHolder turns it back into the identifier for the factory.
 * The position map is shared with the caller and is filled on bind and cleared on recycle. The
 * models list is also the caller's and is mutated in place.
 */
package se.evtanor.vcc.plugins.voccomponentframework.componentview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponentFactory
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * Shows a view's rows: each row's component comes from [componentFactory] by the model's
 * identifier and binds the model. [boundComponents] holds the component bound at each shown
 * position, [models] the rows shown.
 */
class ComponentAdapter(
    private val context: Context?,
    private val componentFactory: IComponentFactory,
    private val componentsByPosition: HashMap<Int, IComponent>,
    private val models: MutableList<ComponentModel>,
    private val delegate: ComponentDelegate
) : RecyclerView.Adapter<ComponentAdapter.ComponentViewHolder>() {

    /**
     * Only grows: each onCreateViewHolder adds one entry, and no shown code removes any.
     */
    private val createdComponents = mutableListOf<IComponent>()

    /** Every component this adapter has made. */
    val allComponents: List<IComponent>
        get() = createdComponents.toList()

    /** The components now bound to a shown row. */
    val boundComponents: List<IComponent>
        get() = componentsByPosition.values.toList()

    /**
     * Clears and refills the caller's own list rather than a copy, then redraws every row, so the
     * caller sees the new models too.
     */
    fun updateModels(newModels: List<ComponentModel>) {
        models.clear()
        models.addAll(newModels)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = models.size

    /**
     * Must match the lookup in onCreateViewHolder: an identifier with ordinal 3 gives view type 3,
     * which values()[3] turns back into the same identifier.
     */
    override fun getItemViewType(position: Int): Int = models[position].identifier.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        // Uses the adapter's context when one was given and otherwise the parent's.
        val component = componentFactory.createViewComponent(
            context ?: parent.context,
            delegate,
            ComponentIdentifier.values()[viewType],
            parent
        )
        createdComponents.add(component)
        return ComponentViewHolder(component)
    }

    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        holder.component.bind(models[position])
        // Keyed by adapter position, so an entry for a position beyond a shrunken list stays until
        // that holder is recycled.
        componentsByPosition[position] = holder.component
    }

    override fun onViewRecycled(holder: ComponentViewHolder) {
        // Removes by identity, so every position still mapped to this holder's component is
        // cleared, not only the last one bound.
        componentsByPosition.entries.removeAll { it.value === holder.component }
    }

    class ComponentViewHolder(val component: IComponent) : RecyclerView.ViewHolder(component.getView())
}
