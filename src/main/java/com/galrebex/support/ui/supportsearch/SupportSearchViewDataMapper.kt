/*
 * Holds the support search screen's state as flows. The search term and the loaded manual articles
 * are combined into the filtered article list. Those, together with the history and suggested
 * lists, are combined again into one view state. The setters write straight into the mutable
 * flows, so each combined flow recomputes whenever any of its inputs changes. No call order is
 * required, but the state stays Loading until a non-empty manual article list is set.
 */
package com.galrebex.support.ui.supportsearch

import app.support.model.SupportManualArticle as Article
import app.ui.text.normalize as normalizeForSearch
import com.galrebex.parch.toStateFlow as onStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SupportSearchViewDataMapper : SupportSearchContract.SupportSearchDataMapper {

    override val searchTerm = MutableStateFlow("")
    private val manualArticles = MutableStateFlow(listOf<Article>())
    /**
     * An article matches when the normalized search text is contained in its normalized title or
     * in any one of its normalized keywords, so an article is kept through a matching keyword even
     * when its title does not match.
     */
    override val searchedArticles = combine(
        searchTerm, manualArticles
    ) { search, articles ->
        articles.filter { article ->
            // compare normalized forms of the title and the keywords
            article.title.normalizeForSearch().contains(search.normalizeForSearch())
                    || article.keywords.any {
                it.normalizeForSearch().contains(search.normalizeForSearch())
            }
        }
    }.onStateFlow(listOf())

    override val historyArticles = MutableStateFlow(listOf<Article>())
    override val suggestedArticles = MutableStateFlow(listOf<Article>())

    /**
     * The branches are checked in order. With no manual articles the state is Loading, whatever
     * else is set. With an empty term it is NoResults when history and suggestions are both empty,
     * and Searching otherwise. With a non-empty term it is SearchResults when the filter kept
     * anything, and Suggestions when it kept nothing.
     */
    override val viewState = combine(
        searchTerm, manualArticles, searchedArticles, historyArticles, suggestedArticles
    ) { search, manualArticles, searchedArticles, historyArticles, suggestedArticles ->
        if (manualArticles.isEmpty()) {
            SupportSearchViewState.Loading
        } else if (search.isEmpty()) {
            if (historyArticles.isEmpty() && suggestedArticles.isEmpty()) {
                SupportSearchViewState.NoResults
            } else {
                SupportSearchViewState.Searching
            }
        } else if (search.isNotEmpty()) {
            if (searchedArticles.isEmpty()) {
                SupportSearchViewState.Suggestions
            } else {
                SupportSearchViewState.SearchResults
            }
        } else {
            SupportSearchViewState.Searching
        }
    }.onStateFlow(SupportSearchViewState.Loading)

    override fun setSearchTerm(searchTerm: String) {
        this.searchTerm.value = searchTerm
    }

    override fun setManualArticles(manualArticleList: List<Article>) {
        manualArticles.value = manualArticleList
    }

    override fun setHistoryArticles(historyArticleList: List<Article>) {
        historyArticles.value = historyArticleList
    }
}
