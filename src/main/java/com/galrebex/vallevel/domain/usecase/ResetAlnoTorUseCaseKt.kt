/*
 * Factory that wraps a CalendarSegmentStore in ResetAlnoTorUseCaseImpl and exposes it only as the
 * interface type.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

public fun ResetAlnoTorUseCase.Companion.resetAlnoTorUseCase(
    torneFenRepository: CalendarSegmentStore,
): ResetAlnoTorUseCase = ResetAlnoTorUseCaseImpl(torneFenRepository)
