/*
 * Shows country-and-region items in a list and passes row taps to a replaceable onSelected
 * callback, which CountryAndRegionChooserDialog wraps so that a selection also closes it.
 */
package se.evtanor.vcc.ui.fragments.signin.countrycode.dialog

import androidx.annotation.LayoutRes

import com.galrebex.ui.components.BaseBindingAdapter
import app.resources3.BindingViewHolder

import se.evtanor.vcc.R

class CountryAndRegionAdapter : BaseBindingAdapter<CountryAndRegionItemListener, CountryAndRegionViewData>() {

    @LayoutRes
    override fun getItemLayout(viewType: Int): Int = R.layout.list_country_and_region_item

    /**
     * Defaults to a no-op. The listener reads this property at tap time, so replacing it also
     * changes what already-bound rows do.
     */
    var onSelected: (CountryAndRegionViewData) -> Unit = {}

    override fun createItemListener(): CountryAndRegionItemListener =
        object : CountryAndRegionItemListener {
            override fun onSelect(viewData: CountryAndRegionViewData) {
                onSelected(viewData)
            }
        }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder.binding) {
            // 299: item variable, 212: listener variable of the item layout
            setVariable(299, items[position])
            // A fresh listener is made on every bind, so rows never keep an older listener object.
            setVariable(212, createItemListener())
            executePendingBindings()
        }
    }
}
