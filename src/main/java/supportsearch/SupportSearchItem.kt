/*
 * Row model for one owner-manual article in support search results. It exposes the article, its
 * item type, and a title with the current query's words in bold. getHighlightedTitle reads the
 * query from the shared view model on each call, so the bolding follows the latest query. Matching
 * runs on normalized copies of the title and query, and the index offsets found in the normalized
 * title are applied to the original one.
 */
package supportsearch

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.ui.text.normalize as normalizeForSearch
import com.galrebex.presentation.support.domain.OwnerManualArticle
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchViewModel
import com.galrebex.presentation.support.ui.supportsearch.adapter.SupportSearchItemType
import view.BindableViewModel

class SupportSearchItem(
    private val article: OwnerManualArticle,
    private val type: SupportSearchItemType,
    private val supportSearchViewData: SupportSearchViewModel
) : BindableViewModel() {


    fun getArticle(): OwnerManualArticle {
        return article
    }

    fun getHighlightedTitle(): Spannable = highlightTerm(article.title, supportSearchViewData.searchQuery.value.orEmpty())

    fun getItemType(): SupportSearchItemType {
        return type
    }

    fun highlightTerm(
        title: String,
        term: String
    ): Spannable {
        // An empty query returns the plain title with no spans. A query of only spaces yields no
        // terms, so findAnyOf finds nothing and no spans are set either.
        if (term.isEmpty()) {
            return SpannableString(title)
        }

        val spannable = SpannableStringBuilder(title)
        val normalizedTitle = title.normalizeForSearch()
        // Splitting "oil  filter" on single spaces gives oil, an empty piece and filter; the
        // filter drops the empty piece.
        val searchTerms = term.normalizeForSearch().split(" ").filter { it.isNotEmpty() }
        var startIndex = 0

        while (startIndex != -1 && startIndex < title.length) {
            // findAnyOf returns the earliest match at or after startIndex. When two terms match at
            // the same position, the one earlier in list order wins.
            val nextMatch = normalizedTitle.findAnyOf(searchTerms, startIndex)
            if (nextMatch != null) {
                val (foundIndex, matchedTerm) = nextMatch
                val start = foundIndex
                val end = start + matchedTerm.length
                if (end <= title.length) {
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Resuming at the match end keeps spans from overlapping. For example, title "oil
                // filter" with term "oil" bolds 0..3 and then searches again from 3.
                startIndex = end
            } else {
                break
            }
        }

        return SpannableString.valueOf(spannable)
    }
}
