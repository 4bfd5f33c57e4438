package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.compose.runtime.Composable

// Content shown for a failure; the error itself is not used.
val errorViewLambda: @Composable (Throwable) -> Unit = {
    NonConnectedVerifyHomeErrorContent()
}
