package app.teltavan.mapper

import app.feedback3.FeedbackContent
import notification.NotificationLevel
import app.resources2.StringResourceIds
import se.evtanor.vcc.R.drawable as TeltaVanStrings
import app.teltavan.ui2.BottomSheetContent
import app.teltavan.ui2.ButtonData
import app.teltavan.ui2.GuideStep
import app.teltavan.ui2.TeltaVanArticle
import app.teltavan.ui2.TeltaVanDescriptionStateData
import app.teltavan.ui2.TeltaVanOffer
import app.teltavan.ui2.TeltaVanState
import app.teltavan.ui2.ScreenStatus
import com.galrebex.teltavan.domain.model.PartnerVariant
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.teltavan.domain.model.TeltaVanStatus
import com.galrebex.teltavan.ui.safetycoachdescription.model.ButtonAction
import com.galrebex.torravan.utils.TextData
import teltavan.model.TeltaVanDescription

/**
 * Implementation of the [DescriptionMapper]. This is the default way that the
 * [TeltaVanState] is generated from the provided safety coach data.
 */
internal class DefaultDescriptionMapper: DescriptionMapper {
    /**
     * Maps the provided safety coach data to a state that the UI can use.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return [TeltaVanState]
     *  A state object describing the data as well as its state.
     */
    override fun map(stateData: TeltaVanDescriptionStateData): TeltaVanState {
        // Order matters. Loading wins over everything, then a successful revoke, then normal
        // content. Error is reached only when not loading, not RevokeConsentSuccess, and the
        // description is null.
        return createLoadingContent(stateData)
            ?: createConsentRevokedContent(stateData)
            ?: createContent(stateData)
            ?: TeltaVanState.Error
    }

    /**
     * Creates the content of the safety coach from its description.
     *
     * This method will be called last in the [map] method.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return [TeltaVanState.TeltaVanData]
     *  An object containing the data of the safety coach that the user will see in its UI, or null
     *  if there is no description.
     */
    private fun createContent(stateData: TeltaVanDescriptionStateData): TeltaVanState? {
        // A null description yields null here, which makes map fall through to Error.
        return stateData.teltaVanDescription?.run {
            // partner must be non-null whenever a description exists; otherwise this line throws.
            val pillText = TextData.fromFormattedResource(
                StringResourceIds.pdp_pill_title, partner!!.partnerName
            )

            val uspList = createUspList(partnerVariant = partner?.partnerVariant)
            val setupSteps = createSetupSteps(stateData = stateData)
            val learnMoreCards = createLearnMoreArticles()
            // At most one of these four flags is true, since each needs one status and one isAdmin
            // value. Any status other than NEEDS_ACTIVATION or ACTIVE leaves all four false.
            val shouldShowSetUpButton = isPendingActivationWithConsent(this)
            val shouldShowLeaveButton = isActiveWithConsent(this)
            val shouldShowSetupInfo = isPendingActivationWithoutConsent(this)
            val shouldShowLeaveInfo = isActiveWithoutConsent(this)
            // This is non-null only while the revoke sheet is requested or a revoke is in
            // progress.
            val consentBottomSheet = createRevokeConsentContent(stateData = stateData)

            // This is non-null only after RevokeConsentFailed.
            val feedbackContent = createErrorNotification(
                stateData = stateData
            )

            TeltaVanState.TeltaVanData(
                pillText,
                uspList,
                setupSteps,
                learnMoreCards,
                shouldShowSetUpButton,
                shouldShowLeaveButton,
                shouldShowSetupInfo,
                shouldShowLeaveInfo,
                consentBottomSheet,
                feedbackContent
            )
        }
    }

    /**
     * Creates the loading state of the content if the state data is loading.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return [TeltaVanState.Loading]
     *  An object containing information about a loading state if the view should be loading. If the
     *  provided state data is not loading this function will return null, passing on
     *  the chain to the next step of the [map] method.
     */
    private fun createLoadingContent(stateData: TeltaVanDescriptionStateData): TeltaVanState? {
        // takeIf yields null when not loading, so the chain in map moves on to the next step.
        return TeltaVanState.Loading.takeIf { stateData.isLoading }
    }

