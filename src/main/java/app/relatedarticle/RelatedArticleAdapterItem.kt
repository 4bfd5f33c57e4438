/*
 * List adapter that uses one row layout for every view type.
 */
package app.relatedarticle

import app.resources3.PresenterListAdapter
import app.support.R

internal class RelatedArticleAdapterItem(
    internal val adapterPresenter: RelatedArticlePresenter
) : PresenterListAdapter<RelatedArticlePresenter, RelatedArticleItem>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.related_article_item_layout
    }

    /**
     * Returns the instance given to the constructor on every call, so all rows report selections
     * to the same presenter.
     */
    override fun createPresenter(): RelatedArticlePresenter = adapterPresenter
}
