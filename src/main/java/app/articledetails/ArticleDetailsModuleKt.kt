/*
 * Koin wiring for the article details screen, with every object scoped to an
 * ArticleDetailsFragment so each fragment instance gets its own set. Navigation and analytics are
 * built from scope lookups. A view model holds one view data object as both observable and
 * presentable. The presenter is then assembled from that presentable, the analytics and the
 * navigation. Analytics is also bound as EventTracker and the presenter as Orchestrator, so
 * lookups by those types reach the same scoped instances.
 */
package app.articledetails

import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.fragment.navigation.FragmentReplacer
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.parch.PresentationViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.support.ui.articledetails.ARTICLE_ID_QUALIFIER as articleIdQualifier
import com.galrebex.presentation.support.ui.articledetails.FEED_BACK_FRAGMENT_CONTAINER_QUALIFIER as feedbackContainerQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.module

val articleDetailsModule = module {
	scope<ArticleDetailsFragment> {
		declareArticleDetailsModule(this)
	}
}

internal fun declareArticleDetailsModule(mvp: ScopeDSL): Unit = mvp.run {
	scoped { provideNavigation(this) }
	scoped { provideAnalytics(this) }.bind(EventTracker::class)
	scoped {
		// The same view data instance serves as both view and presentable.
		val viewData = provideViewData(this)
		PresentationViewModel<ArticleDetailsViewData, ArticleDetailsViewData>().apply {
			observable = viewData
			presentable = viewData
		}
	}
	// Also bound as Orchestrator, the type the screen base looks its orchestrator up by.
	scoped<ArticleDetailsPresenter> { providePresenter(this) }.bind(Orchestrator::class)
}

internal fun provideNavigation(scope: Scope): ArticleDetailsNavigation {
	// The replacer must be registered under the feedback container qualifier; Koin throws if the
	// scope cannot resolve it.
	val fragmentContainerHelper = scope.get<FragmentReplacer>(feedbackContainerQualifier)
	return ArticleDetailsNavigation(fragmentContainerHelper)
}

internal fun provideAnalytics(scope: Scope): ArticleDetailsAnalytics {
	// The article id is resolved by qualifier, so the scope must supply a String under it.
	return ArticleDetailsAnalytics(
		scope.getAnalyticsScreenName(),
		scope.get(),
		scope.get(articleIdQualifier)
	)
}

internal fun provideViewData(scope: Scope): ArticleDetailsViewData {
	return ArticleDetailsViewData()
}

internal fun providePresenter(scope: Scope): ArticleDetailsPresenter {
	val viewData = scope.resolvePresentable<ArticleDetailsViewData>()
	val analytics = scope.get<ArticleDetailsAnalytics>()
	val navigation = scope.get<ArticleDetailsNavigation>()

	return ArticleDetailsPresenter(viewData, navigation, analytics)
}
