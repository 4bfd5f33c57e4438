/*
 * Opens an email compose screen through AndroidScreenHelper. composeEmail and
 * composeEmailWithSubject are default methods that fill in an empty subject or body and pass
 * everything to sendEmail, so an implementation only needs sendEmail. The factory's private
 * implementation builds a SENDTO intent and passes the recipient, subject and body as extras.
 */
package com.galrebex.presentation

import android.content.Intent
import android.net.Uri

@Deprecated("")
interface EmailNavigation {

    fun sendEmail(emailAddress: String, subject: String, body: String)
    /**
     * Compose email with the given email address.
     */
    fun composeEmail(emailAddress: String) {
        composeEmailWithSubject(emailAddress, "")
    }

    /**
     * Compose email with the given email address and subject.
     */
    fun composeEmailWithSubject(emailAddress: String, subject: String) {
        sendEmail(emailAddress, subject, "")
    }

    /**
     * Factory to create [EmailNavigation] instances.
     */
    companion object EmailNavigationFactory {

        fun create(androidHelper: AndroidScreenHelper): EmailNavigation =
            EmailNavigationImpl(androidHelper)

        /**
         * Implementation of [EmailNavigation].
         */
        private class EmailNavigationImpl(
            private val androidHelper: AndroidScreenHelper
        ) : EmailNavigation {

            override fun sendEmail(emailAddress: String, subject: String, body: String) {
                // A bare mailto: URI with SENDTO limits the choice to email apps. The recipient
                // goes in EXTRA_EMAIL as a one-element array, which is the form that extra takes.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, body)
                androidHelper.startActivity(intent)
            }
        }
    }
}
