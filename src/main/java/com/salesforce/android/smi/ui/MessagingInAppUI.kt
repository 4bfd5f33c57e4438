package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalMessagingInAppUI

/**
 * Composable that encapsulates the Messaging experience in a given Configuration.
 *
 * @param onExit navigation control, typically nav controller pop, or finish(activity).
 */
@Composable
fun MessagingInAppUI(uiClient: UIClient, onExit: () -> Unit) {
    // Exit handling passes straight through; this wrapper holds no state.
    InternalMessagingInAppUI(
        uiClient = uiClient,
        onExit = onExit,
    )
}