    /**
     * Creates the content of the consent bottom sheet if the user selects to leave the safety
     * coach.
     *
     * This method will return null if the bottom sheet is not to be shown.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return [BottomSheetContent.RevokeConsent]
     *  A data object containing the bottom sheet's content.
     */
    private fun createRevokeConsentContent(
        stateData: TeltaVanDescriptionStateData
    ): BottomSheetContent.RevokeConsent? {
        // The sheet stays visible during RevokingConsent so that its buttons can show the
        // in-progress state.
        val shouldShowBottomSheet = stateData.screenStatus is ScreenStatus.ShowRevokeConsentBottomSheet ||
            stateData.screenStatus is ScreenStatus.RevokingConsent
        // The content is always built, and takeIf then discards it when the sheet is hidden.
        return BottomSheetContent.RevokeConsent(
            titleId = StringResourceIds.teltaVan_revoke_consent_title,
            messageId = StringResourceIds.teltaVan_revoke_consent_body,
            revokeButton = createRevokeButton(stateData),
            cancelButton = createCancelRevokeButton(stateData)
        ).takeIf { shouldShowBottomSheet }
    }

    /**
     * Creates the content of the consent bottom sheet if the user has revoked their consent for the
     * safety coach.
     *
     * This method will return null if the consent bottom sheet should not be shown and continue the
     * chain in the [map] method.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return [TeltaVanState.RevokeConsentSuccessful]
     *  An object containing information about the revoke consent bottom sheet and its behaviour.
     */
    private fun createConsentRevokedContent(
        stateData: TeltaVanDescriptionStateData
    ): TeltaVanState.RevokeConsentSuccessful? {
        // Because map checks this before createContent, a present description is not shown
        // alongside RevokeConsentSuccess.
        return TeltaVanState.RevokeConsentSuccessful.takeIf { stateData.screenStatus is ScreenStatus.RevokeConsentSuccess }
    }

    /**
     * Creates and returns the feedback messages to be shown to the user.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return FeedbackContent?
     *  An object containing the feedback data if there should be one, or null if not.
     */
    private fun createErrorNotification(
        stateData: TeltaVanDescriptionStateData
    ): FeedbackContent? {
        // Only RevokeConsentFailed produces the error entry; every other screen status gives null.
        return FeedbackContent(
            feedbackType = NotificationLevel.Error,
            messageId = StringResourceIds.teltaVan_error_notification
        ).takeIf { stateData.screenStatus is ScreenStatus.RevokeConsentFailed }
    }

    /**
     * Creates the list of [TeltaVanOffer]s.
     *
     * @param partnerVariant
     *  The partner variant that determines which [TeltaVanOffer]'s that should
     *  be returned.
     *
     * @return List<TeltaVanOffer>
     *  An array list containing one or more offers that the user will be able to see in the
     *  product description page.
     */
    private fun createUspList(partnerVariant: PartnerVariant?): List<TeltaVanOffer> {
        // The list is mutable so the optional third offer can be appended. The result holds two or
        // three entries, in this order.
        return mutableListOf(
            TeltaVanOffer(
                TeltaVanStrings.drive_and_learn,
                StringResourceIds.pdp_usp_1_title,
                StringResourceIds.pdp_usp_1_body
            ),
            TeltaVanOffer(
                TeltaVanStrings.all_in_volvo_cars_app,
                StringResourceIds.pdp_usp_2_title,
                StringResourceIds.pdp_usp_2_body
            )
        ).apply {
            // A null variant, or any variant other than SAFETY_ONLY, keeps only the first two
            // offers.
            if (partnerVariant == PartnerVariant.SAFETY_ONLY) {
                add(
                    TeltaVanOffer(
                        TeltaVanStrings.only_for_your_safety,
                        StringResourceIds.pdp_usp_3_title,
                        StringResourceIds.pdp_usp_3_body
                    )
                )
            }
        }
    }

