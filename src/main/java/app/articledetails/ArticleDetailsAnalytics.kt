/*
 * Screen analytics for the article details screen that also carries the id of the article it
 * reports on.
 */
package app.articledetails

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ArticleDetailsAnalytics(
	screenName: String,
	baseAnalytics: ScreenEventTracker,
	val articleId: String
) : ScreenAnalytics(
	screenName,
	baseAnalytics
)
