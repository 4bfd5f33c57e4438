/*
 * Renders a registration screen that links a partner account. It shows a title and welcome text,
 * the brand mark and partner logo side by side, two consent rows with checkboxes and links, and a
 * setup button. Data flows one way: the RegisterView.RegisterStateFlows flows are collected as
 * Compose state and fed into the composables. User actions flow back either as a checkbox value
 * written into a MutableStateFlow or as a call on the RegisterView orchestrator.
 * Scope.RegisterView resolves both objects from the Koin scope and passes them to
 * RegisterComposeView, which builds the layout and hands the logo row to ShowImages and each
 * consent row to ConsentSection.
 */
package com.galrebex.fenritix.account.ui.register

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import icon.VolvoIcon
import app.resources2.StringResourceIds
import app.ui.loading.LoadingView
import app.checkboxui.VolvoCheckbox
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText as volvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoButton
import org.koin.core.scope.Scope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Koin get() resolves the orchestrator by the inferred parameter type RegisterView and the state
 * holder by its explicit type. Both must be declared in this scope, or resolution fails at first
 * composition.
 */
@Composable
fun Scope.RegisterView() {
    RegisterComposeView(
        orchestrator = get(),
        viewData = get<RegisterView.RegisterStateFlows>()
    )
}

/**
 * Shows the brand mark, a link icon and the partner logo in one centred row, with a small spinner
 * in the partner slot until the remote image has loaded. A blank URL emits nothing at all.
 */
@Composable
fun ShowImages(partnerLogoUrl: String) {
    if (partnerLogoUrl.isNotBlank()) {
        val context = LocalContext.current
        val volvoLogoPainter = rememberVectorPainter(IconSet.VolvoIronMark24Icon)
        val linkPainter = rememberVectorPainter(IconSet.Linked24Icon)
        // Null covers both "not loaded yet" and "load failed", and either way the spinner stays
        // visible.
        var partnerLogoPainter by remember { mutableStateOf<Source?>(null) }

        // Remembered so that recompositions reuse the same loader instead of reading it from the
        // context again.
        val imageLoader = remember { context.imageLoader }
        // Keyed on the URL, so a new URL builds a new request while recompositions with the same
        // URL reuse the old one.
        val request = remember(partnerLogoUrl) {
            ImageRequest.Builder(context).data(partnerLogoUrl).build()
        }
        // The partner logo is only shown once it has been loaded successfully
        LaunchedEffect(partnerLogoUrl) {
            // execute suspends until Coil finishes and returns a result object rather than
            // throwing on a failed load, so only a SuccessResult carries a drawable.
            val result =
                imageLoader.execute(request)
            val logo =
                if (result is SuccessResult) {
                    result.drawable
                } else {
                    null
                }
            // The drawable is used only as a success check; the state receives Source.Remote for
            // the same URL, so VolvoImage is given the URL and not the drawable. For example, a
            // URL answering 404 yields an error result, logo stays null and the spinner keeps
            // showing.
            partnerLogoPainter =
                if (logo != null) {
                    Source.Remote(partnerLogoUrl)
                } else {
                    null
                }
        }

        Row(
            modifier =
                Modifier
                    .padding(
                        start = VolvoTheme.spacers.contentPadding,
                        top = VolvoTheme.spacers.sectionSpacing,
                        end = VolvoTheme.spacers.contentPadding
                    ).fillMaxWidth()
                    .height(VolvoTheme.spacers.logoContainerSize),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed square with a rounded secondary background that holds the brand mark at
            // logoSize, sized to match the partner slot next to it.
            Box(
                modifier =
                    Modifier
                        .background(
                            VolvoTheme.colors.background.secondary,
                            RoundedCornerShape(VolvoTheme.spacers.logoCornerRadius)
                        ).size(VolvoTheme.spacers.logoContainerSize),
                contentAlignment = Alignment.Center
            ) {
                VolvoImage(
                    source = Source.Local(volvoLogoPainter),
                    modifier = Modifier.size(VolvoTheme.spacers.logoSize)
                )
            }
            VolvoIcon(
                modifier =
                    Modifier.padding(
                        start = VolvoTheme.spacers.contentPadding,
                        end = VolvoTheme.spacers.contentPadding
                    ),
                iconData = IconData(linkPainter)
            )
            // Same container size as the brand box but with no background. let returns the
            // non-null Unit of VolvoImage, so the elvis branch draws the spinner only when the
            // painter state is null.
            Box(modifier = Modifier.size(VolvoTheme.spacers.logoContainerSize),
                contentAlignment = Alignment.Center) {

                // Partner Logo
                partnerLogoPainter?.let {
                    VolvoImage(
                        source = it,
                        modifier = Modifier.wrapContentSize()
                    )
                } ?: LoadingIndicator(size = SpinnerSize.Small)
            }
        }
    }
}

/**
 * One consent row: a checkbox bound to a caller-owned Boolean flow, then a sentence followed by a
 * tappable link. The flow is both the source and the sink of the checked state, so other code can
 * read the consent from it.
 */
