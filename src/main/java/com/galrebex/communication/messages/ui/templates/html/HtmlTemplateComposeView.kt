/*
 * Renders an HTML in-app message template in Compose. It collects the view data's content and
 * loading streams as state and switches on the content state. The HTML and URL states both use the
 * same message view, setting one of html or url and passing null for the other. Every callback is
 * an orchestrator method reference, so link handling, closing and retrying all go back to the
 * orchestrator.
 */
package com.galrebex.communication.messages.ui.templates.html

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import content.ContentState as MessageTemplateViewState
import com.galrebex.communication.messages.ui.templates.html.HtmlTemplateContract.HtmlTemplateViewData
import zalrotia.HtmlTemplateErrorView
import zalrotia.HtmlTemplateLoadingView
import zalrotia.HtmlTemplateMessageView

@Composable
fun HtmlTemplateComposeView(
    orchestrator: HtmlTemplateOrchestrator,
    viewData: HtmlTemplateViewData,
) {
    val contentState = viewData.content.collectAsState()
    val loadingState = viewData.loading.collectAsState()

    Box(modifier = Modifier) {
        // The value comes from an extension getter, which Kotlin cannot smart-cast, so each branch
        // casts again. A load error calls onClose, while the close button calls onDismiss. Retry
        // re-runs onStart.
        when (contentState.currentViewState) {
            is MessageTemplateViewState.HtmlMessageState -> HtmlTemplateMessageView(
                modifier = Modifier.fillMaxSize(),
                html = (contentState.currentViewState as MessageTemplateViewState.HtmlMessageState).htmlContent,
                url = null,
                handleInternally = orchestrator::shouldOverrideUrlLoading,
                onCloseClick = orchestrator::onDismiss,
                onLoadError = orchestrator::onClose,
            )

            is MessageTemplateViewState.UrlState -> HtmlTemplateMessageView(
                modifier = Modifier.fillMaxSize(),
                html = null,
                url = (contentState.currentViewState as MessageTemplateViewState.UrlState).url,
                handleInternally = orchestrator::shouldOverrideUrlLoading,
                onCloseClick = orchestrator::onDismiss,
                onLoadError = orchestrator::onClose,
            )

            is MessageTemplateViewState.LoadingState -> HtmlTemplateLoadingView()

            is MessageTemplateViewState.ErrorState -> HtmlTemplateErrorView(
                isInternetError = loadingState.isLoading.not(),
                onRetry = orchestrator::onStart,
                onBack = orchestrator::onDismiss,
            )
        }
    }
}

/**
 * Reading value during composition makes the view recompose whenever the content stream emits.
 */
private val State<MessageTemplateViewState>.currentViewState: MessageTemplateViewState
    get() = this.value

/**
 * The error view receives the negation of this flag, so an error shown while loading is true is
 * not reported as an internet error.
 */
private val State<Boolean>.isLoading: Boolean
    get() = this.value
