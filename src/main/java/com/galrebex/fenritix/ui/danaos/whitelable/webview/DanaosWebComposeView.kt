/*
 * Shows a full-screen web overlay with a close button above a WebView, but only while the overlay
 * is visible and cookies are present, and draws a centered loading indicator whenever loading is
 * true. Every value comes from view data flows. URL, path and credential values are passed to
 * WebViewFactory as State objects, so its client always reads their latest values. webViewRef is
 * shared by the factory, the update setter and the back handling. Back handling clears the request
 * flag through the orchestrator, then either steps back in the WebView history or returns to the
 * app.
 */
package com.galrebex.fenritix.ui.danaos.whitelable.webview

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.loading.LoadingIndicator
import theme.AppTheme

@Composable
fun DanaosWebComposeView(
    orchestrator: DanaosWebViewOrchestrator,
    viewData: DanaosWebViewContract.ViewData,
) {
    // These stay as State objects instead of delegated values. The factory runs only once, but its
    // client reads `.value` in each callback and so sees later changes.
    val testUserName = viewData.testUserName.collectAsState()
    val testPassword = viewData.testPassword.collectAsState()

    val danaosUrl = viewData.url.collectAsState()
    val danaosUrlPath = viewData.danaosUrlPath.collectAsState()
    val danaosLoginUrlPath = viewData.danaosLoginUrlPath.collectAsState()
    val volvoLoginUrlPath = viewData.volvoLoginUrlPath.collectAsState()

    // Reading these delegated values ties this composable to them, so any change triggers a
    // recomposition.
    val cookies by viewData.cookies.collectAsState()
    val isVisible by viewData.isOverlayVisible.collectAsState()
    val isLoading by viewData.isLoading.collectAsState()
    val isBackRequested by viewData.isBackRequested.collectAsState()

    // Remembered so it survives recompositions. It stays null until the WebView exists, so back
    // handling must allow for a missing view.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }

    Box {
        // --- WEBVIEW OVERLAY (Show when cookies are available AND visible) ---
        if (isVisible == true && cookies != null) {
            // The interop connection passes the WebView's nested scroll events to Compose scroll
            // parents around this overlay.
            ConstraintLayout(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.surface.background)
                        .nestedScroll(rememberNestedScrollInteropConnection()),
            ) {
                // The button is pinned to the top-start corner, and the WebView takes all the
                // space below it.
                val (
                    dismissButton,
                    webView,
                ) = createRefs()

                DismissButton(
                    modifier =
                        Modifier
                            .constrainAs(dismissButton) {
                                width = Dimension.wrapContent
                                height = Dimension.wrapContent
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            }.padding(
                                start = AppTheme.spacing.medium,
                                top = AppTheme.spacing.medium,
                            ),
                    onClick = { orchestrator.onNavigateBackToApp() },
                )

                // The factory runs only when the view is first created, while update runs after
                // creation and on recompositions. `cookies!!` depends on the null check in the
                // enclosing if, because a delegated property is not smart-cast.
                AndroidView(
                    factory =
                        WebViewFactory(
                            cookies = cookies!!,
                            orchestrator = orchestrator,
                            danaosLoginUrlPath = danaosLoginUrlPath,
                            danaosUrlPath = danaosUrlPath,
                            testUserName = testUserName,
                            testPassword = testPassword,
                            volvoLoginUrlPath = volvoLoginUrlPath,
                            danaosUrl = danaosUrl,
                            webViewRef = webViewRef,
                        ),
                    modifier =
                        Modifier.constrainAs(webView) {
                            width = Dimension.matchParent
                            // The top is linked to the button's bottom and the bottom to the
                            // parent, so fillToConstraints gives the WebView exactly the remaining
                            // height.
                            height = Dimension.fillToConstraints
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(dismissButton.bottom)
                            bottom.linkTo(parent.bottom)
                        },
                    update = WebViewRefSetter(webViewRef),
                )
            }
        }

        // It is placed after the overlay in the same Box, so the indicator draws on top of the
        // WebView.
        if (isLoading == true) {
            LoadingView()
        }
    }

    // This check runs during composition. The flag is cleared first, because while it stays true
    // every recomposition would repeat the back step.
    if (isBackRequested == true) {
        // Clear the flag before handling the request
        orchestrator.clearBackRequest()

        val webView = webViewRef.value
        // If the view is null (the overlay was never shown) or its history is empty, the user goes
        // back to the app. For example, after two page loads one back goes to the first page, and
        // a second back leaves for the app.
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            orchestrator.onNavigateBackToApp()
        }
    }
}

@Composable
private fun DismissButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
        )
    }
}

@Composable
private fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}
