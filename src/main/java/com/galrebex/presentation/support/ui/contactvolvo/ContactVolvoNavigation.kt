/*
 * Registers the contact destination so it is shown as a screen built by
 * ContactVolvoView.newInstance. It also groups the platform actions that screen triggers: dialing,
 * email, the browser, SMS and in-app navigation. ContactVolvoNavigation only forwards each request
 * to the matching collaborator. Screen closing is delegated whole to backNavigation.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.ContactDestination
import com.galrebex.navigation.destinations.support.SupportChatDestination
import com.galrebex.navigation.destinations.support.SupportChatNativeDestination
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SmsLauncher
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

/**
 * Both registrations are keyed by ContactDestination::class, and the builder gets the destination
 * instance being opened.
 */
fun FragmentRegistry.registerContactDestination() {
    registerPresentationType(ContactDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ContactDestination::class) { destination ->
        destination.createFragment()
    }
}

/**
 * The wrapped vin is unwrapped to its raw value, so a null vin reaches the view as null.
 */
private fun ContactDestination.createFragment(): Fragment {
    return ContactVolvoView.newInstance(
        vin = vin?.value,
        countryCode = countryCode
    )
}

/**
 * Kotlin class delegation forwards every ScreenCloser member to backNavigation, so this class adds
 * no closing logic of its own.
 */
internal class ContactVolvoNavigation(
    private val backNavigation: ScreenCloser,
    private val phoneNavigation: PhoneDialer,
    private val emailNavigation: EmailNavigation,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val smsNavigation: SmsLauncher,

    ) : ScreenCloser by backNavigation {

    fun callPhone(phoneNumber: String) {
        phoneNavigation.dialNumber(phoneNumber = phoneNumber)
    }

    fun openUrl(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    /**
     * Fixed address, opened through openUrl so it uses the same browser path as any other URL.
     */
    fun openContactUsPage() {
        openUrl("https://www.carmaker.example/intl/footer/contact-us")
    }

    fun openWhatsapp() {
        openUrl("https://wa.me/447700900000")
    }

    /**
     * The country code, null included, is passed on unchanged; openNativeSupportChat differs only
     * in the destination type it builds.
     */
    fun openSupportChat(countryCode: String?) {
        navigation.navigateTo(SupportChatDestination(countryCode = countryCode))
    }

    fun openNativeSupportChat(countryCode: String?) {
        navigation.navigateTo(SupportChatNativeDestination(countryCode = countryCode))
    }

    fun sendEmail(
        emailAddress: String,
        emailSubject: String,
        emailBody: String,
    ) {
        // The caller's emailSubject and emailBody are renamed here to the subject and body
        // parameters.
        emailNavigation.sendEmail(
            emailAddress = emailAddress,
            subject = emailSubject,
            body = emailBody,
        )
    }

    fun openSms(phoneNumber: String) {
        smsNavigation.sendSms(phoneNumber = phoneNumber)
    }
}