    /**
     * Creates the object containing the content of the revoke consent button located in the safety
     * coach consent bottom sheet.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return [ButtonData]
     *  An object containing the text of the button as well as information about the behaviour that
     *  the button should have.
     */
    private fun createRevokeButton(
        stateData: TeltaVanDescriptionStateData
    ): ButtonData {
        return ButtonData(
            text = if (stateData.screenStatus is ScreenStatus.RevokingConsent) {
                TextData.fromString("")
            } else {
                TextData.fromResource(StringResourceIds.cta_teltaVan_revoke_consent)
            },
            isEnabled = stateData.screenStatus !is ScreenStatus.RevokingConsent,
            isLoading = stateData.screenStatus is ScreenStatus.RevokingConsent,
            action = ButtonAction.RevokeConsent
        )
    }

    /**
     * Creates the object containing the content of the cancel revoke consent button located in the
     * safety coach consent bottom sheet.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return [ButtonData]
     *  An object containing the text of the button as well as information about the behaviour that
     *  the button should have.
     */
    private fun createCancelRevokeButton(stateData: TeltaVanDescriptionStateData) = ButtonData(
        text = TextData.fromResource(
            StringResourceIds.cta_teltaVan_cancel_revoke_consent
        ),
        isEnabled = stateData.screenStatus !is ScreenStatus.RevokingConsent,
        isLoading = false,
        action = ButtonAction.CancelRevokeConsent
    )

    /**
     * Creates the steps which will be passed to the UI so that it can populate the setup guide in
     * the product description page.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return List<GuideStep?>
     *  An array list of guide steps which the UI uses to populate the guide section.
     */
    private fun createSetupSteps(
        stateData: TeltaVanDescriptionStateData
    ): List<GuideStep> {
        // Steps are produced only for NEEDS_ACTIVATION. Any other status, or a null description,
        // gives an empty list rather than null.
        return if (stateData.teltaVanDescription?.status == TeltaVanStatus.NEEDS_ACTIVATION) {
            listOf(
                GuideStep(
                    StringResourceIds.pdp_step_1_title,
                    StringResourceIds.pdp_step_1_body
                ),
                GuideStep(
                    StringResourceIds.pdp_step_2_title,
                    StringResourceIds.pdp_step_2_body
                ),
                GuideStep(
                    StringResourceIds.pdp_step_3_title,
                    StringResourceIds.pdp_step_3_body
                ),
                GuideStep(
                    StringResourceIds.pdp_step_4_title,
                    StringResourceIds.pdp_step_4_body
                )
            )
        } else {
            listOf()
        }
    }

    /**
     * Creates the articles which will be passed to the UI so that it can populate the learn more
     * section of the safety coach term and information page.
     *
     * @return List<TeltaVanArticle?>
     *  An array list of articles which the UI uses to populate the learn more section of the term
     *  and information page.
     */
    private fun createLearnMoreArticles(): List<TeltaVanArticle> {
        // This list is fixed and does not depend on the state data.
        return listOf(
            TeltaVanArticle(
                StringResourceIds.learn_more_article_1_title,
                TeltaVanArticleId.SCORE_CALCULATION
            ),
            TeltaVanArticle(
                StringResourceIds.learn_more_article_2_title,
                TeltaVanArticleId.SAFETY_COACH
            )
        )
    }

    /**
     * In these four helpers, "consent" means the isAdmin flag: admins get the set up or leave
     * button, and others get the info text instead.
     */
    private fun isPendingActivationWithoutConsent(description: TeltaVanDescription): Boolean {
        return description.status == TeltaVanStatus.NEEDS_ACTIVATION && description.isAdmin.not()
    }

    private fun isPendingActivationWithConsent(description: TeltaVanDescription): Boolean {
        return description.status == TeltaVanStatus.NEEDS_ACTIVATION && description.isAdmin
    }

    private fun isActiveWithoutConsent(description: TeltaVanDescription): Boolean {
        return description.status == TeltaVanStatus.ACTIVE && description.isAdmin.not()
    }

    private fun isActiveWithConsent(description: TeltaVanDescription): Boolean {
        return description.status == TeltaVanStatus.ACTIVE && description.isAdmin
    }
}
