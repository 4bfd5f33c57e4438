/*
 * Builds the TeltaVan description screen from one TeltaVanData state, keeping no state of its own
 * and passing each callback unchanged to the child view that uses it. The outer column gives the
 * header content all height left over after the bottom slot. That slot holds either the set-up
 * button or a plain gap, and a bottom sheet follows when one is set. ContentView fills the
 * header's content slot in a fixed order: partner tag, title, description, offers, optional guide,
 * learn-more, then the leave action. It draws the feedback view after the header, not inside it.
 */
package com.galrebex.teltavan.ui.safetycoachdescription.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import banner.InfoBanner
import app.offers.VolvoOfferHeaderView
import resources.StringResources
import app.resources2.StringResourceIds
import se.evtanor.vcc.R.drawable as TeltaVanStrings
import app.teltavan.ui2.TeltaVanState
import app.theme.TextStyles
import app.tag.VolvoLabelTag
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.teltavan.ui.safetycoachdescription.model.ButtonAction
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import teltavan.ui.common.TeltaVanFeedbackView
import torravan.buttons.VolvoTextDestructiveButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * Flags and nullable fields on state decide which optional parts are composed, so a change to
 * state is the only way to show or hide them here.
 */
@Composable
fun TeltaVanDescriptionDataView(state: TeltaVanState.TeltaVanData, onCloseClick: () -> Unit, onArticleClick: (TeltaVanArticleId) -> Unit, onSetupTeltaVanClick: () -> Unit, showRevokeConsentBottomSheet: () -> Unit, onButtonClick: (ButtonAction) -> Unit, onCloseBottomSheet: () -> Unit, onCloseFeedbackClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // weight(1f) comes from the column's scope, so the content stretches to fill the space
            // the button or spacer below leaves free.
            ContentView(modifier = Modifier.weight(1f), state = state, onCloseClick = onCloseClick, onArticleClick = onArticleClick, showRevokeConsentBottomSheet = showRevokeConsentBottomSheet, onCloseFeedbackClick = onCloseFeedbackClick)
            // When the set-up button is hidden, a contentSpacing gap keeps the bottom margin so
            // the content does not touch the screen edge.
            if (state.showSetupButton) {
                volvoPrimaryButton(text = StringResources.stringResource(StringResourceIds.pdp_set_up_cta), onClick = onSetupTeltaVanClick)
            } else {
                Spacer(modifier = Modifier.size(VolvoTheme.spacing.contentSpacing))
            }
            // The sheet is composed only while bottomSheetContent is non-null, and its buttons
            // report through onButtonClick and onCloseBottomSheet.
            if (state.bottomSheetContent != null) {
                TeltaVanDescriptionBottomSheetView(content = state.bottomSheetContent, onButtonClick = onButtonClick, onCloseBottomSheet = onCloseBottomSheet)
            }
    }
}

/**
 * The caller's modifier, which carries the weight, is applied only to the header, so the feedback
 * view below it is outside the weighted area.
 */
@Composable
private fun ContentView(modifier: Modifier, state: TeltaVanState.TeltaVanData, onCloseClick: () -> Unit, onArticleClick: (TeltaVanArticleId) -> Unit, showRevokeConsentBottomSheet: () -> Unit, onCloseFeedbackClick: () -> Unit) {
    VolvoOfferHeaderView(modifier = modifier, imageRes = TeltaVanStrings.safety_coach, hasCloseButton = true, onCloseClick = onCloseClick, content = {
        if (state.showSetupInfoBox) {
            Spacer(modifier = Modifier.size(VolvoTheme.spacing.contentSpacing))
            InfoBanner(text = StringResources.stringResource(StringResourceIds.non_admin_info))
        }
        Spacer(modifier = Modifier.size(VolvoTheme.spacing.contentSpacing))
        VolvoLabelTag(text = state.partnerPillText.resolve(), modifier = Modifier.padding(horizontal = VolvoTheme.spacing.contentSpacing), labelTagStyle = LabelTagStyle.AlwaysWhite)
        Spacer(modifier = Modifier.size(VolvoTheme.spacing.headingSpacing))
        TitleView()
        Spacer(modifier = Modifier.size(VolvoTheme.spacing.headingSpacing))
        DescriptionView()
        Spacer(modifier = Modifier.size(VolvoTheme.spacing.contentSpacing))
        TeltaVanDescriptionOffersView(offers = state.offers)
        Spacer(modifier = Modifier.size(VolvoTheme.spacing.contentSpacing))
        if (!state.guideSteps.isEmpty()) {
            TeltaVanDescriptionGuideView(guideSteps = state.guideSteps)
            Spacer(modifier = Modifier.size(VolvoTheme.spacing.sectionSpacing))
        }
        TeltaVanDescriptionLearnMoreView(learnMoreArticles = state.learnMoreArticles, onArticleClick = onArticleClick)
        if (state.showLeaveButton) {
            VolvoTextDestructiveButton(text = StringResources.stringResource(StringResourceIds.cta_leave_teltaVan), onClick = showRevokeConsentBottomSheet)
        } else {
            if (state.showLeaveInfoBox) {
                Spacer(modifier = Modifier.size(VolvoTheme.spacing.contentSpacing))
                InfoBanner(text = StringResources.stringResource(StringResourceIds.non_admin_info_leave_teltaVan))
            }
        }
    })
    // The feedback view is a sibling drawn after the header, and its single click callback is
    // wired to onCloseFeedbackClick.
    if (state.feedbackContent != null) {
        TeltaVanFeedbackView(feedbackContent = state.feedbackContent, onFeedbackClick = onCloseFeedbackClick)
    }
}

/**
 * The title uses a fixed string resource in primary text colour with the heading style.
 */
@Composable
private fun TitleView() {
    volvoText(text = StringResources.stringResource(StringResourceIds.safety_coach_title_beta), color = VolvoTheme.colors.text.primary, style = TextStyles.titleStyle(VolvoTheme.typography.heading), modifier = Modifier.padding(horizontal = VolvoTheme.spacing.contentSpacing))
}

@Composable
private fun DescriptionView() {
    volvoText(text = StringResources.stringResource(StringResourceIds.safety_coach_description), color = VolvoTheme.colors.text.secondary, style = VolvoTheme.typography.body, modifier = Modifier.padding(horizontal = VolvoTheme.spacing.contentSpacing))
}
