/*
 * Default Presentable for the amp limit contract: a view-data mapper whose derived flows run in
 * the given scope.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun PrivorioChargeAmpLimitContract.Companion.DEFAULT(
    coroutineScope: CoroutineScope
): PrivorioChargeAmpLimitContract.Presentable =
    PrivorioChargeAmpLimitViewDataMapper(coroutineScope)
