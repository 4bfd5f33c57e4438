/*
 * Pairs a string-resource title with a TeltaVanArticleId.
 */
package app.teltavan.ui2

import androidx.annotation.StringRes
import com.galrebex.teltavan.domain.model.TeltaVanArticleId

data class TeltaVanArticle(
    @StringRes val titleId: Int,
    val articleId: TeltaVanArticleId
)
