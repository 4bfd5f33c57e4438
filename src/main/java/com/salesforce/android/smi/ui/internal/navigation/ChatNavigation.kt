/*
 * Maps chat feed destinations onto a Jetpack Navigation controller and picks how the back stack is
 * trimmed for each kind of destination. navigateHandler sends each destination to a private
 * helper. Each helper either pushes plainly, clears back to the graph root, or trims back to the
 * chat feed. Any exception while navigating is logged and falls back to the start destination, as
 * does a pop on an empty stack.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.PreChat.PreChatMode
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope

@Suppress("LongParameterList")
internal class ChatNavigation(
    private val navController: NavController,
    coroutineScope: CoroutineScope,
    debounceInterval: Int
) : AbstractNavigation(navController, coroutineScope, debounceInterval), GlobalNavigation {

    /**
     * Pops every entry above the graph root, and the root itself too when inclusive is true. Saved
     * state is neither kept nor restored, and launchSingleTop avoids a duplicate of a destination
     * already on top.
     */
    private fun navOptionsPopToGraph(inclusive: Boolean = false): NavOptions = navOptions {
        launchSingleTop = true
        restoreState = false

        navController.graph.id.let {
            popUpTo(it) {
                saveState = false
                this.inclusive = inclusive
            }
        }
    }

    /**
     * Keeps the chat feed entry and drops everything stacked above it before pushing the new
     * route.
     */
    private fun navOptionsPopToChatFeed(): NavOptions = navOptions {
        launchSingleTop = true
        restoreState = false

        popUpTo(
            ChatFeedDestination.ChatFeed().toDestinationPath,
        ) {
            saveState = false
            inclusive = false
        }
    }

    private fun navigateChat(
        destination: ChatFeedDestination,
        navOptions: NavOptions? = null
    ) {
        navController.navigate(
            route = destination.toDestinationPath,
            navOptions = navOptions
        )
    }

    private fun navigatePopBackStack() {
        // popBackStack returns false when nothing could be popped, so start is pushed instead.
        if (!navController.popBackStack()) {
            navigateStart()
        }
    }

    private fun navigatePreChat(destination: ChatFeedDestination) {
        // The cast throws if "mode" is missing or not a String; navigateHandler catches that and
        // goes to start.
        val mode = PreChatMode.fromString(destination.argsValueMap["mode"] as String)
        when (mode) {
            // Conversation start clears the stack down to, but not including, the graph root.
            PreChatMode.ConversationStart -> navController.navigate(
                route = destination.toDestinationPath,
                navOptions = navOptionsPopToGraph(false)
            )
            // These modes are pushed directly above the chat feed.
            PreChatMode.SessionStart,
            PreChatMode.SubmissionReceipt -> navController.navigate(
                route = destination.toDestinationPath,
                navOptions = navOptionsPopToChatFeed()
            )
        }
    }

    /**
     * The inclusive pop removes the graph root too, so start becomes the only entry.
     */
    private fun navigateStart(destination: ChatFeedDestination = ChatFeedDestination.Start()) {
        navController.navigate(
            route = destination.toDestinationPath,
            navOptions = navOptionsPopToGraph(true)
        )
    }

    override fun navigateHandler(destination: ChatFeedDestination) {
        try {
            when (destination) {
                is ChatFeedDestination.PopBackStack ->
                    navigatePopBackStack()

                is ChatFeedDestination.Start ->
                    navigateStart()

                is ChatFeedDestination.AttachmentViewer,
                is ChatFeedDestination.OptionsDestination,
                is ChatFeedDestination.OptionsDestination.Options,
                is ChatFeedDestination.OptionsDestination.TranscriptViewer,
                is ChatFeedDestination.Form -> navigateChat(destination)

                is ChatFeedDestination.ChatFeed ->
                    navigateChat(destination, navOptionsPopToChatFeed())

                is ChatFeedDestination.PreChat ->
                    navigatePreChat(destination)
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to navigate to destination: ${e.message}")

            // Recovery after any navigation failure, including a missing prechat mode.
            navigateStart()
        }
    }
}
