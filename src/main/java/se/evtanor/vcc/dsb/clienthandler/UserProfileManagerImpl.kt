package se.evtanor.vcc.dsb.clienthandler

import com.galrebex.account.profile.Address
import com.galrebex.account.profile.Addresses
import com.galrebex.account.profile.AccountProfileRepository
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.EmailAddresses
import com.galrebex.account.profile.PhoneNumbers
import app.crashes.CrashlyticsReporter
import se.evtanor.vcc.servicebooking.datamanager.BookingDataSource
import se.evtanor.vcc.servicebooking.domain.mappers.UserProfileMapper
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class UserProfileManagerImpl(
    private val profileProvider: AccountProfileRepository<CfsProfile>,
    private val userMapper: UserProfileMapper
) : BookingDataSource {

    // Prefers the home e-mail, falls back to the business one; empty when neither is set.
    override suspend fun getCrmUserEmail(): String? {
        // The return inside onSuccess exits the whole function, so the code below runs only when
        // fetching the profile fails.
        profileProvider.getProfile().onSuccess { profile ->
            val emails = profile.emailAddresses
            return when {
                // Blank or whitespace-only addresses count as unset and fall through to the next
                // choice.
                emails?.home?.isNotBlank() == true -> emails.home
                emails?.business?.isNotBlank() == true -> emails.business
                else -> ""
            }
        }
        // A failed fetch yields an empty string, never null.
        return ""
    }

    override suspend fun updateContactDetails(details: CustomerContactDetailsModel): Result<Unit> {
        val phoneNumbers = PhoneNumbers(local = details.phoneNumber)
        val emailAddresses = EmailAddresses(home = details.email)
        val address = Address(
            street = details.street,
            city = details.city,
            postalCode = details.zip
        )

        // Only names, primary address, home e-mail and local phone are set; every other field
        // takes CfsProfile's default.
        val profile = CfsProfile(
            firstName = details.name,
            lastName = details.surname,
            addresses = Addresses(primary = address),
            emailAddresses = emailAddresses,
            phoneNumbers = phoneNumbers
        )
        return profileProvider.updateProfile(profile)
    }


    /**
     * Failures are recorded in Crashlytics and still returned to the caller unchanged.
     */
    override suspend fun getUserInfoFromCrm(): Result<CustomerContactDetailsModel> {
        return profileProvider.getProfile().map { userProfile ->
            userMapper.map(userProfile)
        }.onFailure { error -> CrashlyticsReporter.get().recordException(error) }
    }
}
