/*
 * Three stored lambdas render RichLinkEntry outside voice mode. They cover an inbound card, an
 * outbound card, and an outbound card with a long title plus a thumbnail file.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import java.io.File
import java.net.URL

internal object RichLinkEntryComposableSingletons {
    /**
     * The URL constructor parses the literal each time the lambda runs and would throw
     * MalformedURLException if the text lacked a known protocol.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        RichLinkEntry(
            isEndUser = false,
            isInVoiceMode = false,
            title = "Acme.",
            link = URL("https://Acme.example"),
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        RichLinkEntry(
            isEndUser = true,
            isInVoiceMode = false,
            title = "Acme",
            link = URL("https://acme.example"),
        )
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        RichLinkEntry(
            isEndUser = true,
            isInVoiceMode = false,
            title = "Acme Acme Acme Acme Acme",
            link = URL("https://acme.example"),
            linkThumbnailFiles = File(""),
        )
    }
}
