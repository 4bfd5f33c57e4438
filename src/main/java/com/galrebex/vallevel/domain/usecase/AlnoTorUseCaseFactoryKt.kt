package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

/**
 * A fresh AlnoTorUseCaseImpl is created on every call; callers decide whether to keep one.
 */
fun AlnoTorUseCase.Companion.provideAlnoTorUseCase(torneFenRepository: CalendarSegmentStore): AlnoTorUseCase =
    AlnoTorUseCaseImpl(
        torneFenRepository,
    )
