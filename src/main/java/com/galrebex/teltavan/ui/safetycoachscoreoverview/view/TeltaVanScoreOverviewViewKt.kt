/*
 * Renders the driving score overview screen entirely from one ScoreOverviewState.ScoreOverview
 * value and passes user actions out through callbacks, keeping no screen state of its own.
 * TeltaVanScoreOverviewView layers the screen content and, when the state carries one, a bottom
 * sheet. Content builds a scaffold whose top bar depends on the navigation flag. Beneath the bar
 * sits a scrolling column with the title, overall score, disclaimer and trips, and below that an
 * error notification pinned to the bottom. DisclaimerLink wraps disclaimer text as a full-width
 * link, so the state decides which disclaimer callback a tap reaches.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import com.galrebex.teltavan.ui.safetycoachscoreoverview.model.ButtonAction
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData

import iconset.IconSet
import app.icons.InfoCircled24
import teltavan.ui.common.NavigationBarItems
import notification.NotificationView as InlineNotification
import notification.NotificationLevel
import app.resources2.StringResourceIds
import teltavan.ui.state.DisclaimerUiModel
import teltavan.ui.state.ScoreOverviewState
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText

/**
 * The callbacks split by destination: onCloseBottomSheet and onBottomSheetAction reach only the
 * bottom sheet, and every other callback is handed to Content unchanged.
 */
@Composable
internal fun TeltaVanScoreOverviewView(
    modifier: Modifier = Modifier,
    state: ScoreOverviewState.ScoreOverview,
    onBackPressed: () -> Unit,
    onInfoClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onCloseBottomSheet: () -> Unit,
    onBottomSheetAction: (action: ButtonAction) -> Unit,
    onCalculationDisclaimerClick: () -> Unit,
    onMissingScoreDisclaimerClick: () -> Unit,
    onTripClick: (String, Int) -> Unit,
    onDismissFeedbackMessage: () -> Unit
) {
    // Box draws its children in call order, so the sheet emitted after Content appears on top of
    // it and receives touches first.
    Box(modifier = modifier) {
        Content(
            modifier = modifier,
            state = state,
            onBackPressed = onBackPressed,
            onInfoClick = onInfoClick,
            onFeedbackClick = onFeedbackClick,
            onCalculationDisclaimerClick = onCalculationDisclaimerClick,
            onMissingScoreDisclaimerClick = onMissingScoreDisclaimerClick,
            onTripClick = onTripClick,
            onDismissFeedbackMessage = onDismissFeedbackMessage
        )

        // The bottom sheet is drawn over the content while the state holds sheet content
        val modalWindow = state.bottomSheetContent
        // Reading the property once into a local value lets Kotlin smart-cast it to non-null for
        // the call below, which a direct property read may not allow.
        if (modalWindow != null) {
            TeltaVanScoreBottomSheetView(
                modalWindow,
                onBottomSheetAction,
                onCloseBottomSheet
            )
        }
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: ScoreOverviewState.ScoreOverview,
    onBackPressed: () -> Unit,
    onInfoClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onCalculationDisclaimerClick: () -> Unit,
    onMissingScoreDisclaimerClick: () -> Unit,
    onTripClick: (String, Int) -> Unit,
    onDismissFeedbackMessage: () -> Unit
) {
    // The paddingValues supplied by the scaffold are applied to the outer column so the content
    // starts below the top bar instead of under it.
    VolvoScaffold(
        topBar = {
            ScoreNavigationBar(
                navigationFlag = state.navigationFlag,
                onBackPressed = onBackPressed,
                onInfoClick = onInfoClick,
                onFeedbackClick = onFeedbackClick
            )
        }
    ) { paddingValues ->
        Column(
            modifier = modifier.padding(paddingValues)
        ) {
            // weight(1f) gives this scrolling column all the height the notification leaves free.
            // The notification therefore stays at the bottom while only this part scrolls, and the
            // column shrinks when the notification animates in.
            Column(
                modifier = modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = VolvoTheme.spacing.large)
            ) {
                Spacer(Modifier.height(VolvoTheme.spacing.large))
                VolvoText(
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
                    text = stringResource(state.titleId),
                    style = VolvoTheme.typography.text.headline,
                    color = VolvoTheme.colors.content.primary
                )
                Spacer(Modifier.height(VolvoTheme.spacing.small))
                VolvoText(
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
                    text = stringResource(state.subtitleId),
                    style = VolvoTheme.typography.text.body,
                    color = VolvoTheme.colors.textSecondary
                )
                Spacer(Modifier.height(VolvoTheme.spacing.large))
                // The overall score comes first, followed by its disclaimer text. That text is
                // resolved with asString, not stringResource, because it is not a plain resource
                // id.
                TeltaVanOverallScoreView(state.overallScoreUi)
                VolvoText(
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
                    text = state.scoreDisclaimer.asString(),
                    style = VolvoTheme.typography.text.body,
                    color = VolvoTheme.colors.textSecondary
                )
                Spacer(Modifier.height(VolvoTheme.spacing.large))
                // Each disclaimer variant routes its tap to its own callback. For example, a
                // MissingScore disclaimer calls onMissingScoreDisclaimerClick and never
                // onCalculationDisclaimerClick.
                when (val disclaimer = state.scoreDisclaimerButton) {
                    is DisclaimerUiModel.ScoreCalculation ->
                        DisclaimerLink(disclaimer.text.asString(), onCalculationDisclaimerClick)
                    is DisclaimerUiModel.MissingScore ->
                        DisclaimerLink(disclaimer.text.asString(), onMissingScoreDisclaimerClick)
                }
                Spacer(Modifier.height(VolvoTheme.spacing.large))
                // Trips come last inside the scrolling area, and onTripClick is passed through
                // with its (String, Int) arguments untouched.
                TeltaVanTripsView(state.trips, onTripClick)
            }
            // Only whether feedbackMessage is null matters here. The text shown always comes from a
            // fixed string resource, and closing it calls onDismissFeedbackMessage.
            AnimatedVisibility(visible = state.feedbackMessage != null) {
                InlineNotification(
                    level = NotificationLevel.Error,
                    icon = IconData(
                        painter = rememberVectorPainter(IconSet.InfoCircled24),
                    ),
                    text = stringResource(StringResourceIds.revoke_consent_error),
                    onDismiss = onDismissFeedbackMessage
                )
            }
        }
    }
}

