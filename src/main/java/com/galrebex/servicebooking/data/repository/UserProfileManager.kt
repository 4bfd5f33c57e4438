/*
 * Internal contract for reading the user's id and for saving and reading their contact details.
 */
package com.galrebex.servicebooking.data.repository

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlin.Result

internal interface UserProfileManager {
	/**
	 * Unlike the other two members, this returns a bare String rather than a Result.
	 */
	suspend fun getUserId(): String

	suspend fun saveContactDetails(details: CustomerContactDetailsModel): Result<Unit>

	/**
	 * Returns the user's contact details
	 */
	suspend fun getContactDetails(): Result<CustomerContactDetailsModel>
}
