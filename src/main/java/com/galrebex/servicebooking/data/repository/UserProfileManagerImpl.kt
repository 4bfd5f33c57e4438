package com.galrebex.servicebooking.data.repository

import app.booking.mapper.CustomerContactMapper
import com.galrebex.account.profile.Address
import com.galrebex.account.profile.Addresses
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.EmailAddresses
import com.galrebex.account.profile.PhoneNumbers
import com.galrebex.account.profile.ProfileRepository
import com.galrebex.servicebooking.data.utils.Observability
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel

/**
 * Implementation of [UserProfileManager] that interacts with [ProfileRepository].
 *
 * @property profileProvider The provider for fetching and updating user profile data.
 * @property userMapper The mapper for converting user profile data to appropriate models.
 */
internal class UserProfileManagerImpl(
    private val profileProvider: ProfileRepository<CfsProfile>,
    private val userMapper: CustomerContactMapper
) : UserProfileManager {

    /**
     * Retrieves the user's id, the email from the fetched user profile.
     *
     * @return The home email address if not blank, else the business email address if not blank,
     * else an empty string.
     */
    override suspend fun getUserId(): String =
        profileProvider.fetchProfile().getOrNull().let {
            // A failed fetch is treated like a profile with no email, so it gives "" and the error
            // is dropped. This fetch is also not wrapped in observability.
            if (!it?.emailAddresses?.home.isNullOrBlank()) {
                it?.emailAddresses?.home.orEmpty()
            } else if (!it?.emailAddresses?.business.isNullOrBlank()) {
                it?.emailAddresses?.business.orEmpty()
            } else {
                ""
            }
        }

    /**
     * Save contact details for the user.
     *
     * @param details User contact details including name, email, phone number, and address.
     */
    override suspend fun saveContactDetails(details: CustomerContactDetailsModel): Result<Unit> {
        // The profile is built outside the wrapper, so only the update call is observed. The email
        // is always written as home, which is the first address getUserId reads back.
        val cfsProfile = CfsProfile(
            firstName = details.name,
            surname = details.surname,
            emailAddresses = EmailAddresses(home = details.email),
            addresses = Addresses(
                home = Address().apply {
                    city = details.city
                    line1 = details.street
                    postalCodeNumber = details.zip
                }
            ),
            // The profile API reads phoneNumber (toAccountProfileV1), and so does the mapper.
            phoneNumber = details.phoneNumber,
            phoneNumbers = PhoneNumbers(
                mobile = details.phoneNumber,
            )
        )

        return Observability.observabilityWrapper(spanName = "Update Contact Details") {
            profileProvider.updateProfile(profile = cfsProfile)
        }
    }

    /**
     * Fetch and map user profile data to [CustomerContactDetailsModel].
     */
    override suspend fun getContactDetails(): Result<CustomerContactDetailsModel> {
        return Observability.observabilityWrapper(spanName = "Get User Profile") {
            // The mapper runs only on a successful fetch. A fetch failure is returned as is.
            profileProvider.fetchProfile().fold(
                onSuccess = { profile ->
                    // Mapping profile to domain model using the userMapper
                    Result.success(userMapper.toCustomerContactDetails(from = profile))
                },
                onFailure = { throwable ->
                    Result.failure(throwable)
                }
            )
        }
    }
}
