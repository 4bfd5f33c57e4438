/*
 * Fragment for the article details screen, typed to its presenter and view data; its view inflates
 * the feedback layout binding without attaching it to the container.
 */
package app.articledetails

import android.view.LayoutInflater
import android.view.ViewGroup
import app.support.binding.AskFeedbackBinding
import view.BaseScreen

class ArticleDetailsFragment : BaseScreen<ArticleDetailsPresenter, ArticleDetailsViewData>() {

	override fun createView(inflater: LayoutInflater, container: ViewGroup?): AskFeedbackBinding {
		val binding = AskFeedbackBinding.inflate(layoutInflater, container, false)

		return binding
	}
}
