/*
 * Builds the one shared state object that the SMI chat UI reads from, combining a navigation
 * controller, a composition-bound coroutine scope, the exit callback, the configuration, the core
 * and conversation clients, and optional look-and-feel overrides. The public rememberGlobalState
 * pulls these values out of a UIClient inside composition, and the private overload wraps
 * construction in remember so the same instance survives recomposition until one of its keys
 * changes. Navigation calls on the state are forwarded to a ChatNavigation built from the same
 * controller and scope.
 */
package com.salesforce.android.smi.ui.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.navigation.ChatNavigation
import com.salesforce.android.smi.ui.internal.navigation.GlobalNavigation
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor is private, so the Factory's remember path is the only way to build an instance.
 * Every GlobalNavigation member is delegated to a ChatNavigation that shares this navController
 * and rootCoroutineScope. The factory never passes animationDuration, so it stays at 500.
 */
internal class SMIGlobalState private constructor(
    val navController: NavHostController,
    private val rootCoroutineScope: CoroutineScope,
    val onExit: () -> Unit,
    val uiConfiguration: UIConfiguration,
    val coreClient: CoreClient,
    val conversationClient: ConversationClient,
    val colorsOverride: SMIColorSchemes? = null,
    val iconsOverride: SMIIcons?,
    val preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)? = null,
    val viewComponents: ViewComponents,
    val animationDuration: Int = 500,
) : GlobalNavigation by ChatNavigation(navController, rootCoroutineScope, 200) {

    /**
     * Companion object to provide static methods of use for class
     */
    companion object Factory {
        /**
         * Returns the receiver when it is an InternalUIClient, otherwise null. Callers then fall
         * back to null colors and icons and to ViewComponents.default.
         */
        private fun UIClient.getAsInternal(): InternalUIClient? =
            if (this is InternalUIClient) {
                this
            } else {
                null
            }

        /**
         * Can be used to set up Global state for SMI ui given-
         * @param context Android context
         * @param uiClient UI client used to initialize the SMI Library
         * @param onExit lambda function to override the exit behaviour
         * @return Global state of SMI
         */
        @Composable
        fun rememberGlobalState(
            context: Context,
            uiClient: UIClient,
            onExit: () -> Unit,
        ): SMIGlobalState {
            // Both the controller and the scope are remembered, so recomposition reuses them.
            // Compose cancels the scope when this call leaves the composition.
            val navController = rememberNavController()
            val rootCoroutineScope = rememberCoroutineScope()

            val uiConfiguration = uiClient.configuration
            // These run on every recomposition. They are remember keys below, so any result not
            // equal to the previous one rebuilds the whole state.
            val coreClient = uiClient.coreClient(context)
            val conversationClient = uiClient.conversationClient(context)

            // getAsInternal is evaluated three times, but each call only does a type check.
            return navController.rememberGlobalState(
                rootCoroutineScope,
                onExit,
                uiConfiguration,
                coreClient,
                conversationClient,
                uiClient.getAsInternal()?.colorsOverride,
                uiClient.getAsInternal()?.iconsOverride,
                uiClient.preChatFieldValueProvider,
                uiClient.getAsInternal()?.viewComponents ?: ViewComponents.default,
            )
        }

        @Suppress("LongParameterList")
        @Composable
        private fun NavHostController.rememberGlobalState(
            rootCoroutineScope: CoroutineScope,
            onExit: () -> Unit,
            uiConfiguration: UIConfiguration,
            coreClient: CoreClient,
            conversationClient: ConversationClient,
            colorsOverride: SMIColorSchemes?,
            iconsOverride: SMIIcons?,
            preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)?,
            viewComponents: ViewComponents,
        ): SMIGlobalState {
            val navController = this
            // onExit is not a key, so a new exit lambda alone does not rebuild the state, and the
            // instance keeps the lambda it was created with. A change to any other argument
            // creates a fresh SMIGlobalState and a new ChatNavigation.
            return remember(
                navController,
                rootCoroutineScope,
                uiConfiguration,
                coreClient,
                conversationClient,
                colorsOverride,
                iconsOverride,
                preChatFieldValueProvider,
                viewComponents,
            ) {
                SMIGlobalState(
                    navController,
                    rootCoroutineScope,
                    onExit,
                    uiConfiguration,
                    coreClient,
                    conversationClient,
                    colorsOverride,
                    iconsOverride,
                    preChatFieldValueProvider,
                    viewComponents,
                )
            }
        }
    }
}
