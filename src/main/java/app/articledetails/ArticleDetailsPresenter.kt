/*
 * Presenter for article details; close and back clicks both go through navigation to show a fresh
 * screen fragment.
 */
package app.articledetails

import view.Orchestrator

class ArticleDetailsPresenter(
	viewData: ArticleDetailsViewData,
	val navigation: ArticleDetailsNavigation,
	val analytics: ArticleDetailsAnalytics
) : Orchestrator<ArticleDetailsViewData>(viewData) {

	fun onCloseClicked() {
		navigation.openArticle()
	}

	fun onBackClicked() {
		navigation.openArticle()
	}
}