/**
 * With None, the bar shows back plus info and feedback actions. With ClearTask, only back is
 * shown, so onInfoClick and onFeedbackClick cannot be triggered from this bar.
 */
@Composable
private fun ScoreNavigationBar(
    navigationFlag: TeltaVanNavigationFlag,
    onBackPressed: () -> Unit,
    onInfoClick: () -> Unit,
    onFeedbackClick: () -> Unit
) {
    when (navigationFlag) {
        TeltaVanNavigationFlag.None ->
            VolvoNavigationBar(
                navigationButton = NavigationBarItems.backItemFactory(onBackPressed),
                actionButtons = listOf(
                    NavigationBarItems.infoItemFactory(onInfoClick),
                    NavigationBarItems.feedbackItemFactory(onFeedbackClick),
                ),
            )
        TeltaVanNavigationFlag.ClearTask ->
            VolvoNavigationBar(
                navigationButton = NavigationBarItems.backItemFactory(onBackPressed),
            )
    }
}

@Composable
private fun DisclaimerLink(text: String, onClick: () -> Unit) {
    // A single-element list is built with the same text passed as both of the first two arguments.
    // The lambda only forwards to onClick, so the link carries no data of its own back to the
    // caller.
    LinkText(
        listOf(
            LinkTextData(
                text,
                text,
                "Contoso",
                { onClick() }
            )
        ),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.large)
    )
}
