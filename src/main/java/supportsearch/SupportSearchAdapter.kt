/*
 * List adapter that gives every row the same support search layout. createPresenter returns the
 * one constructor-supplied listener each time it is called, so all rows share a single presenter.
 */
package supportsearch

import app.resources3.PresenterListAdapter
import app.support.resources.LayoutRes

class SupportSearchAdapter(
    private val adapterPresenter: SearchItemListener
) : PresenterListAdapter<SearchItemListener, SupportSearchItem>() {

    override fun getLayoutId(viewType: Int): Int {
        return LayoutRes.support_search_item_layout
    }

    override fun createPresenter(): SearchItemListener {
        return adapterPresenter
    }
}
