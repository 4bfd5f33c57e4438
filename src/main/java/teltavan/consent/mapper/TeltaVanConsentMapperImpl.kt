package teltavan.consent.mapper

import app.feedback3.FeedbackContent
import notification.NotificationLevel
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import consent5.ConsentButton
import consent5.ConsentState
import consent5.ConsentViewState
import consent5.TeltaVanConsentStateData
import consent5.TermData

class TeltaVanConsentMapperImpl : TeltaVanConsentMapper {
    /**
     * Maps TeltaVanConsentStateData into a ConsentViewState for rendering on the screen.
     *
     * @param stateData TeltaVanConsentStateData containing domain data.
     * @return ConsentViewState for the screen.
     */
    override fun map(stateData: TeltaVanConsentStateData): ConsentViewState {
        // The order of checks is important here
        val result = resolveLoadingState(stateData)
            ?: resolveIdleState(stateData)
            ?: buildConsentPage(stateData)

        // Reached only when not loading, the status is not GeneralError, and consentDescription is
        // null.
        return result ?: ConsentViewState.Error
    }

    /**
     * Determines the consent screen loading state,
     * delegating to Loading if is in a loading state.
     *
     * @param stateData TeltaVanConsentStateData containing loading information.
     * @return A ConsentViewState if the resolved state is `Loading`; otherwise, `null`.
     */
    private fun resolveLoadingState(stateData: TeltaVanConsentStateData): ConsentViewState? {
        // Checked first, so loading overrides every screen status, including errors and recorded
        // decisions.
        return if (stateData.isLoading) ConsentViewState.Loading else null
    }

    /**
     * Resolves to [ConsentViewState.Error] if the screen status is [ConsentState.GeneralError].
     *
     * @param stateData The current [TeltaVanConsentStateData] containing the screen status.
     * @return A [ConsentViewState.Error] state if the screen status is a general error;
     * otherwise, null.
     */
    private fun resolveIdleState(stateData: TeltaVanConsentStateData): ConsentViewState? = when (stateData.screenStatus) {
        // Only GeneralError replaces the page; PutConsentFailed falls through to content with an
        // error notification.
        ConsentState.GeneralError -> ConsentViewState.Error
        else -> null
    }

    /**
     * Builds the full consent screen content, or null if no consent description is available.
     */
    private fun buildConsentPage(
        stateData: TeltaVanConsentStateData,
    ): ConsentViewState.Data? {
        val resolveConsentDescription = stateData.consentDescription
        return resolveConsentDescription?.let {
            // The partner name fills both format arguments of the body string. Both buttons are
            // disabled once any decision is recorded.
            ConsentViewState.Data(
                titleId = StringResourceIds.safety_coach_consent_page_title,
                description = TextData.fromFormattedResource(
                    StringResourceIds.safety_coach_consent_page_body,
                    resolveConsentDescription.partner.partnerName,
                    resolveConsentDescription.partner.partnerName,
                ),
                terms = buildConsentItems(stateData),
                consentButton = ConsentButton(
                    text = buildConsentCta(stateData),
                    isEnabled = !hasConsentAnswer(stateData),
                    isLoading = isConsentAccepted(stateData),
                ),
                dontConsentButton = ConsentButton(
                    text = buildDontConsentCta(stateData),
                    isEnabled = !hasConsentAnswer(stateData),
                    isLoading = isConsentDeclined(stateData),
                ),
                feedbackContent = buildErrorNotification(stateData),
            )
        }
    }

    /**
     * Builds a list of [TermData] items based on the consent terms and current state.
     *
     * Returns an empty list if no consent description or terms are available.
     *
     * @param stateData The current consent state.
     * @return A list of [TermData] with title, URL and a URL that is dropped once the consent is answered.
     */
    private fun buildConsentItems(stateData: TeltaVanConsentStateData): List<TermData> = stateData.consentDescription?.terms?.map {
        // Terms stay listed after a decision; only clickableUrl becomes null, while url is always
        // kept.
        TermData(
            title = it.title,
            url = it.url,
            tag = it.url.takeUnless { _ ->
                hasConsentAnswer(stateData)
            },
        )
    } ?: emptyList()

    /**
     * Builds the consent CTA text; empty once the consent has been accepted.
     */
    private fun buildConsentCta(stateData: TeltaVanConsentStateData): TextData = when (isConsentAccepted(stateData)) {
        // The accepted button gets an empty label while its selected flag is true.
        true -> TextData.fromString("")
        else -> TextData.fromResource(StringResourceIds.cta_consent)
    }

    /**
     * Same as buildConsentCta: the declined button gets an empty label while selected.
     */
    private fun buildDontConsentCta(stateData: TeltaVanConsentStateData): TextData = when (isConsentDeclined(stateData)) {
        true -> TextData.fromString("")
        else -> TextData.fromResource(StringResourceIds.cta_dont_consent)
    }

    /**
     * Builds the error notification shown when putting the consent failed.
     */
    private fun buildErrorNotification(stateData: TeltaVanConsentStateData): FeedbackContent? =
        when (stateData.screenStatus) {
            is ConsentState.PutConsentFailed -> FeedbackContent(
                feedbackType = NotificationLevel.Error,
                messageId = StringResourceIds.teltaVan_error_notification,
            )

            else -> null
        }

    private fun isConsentAccepted(stateData: TeltaVanConsentStateData) = stateData.screenStatus == ConsentState.Decision.Accept

    private fun isConsentDeclined(stateData: TeltaVanConsentStateData) = stateData.screenStatus == ConsentState.Decision.Reject

    /**
     * Any Decision subtype counts as answered, even one equal to neither Accept nor Reject.
     */
    private fun hasConsentAnswer(stateData: TeltaVanConsentStateData) = stateData.screenStatus is ConsentState.Decision
}
