/*
 * Declares the dependency graph for the article detail screen as a Koin view scope for
 * ArticleDetailView. It registers the screen name, navigation, analytics, view data mapper,
 * orchestrator and a context provider. The orchestrator takes the mapper, navigation and analytics
 * from the same scope. It also receives a dialog-based error handler and the article and vin read
 * from the fragment's arguments.
 */
package com.galrebex.support.ui.articledetail

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.support.articleFeedback as supportsArticleFeedback
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.ErrorDialogAnalytics
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import context.ContextProvider
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun articleDetailViewModule() = viewScope<ArticleDetailView> {
    screenName { "support_article_view" }
    navigation {
        ArticleDetailNavigation(
            navigator = get(), navigation = get(), screenHelper = get(),
        )
    }
    analytics {
        // The article id comes from the fragment's arguments bundle. requireArguments throws if
        // the fragment has none, so the screen must be opened with arguments set.
        ArticleDetailAnalytics(
            root = getScreenName(),
            tracker = get(),
            articleId = ArticleDetailView.getArticleId(get<Fragment>().requireArguments()),
        )
    }
    viewDataMapper {
        ArticleDetailViewDataMapper()
    }
    orchestrator {
        // errorHandler() and supportsArticleFeedback() are evaluated each time this block builds
        // an orchestrator. The flag value is therefore fixed for that instance.
        ArticleDetailOrchestrator(
            viewDataMapper = getViewDataMapper(),
            navigation = get(),
            analytics = get(),
            requestArticleContentUseCase = get(),
            contextProvider = get(),
            errorHandler = errorHandler(),
            vin = ArticleDetailView.getVin(get<Fragment>().requireArguments()),
            articleId = ArticleDetailView.getArticleId(get<Fragment>().requireArguments()),
            supportsArticleFeedback = supportsArticleFeedback(),
            saveHistoryArticleUseCase = get(),
            coroutineScope = getCoroutineScope(),
        )
    } bind BackPressHandler::class
    // Wraps the Koin Android context so the orchestrator's contextProvider = get() can resolve
    // within this scope.
    scoped {
        ContextProvider(androidContext())
    }
}

// Errors are shown in a dialog; the connectivity check decides how they are presented.
private fun Scope.errorHandler() = ErrorHandler(
    DialogErrorPresentation(
        get<AppCompatActivity>(),
        get<ActivityNavigation>(),
        ErrorDialogAnalytics(
            getScreenName(),
            get(),
        ),
    ),
    analytics = ScreenAnalytics(getScreenName(), get()),
    hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
)
