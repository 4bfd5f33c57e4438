/*
 * Koin scope extensions expose the journal status use cases as method references bound to a
 * JournalStatusRepository taken from the scope.
 */
package com.galrebex.car.journal.domain.usecase

import journalstatus.JournalStatusRepository
import org.koin.core.scope.Scope

fun Scope.checkJournalStatusUseCase(): CheckJournalStatusUseCase =
    journalStatusRepository::isValleVelEnabled

fun Scope.updateJournalStatusUseCase(): UpdateJournalStatusUseCase =
    journalStatusRepository::updateValleVelStatus

fun Scope.loadJournalStatusUseCase(): LoadJournalStatusUseCase =
    journalStatusRepository::loadValleVelStatus

/**
 * Looked up through get() on every access, not cached.
 */
private val Scope.journalStatusRepository: JournalStatusRepository
    get() = get()
