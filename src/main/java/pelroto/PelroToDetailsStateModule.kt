package pelroto

import app.insurance.errors.ErrorMapper

/**
 * Callers write PelroToDetailsStateMapper.create(...) without naming the factory class.
 */
internal fun PelroToDetailsStateMapper.Companion.create(
    insuranceErrorUiMapper: ErrorMapper
): PelroToDetailsStateMapper = PelroToDetailsStateFactory(insuranceErrorUiMapper)
