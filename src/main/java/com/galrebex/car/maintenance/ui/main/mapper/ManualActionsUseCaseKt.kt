/*
 * Companion factory that returns a new ManualActionsUseCaseImpl on each call.
 */
package com.galrebex.car.maintenance.ui.main.mapper

fun ManualActionsUseCase.Companion.createManualActionsUseCase(): ManualActionsUseCase {
    return ManualActionsUseCaseImpl()
}
