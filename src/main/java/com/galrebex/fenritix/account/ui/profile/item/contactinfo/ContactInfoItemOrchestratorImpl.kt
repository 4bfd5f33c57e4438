/*
 * Drives the contact info item: each start fetches metadata for the VIN with the default keys and
 * passes the partner contact info to the presenter, while phone and email taps go straight to the
 * navigator.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.account.ui.profile.item.contactinfo.ContactInfoItemContract.ContactInfoUpdater
import com.galrebex.fenritix.domain.entity.defaultMetaDataKeys
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import kotlinx.coroutines.CoroutineScope

class ContactInfoItemOrchestratorImpl(
    private val presentable: ContactInfoUpdater,
    private val navigation: ContactInfoNavigator,
    private val analytics: ContactInfoItemAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getMetaDataUseCase: GetMetaDataUseCase,
    private val vin: Vin,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ContactInfoItemOrchestrator {
    override fun onPhoneNumberClick(phoneNumber: String) {
        navigation.openPhone(phoneNumber)
    }

    override fun onEmailClick(email: String) {
        navigation.openEmail(email)
    }

    fun getMetaData() {
        // Only a successful result updates the presenter; on failure the shown contact info stays
        // as it was.
        launch {
            getMetaDataUseCase(
                keys = defaultMetaDataKeys,
                vin = vin,
            ).onSuccess {
                presentable.update(it.partnerContactInfo)

            }

        }
    }

    override fun onStart() {
        // The base start runs first, then metadata is fetched again on every start.
        super.onStart()
        getMetaData()
    }
}
