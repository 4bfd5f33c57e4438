/*
 * Factory on the mapper's companion that builds the implementation from the given error mapper.
 */
package app.insurance.ui

import app.insurance.errors.ErrorMapper

internal fun InsuranceUiStateMapper.Companion.createInsuranceUiStateMapper(
    insuranceErrorUiMapper: ErrorMapper
): InsuranceUiStateMapper = InsuranceUiStateMapperImpl(insuranceErrorUiMapper = insuranceErrorUiMapper)
