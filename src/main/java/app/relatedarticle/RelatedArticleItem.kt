/*
 * Wraps one related article model for binding, and reads the title from it on each call.
 */
package app.relatedarticle

import com.galrebex.presentation.support.domain.RelatedArticleModel
import view.BindableViewModel

class RelatedArticleItem(
    val relatedArticle: RelatedArticleModel,
) : BindableViewModel() {
    fun getTitle() = relatedArticle.title
}
