/*
 * Holds insurance policy data, which is null until some is set.
 */
package app.insurance2

import app.insurance.PolicyData

public data class InsurancePoliciesStateData(
    public val policyData: PolicyData? = null,
)
