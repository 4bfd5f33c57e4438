/*
 * Builds the Compose navigation graph for the chat UI on the navController held by globalState,
 * starting at the chat feed unless the caller passes another destination. One ChatFeedViewModel is
 * created here and passed to the chat feed, pre-chat, options, attachment and form screens, so
 * they share its state. A destination-changed listener hides the soft keyboard on every
 * navigation, and several screens also hide it when composed. Link taps from the chat feed and
 * pre-chat screens go through openUrl, which chooses a handler from the configured URL display
 * mode.
 */
package com.salesforce.android.smi.ui.internal.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.salesforce.android.smi.common.internal.util.URLUtils
import com.salesforce.android.smi.ui.UrlDisplayMode
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.animation.Animations
import com.salesforce.android.smi.ui.internal.common.domain.extensions.openCustomTab
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.AttachmentViewerRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import com.salesforce.android.smi.ui.internal.screens.form.FormMessageRoute
import com.salesforce.android.smi.ui.internal.screens.options.ConversationOptionsRoute
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRoute
import com.salesforce.android.smi.ui.internal.screens.transcriptViewer.TranscriptViewerRoute

@SuppressLint("RestrictedApi")
@Composable
internal fun NavigationHost(
    globalState: SMIGlobalState,
    startDestination: ChatFeedDestination = ChatFeedDestination.ChatFeed(),
) {
    // The controller is owned by globalState, not created here, so it outlives this composable and
    // needs the listener cleanup below.
    val navController = globalState.navController
    // One duration shared by every slide transition in the graph.
    val animationDuration = globalState.animationDuration
    // Can be null when no keyboard controller is provided, hence the safe calls to hide().
    val keyboard = LocalSoftwareKeyboardController.current
    val uriHandler = LocalUriHandler.current

    // Remembered per keyboard controller so the same listener object can later be found and
    // removed.
    val closeKeyboard = remember(keyboard) {
        NavController.OnDestinationChangedListener { _, _, _ -> keyboard?.hide() }
    }
    // Keyed on both values, so if either changes the old listener is removed before the new one is
    // added, and no stale listener stays on the long-lived controller.
    DisposableEffect(navController, closeKeyboard) {
        navController.addOnDestinationChangedListener(closeKeyboard)
        onDispose { navController.removeOnDestinationChangedListener(closeKeyboard) }
    }

    // The factory ignores modelClass and always builds a ChatFeedViewModel from globalState, so
    // the cast holds only for this type. The model is scoped to the current ViewModelStoreOwner,
    // not to a back stack entry, so every destination below gets the same instance.
    val chatFeedViewModel = viewModel<ChatFeedViewModel>(
        factory = object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ChatFeedViewModel(globalState) as T
            }
        }
    )

    // The start route must equal one of the route paths registered below, such as the default chat
    // feed route.
    NavHost(navController = navController, startDestination = startDestination.toRoutePath) {
        // A default ChatFeed instance supplies the route template and argument definitions; real
        // values arrive with each navigation.
        composable(
            route = ChatFeedDestination.ChatFeed().toRoutePath,
            arguments = ChatFeedDestination.ChatFeed().args
        ) { backStackEntry ->
            keyboard?.hide()
            // The chat feed receives a callback rather than opening links itself, so the
            // display-mode choice is made only in openUrl.
            ChatFeedRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                sharedViewModel = chatFeedViewModel,
                viewComponents = globalState.viewComponents,
                openUrl = {
                    openUrl(
                        urlDisplayMode = globalState.uiConfiguration.urlDisplayMode,
                        uriHandler = uriHandler,
                        link = it,
                        navController = navController
                    )
                }
            )
        }
        // Pre-chat slides in from the right and back out to the right.
        composable(
            route = ChatFeedDestination.PreChat().toRoutePath,
            arguments = ChatFeedDestination.PreChat().args,
            enterTransition = { Animations.enterFromRight(animationDuration) },
            exitTransition = { Animations.exitToRight(animationDuration) },
        ) { backStackEntry ->
            keyboard?.hide()
            // A missing "mode" argument reaches fromString as null.
            PreChatRoute(
                globalState = globalState,
                preChatMode = ChatFeedDestination.PreChat.PreChatMode.fromString(
                    backStackEntry.arguments?.getString("mode")
                ),
                sharedViewModel = chatFeedViewModel
            ) {
                openUrl(
                    urlDisplayMode = globalState.uiConfiguration.urlDisplayMode,
                    uriHandler = uriHandler,
                    link = it,
                    navController = navController
                )
            }
        }
        // Navigating to this graph's route opens the options screen first, and the transcript
        // viewer is pushed on top of it.
        navigation(
            startDestination = ChatFeedDestination.OptionsDestination.Options().toRoutePath,
            route = ChatFeedDestination.OptionsDestination.toRoutePath
        ) {
            // Transitions are chosen by comparing the other entry's route string with the
            // transcript viewer's route.
            composable(
                route = ChatFeedDestination.OptionsDestination.Options().toRoutePath,
                // No slide when moving between the options screen and the transcript viewer
                enterTransition = {
                    if (initialState.destination.route == ChatFeedDestination.OptionsDestination.TranscriptViewer().toRoutePath) {
                        // Returning null leaves the choice to the transition set on the enclosing
                        // graph or NavHost, so this pair skips the slide.
                        null
                    } else {
                        Animations.enterFromRight(animationDuration)
                    }
                },
                exitTransition = {
                    if (targetState.destination.route == ChatFeedDestination.OptionsDestination.TranscriptViewer().toRoutePath) {
                        // Same rule when leaving for the transcript viewer: the options screen is
                        // not slid out.
                        null
                    } else {
                        Animations.exitToRight(animationDuration)
                    }
                },
            ) {
                ConversationOptionsRoute(
                    globalState = globalState,
                    sharedViewModel = chatFeedViewModel,
                )
            }
            // The transcript viewer keeps its own slide, so only the options screen's side is
            // suppressed.
            composable(
                route = ChatFeedDestination.OptionsDestination.TranscriptViewer().toRoutePath,
                enterTransition = { Animations.enterFromRight(animationDuration) },
                exitTransition = { Animations.exitToRight(animationDuration) },
            ) {
                TranscriptViewerRoute(
                    globalState = globalState,
                )
            }
        }
        // Unlike its sibling screens, this one does not call hide() when composed; only the
        // listener hides the keyboard on arrival.
        composable(
            route = ChatFeedDestination.AttachmentViewer().toRoutePath,
            arguments = ChatFeedDestination.AttachmentViewer().args,
            enterTransition = { Animations.enterFromRight(animationDuration) },
            exitTransition = { Animations.exitToRight(animationDuration) },
        ) { backStackEntry ->
            AttachmentViewerRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                sharedViewModel = chatFeedViewModel,
            )
        }
        // The form screen reads its values from the back stack entry's arguments.
        composable(
            route = ChatFeedDestination.Form().toRoutePath,
            arguments = ChatFeedDestination.Form().args,
            enterTransition = { Animations.enterFromRight(animationDuration) },
            exitTransition = { Animations.exitToRight(animationDuration) },
        ) { backStackEntry ->
            keyboard?.hide()
            FormMessageRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                sharedViewModel = chatFeedViewModel,
            )
        }
    }
}

/**
 * Opens a tapped link according to the configured display mode.
 */
private fun openUrl(
    urlDisplayMode: UrlDisplayMode,
    uriHandler: UriHandler,
    link: String,
    navController: NavHostController
) {
    when (urlDisplayMode) {
        // Hands the raw link to the platform URI handler.
        UrlDisplayMode.ExternalBrowser -> uriHandler.openUri(link)
        UrlDisplayMode.InlineBrowser -> {
            // Only a link that parseUrl accepts is opened in a custom tab using the controller's
            // context; a null result opens nothing.
            URLUtils.parseUrl(link)?.let {
                navController.context.openCustomTab(it)
            }
        }
        else -> {}
    }
}
