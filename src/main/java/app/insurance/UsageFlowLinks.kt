/*
 * Pairs the insurance policy link with the insurance claim link.
 */
package app.insurance

data class UsageFlowLinks(
    val insurancePolicyLink: String,
    val insuranceClaimLink: String
)
