package com.galrebex.teltavan.data.repository

import datasource.SafetyCoachDataSource
import repository.SafetyCoachRepository

/**
 * Returns the interface type, so callers never reference the implementation class.
 */
fun SafetyCoachRepository.Companion.createTeltaVanRepository(
    teltaVanDataSource: SafetyCoachDataSource,
): SafetyCoachRepository = TeltaVanRepositoryImpl(teltaVanDataSource)
