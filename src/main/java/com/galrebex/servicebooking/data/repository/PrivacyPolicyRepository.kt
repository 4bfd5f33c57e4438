package com.galrebex.servicebooking.data.repository

import booking.model.PrivacyPolicyModel
import kotlin.Result

/**
 * Handles fetching information about the privacy policy from the backend
 */
internal interface PrivacyPolicyRepository {
	/**
	 * Keyed by locale only; no user identity is passed.
	 */
	suspend fun fetchPrivacyPolicy(locale: String): Result<PrivacyPolicyModel>
}
