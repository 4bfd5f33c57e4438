package com.galrebex.servicebooking.data.repository

import app.consent2.ConsentStatus
import kotlin.Result

/**
 * Handles storing, retrieving, and revoking consent information from the backend
 */
interface ConsentRepository {
	/**
	 * Stores a users consent to the appointment service providing the specified privacy policy
	 */
	suspend fun acceptConsent(userId: String, documentUri: String): Result<Unit>

	/**
	 * Revokes the consent of the specified user
	 */
	suspend fun revokeConsent(userId: String): Result<Unit>

	/**
	 * Fetches the currently accepted consents for the specified user
	 */
	suspend fun getConsent(userId: String): Result<ConsentStatus>
}
