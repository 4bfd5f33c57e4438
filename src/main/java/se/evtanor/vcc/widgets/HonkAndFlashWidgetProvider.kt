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

/**
 * Home-screen widget with a flash-only button on the left and a honk-and-flash button on the
 * right. Its state comes from the WidgetData parcelable carried by each broadcast.
 */
class HonkAndFlashWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Process-wide and shared by every instance of this provider. It starts empty in a new
         * process, so the initializer runs again for each id after a restart.
         */
        val initializedWidgetIds = HashSet<Int>()

        private const val VIEW_GONE = View.GONE
    }

    private val logTag = HonkAndFlashWidgetProvider::class.java.simpleName

    // Last data received with a broadcast
    private var widgetData: WidgetData? = null

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive runs first, so any onUpdate or onAppWidgetOptionsChanged it dispatches
        // sees widgetData before this broadcast's extra is read.
        super.onReceive(context, intent)
        // Null when the extra is absent, which replaces any data set earlier on this instance.
        widgetData = intent.getParcelableExtra("WIDGET_DATA")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context.packageName, HonkAndFlashWidgetProvider::class.java.name))
        // Redraws every placed instance of this widget, not only the ids named in the intent.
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
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_honk_and_flash)

        // Minimum height in dp, or 0 when the option is missing, which hides the images. With 66
        // as the cutoff, 65 dp hides them and 66 dp shows them.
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
        val viewIntent = Intent(context, HonkAndFlashWidgetProvider::class.java)
        viewIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        viewIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

        // With no data, only the image visibility above is applied, as a partial update over the
        // views already shown.
        widgetData?.let { data ->
            // Show user nickname
            remoteViews.setTextViewText(R.id.layout_action_buttons_textview_nickname, data.title)
            // The order sets precedence: ersActive wins over active, and active wins over locked.
            // The action buttons show only when all three are false.
            if (data.ersActive) {
                showNotSupported(remoteViews, context)
            } else if (data.active) {
                showEnableHint(remoteViews, context)
            } else if (data.locked) {
                showRenewSubscription(remoteViews, context)
            } else {
                showActionButtons(remoteViews, context, data)
            }
        }

        // notify ui the widget should be updated
        if (widgetData != null) {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        } else {
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews)
        }
    }

    // ---------------------------  I N T E R N A L  --------------------------------------------------------

    private fun showActionButtons(views: RemoteViews, context: Context, data: WidgetData) {
        // Hide the unavailable layout and show the action buttons.
        views.setViewVisibility(R.id.widget_honk_and_flash_layout_unavailable, VIEW_GONE)
        views.setViewVisibility(R.id.widget_honk_and_flash_layout_actionbuttons, View.VISIBLE)

        // The two button intents differ only in extras, which Intent.filterEquals ignores. Using
        // the ordinal as the request code keeps each PendingIntent distinct. FLAG_UPDATE_CURRENT
        // refreshes the extra on each redraw.
        val leftButtonIntent = Intent(context, WidgetReceiver::class.java)
        // The extra is the enum ordinal, so reordering WidgetActionType changes the values sent.
        leftButtonIntent.putExtra("WIDGET_ACTION", WidgetActionType.FLASH_ONLY.ordinal)
        views.setOnClickPendingIntent(R.id.layout_action_buttons_view_left_button, PendingIntent.getBroadcast(context,
            WidgetActionType.FLASH_ONLY.ordinal, leftButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        // Disabled while logged out; the click intent stays attached.
        views.setBoolean(R.id.layout_action_buttons_view_left_button, "setEnabled", data.loggedIn)

        val rightButtonIntent = Intent(context, WidgetReceiver::class.java)
        rightButtonIntent.putExtra("WIDGET_ACTION", WidgetActionType.HONK_AND_FLASH.ordinal)
        views.setOnClickPendingIntent(R.id.layout_action_buttons_view_right_button, PendingIntent.getBroadcast(context,
            WidgetActionType.HONK_AND_FLASH.ordinal, rightButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        views.setBoolean(R.id.layout_action_buttons_view_right_button, "setEnabled", data.loggedIn)
    }

    private fun showEnableHint(views: RemoteViews, context: Context) {
        // Show the unavailable layout with a hint on how to enable.
        views.setViewVisibility(R.id.widget_honk_and_flash_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_honk_and_flash_layout_actionbuttons, VIEW_GONE)

        // Build text for enabling device
        views.setTextViewText(R.id.widget_honk_and_flash_textview_description, TextFormatter().format(context.getString(R.string.devices_disabled_carPrivate),
            context.getString(R.string.inCarLanguage_settingsSPA_dataSharing)))

        val howToIntent = Intent(context, WidgetReceiver::class.java)
        howToIntent.putExtra("WIDGET_ACTION", WidgetActionType.HOW_TO_ENABLE.ordinal)
        views.setOnClickPendingIntent(R.id.widget_honk_and_flash_textview_how_to_enable, PendingIntent.getBroadcast(context,
            WidgetActionType.HOW_TO_ENABLE.ordinal, howToIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    private fun showRenewSubscription(views: RemoteViews, context: Context) {
        // Show the unavailable layout with a renew subscription link.
        views.setViewVisibility(R.id.widget_honk_and_flash_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_honk_and_flash_layout_actionbuttons, VIEW_GONE)

        // Each update sends a complete RemoteViews, so text from the layout or another state is
        // blanked explicitly.
        views.setTextViewText(R.id.widget_honk_and_flash_textview_description, "")
        views.setTextViewText(R.id.widget_honk_and_flash_textview_how_to_enable,
            context.resources.getText(R.string.renewSubscription_renew_title))

        val renewSubscriptionIntent = Intent(context, WidgetReceiver::class.java)
        renewSubscriptionIntent.putExtra("WIDGET_ACTION", WidgetActionType.RENEW_SUBSCRIPTION.ordinal)
        views.setOnClickPendingIntent(R.id.widget_honk_and_flash_textview_how_to_enable, PendingIntent.getBroadcast(context,
            WidgetActionType.RENEW_SUBSCRIPTION.ordinal, renewSubscriptionIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    /**
     * Reached when ersActive is set. It shows text only and attaches no click handler.
     */
    fun showNotSupported(views: RemoteViews, context: Context) {
        // Show the not supported text for this car body
        views.setViewVisibility(R.id.widget_honk_and_flash_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_honk_and_flash_layout_actionbuttons, VIEW_GONE)

        views.setTextViewText(R.id.widget_honk_and_flash_textview_description,
            context.resources.getText(R.string.global_widget_not_supported_in_body))
        views.setTextViewText(R.id.widget_honk_and_flash_textview_how_to_enable, "")

        Intent(context, WidgetReceiver::class.java).putExtra("WIDGET_ACTION", WidgetActionType.VOCMO.ordinal)
    }

}
