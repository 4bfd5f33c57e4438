/*
 * Adds two destinations for updated terms and conditions to a navigation graph, a general one and
 * one for Korea, each hiding the bottom tabs and declaring how its LegalConsentDocuments argument
 * is converted.
 */
package com.galrebex.settings.legal.ui

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsDestination
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsKoreaDestination
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.serializableType
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.ui.updatedterms.UpdatedTermsAndConditionsComposeView
import com.galrebex.settings.legal.ui.updatedtermskorea.UpdatedTermsAndConditionsKoreaComposeView
import kotlin.reflect.typeOf

fun NavGraphBuilder.updatedTermsNavigationGraph() {
    screen<UpdatedTermsAndConditionsDestination>(
        typeMap = mapOf(typeOf<LegalConsentDocuments>() to serializableType<LegalConsentDocuments>()),
        showBottomTabs = false,
    ) {
        UpdatedTermsAndConditionsComposeView()
    }
    screen<UpdatedTermsAndConditionsKoreaDestination>(
        typeMap = mapOf(typeOf<LegalConsentDocuments>() to serializableType<LegalConsentDocuments>()),
        showBottomTabs = false,
    ) { animatedScope ->
        animatedScope.UpdatedTermsAndConditionsKoreaComposeView(internalKoinScope = this)
    }
}
