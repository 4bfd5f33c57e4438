/*
 * Holds the support tab's view state as state flows: boolean visibility flags that start false and
 * strings that start empty. Each set method writes to the same flow that the matching accessor
 * returns, so collectors of that accessor see the change at once. The first name is the one value
 * fed from another flow, wired in by presentProfile through a holder built with the constructor's
 * scope.
 */
package com.galrebex.root.tabs.support.viewmapper

import com.galrebex.profile.domain.entity.Profile
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

class SupportViewDataMapper(
    coroutineScope: CoroutineScope,
) : SupportView.ProtoMapper {
    private val supportVisible = MutableStateFlow(false)
    private val chatVisible = MutableStateFlow(false)
    private val phoneVisible = MutableStateFlow(false)
    private val emailVisible = MutableStateFlow(false)
    private val faqVisible = MutableStateFlow(false)
    private val carVisible = MutableStateFlow(false)
    private val marketName: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Unlike the other fields, this is a FlowInput built by StateFlowFactory with the
     * constructor's coroutine scope, and it holds an empty string until a name arrives.
     */
    private val firstName: FlowInput<String> = StateFlowFactory.create("", coroutineScope)
    private val draraRen = MutableStateFlow(false)
    private val selectedMarket = MutableStateFlow("")

    override fun firstName() = firstName
    override fun selectedMarket(): MutableStateFlow<String> = selectedMarket
    override fun presentProfile(profile: Flow<Result<Profile>>) {
        // mapNotNull drops failed results and profiles whose first name is null, so only
        // successful results carrying a name are passed to collectFrom.
        firstName().collectFrom(profile.mapNotNull { it.getOrNull()?.firstName })
    }

    override fun setSupportVisible(isVisible: Boolean) {
        // The accessor returns this same backing flow, so writing through it is the same as
        // assigning the field directly.
        supportVisible().value = isVisible
    }

    override fun setMarketName(market: String) {
        marketName.value = market
    }

    override fun setSelectedMarket(market: String) {
        selectedMarket().value = market
    }

    override fun setPhoneVisible(isVisible: Boolean) {
        phoneVisible().value = isVisible
    }

    override fun setFaqVisible(isVisible: Boolean) {
        faqVisible().value = isVisible
    }

    override fun setDraraRen(isDraraRen: Boolean) {
        draraRen().value = isDraraRen
    }

    override fun setEmailVisible(isVisible: Boolean) {
        emailVisible().value = isVisible
    }

    override fun setCarVisible(isVisible: Boolean) {
        carVisible().value = isVisible
    }

    override fun setChatVisible(isVisible: Boolean) {
        chatVisible().value = isVisible
    }

    override fun supportVisible(): MutableStateFlow<Boolean> = supportVisible
    override fun chatVisible(): MutableStateFlow<Boolean> = chatVisible
    override fun emailVisible(): MutableStateFlow<Boolean> = emailVisible
    override fun faqVisible(): MutableStateFlow<Boolean> = faqVisible
    override fun carVisible(): MutableStateFlow<Boolean> = carVisible
    override fun phoneVisible(): MutableStateFlow<Boolean> = phoneVisible
    override fun draraRen(): MutableStateFlow<Boolean> = draraRen
}
