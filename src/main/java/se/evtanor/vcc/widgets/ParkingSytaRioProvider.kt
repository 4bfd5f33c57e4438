/*
 * Draws the parking-climate home-screen widget from the last WidgetData broadcast and wires start
 * and stop buttons to WidgetReceiver broadcasts. onReceive stores the parcelled data and redraws
 * every id of this provider through onUpdate, and resizes enter updateWidget through
 * onAppWidgetOptionsChanged. updateWidget sets the button-image visibility by height, then with
 * data picks the enable hint, the renew link or the climate buttons by the active and locked
 * flags. With data it replaces the whole widget; without data it sends only the visibility change
 * as a partial update.
 */
package se.evtanor.vcc.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import se.evtanor.vcc.R
import se.evtanor.vcc.utils.TextFormatter
import logging.Logger
import resources.StringResources as StringResolver

class ParkingSytaRioProvider : AppWidgetProvider() {

    companion object {
        /**
         * Ids already passed to WidgetInitializer; held in this class's companion, it is separate
         * from the other providers' sets and lasts as long as the process.
         */
        val initializedWidgetIds = HashSet<Int>()
        private const val VIEW_GONE = View.GONE
    }

    private val logTag = ParkingSytaRioProvider::class.java.simpleName

    // Last data received with a broadcast
    private var widgetData: WidgetData? = null

    /**
     * super.onReceive can dispatch to onUpdate or onAppWidgetOptionsChanged before widgetData is
     * reassigned, so those calls see the earlier value; the explicit onUpdate below redraws every
     * id with the new one.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // A broadcast without the WIDGET_DATA extra sets widgetData to null, so the redraw that
        // follows is partial.
        widgetData = intent.getParcelableExtra("WIDGET_DATA")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context.packageName, ParkingSytaRioProvider::class.java.name))
        onUpdate(context, appWidgetManager, ids)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Update each of the widgets
        for (appWidgetId in appWidgetIds) {
            val widgetOpts = appWidgetManager.getAppWidgetOptions(appWidgetId)
            updateWidget(context, appWidgetManager, appWidgetId, widgetOpts)
        }

    }

    /**
     * On a new instance widgetData is null, so a resize alone yields only a partial update of the
     * image visibility.
     */
    override fun onAppWidgetOptionsChanged(context: Context, mgr: AppWidgetManager,
        appWidgetId: Int, newOptions: Bundle) {
        // called when the widget's options, such as its size, change
        updateWidget(context, mgr, appWidgetId, newOptions)
    }

