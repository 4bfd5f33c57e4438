/*
 * The booking module's BookingDataSource is backed by ProfileRepository<CfsProfile>, and no state
 * is kept between calls. Both read methods fetch the profile anew on every call. getCrmUserEmail
 * picks one e-mail from the profile, and getUserInfoFromCrm maps the whole profile through
 * ContactDetailsMapper. updateContactDetails works the other way: it builds a new CfsProfile from
 * the booking model and sends it through updateProfile.
 */
package se.evtanor.vcc.dsb.clienthandler

import com.galrebex.account.profile.Address
import com.galrebex.account.profile.Addresses
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.EmailAddresses
import com.galrebex.account.profile.PhoneNumbers
import com.galrebex.account.profile.ProfileRepository
import app.crashes.CrashlyticsReporter
import se.evtanor.vcc.servicebooking.datamanager.BookingDataSource
import se.evtanor.vcc.servicebooking.domain.mappers.ContactDetailsMapper
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class UserProfileManagerImpl(
    private val profileProvider: ProfileRepository<CfsProfile>,
    private val userMapper: ContactDetailsMapper
) : BookingDataSource {

    // Prefers the home e-mail, falls back to the business one; empty when neither is set.
    override suspend fun getCrmUserEmail(): String? {
        profileProvider.fetchProfile().onSuccess { profile ->
            val emails = profile.emailAddresses
            return when {
                // The `== true` check proves home is non-null, so a blank or missing value never
                // reaches the result.
                emails?.home?.isNotBlank() == true -> emails.home
                emails?.business?.isNotBlank() == true -> emails.business
                else -> ""
            }
        }
        // This line is reached only when the fetch fails, so the nullable return type never
        // actually yields null.
        return ""
    }

    override suspend fun updateContactDetails(details: CustomerContactDetailsModel): Result<Unit> {
        // The mobile number, the home address and e-mail are the fields ContactDetailsMapper reads back.
        val phoneNumbers = PhoneNumbers(mobile = details.phoneNumber)
        val emailAddresses = EmailAddresses(home = details.email)
        val address = Address().apply {
            line1 = details.street
            city = details.city
            postalCodeNumber = details.zip
        }

        // Only names, home address, home e-mail and phone are set; every other field
        // takes CfsProfile's default.
        val profile = CfsProfile(
            firstName = details.name,
            surname = details.surname,
            addresses = Addresses(home = address),
            emailAddresses = emailAddresses,
            phoneNumber = details.phoneNumber,
            phoneNumbers = phoneNumbers
        )
        // The repository's Result is returned unchanged, and unlike the read below, a failure here
        // is not reported to Crashlytics.
        return profileProvider.updateProfile(profile = profile)
    }


    override suspend fun getUserInfoFromCrm(): Result<CustomerContactDetailsModel> {
        // The mapper runs only on success. An exception thrown inside map escapes the call rather
        // than becoming a failed Result.
        return profileProvider.fetchProfile().map { userProfile ->
            userMapper.map(userProfile)
        }.onFailure { error -> CrashlyticsReporter.getCrashlytics().recordException(error) }
    }
}
