/*
 * Holds the register screen's state as flows. Loading and metadata are pushed in through setters,
 * and the partner name and logo are copied out of the metadata. The texts and the submit state are
 * derived from those flows inside the view scope. Derived flows run only while collected and start
 * from empty or false values.
 */
package com.galrebex.fenritix.account.ui.register

import android.content.Context
import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.MetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class RegisterViewViewDataMapper(
    context: Context,
    viewCoroutineScope: CoroutineScope
) : RegisterView.RegisterViewModelAndView {

    private val loading = MutableStateFlow(false)
    override val isLoadingStateFlow = loading

    private val metaData = MutableStateFlow<MetaData?>(null)
    override val countryCode: String
        get() = metaData.value?.volvoTerms ?: ""

    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /**
     * Null metadata resets the partner name and logo to empty strings, so the texts drop the name
     * instead of keeping the previous one.
     */
    override fun setMetaData(metaData: MetaData?) {
        this.metaData.value = metaData
        partnerName.value = metaData?.partnerTerms?.partnerName.orEmpty()
        partnerLogo.value = metaData?.partnerLogo.orEmpty()
    }

    private val termsAccepted = MutableStateFlow(false)
    override val errorFlow = termsAccepted

    override val languageTag: String
        get() = metaData.value?.partnerTerms?.termsUrl ?: ""

    private val partnerName = MutableStateFlow("")
    private val partnerLogo = MutableStateFlow("")

    override val titleFlow = partnerLogo

    // Fills the partner name into the "%1$@" placeholder of the resource text
    val description: StateFlow<String> = partnerName.map {
        context.getString(StringResourceIds.fenriTix_taiwan_register_desc)
            .replace("%1\$@", it)
    }
        .stateIn(
            viewCoroutineScope,
            SharingStarted.WhileSubscribed(),
            ""
        )

    override val emailFlow = description

    /**
     * Uses the same substitution as description: with a partner name of Foo, every %1$@ in the
     * consent text becomes Foo.
     */
    val consentTerms: StateFlow<String> = partnerName.map {
        context.getString(StringResourceIds.fenriTix_taiwan_register_consent_terms)
            .replace("%1\$@", it)
    }.stateIn(
        viewCoroutineScope,
        SharingStarted.WhileSubscribed(),
        ""
    )

    override val passwordFlow = consentTerms

    private val consentAccepted = MutableStateFlow(false)
    override val termsAcceptedFlow = consentAccepted

    /**
     * True only when termsAccepted and consentAccepted are both true. For example, terms true and
     * consent false gives false, so submit stays disabled.
     */
    val enableSetupAccount: StateFlow<Boolean> =
        combine(
            termsAccepted,
            consentAccepted
        ) { terms, consent ->
            terms && consent
        }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override val submitEnabledFlow = enableSetupAccount

    companion object

}
