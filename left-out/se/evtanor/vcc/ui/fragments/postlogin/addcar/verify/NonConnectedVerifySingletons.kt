/*
 * Holds one shared composable that ignores the given Throwable and renders ImageLoadErrorPreview.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.compose.runtime.Composable

private object NonConnectedVerifySingletons {
    val fallbackContent: @Composable (Throwable) -> Unit = { ImageLoadErrorPreview() }
}
