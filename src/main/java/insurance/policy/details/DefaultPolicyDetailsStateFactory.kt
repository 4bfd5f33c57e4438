/*
 * Turns policy details state data into a UI state. Loading takes precedence over error, and error
 * takes precedence over content. Content needs contact info, usage links and a policy to be
 * present. Any exception thrown while building, including a failed requireNotNull, is logged and
 * becomes an Unknown error state. The title, header image and date texts are chosen from the
 * policy's type and status.
 */
package insurance.policy.details

import app.insurance.Policy
import app.insurance.errors.ErrorMapper
import app.insurance.errors.ErrorType
import app.logging.logThrowable
import app.resources.offer.OfferHeaderIds
import app.resources2.StringResourceIds
import com.galrebex.insurance.domain.model.PolicyStatus
import com.galrebex.insurance.domain.model.PolicyType
import com.galrebex.utils.dateformatter.formatMediumDate
import com.galrebex.torravan.utils.TextData
import policydetails.state.PolicyDetailsStateData as PolicyDetailsState
import policydetails.state.PolicyDetailsUiState

internal class DefaultPolicyDetailsStateFactory(
    val insuranceErrorUiMapper: ErrorMapper,
) : PolicyDetailsStateFactory {
    /**
     * The order of checks matters: with isLoading true and an errorThrowable set, the result is
     * still Loading.
     */
    override fun createState(stateData: PolicyDetailsState): PolicyDetailsUiState =
        try {
            if (stateData.isLoading) {
                PolicyDetailsUiState.Loading
            } else if (stateData.errorThrowable != null) {
                PolicyDetailsUiState.Error(insuranceErrorUiMapper.mapError(stateData.errorThrowable))
            } else {
                buildContent(stateData)
            }
        } catch (e: Exception) {
            // This catch also covers the IllegalArgumentException from buildContent's
            // requireNotNull checks, so missing data shows an error instead of crashing.
            logThrowable(TAG, e)
            PolicyDetailsUiState.Error(ErrorType.Unknown)
        }

    private fun buildContent(stateData: PolicyDetailsState): PolicyDetailsUiState.Data {
        // After these checks, smart casts let the fields below be read without null handling.
        requireNotNull(stateData.contactInfo) { "Contact info is null" }
        requireNotNull(stateData.usageFlowLinks) { "Usage flow links is null" }
        requireNotNull(stateData.policy) { "Insurance policy is null" }

        // The report incident option is shown only when the policy status is ACTIVE.
        return PolicyDetailsUiState.Data(
            title = stateData.policy.titleText(),
            headerImageId = stateData.policy.headerResId(),
            phoneNum = stateData.contactInfo.phoneNumber,
            email = stateData.contactInfo.email,
            claimUrl = stateData.usageFlowLinks.insuranceClaimLink,
            policyUrl = stateData.usageFlowLinks.insurancePolicyLink,
            expiryDate = stateData.policy.driveawayDateMessage(),
            activationDate = stateData.policy.pendingStatusMessage(),
            revokeConsentState = stateData.revokeConsentState,
            shouldShowReportIncident = stateData.policy.status == PolicyStatus.ACTIVE,
        )
    }

    private fun Policy.titleText(): TextData =
        when (type) {
            PolicyType.SUBSCRIPTION -> TextData.fromResource(StringResourceIds.car_insurance_title)
            PolicyType.DRIVEAWAY -> TextData.fromResource(StringResourceIds.driveaway_insurance)
        }

    private fun Policy.headerResId(): Int =
        when (type) {
            PolicyType.SUBSCRIPTION -> OfferHeaderIds.insurance_header
            PolicyType.DRIVEAWAY -> OfferHeaderIds.driveaway_header
        }

    /**
     * Only DRIVEAWAY policies get an expiry text, formatted from validTo, while SUBSCRIPTION
     * policies get null.
     */
    private fun Policy.driveawayDateMessage(): TextData? =
        when (type) {
            PolicyType.DRIVEAWAY -> TextData.fromString(validTo.formatMediumDate())
            PolicyType.SUBSCRIPTION -> null
        }

    /**
     * The activation text is set only for PENDING status, whatever the policy type, and uses
     * validFrom.
     */
    private fun Policy.pendingStatusMessage(): TextData? =
        when (status) {
            PolicyStatus.PENDING -> TextData.fromString(validFrom.formatMediumDate())
            else -> null
        }

    private companion object {
        const val TAG = "PolicyDetailsStateFactory"
    }
}
