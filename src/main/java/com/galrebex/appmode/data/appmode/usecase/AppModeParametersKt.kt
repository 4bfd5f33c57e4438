/*
 * Makes AppModeParametersProvider() callable through its companion, returning a new
 * AppModeParametersMapper.
 */
package com.galrebex.appmode.data.appmode.usecase

operator fun AppModeParametersProvider.Companion.invoke(
): AppModeParametersProvider {
    return AppModeParametersMapper()
}
