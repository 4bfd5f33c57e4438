/*
 * Renders the release notes screen. ReleaseNoteView resolves the orchestrator and the state source
 * from the Koin scope, draws a navigation bar whose back button calls onBackPressed, and passes
 * both objects to ReleaseNotesComposeView. That composable collects the state source and, for each
 * LoadState case, shows the same header followed by a loading indicator, an article web view or an
 * error view tied to the orchestrator. Only the success layout scrolls.
 */
package com.galrebex.car.software.ui.releasenotes

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.evtanor.composablecomponents.articlewebview.ArticleViewState
import com.evtanor.composablecomponents.articlewebview.ArticleWebViewComponent
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import loadstate.LoadState
import org.koin.core.scope.Scope
import releasenotes.views.ReleaseNotesError
import releasenotes.views.ReleaseNotesHeader
import releasenotes.views.ReleaseNotesLoading

@Composable
fun Scope.ReleaseNoteView() {
    // Both objects come from this Koin Scope, so the scope that holds these bindings must be the
    // receiver when ReleaseNoteView is called.
    val orchestrator = get<ReleaseNotesOrchestrator>()
    val viewData = get<ReleaseNotesContract.ReleaseNotesStateSource>()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        VolvoNavigationBar(
            backButton = NavigationButton.backAsset(orchestrator::onBackPressed)
        )
        ReleaseNotesComposeView(
            orchestrator = orchestrator,
            viewData = viewData
        )
    }
}

@Composable
fun ReleaseNotesComposeView(
    orchestrator: ReleaseNotesOrchestrator,
    viewData: ReleaseNotesContract.ReleaseNotesStateSource
) {
    // collectAsState with no initial value reads the current value of a StateFlow and recomposes
    // the screen whenever a new LoadState is emitted.
    val state by viewData.observeState().collectAsState()
    val layoutModifier = Modifier.fillMaxSize()

    // A delegated property can't be smart cast, so state is copied into viewState to let the
    // Success branch read jsonContent.
    when (val viewState = state) {
        is LoadState.Loading -> {
            Column(modifier = layoutModifier) {
                ReleaseNotesHeader()
                ReleaseNotesLoading()
            }
        }

        is LoadState.Success -> {
            Column(modifier = layoutModifier.verticalScroll(rememberScrollState())) {
                ReleaseNotesHeader()
                // If the article can't be shown, onArticleBackClicked is called, and the
                // implementation answers by calling presentable.showError.
                ArticleWebViewComponent(
                    modifier = layoutModifier,
                    articleWebViewEntryPointIdentifier = ArticleViewState.CarSoftwareReleaseNotes(
                        articleJsonContent = viewState.jsonContent,
                        onArticleDisplayError = { orchestrator.onArticleBackClicked() },
                    )
                )
            }
        }

        is LoadState.Error -> {
            Column(modifier = layoutModifier) {
                ReleaseNotesHeader()
                ReleaseNotesError(orchestrator)
            }
        }
    }
}
