/*
 * Groups a required partner and consent with policies, contact info and links that may be null.
 */
package app.insurance

data class PolicyData(
    val partner: Partner,
    val policies: List<Policy>?,
    val contactInfo: ContactInfo?,
    val usageFlowLinks: UsageFlowLinks?,
    val consent: Consent,
)
