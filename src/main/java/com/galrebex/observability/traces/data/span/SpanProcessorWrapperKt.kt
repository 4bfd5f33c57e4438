package com.galrebex.observability.traces.data.span

import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.observability.traces.data.usecases.GetSpanProcessorUse
import logging.Logger as Logger2

/**
 * Creates a new instance of [OnOffSpanProcessorWrapper].
 */
fun OnOffSpanProcessorWrapper.Companion.create(
    logger: Logger2,
    getAnalyticsGlobalParametersUseCase: suspend () -> Result<Map<String, String>>,
    getSpanProcessorUseCase: GetSpanProcessorUse,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
): OnOffSpanProcessorWrapper = OnOffSpanProcessorWrapperImpl(
    logger = logger,
    getAnalyticsGlobalParametersUseCase = getAnalyticsGlobalParametersUseCase,
    getSpanProcessorUseCase = getSpanProcessorUseCase,
    getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase,
)
