package com.galrebex.widget.range.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity
import com.galrebex.car.information.domain.entity.Vin

/**
 * Opens the app from the range widget. Activities are started as new tasks, since the context is
 * the application's.
 */
class RangeWidgetNavigation(
    private val context: Context,
) {
    /**
     * A tap on the widget opens the charge deep link (DeepLinkUtil URI_CHARGE) for the widget's car.
     */
    fun createAction(vin: Vin): Action =
        actionStartActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("$CHARGE_DEEP_LINK?vin=${vin.value}"))
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )

    /**
     * Starts the app at its launcher screen.
     */
    fun navigateToApp(glanceId: GlanceId) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private companion object {
        // The app's own scheme and host, as the manifest declares them for MainComposeActivity.
        const val CHARGE_DEEP_LINK = "vca://vehicleapp.example/charge"
    }
}
