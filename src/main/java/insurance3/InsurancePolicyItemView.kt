/*
 * Renders one insurance policy as a default subscriptions row whose title and subtitle depend on
 * the policy type and, for subscriptions, on its status. Tapping the row hands the same policy
 * back through the click callback.
 */
package insurance3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.insurance.Policy
import app.resources2.StringResourceIds
import com.galrebex.insurance.domain.model.PolicyStatus
import com.galrebex.insurance.domain.model.PolicyType
import com.galrebex.utils.dateformatter.formatMediumDate
import com.galrebex.volvoappui.subscriptions.SubscriptionsRowType
import subscriptions.ui.RowText
import subscriptions.ui.SubscriptionsRow

@Composable
public fun InsurancePolicyItem(
    insurancePolicy: Policy,
    onInsurancePolicyClicked: (Policy) -> Unit,
) {
    SubscriptionsRow(
        primaryText = RowText(text = insurancePolicy.title()),
        secondaryText = RowText(text = insurancePolicy.subtitle()),
        subscriptionsRowType = SubscriptionsRowType.Default,
    ) {
        onInsurancePolicyClicked(insurancePolicy)
    }
}

/**
 * Any type other than DRIVEAWAY or SUBSCRIPTION gets an empty title.
 */
@Composable
private fun Policy.title(): String =
    when (type) {
        PolicyType.DRIVEAWAY -> stringResource(StringResourceIds.driveaway_insurance)
        PolicyType.SUBSCRIPTION -> stringResource(StringResourceIds.car_insurance_title)
        else -> ""
    }

@Composable
private fun Policy.subtitle(): String =
    when (type) {
        // Driveaway policies show the expiry label followed by validTo as a medium date, whatever
        // their status.
        PolicyType.DRIVEAWAY -> {
            "${stringResource(StringResourceIds.policy_expires)} ${validTo.formatMediumDate()}"
        }

        // Subscriptions show the activation label and validFrom while PENDING, and only the active
        // label once ACTIVE.
        PolicyType.SUBSCRIPTION -> {
            when (status) {
                PolicyStatus.PENDING -> "${stringResource(
                    StringResourceIds.policy_activates,
                )} ${validFrom.formatMediumDate()}"

                PolicyStatus.ACTIVE -> {
                    stringResource(
                        StringResourceIds.policy_active,
                    )
                }
            }
        }

        else -> ""
    }
