package com.galrebex.car.climate.ui.timer

import android.content.Context
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.ui.timer.TimersContract.TimersViewAndPresenter
import logging.Logger as Logger2
import mapping.Mapper
import app.timer.model.Timer as Timer2

/**
 * Create an instance of TimersViewDataMapper.
 */
fun TimersContract.Companion.createTimersViewDataMapper(
    context: Context,
    domainToViewTimerMapper: Mapper<Timer, Timer2>,
    logger: Logger2,
): TimersViewAndPresenter =
    TimersViewDataMapper(context, domainToViewTimerMapper, logger)