    /**
     * update RemoteViews for widget from its size options and the last received data.
     */
    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, widgetOpts: Bundle) {
        Logger.debug(logTag, "update widget")
        // Run the initializer once per widget id
        if (!initializedWidgetIds.contains(appWidgetId)) {
            WidgetInitializer.create(context).invoke()
            initializedWidgetIds.add(appWidgetId)
        }

        // Construct the RemoteViews object
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_parking_climate)

        // Both arguments read the min-height option, which getInt reports as 0 when absent; with
        // 80 the images show, with 65 or 0 they are removed.
        val myheight = Math.min(widgetOpts.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT),
                widgetOpts.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT))

        // Hide the button images when the widget is too low
        if (myheight >= 66) {
            remoteViews.setViewVisibility(R.id.layout_action_buttons_imageview_left, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.layout_action_buttons_imageview_right, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.layout_action_buttons_imageview_left, View.GONE)
            remoteViews.setViewVisibility(R.id.layout_action_buttons_imageview_right, View.GONE)
        }


        // Update intent for this widget; it is built but not sent
        val viewIntent = Intent(context, ParkingSytaRioProvider::class.java)
        viewIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        viewIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

        // With no data only the image visibility is applied, as a partial update over the
        // views already shown.
        widgetData?.let {
            // Show user nickname
            remoteViews.setTextViewText(R.id.layout_action_buttons_textview_nickname, it.title)

            // active is tested before locked, so data with both flags shows the enable hint; only
            // data with neither flag reaches the climate buttons.
            if (it.active) {
                showEnableHint(remoteViews, context)
            } else if (it.locked) {
                showRenewSubscription(remoteViews, context)
            } else {
                showClimateActions(remoteViews, context, it)
            }
        }
        // notify ui the widget should be updated
        if (widgetData != null) {
            // A full update replaces the widget with this RemoteViews built from the layout, so
            // texts and listeners set by an earlier branch do not carry over.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        } else {
            // A partial update applies only the recorded actions to the views already shown, so
            // the nickname, texts and click targets from the last full update remain.
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews)
        }

    }

    // ---------------------------  I N T E R N A L  --------------------------------------------------------

    private fun setTitle(views: RemoteViews) {
        // Sets the title and the images of both buttons; this runs after the height check in
        // updateWidget, so it changes which images show but not whether they are visible.
        views.setTextViewText(R.id.widget_parking_climate_textview_title,
            StringResolver.getString(R.string.climate_title))
        views.setImageViewResource(R.id.layout_action_buttons_imageview_left,
            R.drawable.ic_app_ux5_climate)
        views.setImageViewResource(R.id.layout_action_buttons_imageview_right,
            2131232121)
    }

    private fun showClimateActions(views: RemoteViews, context: Context, data: WidgetData) {
        // Both pending intents are attached whatever data.loggedIn is; setEnabled with false then
        // leaves start and stop disabled.
        views.setViewVisibility(R.id.widget_parking_climate_layout_unavailable, VIEW_GONE)
        views.setViewVisibility(R.id.widget_parking_climate_layout_actionbuttons, View.VISIBLE)

        // Extras alone do not distinguish PendingIntents, so the ordinal request code keeps start
        // and stop apart.
        val leftButtonIntent = Intent(context, WidgetReceiver::class.java)
        leftButtonIntent.putExtra("WIDGET_ACTION", WidgetActionType.PARKING_CLIMATE_START.ordinal)
        // FLAG_UPDATE_CURRENT rewrites the extra of an existing matching PendingIntent, and
        // FLAG_IMMUTABLE keeps the launching side from filling in the intent.
        views.setOnClickPendingIntent(R.id.layout_action_buttons_view_left_button, PendingIntent.getBroadcast(context,
            WidgetActionType.PARKING_CLIMATE_START.ordinal, leftButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        views.setBoolean(R.id.layout_action_buttons_view_left_button, "setEnabled", data.loggedIn)

        val rightButtonIntent = Intent(context, WidgetReceiver::class.java)
        rightButtonIntent.putExtra("WIDGET_ACTION", WidgetActionType.PARKING_CLIMATE_STOP.ordinal)
        views.setOnClickPendingIntent(R.id.layout_action_buttons_view_right_button, PendingIntent.getBroadcast(context,
            WidgetActionType.PARKING_CLIMATE_STOP.ordinal, rightButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        views.setBoolean(R.id.layout_action_buttons_view_right_button, "setEnabled", data.loggedIn)

        setTitle(views)
    }

    private fun showEnableHint(views: RemoteViews, context: Context) {
        // Show the unavailable layout with a hint on how to enable.
        views.setViewVisibility(R.id.widget_parking_climate_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_parking_climate_layout_actionbuttons, VIEW_GONE)

        // Build text for enabling device
        views.setTextViewText(R.id.widget_parking_climate_textview_description, TextFormatter().format(context.getString(R.string.devices_disabled_carPrivate),
            context.getString(R.string.inCarLanguage_settingsSPA_dataSharing)))

        // The same HOW_TO_ENABLE intent, request code and flags are used by the other providers,
        // so they share one PendingIntent.
        val howToIntent = Intent(context, WidgetReceiver::class.java)
        howToIntent.putExtra("WIDGET_ACTION", WidgetActionType.HOW_TO_ENABLE.ordinal)
        views.setOnClickPendingIntent(R.id.widget_parking_climate_textview_how_to_enable, PendingIntent.getBroadcast(context,
            WidgetActionType.HOW_TO_ENABLE.ordinal, howToIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        setTitle(views)
    }

    private fun showRenewSubscription(views: RemoteViews, context: Context) {
        // Show the unavailable layout with a renew subscription link.
        views.setViewVisibility(R.id.widget_parking_climate_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_parking_climate_layout_actionbuttons, VIEW_GONE)

        // The description is blanked and the how-to-enable view becomes the renew link, whose
        // click broadcasts RENEW_SUBSCRIPTION.
        views.setTextViewText(R.id.widget_parking_climate_textview_description, "")
        views.setTextViewText(R.id.widget_parking_climate_textview_how_to_enable,
            context.resources.getText(R.string.renewSubscription_renew_title))

        val renewSubscriptionIntent = Intent(context, WidgetReceiver::class.java)
        renewSubscriptionIntent.putExtra("WIDGET_ACTION", WidgetActionType.RENEW_SUBSCRIPTION.ordinal)
        views.setOnClickPendingIntent(R.id.widget_parking_climate_textview_how_to_enable, PendingIntent.getBroadcast(context,
            WidgetActionType.RENEW_SUBSCRIPTION.ordinal, renewSubscriptionIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

        setTitle(views)
    }

}
