package com.galrebex.appmode.data.appmode.usecase

/**
 * Gives callers the interface while the mapper class stays internal.
 */
fun AppModeParametersProvider.Companion.createAppModeParametersMapper(
): AppModeParametersProvider {
    return AppModeParametersMapper()
}
