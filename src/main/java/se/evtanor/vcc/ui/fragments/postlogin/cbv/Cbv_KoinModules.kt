/*
 * Registers one shared CbvFeatures.StringProvider that returns the CBV phone number from the
 * contact info for the current user's market.
 */
package se.evtanor.vcc.ui.fragments.postlogin.cbv

import com.galrebex.carebyvolvosubscription.ui.CbvFeatures
import com.galrebex.support.contactinfo.ContactInfoProvider
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import org.koin.dsl.binds
import org.koin.dsl.module

val cbvContactInformationModule = module {
    single {
        // Both dependencies are resolved once, when the singleton is created, and the object keeps
        // them.
        val contactInfoRepo: ContactInfoProvider = get()
        val getCurrentUserUseCase: GetCurrentUserUseCase = get()
        object : CbvFeatures.StringProvider {
            override suspend fun getPhoneNumber(): Result<String> {
                // A failed user lookup throws here instead of returning a failed Result; a missing
                // number succeeds as "".
                return contactInfoRepo.getContactInfoByCountry(
                    getCurrentUserUseCase.getCurrentUser().getOrThrow().market
                )
                    .map { it.cbvPhoneNumber.orEmpty() }
            }
        }
    } binds arrayOf(CbvFeatures.StringProvider::class)
}
