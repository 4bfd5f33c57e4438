/*
 * Callback that receives the related article model that was chosen.
 */
package app.relatedarticle

import com.galrebex.presentation.support.domain.RelatedArticleModel

internal interface RelatedArticlePresenter {
    fun onArticleSelected(relatedArticle: RelatedArticleModel)
}
