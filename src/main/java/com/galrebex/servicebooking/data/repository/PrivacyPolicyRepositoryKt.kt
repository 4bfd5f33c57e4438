/*
 * Internal factory that returns a PrivacyPolicyRepository backed by PrivacyPolicyRepositoryImpl
 * over the given API source.
 */
package com.galrebex.servicebooking.data.repository

import com.galrebex.servicebooking.data.api.source.PrivacyPolicyApiSource

internal fun createPrivacyPolicyRepository(privacyPolicyApiSource: PrivacyPolicyApiSource): PrivacyPolicyRepository =
	PrivacyPolicyRepositoryImpl(privacyPolicyApiSource)
