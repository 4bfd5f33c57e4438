/*
 * Declares, inside the ArticleDetailsFragment scope, how the screen's navigation, analytics, view
 * data and presenter are built, along with a few scoped helpers. Most inputs come from the
 * fragment itself. Its arguments supply the article id and the session configuration, and its
 * child fragment manager backs the feedback container. Because the article id is resolved under
 * ARTICLE_ID_QUALIFIER and passed to the presenter, the fragment must have its arguments before
 * any of these definitions are resolved.
 */
package com.galrebex.presentation.support.ui.articledetails

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.content.res.Configuration
import article.webview.ArticleHtmlBuilder
import article.webview.AssetReader
import article.webview.assetReader
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.support.session.getSessionConfiguration
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getViewData
import app.android.extensions.isNetworkAvailable
import app.fragment.navigation.FragmentReplacer
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.relatedarticle.RelatedArticlePresenter
import app.support.resources.SuspendingBooleanCheck
import app.support.resources.IdRes
import support.session.SupportSessionCache

/**
 * Qualifiers keep these scoped values apart from other definitions of the same type, such as the
 * plain String article id.
 */
val FEED_BACK_FRAGMENT_CONTAINER_QUALIFIER = named("ArticleDetailsView.feedbackFragmentContainer")
val ARTICLE_ID_QUALIFIER = named("ArticleDetailsView.articleId")

val articleDetailsModule = module {
    mvp<ArticleDetailsFragment> {
        screenName { "" }

        navigation {
            // The session configuration is read from the fragment arguments here, and
            // requireArguments throws if none were set.
            ArticleDetailsNavigation(
                get(),
                get(),
                get(),
                get<Fragment>().requireArguments().getSessionConfiguration()
            )
        }
        analytics { ArticleDetailsAnalytics(getScreenName(), get()) }
        viewData { ArticleDetailsViewModel() }
        // Also resolvable as RelatedArticlePresenter, and SuspendingBooleanCheck is looked up with
        // getOrNull, so the presenter receives null when none is declared.
        presenter {
            // The network check and isDarkMode are lambdas, so they read the current state each
            // time the presenter calls them, not once at creation. Masking uiMode with
            // UI_MODE_NIGHT_MASK drops the other mode bits before the value is compared with
            // UI_MODE_NIGHT_YES. The session is requested from SupportSessionCache with the
            // configuration taken from the arguments.
            ArticleDetailsPresenter(
                getViewData(),
                get(),
                get<ArticleDetailsAnalytics>(),
                ErrorHandler(
                    ErrorDialogs(
                        get<AppCompatActivity>(),
                        get(),
                        ScreenConfig(getAnalyticsScreenName(), get())
                    ),
                    analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                    hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
                ),
                get(ARTICLE_ID_QUALIFIER),
                get<SupportSessionCache>().getOrCreateSession(get<Fragment>().requireArguments().getSessionConfiguration()),
                getOrNull<SuspendingBooleanCheck>(),
                get(),
                get(),
                isDarkMode = {
                    val nightMode = androidContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    nightMode == Configuration.UI_MODE_NIGHT_YES
                }
            )
        } bind RelatedArticlePresenter::class
        // The article page's template, styles and script are read from the app's assets.
        scoped { ArticleHtmlBuilder(AssetReader.assetReader(androidContext().assets)) }

        // This reads the same key as the fragment's getArticleId, so a missing id fails the first
        // time this value is resolved.
        scoped(ARTICLE_ID_QUALIFIER) { ArticleDetailsFragment.getArticleId(get<Fragment>().requireArguments()) }
        // Targets the child fragment manager and feedback_container, the same container that the
        // fragment's onCreate fills with the feedback fragment.
        scoped(FEED_BACK_FRAGMENT_CONTAINER_QUALIFIER) {
            FragmentReplacer(
                fragmentManager = get<Fragment>().childFragmentManager,
                fragmentContainerId = IdRes.feedback_container
            )
        }
    }
}
