/*
 * Routes the details screen's actions to collaborators: closing goes to the ScreenCloser and URLs
 * to the web browser. Email and phone numbers go to their own helpers, and the insurance card,
 * documents and payment details go to NavigationController destinations. It holds no state of its
 * own, and every method passes its arguments unchanged to one collaborator.
 */
package com.galrebex.carebyvolvosubscription.ui.details

import com.galrebex.navigation.destinations.cbv.CbvDocumentsDestination
import com.galrebex.navigation.destinations.cbv.InsuranceCardDestination
import com.galrebex.navigation.destinations.cbv.PaymentDetailsDestination
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

/**
 * Implements ScreenCloser by delegating to backNavigation, so it can be passed wherever a closer
 * is expected.
 */
public class SubscriptionDetailsNavigator(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val emailNavigation: EmailNavigation,
    private val phoneNavigation: PhoneDialer,
    private val navigation: NavigationController
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }

    /**
     * openWebPage, openUrl and openWebsite all end in the same openWebBrowser call; openWebPage
     * reaches it through openUrl.
     */
    public fun openWebPage(url : String){
        openUrl(url)
    }

    public fun openUrl(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    public fun openInsuranceCard(url: String) {
        navigation.navigateTo(InsuranceCardDestination(url))
    }

    public fun openDocuments(vin : String){
        navigation.navigateTo(CbvDocumentsDestination(vin))
    }

    public fun openPaymentDetails(contractId: String){
        navigation.navigateTo(PaymentDetailsDestination(contractId))
    }

    public fun openWebsite(url : String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    public fun composeEmailWithSubject(emailAddress: String, subject: String) {
        emailNavigation.composeEmailWithSubject(emailAddress, subject)
    }

    /**
     * dialPhone and callPhone both end in dialNumber, so callers may use either name.
     */
    public fun dialPhone(phoneNumber: String) {
        callPhone(phoneNumber)
    }

    public fun callPhone(phoneNumber: String) {
        phoneNavigation.dialNumber(phoneNumber)
    }
}
