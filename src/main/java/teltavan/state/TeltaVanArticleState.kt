/*
 * Holds the article screen state: loading and error flags, the loaded data and the article id.
 * Every field is empty by default.
 */
package teltavan.state

import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import teltavan.model.ArticleData

data class TeltaVanArticleState(
    val isLoading: Boolean = false,
    val dataPrivacy: ArticleData? = null,
    val articleId: TeltaVanArticleId? = null,
    val isError: Boolean = false,
)
