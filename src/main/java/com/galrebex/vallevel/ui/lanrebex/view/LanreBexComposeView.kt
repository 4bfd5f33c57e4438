/*
 * Renders an onboarding screen from a reader's state flows and sends its taps to an orchestrator.
 * The Scope extension resolves both collaborators and passes them to the internal composable. That
 * composable collects five flows, picks one of three bodies by screen state, and adds a loading
 * overlay whenever the loading flag is true. The onboarding body puts a header image with a close
 * button above a scrolling column of title, benefit list, optional footnote and two buttons. It
 * shows an error dialog only when the sort mode is ByDistance. Nothing is stored here, so every
 * value is read again from the reader on recomposition.
 */
package com.galrebex.vallevel.ui.lanrebex.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.vallevel.ui.lanrebex.orchestrator.LanreBexViewOrchestrator
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.IconButtonSize
import com.galrebex.torravan.inputs.buttons.IconButtonType
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.vallevel.ErrorAlertDialogComposeView as ErrorAlertDialog
import common.LoadingOverlay
import com.galrebex.torravan.datadisplay.listgroup.VolvoBulletListGroup
import headers.VolvoHeader
import iconset.IconSet
import app.ralmenia.ui.TripSortMode
import onboardingstate.OnboardingState
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.journal.common.TripsLoadingComposeView as TripsLoadingContent
import se.evtanor.vcc.R
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoIconButton
import app.ui.text2.VolvoText as volvoText

/**
 * Resolves the orchestrator and the reader from this Koin scope by their parameter types. Both
 * must be declared in the scope, or get() throws when the screen is first composed.
 */
