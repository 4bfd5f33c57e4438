/*
 * Navigation for article details that replaces the feedback container's content with a new screen
 * fragment.
 */
package app.articledetails

import app.fragment.navigation.FragmentReplacer
import screen.ScreenFragment

class ArticleDetailsNavigation internal constructor(
	internal val fragmentContainerHelper: FragmentReplacer
) {
	fun openArticle() {
		fragmentContainerHelper.replaceFragment(ScreenFragment(), addToBackStack = false)
	}
}
