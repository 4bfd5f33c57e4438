/*
 * Base adapter that binds a list of view data to data-binding layouts chosen per view type.
 * Subclasses supply the layout id and a presenter factory. Each bind sets the item and presenters
 * as binding variables and then runs the bindings at once.
 */
package app.resources3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

abstract class PresenterListAdapter<ItemPresenter, ItemViewData : Any> :
    RecyclerView.Adapter<BindingViewHolder>() {

    var items: List<ItemViewData> = listOf()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createPresenter(): ItemPresenter

    /**
     * Creates a new presenter on every call, just as createPresenter does.
     */
    fun getPresenter(): ItemPresenter = createPresenter()

    open fun getItem(position: Int): ItemViewData {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        // The !! throws if DataBindingUtil.bind returns null for the inflated layout.
        return BindingViewHolder(DataBindingUtil.bind(inflatedView)!!)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        binding.setVariable(BR.item, getItem(position))
        // Each bind makes two fresh presenters, one for each of these variables.
        binding.setVariable(BR.presenterItemPresenter, createPresenter())
        binding.setVariable(BR.presenter, getPresenter())
        binding.executePendingBindings()
    }
}
