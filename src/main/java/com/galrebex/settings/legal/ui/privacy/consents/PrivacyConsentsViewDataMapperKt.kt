/*
 * Builds the contract's view model as a PrivacyConsentsViewDataMapper bound to the given coroutine
 * scope.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import kotlinx.coroutines.CoroutineScope

fun PrivacyConsentsContract.Companion.createViewDataMapper(
	coroutineScope: CoroutineScope,
): PrivacyConsentsContract.PrivacyConsentsViewModel {
	return PrivacyConsentsViewDataMapper(coroutineScope = coroutineScope)
}