@Composable
private fun ConsentSection(
    modifier: Modifier,
    text: String,
    checkboxState: MutableStateFlow<Boolean>,
    onClick: () -> Unit,
    linkText: String,
    linkTextShortcut: String = ""
) {
    // A fresh copy of the collected value on each recomposition, used only to pick the checkbox
    // status and to compute the toggled value.
    var isChecked = checkboxState.collectAsState().value

    Row(
        modifier =
            modifier
                .padding(
                    start = VolvoTheme.spacers.contentPadding,
                    end = VolvoTheme.spacers.contentPadding,
                    top = VolvoTheme.spacers.contentPadding
                ).fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping writes the negation of the current value into the flow. The new value returns
        // through collectAsState and causes recomposition, so the flow stays the single holder of
        // the checked state.
        VolvoCheckbox(
            modifier = Modifier.padding(end = VolvoTheme.spacers.checkboxSpacing),
            text = null,
            status = if (isChecked) CheckboxStatus.Checked else CheckboxStatus.Unchecked,
            onChange = {
                isChecked = !isChecked
                checkboxState.value = isChecked
            }
        )

        // Three segments: the plain text, a separating space, and the link. Only the last segment
        // carries onClick and the tag, which defaults to an empty string.
        LinkText(
            linkTextData = listOf(
                LinkTextData(text = text),
                LinkTextData(text = " "),
                LinkTextData(text = linkText, tag = linkTextShortcut, onClick = onClick)

            ),
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            color = VolvoTheme.colors.text.primary

        )
    }
}

/**
 * Screen layout: the navigation bar on top, a scrollable content column, and the setup button
 * below the scroll area.
 */
@Composable
fun RegisterComposeView(
    orchestrator: RegisterView,
    viewData: RegisterView.RegisterStateFlows
) {
    // The contract's flows: titleFlow holds the partner logo URL, emailFlow the welcome text,
    // passwordFlow the terms consent text, errorFlow and termsAcceptedFlow the two consents.
    val isLoading by viewData.isLoadingStateFlow.collectAsState()
    val setupAccountEnabled by viewData.submitEnabledFlow.collectAsState()
    val welcomeText by viewData.emailFlow.collectAsState()
    val partnerLogoUrl by viewData.titleFlow.collectAsState()
    val termsConsentText by viewData.passwordFlow.collectAsState()

    // Both values must be non-blank before anything renders. While either is blank, the whole
    // screen is empty, including the loading view.
    if (partnerLogoUrl.isNotBlank() &&
        welcomeText.isNotBlank()
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            // The only navigation action is the back icon, which forwards to
            // orchestrator.onBackPressed.
            VolvoNavigationBar(
                actionButtons = listOf(NavigationButton.backIcon { orchestrator.onBackPressed() })
            )
            val state = rememberScrollState()
            // weight(1f) gives the scroll area all the height left over by the navigation bar and
            // the button. The button therefore stays on screen however long the content grows.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(state),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier =
                        Modifier
                            .padding(
                                start = VolvoTheme.spacers.contentPadding,
                                end = VolvoTheme.spacers.contentPadding,
                                top = VolvoTheme.spacers.sectionSpacing
                            )
                ) {
                    volvoText(
                        text = stringResource(StringResourceIds.fenriTix_taiwan_register_title),
                        textAlign = TextAlign.Center,
                        color = VolvoTheme.colors.text.primary,
                        style = VolvoTheme.typography.heading.emphasized()
                    )

                    volvoText(
                        modifier = Modifier.padding(top = VolvoTheme.spacers.textSpacing),
                        text = welcomeText,
                        textAlign = TextAlign.Center
                    )
                }

                // ShowImages checks the URL for blankness again, and here it always passes because
                // of the outer check.
                ShowImages(partnerLogoUrl)

                Spacer(
                    modifier = Modifier.weight(1f)
                )

                // The consent text comes from the terms consent flow, and the link calls
                // showErrorScreen on the orchestrator.
                ConsentSection(
                    modifier = Modifier,
                    text = termsConsentText,
                    checkboxState = viewData.errorFlow,
                    onClick = { orchestrator.showErrorScreen() },
                    linkText = stringResource(
                        StringResourceIds.fenriTix_taiwan_register_consent_terms_openhub_link
                    ),
                    linkTextShortcut = "partnerTerms"
                )

                // This consent uses a string resource for its text, stores its checkbox in
                // termsAcceptedFlow, and its link calls showLoadingScreen.
                ConsentSection(
                    modifier = Modifier,
                    text = stringResource(StringResourceIds.fenriTix_taiwan_register_consent_station_info),
                    checkboxState = viewData.termsAcceptedFlow,
                    onClick = { orchestrator.showLoadingScreen() },
                    linkText = stringResource(StringResourceIds.fenriTix_taiwan_register_consent_station_info_volvo_link),
                    linkTextShortcut = "ChargingStationDisclaimerText"
                )
            }
            // The enabled state comes only from submitEnabledFlow. This composable does not tie
            // either checkbox to it, so the button follows whatever the flow holds.
            VolvoButton(
                modifier =
                    Modifier
                        .padding(
                            horizontal = (
                                VolvoTheme
                                    .spacers
                                    .contentPadding
                                ),
                            vertical = (
                                VolvoTheme
                                    .spacers
                                    .buttonVerticalPadding
                                )
                        ),
                type = ButtonType.Primary,
                text = stringResource(StringResourceIds.fenriTix_taiwan_register_btn_setup_account),
                enabled = setupAccountEnabled,
                onClick = {
                    orchestrator.showRegisterScreen()
                }
            )
        }
        // Emitted after the main column inside the same non-blank check, and only while
        // isLoadingStateFlow holds true.
        if (isLoading) {
            LoadingView()
        }
    }
}
