/*
 * Shows a subtitle only while the account is not linked, driven by a Boolean StateFlow from the
 * view data. The composable collects that flow into Compose state, so each new value recomposes it
 * and the text appears or disappears. A preview feeds a fixed flow inside the app theme.
 */
package com.galrebex.composablecomponents.accountlinking.information

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.StringResources

@Composable
fun AccountLinkingInformationComposeView(
    modifier: Modifier = Modifier,
    viewData: AccountLinkingInformationContract.ViewData
) {

    // collectAsState starts from the StateFlow's current value, so the first frame already
    // reflects the link status, and it keeps collecting while this composable stays in
    // composition.
    val isNotLinked = viewData.isNotLinked().collectAsState().readBooleanState()

    // When the account is linked, nothing is emitted, so the passed modifier is not applied to any
    // layout.
    if (isNotLinked) {
        VolvoText(
            text = stringResource(id = StringResources.notLinked_home_subtitle),
            modifier = modifier,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body
        )
    }
}

/**
 * Reading value during composition is what makes later changes trigger recomposition.
 */
private fun State<Boolean>.readBooleanState(): Boolean {
    return value
}

@Preview
@Composable
private fun AccountLinkingInformationViewPreview() {
    val viewData = object : AccountLinkingInformationContract.ViewData {
        // Starting at true makes the preview render the text.
        private val isNotLinkedFlow = MutableStateFlow(true)

        override fun isNotLinked(): StateFlow<Boolean> = isNotLinkedFlow
    }
    val orchestrator = object : AccountLinkingInformationOrchestrator {
        override fun onPause() {}

        override fun onResume() {}

        override fun onStart() {}

        override fun onStop() {}
    }
    VolvoAppTheme {
        AccountLinkingInformationComposeView(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
            viewData
        )
    }
}
