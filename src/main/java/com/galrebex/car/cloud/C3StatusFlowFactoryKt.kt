package com.galrebex.car.cloud

import com.galrebex.car.c3lifecycle.domain.C3LifecycleStatusProvider
import logging.Logger

/**
 * Exposes the internal implementation; every flow it builds shares the given lifecycle provider
 * and logger.
 */
fun C3StatusFlowFactory.Companion.createStatusFlowFactory(
    getC3ChannelLifecycle: C3LifecycleStatusProvider,
    logger: Logger,
): C3StatusFlowFactory = C3StatusFlowFactoryImpl(
    getC3ChannelLifecycle = getC3ChannelLifecycle,
    logger = logger,
)
