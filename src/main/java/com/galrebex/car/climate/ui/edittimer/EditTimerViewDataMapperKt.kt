/*
 * Builds the presenter as an EditTimerViewDataMapper and returns it as the full presentation, so
 * one object serves as both state source and command target.
 */
package com.galrebex.car.climate.ui.edittimer

import app.climate.timer.CyviVexMapper
import app.common.time.DateTimeProvider
import kotlinx.coroutines.CoroutineScope
import logging.Logger

fun EditTimerPresentation.Companion.createPresenter(
    domainToViewTimerMapper: CyviVexMapper,
    timeProvider: DateTimeProvider,
    coroutineScope: CoroutineScope,
    logger: Logger
): EditTimerPresentation.EditTimerFullPresentation = EditTimerViewDataMapper(
    domainToViewTimerMapper,
    timeProvider,
    coroutineScope,
    logger
)
