/*
 * Wires the article details screen into Koin as one mvp module for ArticleDetailsView, supplying
 * its screen name, navigation, analytics, view data and presenter, plus scoped values that the
 * presenter and view resolve. Several bindings read the hosting Fragment's arguments through
 * requireArguments, so the fragment must have arguments set before any of them resolves.
 */
package com.galrebex.presentation.support.ui.articledetails

import androidx.fragment.app.Fragment
import articlesession.ArticleSessionContext
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getErrorHandler
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.support.R
import com.galrebex.presentation.support.session.sessionConfigurationFrom
import com.galrebex.parch.dependencyinjection.viewData
import fragmentcontainer.FragmentContainer
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import supportarticle.ArticlePresenter
import supportsession.SupportSessionFactory

/**
 * A named qualifier keeps this FragmentContainer apart from any other FragmentContainer bound in
 * the same scope.
 */
val feedbackFragmentContainerQualifier =
    named("ArticleDetailsView.feedbackFragmentContainer")

/**
 * Separates the article id from other String bindings, since get<String>() alone could match any
 * of them.
 */
val articleIdQualifier = named("ArticleDetailsView.articleId")

val articleDetailKoinModule = mvp<ArticleDetailsView> {
    screenName { "support_article_view" }
    navigation {
        ArticleDetailsNavigation(
            activityNavigation = get(),
            navigator = get(),
            androidScreenHelper = get(),
            sessionConfiguration = sessionConfigurationFrom(get<Fragment>().requireArguments())
        )
    }
    analytics { ArticleDetailsAnalytics(getScreenName(), get()) }
    viewData { ArticleDetailsViewData() }
    // Also bound as ArticlePresenter, so code asking for that interface receives this presenter.
    presenter {
        // The interactor may be absent from the graph, and then getOrNull passes null; the support
        // session is built here by its own create call, apart from the one below.
        ArticleDetailsPresenter(
            viewData = getViewData(),
            analytics = get(),
            navigator = get(),
            errorHandler = getErrorHandler(),
            articleId = get<String>(articleIdQualifier),
            supportSession = get<SupportSessionFactory>().create(sessionConfigurationFrom(get<Fragment>().requireArguments())),
            supportInteractor = getOrNull(),
            articleSessionContext = get(),
            articleProvider = get()
        )
    } bind ArticlePresenter::class
    // Needs the Android context from the Koin application as well as a session built from the
    // fragment arguments.
    scoped { ArticleSessionContext(androidContext(), get<SupportSessionFactory>().create(sessionConfigurationFrom(get<Fragment>().requireArguments()))) }
    scoped(articleIdQualifier) {
        // Read from the same fragment arguments that hold the session configuration.
        ArticleDetailsView.getArticleId(get<Fragment>().requireArguments())
    }
    // Feedback fragments are hosted in the article fragment's child fragment manager
    scoped(feedbackFragmentContainerQualifier) {
        FragmentContainer(get<Fragment>().childFragmentManager, R.id.feedback_container)
    }
}
