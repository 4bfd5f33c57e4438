/*
 * Runs as a started service that turns a tapped Iterable notification's intent into an activity
 * launch. It reads the Iterable extras, reports the open through the injected FlowNavigation
 * callback and may rewrite the intent's data URI. It then reuses the same intent to start the
 * activity class that FlowNavigation supplies.
 */
package com.galrebex.pushhandling

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.util.Base64
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Handles the opening of an Iterable push: reports the open, passes any user input
 * on in the deep link, cancels the notification and starts the target activity.
 * */
class IterablePushTrackingService : Service(), KoinComponent {
    /**
     * Resolved lazily through Koin, so a FlowNavigation definition must be registered before the
     * first command arrives.
     */
    private val dependencies: FlowNavigation by inject()

    override fun onBind(intent: Intent?): IBinder {
        throw NotImplementedError("This should not be called!")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) return START_NOT_STICKY

        // A missing notification id falls back to 0, which is then the id passed to cancel.
        val notificationId = intent.getIntExtra("iterable_notificationId", 0)
        val messageId = intent.getStringExtra("iterable_messageId")

        val campaignId = intent.getIntExtra("iterable_campaignId", 0)
        val templateId = intent.getIntExtra("iterable_templateId", 0)
        // Campaign and template ids of 0 mean the extra was absent and are reported as null; the
        // open is reported only when a message id is present.
        if (messageId != null) {
            dependencies.onPushOpened.invoke(
                messageId,
                campaignId.takeUnless { it == 0 },
                templateId.takeUnless { it == 0 },
            )
        }

        /**
         * Adds the user input, Base64 encoded, as a query parameter of the deep link.
         */
        if (intent.extras?.getBoolean("iterable_user_input_button") == true) {
            val userInput = intent.getStringExtra("iterable_user_input_result")
            // Without a data URI the whole chain yields null, so the data stays null.
            intent.data = intent.data?.buildUpon()
                ?.appendQueryParameter(
                    "iterable_user_input_result",
                    userInput?.toByteArray()
                        ?.let { Base64.encodeToString(it, Base64.NO_WRAP) },
                )
                ?.build()
        }
        // The incoming intent keeps all its extras and is only retargeted to the activity.
        intent.setClass(dependencies.context, dependencies.activityClass)
        ContextCompat.getSystemService(dependencies.context, NotificationManager::class.java)
            ?.cancel(notificationId)
        dependencies.context.startActivity(intent)
        return START_NOT_STICKY
    }
}
