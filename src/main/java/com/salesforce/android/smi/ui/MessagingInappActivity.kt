/*
 * Hosts the messaging UI in an activity, building a UIClient from a UIConfiguration passed as a
 * parcelable intent extra under the configuration key.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat

internal class MessagingInappActivity : ComponentActivity() {
    companion object {
        const val CONFIGURATION_ARG = "configuration"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IntentCompat.getParcelableExtra(intent, CONFIGURATION_ARG, UIConfiguration::class.java)?.let { configuration ->
            val client = UIClient.factory.create(configuration)
            setContent {
                // Passing finish as the exit callback closes this activity when the UI exits.
                MessagingInAppUI(client, ::finish)
            }
        } ?: finish() // We are missing the configuration. Nothing to create the proper ui.
    }
}