@Composable
fun Scope.LanreBexComposeView() {
    LanreBexComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * Takes both collaborators as plain parameters, so this overload does not depend on a Koin scope.
 */
@Composable
internal fun LanreBexComposeView(
    orchestrator: LanreBexViewOrchestrator,
    viewData: LanreBexViewDataContract.LanreBexReader,
) {
    // Each collectAsState() with no initial value starts from the StateFlow's current value, so
    // the first frame already shows real state. A new value in any of the five flows recomposes
    // this whole function. The value collected from status is passed on as tripSortMode.
    val onboardingState = viewData.status.collectAsState()
    val tripsLogState = viewData.screenState.collectAsState()
    val descriptionInfo = viewData.settingInfo.collectAsState()
    val title = viewData.title.collectAsState()
    val loading = viewData.loading.collectAsState()

    // Only tripsLogState picks the screen. The orchestrator's handlers are matched by what they
    // track: onLearnMoreClick logs the close tap, onCloseClick the not-now tap, and onNotNowClick
    // resets the error status (hiding the dialog) before leaving.
    // The other collected values feed the Onboarding branch alone.
    when (tripsLogState.value) {
        is OnboardingState.Onboarding ->

            OnboardingView(
                onHeaderCloseClick = orchestrator::onLearnMoreClick,
                onTurnOnTripsLogClick = orchestrator::onTurnOnTripsLogClick,
                onNotNowClick = orchestrator::onCloseClick,
                onErrorDialogDismissed = orchestrator::onNotNowClick,
                tripSortMode = onboardingState.value,
                footerDescription = descriptionInfo.value,
                title = title.value,
            )

        is OnboardingState.TurningOnTripsLog -> {
            // The test tag lets UI tests find this branch while the log is being turned on.
            TripsLogTurningOnView(
                modifier = Modifier.withTestTagAsResourceId("turning_on_trips_log_view"),
            )
        }

        is OnboardingState.TripsLoading -> {
            TripsLoadingContent()
        }
    }

    // This check sits after the when, so the overlay does not depend on which branch ran. For
    // example, with loading true during TripsLoading, both the loading content and the overlay are
    // emitted.
    if (loading.value) {
        LoadingOverlay(Modifier.fillMaxSize())
    }
}

@Composable
private fun OnboardingView(
    onHeaderCloseClick: () -> Unit,
    onTurnOnTripsLogClick: () -> Unit,
    onNotNowClick: () -> Unit,
    onErrorDialogDismissed: () -> Unit,
    tripSortMode: TripSortMode,
    footerDescription: StringResourceId?,
    title: StringResourceId?,
) {
    // The outer Column keeps the header and the dialog outside the scrolling area, so only the
    // content below the header scrolls.
    Column {
        HeaderView(onHeaderCloseClick)
        // rememberScrollState keeps the scroll position across recompositions. Without it, every
        // state change would jump the list back to the top.
        Column(modifier = Modifier.verticalScroll(state = rememberScrollState())) {
            TitleView(title)
            DescriptionView()
            FooterDescriptionView(footerDescription)
            EnableTripLogButton(
                text = stringResource(StringResourceIds.journal_onboarding_turnonlogs_button_title),
                onClick = onTurnOnTripsLogClick,
            )
            NotNowButton(
                text = stringResource(StringResourceIds.errorDialogue_notNow_button),
                onClick = onNotNowClick,
            )
        }
        // Any other TripSortMode hides the dialog. It stays shown until the sort mode changes, so
        // dismissing it relies on the callback updating that state.
        if (tripSortMode == TripSortMode.ByDistance) {
            ErrorAlertDialog(
                modifier = Modifier.withTestTagAsResourceId("errorDialog"),
                onAction = onErrorDialogDismissed,
            )
        }
    }
}

@Composable
private fun HeaderView(
    onCloseClick: () -> Unit,
) {
    // fillMaxHeight(0.3f) takes 30% of the height the outer Column offers. For example, 800dp
    // available gives a 240dp header, and the scrolling column gets what is left.
    Box(
        modifier = Modifier
            .fillMaxHeight(0.3f),
        contentAlignment = Alignment.TopStart,
    ) {
        VolvoImage(
            modifier = Modifier
                .withTestTagAsResourceId("placeholder_image")
                .fillMaxWidth(),
            source =
                Source.Local(
                    painterResource(R.drawable.img_driving_journal_onboarding),
                ),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )
        // Modifier order matters here. Padding comes before clip, so the circular clip applies to
        // the inset button area while the padding stays outside it. align(TopEnd) overrides the
        // Box's TopStart default for this child only.
        VolvoIconButton(
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(VolvoTheme.spacing.inset)
                    .withTestTagAsResourceId("trips_onboarding_close_btn")
                    .clip(CircleShape),
            contentDescription = stringResource(StringResourceIds.global_dialog_close),
            iconData =
                IconData(
                    painter = rememberVectorPainter(IconSet.x16),
                ),
            onClick = onCloseClick,
            type = IconButtonType.Secondary,
            size = IconButtonSize.Small,
        )
    }
}

@Composable
private fun TitleView(title: StringResourceId?) {
    // A null title emits nothing, including its inset padding, so the bullet list moves up to sit
    // under the header.
    title?.let {
        VolvoHeader(
            modifier =
                Modifier.padding(VolvoTheme.spacing.inset),
            header = stringResource(it.value),
            size = VolvoHeaderSize.Medium,
        )
    }
}

@Composable
private fun DescriptionView() {
    // The bottom padding is 0 so the gap below the list comes only from the next element's own top
    // padding, which is xl for the footnote.
    Column(
        modifier =
            Modifier.padding(
                start = VolvoTheme.spacing.horizontal,
                top = VolvoTheme.spacing.vertical,
                end = VolvoTheme.spacing.horizontal,
                bottom = 0.dp,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The four benefit strings are fixed and always shown in this order, whatever the reader's
        // state.
        VolvoBulletListGroup(
            stringResource(StringResourceIds.journal_onboarding_vallevel_benefit_one),
            stringResource(StringResourceIds.journal_onboarding_vallevel_benefit_two),
            stringResource(StringResourceIds.journal_onboarding_vallevel_benefit_three),
            stringResource(StringResourceIds.journal_onboarding_vallevel_benefit_four),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun FooterDescriptionView(description: StringResourceId?) {
    // A null description emits nothing, so the enable button follows the bullet list directly.
    description?.let {
        val textId = it.value
        Column {
            Row(
                modifier =
                    Modifier.padding(
                        start = VolvoTheme.spacing.horizontal,
                        top = VolvoTheme.spacing.xl,
                        end = VolvoTheme.spacing.horizontal,
                        bottom = VolvoTheme.spacing.vertical,
                    ),
            ) {
                // The Row gives the text only its content width. TextAlign.Center therefore
                // centres wrapped lines within that width, while a single short line sits at the
                // start edge.
                volvoText(
                    text = stringResource(textId),
                    textStyle = VolvoTheme.typography.footnote,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
private fun EnableTripLogButton(
    text: String,
    onClick: () -> Unit,
) {
    // fillMaxWidth comes before padding, so the padding is taken inside the full width. The button
    // spans the width minus the horizontal spacing on each side. The test tag comes first, so it
    // covers the whole padded node.
    VolvoButton(
        modifier =
            Modifier
                .withTestTagAsResourceId("trips_onboarding_trips_log_on_btn")
                .fillMaxWidth()
                .padding(
                    horizontal = VolvoTheme.spacing.horizontal,
                    vertical = VolvoTheme.spacing.vertical,
                ),
        type = ButtonType.Primary,
        text = text,
        onClick = onClick,
    )
}

@Composable
private fun NotNowButton(
    text: String,
    onClick: () -> Unit,
) {
    // The bottom padding uses screenBottom because this is the last item in the scrolling column,
    // so the scrolled content ends with that gap.
    VolvoButton(
        modifier =
            Modifier
                .withTestTagAsResourceId("trips_onboarding_not_now_btn")
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.horizontal,
                    top = VolvoTheme.spacing.vertical,
                    end = VolvoTheme.spacing.horizontal,
                    bottom = VolvoTheme.spacing.screenBottom,
                ),
        type = ButtonType.Secondary,
        text = text,
        onClick = onClick,
    )
}
