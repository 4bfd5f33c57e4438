/*
 * Renders the consent screen for a ConsentViewState.Data. The screen has a top bar with a back
 * button, a scrollable body, and an optional feedback view pinned below that body.
 * TeltaVanConsentDataView lays out the screen and passes every callback down.
 * ScrollableContentView builds the title, description, term links and the consent button pair, and
 * TermsView emits one TermLink per term, each reporting its own url through onTermClick. Apart
 * from the remembered scroll position, every text, enabled flag and loading flag is read from the
 * state on each recomposition.
 */
package com.galrebex.teltavan.ui.safetycoachconsent.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import teltavan.ui.common.NavigationBarItems
import teltavan.ui.common.TeltaVanFeedbackView
import consent5.ConsentViewState
import consent5.TermData
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.asTextStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * The caller's modifier is applied only to the outer column. The inner views start from a fresh
 * Modifier, so caller settings such as padding do not reach them twice.
 */
@Composable
internal fun TeltaVanConsentDataView(
    modifier: Modifier = Modifier,
    state: ConsentViewState.Data,
    onBackPressed: () -> Unit,
    onTermClick: (url: String) -> Unit,
    onConsentClick: () -> Unit,
    onDoNotConsentClick: () -> Unit,
    onCloseFeedbackClick: () -> Unit,
) {
    // The padding values the scaffold supplies to content are applied to the column, which keeps
    // the body clear of the top bar.
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationBarItems.backItemFactory(onBackPressed),
            )
        },
        content = { paddingValues ->
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A weight of 1f gives the scrollable body all height left over after the feedback
                // block is measured. The feedback view therefore stays fixed at the bottom and
                // never scrolls away with the content.
                ScrollableContentView(
                    modifier = Modifier.weight(1f),
                    state = state,
                    onTermClick = onTermClick,
                    onConsentClick = onConsentClick,
                    onDoNotConsentClick = onDoNotConsentClick,
                )
                // The feedback block is composed only while feedbackContent is non-null. When it
                // is null, the scrollable body fills the whole column.
                if (state.feedbackContent != null) {
                    TeltaVanFeedbackView(feedbackContent = state.feedbackContent, onFeedbackClick = onCloseFeedbackClick)
                    // This spacer leaves a gap between the feedback view and the bottom edge of
                    // the screen.
                    Spacer(modifier = Modifier.height(VolvoTheme.dimensions.spacing))
                }
            }
        },
    )
}

@Composable
private fun ScrollableContentView(
    modifier: Modifier,
    state: ConsentViewState.Data,
    onTermClick: (url: String) -> Unit,
    onConsentClick: () -> Unit,
    onDoNotConsentClick: () -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions. A state change, such as a
    // button switching to loading, therefore does not jump the list back to the top.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.spacing))
        // The title is resolved from a string resource id, while the description below is produced
        // by calling asString() on the state's value.
        volvoText(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.dimensions.spacing),
            text = localizedString(state.titleId),
            color = VolvoTheme.colors.content.primary,
            style = asTextStyle(VolvoTheme.typography.title),
        )
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.spacing))
        volvoText(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.dimensions.spacing),
            text = state.description.asString(),
            color = VolvoTheme.colors.content.secondary,
            style = VolvoTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.spacing))
        TermsView(terms = state.terms, onTermClick = onTermClick)
        // Takes the remaining height so the buttons sit at the bottom
        Spacer(modifier = Modifier.weight(1f))
        // Both buttons use the Secondary type. The first button is consent and the second is
        // do-not-consent, and each takes its text, enabled and loading flags from its own entry in
        // the state.
        VolvoDoubleButton(
            firstButtonParameters = VolvoButtonParameters(
                text = state.consentButton.text.asString(),
                type = ButtonType.Secondary,
                enabled = state.consentButton.isEnabled,
                loading = state.consentButton.isLoading,
                onClick = onConsentClick,
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = state.dontConsentButton.text.asString(),
                type = ButtonType.Secondary,
                enabled = state.dontConsentButton.isEnabled,
                loading = state.dontConsentButton.isLoading,
                onClick = onDoNotConsentClick,
            ),
        )
    }
}

@Composable
private fun TermLink(data: TermData, onTermClick: (url: String) -> Unit) {
    // The link list holds a single entry, so the whole term title acts as one link. A click passes
    // data.url to onTermClick, not the tag or annotation.
    LinkText(
        linkTextData = listOf(
            LinkTextData(
                text = data.title,
                annotation = data.tag,
                tag = "Volvo",
                onClick = { onTermClick(data.url) },
            ),
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.dimensions.spacing),
    )
}

@Composable
private fun TermsView(terms: List<TermData>, onTermClick: (url: String) -> Unit) {
    // spacedBy inserts spacing only between term links, not before the first or after the last. An
    // empty terms list produces an empty column.
    Column(
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.dimensions.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Links appear in the same order as the terms list, and each one captures its own TermData
        // for the click.
        terms.forEach { termData ->
            TermLink(data = termData, onTermClick = onTermClick)
        }
    }
}
