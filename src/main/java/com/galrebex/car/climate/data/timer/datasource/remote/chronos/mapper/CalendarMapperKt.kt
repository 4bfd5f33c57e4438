/*
 * Factory that exposes CalendarMapperImpl through the CalendarMapper companion and passes both
 * dependencies through unchanged.
 */
package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import logging.Logger

internal fun CalendarMapper.Companion.createCalendarMapper(
    remoteToDataTimerMapper: RemoteToDataTimerMapper,
    logger: Logger
): CalendarMapper = CalendarMapperImpl(remoteToDataTimerMapper, logger)
