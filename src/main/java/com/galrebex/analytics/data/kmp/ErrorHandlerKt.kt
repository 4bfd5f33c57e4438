package com.galrebex.analytics.data.kmp

import app.buildinfo.BuildType
import logging.Logger

/**
 * Creates an [ErrorHandler] that reports unsupported value types.
 *
 * When the current build type reports [BuildType.isRelease], it logs the error;
 * otherwise it throws the exception.
 *
 * @param getBuildTypeUseCase A function that provides the current build type.
 * @param logger Logger used to report unsupported value types.
 */
fun ErrorHandler.Companion.createErrorHandler(
    getBuildTypeUseCase: () -> BuildType,
    logger: Logger,
): ErrorHandler = ErrorHandler { value ->
    reportUnsupportedType(
        getBuildTypeUseCase = getBuildTypeUseCase,
        logger = logger,
        value = value
    )
}

private fun reportUnsupportedType(getBuildTypeUseCase: () -> BuildType, logger: Logger, value: Any) {
    val message = "Parameter type ${value::class} is not supported"
    val exception = IllegalArgumentException(message)
    // The build type is read on every call. A throw propagates out through ValueMapper.map.
    // Otherwise the mapper returns null and the parameter is dropped.
    if (!getBuildTypeUseCase().isRelease) {
        throw exception
    } else {
        logger.logException("Analytics value mapper", exception)
    }
}
