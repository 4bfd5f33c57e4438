/*
 * Callers write InsurancePoliciesStateCreator.createInsurancePoliciesStateCreator() and get a new
 * InsurancePoliciesStateFactory on each call.
 */
package insurance2

fun InsurancePoliciesStateCreator.Companion.createInsurancePoliciesStateCreator(): InsurancePoliciesStateCreator =
    InsurancePoliciesStateFactory()
