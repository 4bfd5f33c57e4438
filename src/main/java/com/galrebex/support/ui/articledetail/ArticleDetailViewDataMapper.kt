package com.galrebex.support.ui.articledetail

import article.dto.ArticleContentDTO as ArticleContent
import article.dto.RelatedDocumentDTO as ArticleSection
import com.galrebex.support.parch.domain.articledetail.ArticleFormatter
import com.galrebex.parch.toStateFlow as asReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class ArticleDetailViewDataMapper : ArticleDetailViewData.Mapper {
    private val articleContent = MutableStateFlow<ArticleContent?>(null)
    private val formatter = MutableStateFlow<ArticleFormatter?>(null)
    /**
     * Content that has not been set yet reads as an empty body rather than null.
     */
    private val bodyText = articleContent.map { it?.jsonContent ?: "" }.asReadOnlyStateFlow("")

    /**
     * Stays "" until a formatter is set, so body text that arrives first is not shown until then.
     */
    override val jsonContent = combine(formatter, bodyText) { f, bt -> f?.format(bt) ?: ""
    }.asReadOnlyStateFlow("")

    /** null until the orchestrator sets a loading state, which it does once an article is shown. */
    private val state = MutableStateFlow<Loading?>(null)
    /**
     * Empty until content is set.
     */
    override val sections = articleContent
        .map { it?.relatedDocuments ?: emptyList<ArticleSection>() }
        .asReadOnlyStateFlow(emptyList())

    private val feedbackSupport = MutableStateFlow(false)

    // Feedback is only offered when supported and the screen has left its initial state.
    override val showFeedback = combine(feedbackSupport, state) { support, currentState ->
        support && currentState != null }.asReadOnlyStateFlow(initialValue = false)
    override val feedbackSubmitted = MutableStateFlow(false)


    override fun setLoading(value: Loading) {
        state.value = value
    }

    override fun showArticle(value: ArticleContent) {
        articleContent.value = value
    }

    /** Clears the article and its loading state; the formatter, flag and feedback stay. */
    override fun reset() {
        articleContent.value = null
        state.value = null
    }

    override fun setFeedbackFlag(value: Boolean) {
        feedbackSupport.value = value
    }

    override fun setFormatter(value: ArticleFormatter) {
        formatter.value = value
    }

    /**
     * Only ever moves to true; nothing here resets it, so it stays submitted for this mapper.
     */
    override fun markFeedbackSubmitted() {
        feedbackSubmitted.value = true
    }
}
