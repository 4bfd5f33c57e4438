/*
 * Renders the article web view inside its own Koin scope, keyed by the entry point and the
 * composition's lifecycle owner. The scope is reused if one with that id exists, otherwise created
 * with the entry point and the ViewModelStoreOwner declared in it and linked to the surrounding
 * scope. A disposable effect attaches the scope's Orchestrator to the fragment or composition
 * lifecycle, and its disposal detaches it and deletes the scope. Content is then drawn with the
 * contract objects and HTML builder resolved from that scope.
 */
package com.evtanor.composablecomponents.articlewebview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import article.webview.ArticleHtmlBuilder
import article.webview.AssetReader
import org.koin.core.qualifier.TypeQualifier
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level

@Composable
public fun ArticleWebViewComponent(
    modifier: Modifier = Modifier,
    articleWebViewEntryPointIdentifier: ArticleViewState,
) {
    val isInPreview: Boolean = LocalInspectionMode.current

    // In preview or inspection mode nothing is drawn, and the Koin locals below are never read.
    if (isInPreview) return

    val scope = LocalKoinScope.current
    val view = LocalView.current

    val orchestratorLifecycleOwner = LocalLifecycleOwner.current

    val viewTreeLifecycleOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    // Prefer the hosting fragment's lifecycle; outside a fragment use the composition's owner.
    val lifecycleOwner: LifecycleOwner = remember(view) {
        try {
            // findFragment throws IllegalStateException when the view is not inside a fragment,
            // which selects the fallback.
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            orchestratorLifecycleOwner
        }
    }

    // Both ids go into the key, so one entry point under two lifecycle owners gets two scopes,
    // e.g. "x@y" and "x@z".
    val scopeId = articleWebViewEntryPointIdentifier.getScopeId() +
        "@" + orchestratorLifecycleOwner.getScopeId()

    val parchScope = remember(scopeId, scope, orchestratorLifecycleOwner) {
        // An existing scope with this id is reused as is, so the declarations below only happen on
        // creation.
        scope.getKoin().getScopeOrNull(scopeId) ?: run {
            val qualifier = TypeQualifier(ArticleViewState::class)

            scope.getKoin().logger.log(Level.DEBUG) { "|- create scope - id:'$scopeId' q:$qualifier" }
            scope.getKoin().createScope(scopeId, qualifier, null)
                .apply {
                    // The entry point is also bound as NavigationDestination, so lookups by either
                    // type find it; allowOverride lets a re-declaration replace it.
                    declare(
                        instance = articleWebViewEntryPointIdentifier,
                        secondaryTypes = listOf(NavigationDestination::class),
                        allowOverride = true,
                    )

                    // Despite its name, this value is the ViewModelStoreOwner from the composition
                    // and is bound under that type.
                    declare(
                        instance = viewTreeLifecycleOwner,
                        secondaryTypes = listOf(
                            ViewModelStoreOwner::class,
                        ),
                        allowOverride = true,
                    )

                    // Linking lets definitions absent from the new scope resolve through the
                    // surrounding scope.
                    linkTo(scope)
                }
        }
    }

    // Re-runs when the entry point or the scope changes; the previous disposable first detaches
    // the old orchestrator and deletes the old scope.
    DisposableEffect(articleWebViewEntryPointIdentifier, parchScope) {
        val orchestrator = parchScope.get<Orchestrator>()
        lifecycleOwner.lifecycle.addObserver(orchestrator)

        LifecycleObserverDisposable(
            lifecycleOwner = lifecycleOwner,
            scope = scope,
            scopeId = scopeId,
            observer = orchestrator,
        )
    }

    // Children that read LocalKoinScope get the new scope instead of the outer one.
    CompositionLocalProvider(LocalKoinScope provides parchScope) {
        val articleContentSource = parchScope.get<ArticleWebViewContract.ArticleContentSource>()

        val orchestrator = parchScope.get<ArticleWebViewContract2>()

        // The builder reads its assets through the AssetReader bound in the new scope.
        val htmlBuilder = ArticleHtmlBuilder(assetReader = parchScope.get<AssetReader>())

        ArticleWebViewComposeView(
            modifier = modifier,
            orchestrator = orchestrator,
            viewData = articleContentSource,
            articleFormatter = htmlBuilder,
        )
    }
}
