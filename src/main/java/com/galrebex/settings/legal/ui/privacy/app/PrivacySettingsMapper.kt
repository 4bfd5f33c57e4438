/*
 * Builds the default data mapper, whose derived flows run in the given coroutine scope.
 */
package com.galrebex.settings.legal.ui.privacy.app

import kotlinx.coroutines.CoroutineScope

fun PrivacySettingsContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): PrivacySettingsContract.PrivacySettingsDataMapper {
    return PrivacySettingsViewDataMapper(coroutineScope)
}
