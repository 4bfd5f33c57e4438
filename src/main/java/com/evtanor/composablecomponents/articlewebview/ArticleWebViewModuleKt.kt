/*
 * Registers the article web view's dependencies in a Koin scope keyed by ArticleViewState.
 * Navigation, analytics, the orchestrator and the asset reader are scoped singletons. The view
 * data mapper is kept in a holder view model. Each create function resolves its collaborators from
 * the same scope with get(), so that scope must also provide back navigation, browser navigation,
 * base analytics, the content sink and a coroutine scope.
 */
package com.evtanor.composablecomponents.articlewebview

import article.webview.AssetReader
import article.webview.assetReader
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.getScreenName
import app.di7.ScopeDslOwner
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

internal fun ScopeDslOwner.defineParchScope() {
    scopeDsl.scoped { createNavigation(it) }
    scopeDsl.scoped { createAnalytics(it) }
    // The view data mapper is kept in a holder view model keyed by the current destination
    // and can be resolved under each of its direct supertypes.
    val viewDataMapperQualifier = TypeQualifier(ArticleWebViewContract.ArticleViewModel::class)
    // This is a factory rather than scoped, so it builds a new holder each time it is resolved
    // under this qualifier.
    scopeDsl.factory(
        viewDataMapperQualifier,
        ScopedViewModelFactory(viewDataMapperQualifier) { createViewDataMapper(it) }
    )
    scopeDsl.factory(definition = ViewModelResolver(viewDataMapperQualifier)) binds
        ArticleWebViewContract.ArticleViewModel::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()
    // It is also bound as Orchestrator, so lookups of the generic type get this same scoped
    // instance.
    scopeDsl.scoped { createOrchestrator(it) } bind Orchestrator::class
    scopeDsl.scoped { createAssetLoader(it) }
}

/**
 * The parameters are ignored, and the assets come from the Android context registered in Koin.
 */
private fun Scope.createAssetLoader(@Suppress("UNUSED_PARAMETER") ref: ParametersHolder): AssetReader {
    return AssetReader.assetReader(
        assetManager = androidContext().assets
    )
}

private fun Scope.createOrchestrator(@Suppress("UNUSED_PARAMETER") ref: ParametersHolder): ArticleWebViewContract2 {
    return ArticleWebViewContract2.createOrchestrator(
        articleWebViewEntryPointIdentifier = get(),
        presentable = get(),
        navigation = get(),
        viewCoroutineScope = get(),
    )
}

private fun Scope.createNavigation(@Suppress("UNUSED_PARAMETER") ref: ParametersHolder): ArticleNavigation {
    return ArticleNavigation(
        backNavigation = get(),
        webBrowserNavigation = get(),
    )
}

private fun Scope.createAnalytics(@Suppress("UNUSED_PARAMETER") ref: ParametersHolder): ArticleScreen {
    return ArticleScreen(
        screenName = getScreenName(),
        baseAnalytics = get()
    )
}

private fun Scope.createViewDataMapper(
    @Suppress("UNUSED_PARAMETER") coroutineScope: CoroutineScope
): ArticleWebViewContract.ArticleViewModel {
    return ArticleWebViewContract.createArticleViewModel()
}


/**
 * Because the definitions sit inside scope<ArticleViewState>, they resolve only from a scope
 * created for that type.
 */
fun createModule(): Module {
    return module {
        scope<ArticleViewState> {
            wrapScopeDsl(this).defineParchScope()
        }
    }
}
