/*
 * Shows a help article screen whose content is driven by four state flows in the view data:
 * article HTML, related documents, whether to ask for feedback and whether feedback was given. A
 * navigation bar sits above one lazy list that holds, in order, the article or a spinner, the
 * related-article section and the feedback item. Every user action goes back to the orchestrator:
 * leaving the screen, opening a link, opening a linked article and sending feedback. The
 * orchestrator changes the flows, and the screen redraws from the new values.
 */
package com.galrebex.support.ui.articledetail

import android.view.ViewGroup
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import article.dto.RelatedDocumentDTO as ArticleSection
import article.webview.ArticleLinkBridge
import article.webview.ArticleWebViewClient
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.inputs.buttons.VolvoSecondaryButton
import com.galrebex.volvoappui.VolvoScaffold as VolvoAppScaffold
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.theme.VolvoSpacing as Spacing
import app.ui.listheader.VolvoListHeader as SectionHeader
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds as FenriTixStrings
import theme.AppTheme
import app.ui.text2.VolvoText as BodyText

@Composable
internal fun ArticleDetailComposeView(
    orchestrator: ArticleDetailOrchestrator,
    viewData: ArticleDetailViewData
) {
    // Each collectAsState subscribes to its flow, so any new value recomposes this function and
    // rebuilds the list items below. The value named url is not used as an address; ArticleView
    // loads it as HTML text.
    val url: String by viewData.jsonContent.collectAsState()
    val showFeedback: Boolean by viewData.showFeedback.collectAsState()
    // ArticleSection is an import alias for RelatedDocumentDTO, so each entry is one related
    // document.
    val relatedDocuments: List<ArticleSection> by viewData.sections.collectAsState()
    val isFeedbackSubmitted: Boolean by viewData.feedbackSubmitted.collectAsState()

    VolvoAppScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The bar is placed outside the LazyColumn, so it stays fixed while the article and
            // lists scroll under it.
            NavigationBar(orchestrator)

            // The article is the first item of this list and not a separate view, so it scrolls
            // together with the related articles and the feedback prompt.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // The WebView is created only once the page is built; until then a spinner
                    // takes its place.
                    if (url.isNotEmpty()) ArticleView(url, orchestrator) else LoadingArticleView()
                }

                // The header and rows are added only when at least one related document exists, so
                // an empty list shows no stray header.
                if (relatedDocuments.isNotEmpty()) {
                    item {
                        RelatedArticleHeaderView()
                    }

                    // Each document becomes one row; RelatedArticleItemView may still draw nothing
                    // for a document without a title.
                    items(relatedDocuments) { item ->
                        RelatedArticleItemView(orchestrator, item)
                    }
                }

                // The feedback prompt stays hidden until the article is shown and is added after
                // the related items, so it always comes last in the list.
                if (showFeedback) {
                    item {
                        // The same list item switches from the question to the thank-you text once
                        // the submitted flag turns true, so the prompt cannot be answered twice
                        // from this screen.
                        if (isFeedbackSubmitted) {
                            BodyText(
                                text = stringResource(id = FenriTixStrings.contactScreen_thanksFeedback_thanks),
                                modifier = Modifier.padding(Spacing.contentPadding)
                            )
                            Divider(
                                modifier = Modifier.padding(
                                    horizontal = Spacing.contentPadding
                                ),
                                color = AppTheme.colors.border.primary
                            )
                            // The Box has no content, so its height is only its bottom padding,
                            // which leaves space after the last item.
                            Box(
                                modifier = Modifier.padding(
                                    bottom = Spacing.bottomPadding
                                )
                            )
                        } else {
                            SectionHeader(
                                headerText = stringResource(id = FenriTixStrings.contactScreen_askFeedback_title)
                            )

                            Row(modifier = Modifier.padding(Spacing.contentPadding)) {
                                // Both answers make the same onFeedbackSubmitted call, so the
                                // orchestrator is not told whether the user pressed yes or no.
                                VolvoPrimaryButton(
                                    text = stringResource(id = FenriTixStrings.contactScreen_askFeedback_yes),
                                    onClick = { orchestrator.onFeedbackSubmitted() }
                                )
                                VolvoSecondaryButton(
                                    text = stringResource(id = FenriTixStrings.contactScreen_askFeedback_no),
                                    onClick = { orchestrator.onFeedbackSubmitted() }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The factory builds and configures the WebView once, and update loads the article text into it.
 * Update also runs on later recompositions, and each run loads the content again.
 */
@Composable
internal fun ArticleView(
    url: String,
    orchestrator: ArticleDetailOrchestrator
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = {
            WebView(it).apply {
                // MATCH_PARENT makes the WebView take the full size that the Compose modifier
                // gives it.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Page navigation events go to the orchestrator as web links.
                webViewClient = ArticleWebViewClient { link -> orchestrator.openUrl(link) }
                settings.allowFileAccess = false
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                // JavaScript must stay on, because the article scripts reach the linked-article
                // bridge added below. Media may start without a tap, and zoom controls are neither
                // active nor shown.
                settings.javaScriptEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                // Scripts in the article page report linked-article clicks through this object, under
                // the name that the article assets call (as the article web view component does).
                addJavascriptInterface(
                    ArticleLinkBridge { linkedArticleId -> orchestrator.openLinkedArticle(linkedArticleId) },
                    "LinkedArticleListener",
                )
            }
        },
        update = { webView ->
            webView.loadDataWithBaseURL(
                "",
                url,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }
    )
}

/**
 * This only shows a centred accent-coloured spinner, and it is used until the article string
 * becomes non-empty.
 */
@Composable
internal fun LoadingArticleView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator(color = AppTheme.colors.accent.primary)
    }
}

@Composable
internal fun NavigationBar(orchestrator: ArticleDetailOrchestrator) {
    // The text button calls onNavigateBack, while the back icon calls onBackPressed, so the two
    // exits can be handled differently.
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.TextButton(
                text = stringResource(id = FenriTixStrings.contactScreen_articleDoneButton),
                testTag = "",
                description = stringResource(id = FenriTixStrings.contactScreen_articleDoneButton),
                onClick = { orchestrator.onNavigateBack() }
            )
        ),
        backButton = NavigationButton.backIcon { orchestrator.onBackPressed() }
    )
}

@Composable
internal fun RelatedArticleHeaderView() {
    SectionHeader(
        headerText = stringResource(id = FenriTixStrings.contactScreen_relatedArticles_title)
    )
}

@Composable
internal fun RelatedArticleItemView(
    orchestrator: ArticleDetailOrchestrator,
    relatedDocuments: ArticleSection
) {
    // A document whose title is null produces no row at all. Only a tap on a shown row reads
    // documentId, which must then be non-null.
    relatedDocuments.title?.let { title ->
        VolvoSecondaryListItemOneRow(
            primaryText = title,
            onClick = { orchestrator.openLinkedArticle(relatedDocuments.documentId!!) }
        )
    }
}
