/*
 * Renders the service-booking disclaimers dialog in Jetpack Compose, stacking a navigation bar, a
 * title, a scrollable disclaimer text and a finish button in one column. The title is observed
 * from the view data's state flow, so the header updates when a new value is emitted. The close
 * icon and the finish button both route to the orchestrator's dismiss, the only action the dialog
 * offers. DisclaimersScreen resolves the orchestrator and view data from a Koin scope and hands
 * them to the public view.
 */
package com.galrebex.service.booking.ui.views.disclaimers.compose

import user.disclaimers.DisclaimersOrchestrator
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import user.disclaimers.DisclaimersViewContract
import app.resources2.StringResourceIds
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import app.servicebooking2.StringIds
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextDecoration
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import headers.TitleText
import kotlin.collections.listOf
import org.koin.core.scope.Scope

/**
 * Body text of the dialog: it scrolls vertically on its own, so long text does not push the finish
 * button below it out of layout.
 */
@Composable
private fun Disclaimer(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.large,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.small)) {
            val firstPara = stringResource(StringIds.serviceBooking_user_information_disclaimer_first_para)
            val secondPara = stringResource(StringIds.serviceBooking_user_information_disclaimer_second_para)
            val url = stringResource(StringIds.serviceBooking_user_information_disclaimer_url)
            val color = VolvoTheme.colors.text.primary

            // The remember call has no keys, so the annotated text is built once when this Box
            // first enters composition and keeps that first value across recompositions.
            val disclaimerText = remember {
                mutableStateOf (
                    buildAnnotatedString {
                        // The trailing space separates the first paragraph from the link text that
                        // follows.
                        append("$firstPara ")
                        withLink(
                            LinkAnnotation.Url(
                                "http://$url",
                                TextLinkStyles(
                                    style = SpanStyle(color = color, textDecoration = TextDecoration.Underline),
                                ),
                            ),
                        ) {
                            append(url)
                        }
                        // Two newlines leave a blank line between the link and the second
                        // paragraph.
                        append("\n\n")
                        append(secondPara)
                    }
                )
            }

            volvoTextAnnotated(
                text = getDisclaimerText(disclaimerText),
            )
        }
    }
}

/**
 * Reading value during composition subscribes the caller to the state, so a later change to it
 * would recompose the text.
 */
internal fun getDisclaimerText(text: MutableState<AnnotatedString>): AnnotatedString {
    return text.value
}

@Composable
public fun DisclaimersDialogComposeView(
    orchestrator: DisclaimersOrchestrator,
    viewData: DisclaimersViewContract.TitleProvider,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children are laid out top to bottom in call order, so this order sets the on-screen
        // order.
        NavigationBar(orchestrator)

        Title(viewData)

        Disclaimer(
            modifier = Modifier.fillMaxWidth(),
        )

        FinishButton(orchestrator)
    }
}

/**
 * Both arguments are resolved with Koin's get from this scope, so each type must be registered
 * there or resolution throws.
 */
@Composable
internal fun Scope.DisclaimersScreen() {
    DisclaimersDialogComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
private fun FinishButton(orchestrator: DisclaimersOrchestrator) {
    val volvoPrimaryButtonText = stringResource(StringResourceIds.hmiCore_finish)
    // Finish does the same as the close icon: both call dismiss on the orchestrator.
    volvoPrimaryButton(text = volvoPrimaryButtonText, onClick = orchestrator::dismiss)
}

@Composable
private fun NavigationBar(orchestrator: DisclaimersOrchestrator) {
    VolvoNavigationBar(
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        actionButtons =
        listOf(
            NavigationButton.closeIcon(orchestrator::dismiss),
        ),
    )
}

@Composable
private fun Title(viewData: DisclaimersViewContract.TitleProvider) {
    // collectAsState needs no initial value here because it reads the state flow's current value,
    // then recomposes on each new title.
    TitleText(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
        text = viewData.title.collectAsState().value,
    )
}
