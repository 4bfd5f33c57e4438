package com.salesforce.android.smi.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.MessagingInAppUI
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.NavigationHost
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.UUID

/**
 * Composable representing the MessagingInAppUI content.
 */
@Composable
internal fun InternalMessagingInAppUI(
    uiClient: UIClient,
    onExit: () -> Unit,
    globalState: SMIGlobalState = SMIGlobalState.rememberGlobalState(context = LocalContext.current, uiClient = uiClient, onExit = onExit)
) {
    // The theme wraps the navigation host, so every screen it reaches sees the color and icon
    // overrides from the global state, and the client's view components.
    SMITheme(colorsOverride = globalState.colorsOverride, iconsOverride = globalState.iconsOverride) {
        CompositionLocalProvider(LocalViewComponents provides globalState.viewComponents) {
            NavigationHost(globalState = globalState)
        }
    }
}

/** Provides the preview for the [MessagingInAppUI]. */
@ExcludeFromJacocoGeneratedReport
@Preview(name = "MessagingInAppUI")
@Composable
private fun MessagingInAppUIPreview() {
    // The preview builds a client from the configuration file with a random conversation id. Its
    // exit callback does nothing.
    MessagingInAppUI(UIClient.factory.create(UIConfiguration(CoreConfiguration.fromFile(LocalContext.current), UUID.randomUUID()))) {}
}
