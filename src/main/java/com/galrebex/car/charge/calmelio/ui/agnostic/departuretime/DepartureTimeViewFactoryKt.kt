/*
 * Builds the screen's presentable as a DepartureTimeViewDataMapper and passes the time formatter,
 * logger and coroutine scope straight to its constructor.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import app.common.time.TimeFormatter
import logging.Logger
import kotlinx.coroutines.CoroutineScope

internal fun DepartureTimeViewContract.Factory.createPresentable(
    timeFormatProvider: TimeFormatter,
    logger: Logger,
    coroutineScope: CoroutineScope
): DepartureTimeViewContract.DepartureTimePresentable =
    DepartureTimeViewDataMapper(timeFormatProvider, logger, coroutineScope)
