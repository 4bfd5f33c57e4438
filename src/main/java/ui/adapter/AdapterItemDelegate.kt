/*
 * List adapter that uses layout adapter_item for every view type; createPresenter returns the same
 * injected presenter on every call.
 */
package ui.adapter

import androidx.annotation.LayoutRes
import app.resources3.PresenterListAdapter

internal class AdapterItemDelegate(private val adapterPresenter: AdapterItemPresenter) : PresenterListAdapter<AdapterItemPresenter, AdapterItem>() {
    @LayoutRes
    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_item

    override fun createPresenter(): AdapterItemPresenter = adapterPresenter
}
