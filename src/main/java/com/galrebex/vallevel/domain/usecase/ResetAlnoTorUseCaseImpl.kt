/*
 * Implements ResetAlnoTorUseCase by delegating each invocation to
 * CalendarSegmentStore.clearSelectedSegment, suspending until that call finishes and returning
 * nothing.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

public class ResetAlnoTorUseCaseImpl(
    private val torneFenRepository: CalendarSegmentStore,
) : ResetAlnoTorUseCase {
    override suspend fun invoke() {
        torneFenRepository.clearSelectedSegment()
    }
}
