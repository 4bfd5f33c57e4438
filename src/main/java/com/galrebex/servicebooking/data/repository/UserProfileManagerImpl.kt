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
     * Retrieves the user email from the fetched user profile.
     *
     * @return The home email address if not blank, else the business email address if not blank,
     * else an empty string.
     */
    override suspend fun getCrmUserEmail(): String? =
        profileProvider.fetchProfile().getOrNull().let {
            // Never returns null, despite the String? type. A failed fetch is treated like a
            // profile with no email, so it gives "" and the error is dropped. This fetch is also
            // not wrapped in observability.
            if (!it?.emailAddresses?.home.isNullOrBlank()) {
                it?.emailAddresses?.home
            } else if (!it?.emailAddresses?.business.isNullOrBlank()) {
                it?.emailAddresses?.business
            } else {
                ""
            }
        }

    /**
     * Save contact details for the user.
     *
     * @param details User contact details including name, email, phone number, and address.
     */
    override suspend fun updateContactDetails(details: CustomerContactDetailsModel): Result<Unit> {
        // The profile is built outside the wrapper, so only the update call is observed. The email
        // is always written as home, which is the first address getCrmUserEmail reads back.
        val cfsProfile = CfsProfile(
            firstName = details.name,
            lastName = details.surname,
            emailAddresses = EmailAddresses(home = details.email),
            addresses = Addresses(
                address = Address(
                    city = details.city,
                    streetAddress = details.street,
                    zip = details.zip
                )
            ),
            phoneNumbers = PhoneNumbers(
                mobile = details.phoneNumber,
            )
        )

        return Observability.observabilityWrapper(name = "Update Contact Details") {
            profileProvider.updateProfile(data = cfsProfile)
        }
    }

    /**
     * Fetch and map user profile data to [CustomerContactDetailsModel].
     */
    override suspend fun getUserInfoFromCrm(): Result<CustomerContactDetailsModel> {
        return Observability.observabilityWrapper(name = "Get User Profile") {
            // The mapper runs only on a successful fetch. A fetch failure is returned as is.
            profileProvider.fetchProfile().fold(
                onSuccess = { profile ->
                    // Mapping profile to domain model using the userMapper
                    Result.success(userMapper.toCustomerContactDetails(profile = profile))
                },
                onFailure = { throwable ->
                    Result.failure(throwable)
                }
            )
        }
    }
}
