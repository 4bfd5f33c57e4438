package com.galrebex.support.ui.articledetail

import article.ArticleContent
import article.ArticleSection
import formatting.ArticleFormatter
import com.galrebex.parch.asReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class ArticleDetailViewDataMapper : ArticleDetailViewData.Mapper {
    private val articleContent = MutableStateFlow<ArticleContent?>(null)
    private val formatter = MutableStateFlow<ArticleFormatter?>(null)
    /**
     * Content that has not been set yet reads as an empty body rather than null.
     */
    private val bodyText = articleContent.map { it?.body() ?: "" }.asReadOnlyStateFlow("")

    /**
     * Stays "" until a formatter is set, so body text that arrives first is not shown until then.
     */
    override val jsonContent = combine(formatter, bodyText) { f, bt -> f?.format(bt) ?: ""
    }.asReadOnlyStateFlow("")

    override val state = MutableStateFlow<ScreenFiniteStateMachine>(ScreenFiniteStateMachine.Initial)
    /**
     * Empty until content is set.
     */
    override val sections = articleContent
        .map { it?.sections() ?: emptyList<ArticleSection>() }
        .asReadOnlyStateFlow(emptyList())

    private val feedbackSupport = MutableStateFlow(false)

    // Feedback is only offered when supported and the screen has left its initial state.
    val showFeedback = combine(feedbackSupport, state) { support, it ->
        support && it != ScreenFiniteStateMachine.Initial }.asReadOnlyStateFlow(initialValue = false)
    override val feedbackSubmitted = MutableStateFlow(false)


    override fun setState(next: ScreenFiniteStateMachine) {
        state.value = next
    }

    override fun setArticleContent(value: ArticleContent) {
        articleContent.value = value
    }

    override fun setFeedbackSupport(value: Boolean) {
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
