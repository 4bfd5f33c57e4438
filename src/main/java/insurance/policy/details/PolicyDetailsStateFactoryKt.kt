/*
 * Companion extension that builds a DefaultPolicyDetailsStateFactory around the supplied error
 * mapper.
 */
package insurance.policy.details

import app.insurance.errors.ErrorMapper

internal fun PolicyDetailsStateFactory.Companion.createPolicyDetailsStateFactory(
    insuranceErrorUiMapper: ErrorMapper,
): PolicyDetailsStateFactory = DefaultPolicyDetailsStateFactory(insuranceErrorUiMapper = insuranceErrorUiMapper)
