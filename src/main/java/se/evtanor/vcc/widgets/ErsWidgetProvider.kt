/*
 * Renders a home-screen widget whose content comes from WidgetData parcelled into the broadcast
 * that reaches it. onReceive, onUpdate and onAppWidgetOptionsChanged all end in updateWidget.
 * updateWidget runs a one-time initializer per widget id, shows or hides the button icons based on
 * the host's height option, then picks one of four bind methods from the data's flags. Button taps
 * go back as broadcasts to WidgetReceiver carrying a WidgetActionType ordinal, and without data
 * only a partial update is pushed.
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
import java.util.HashSet
import kotlin.math.min

class ErsWidgetProvider : AppWidgetProvider() {
    private val className = ErsWidgetProvider::class.java.simpleName

    companion object {
        /**
         * Static, so it outlives the receiver instance created for each broadcast and is shared by
         * all of them; it lasts only as long as the process, after which every widget id counts as
         * new again.
         */
        private val knownWidgetIds = HashSet<Int>()
    }

    /**
     * Set only in onReceive from the WIDGET_DATA extra; it stays null when the broadcast has none,
     * which makes updateWidget push a partial update.
     */
    private var widgetData: WidgetData? = null

    override fun onReceive(context: Context, intent: Intent) {
        // super dispatches the standard widget broadcasts to onUpdate and the other callbacks
        // before widgetData is assigned, so those calls see its previous value; the explicit
        // refresh below then redraws with this broadcast's data.
        super.onReceive(context, intent)
        widgetData = intent.getParcelableExtra("WIDGET_DATA")

        val mgr = AppWidgetManager.getInstance(context)
        // Looks up every placed instance of this provider, so one broadcast refreshes all of them.
        val appWidgetIds = mgr.getAppWidgetIds(ComponentName(context.packageName, ErsWidgetProvider::class.java.name))
        onUpdate(context, mgr, appWidgetIds)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        for (appWidgetId in appWidgetIds) {
            // The options bundle carries the host's current size, which updateWidget reads for the
            // icon visibility rule.
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
            updateWidget(context, appWidgetManager, appWidgetId, options)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        mgr: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, mgr, appWidgetId, newOptions)
        // Resizing arrives here with the new options and redraws using whatever widgetData this
        // instance holds.
        updateWidget(context, mgr, appWidgetId, newOptions)
    }

    private fun bindActiveView(
        views: RemoteViews,
        context: Context,
        data: WidgetData
    ) {
        views.setViewVisibility(R.id.widget_ers_layout_unavailable, View.GONE)
        views.setViewVisibility(R.id.widget_ers_layout_actionbuttons, View.VISIBLE)

        val startIntent = Intent(context, WidgetReceiver::class.java).apply {
            putExtra("WIDGET_ACTION", WidgetActionType.ERS_START.ordinal)
        }
        // Using the action ordinal as request code keeps the start, stop and other PendingIntents
        // distinct, since extras are ignored when Android matches PendingIntents;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        val pendingStartIntent = PendingIntent.getBroadcast(context,
            WidgetActionType.ERS_START.ordinal, startIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.layout_action_buttons_view_left_button, pendingStartIntent)
        // Both buttons stay tappable only while data.loggedIn is true.
        views.setBoolean(R.id.layout_action_buttons_view_left_button, "setEnabled", data.loggedIn)

        val stopIntent = Intent(context, WidgetReceiver::class.java).apply {
            putExtra("WIDGET_ACTION", WidgetActionType.ERS_STOP.ordinal)
        }
        val pendingStopIntent = PendingIntent.getBroadcast(context,
            WidgetActionType.ERS_STOP.ordinal, stopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.layout_action_buttons_view_right_button, pendingStopIntent)
        views.setBoolean(R.id.layout_action_buttons_view_right_button, "setEnabled", data.loggedIn)
    }

    private fun bindHowToEnableView(views: RemoteViews, context: Context) {
        views.setViewVisibility(R.id.widget_ers_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_ers_layout_actionbuttons, View.GONE)

        val formatter = TextFormatter()
        val formattedDescription = formatter.format(
            context.getString(R.string.devices_disabled_carPrivate),
            context.getString(R.string.inCarLanguage_settingsSPA_dataSharing)
        )
        views.setTextViewText(R.id.widget_ers_textview_description, formattedDescription)

        val enableIntent = Intent(context, WidgetReceiver::class.java).apply {
            putExtra("WIDGET_ACTION", WidgetActionType.HOW_TO_ENABLE.ordinal)
        }
        val pendingEnableIntent = PendingIntent.getBroadcast(context,
            WidgetActionType.HOW_TO_ENABLE.ordinal, enableIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        views.setOnClickPendingIntent(R.id.widget_ers_textview_how_to_enable, pendingEnableIntent)
    }

    private fun bindRenewSubscriptionView(views: RemoteViews, context: Context) {
        views.setViewVisibility(R.id.widget_ers_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_ers_layout_actionbuttons, View.GONE)
        // Clears the description and reuses the how-to-enable text as the renew link, since the
        // unavailable layout is shared by three states.
        views.setTextViewText(R.id.widget_ers_textview_description, "")
        views.setTextViewText(R.id.widget_ers_textview_how_to_enable, context.resources.getText(
            R.string.renewSubscription_renew_title))

        val enableIntent = Intent(context, WidgetReceiver::class.java).apply {
            putExtra("WIDGET_ACTION", WidgetActionType.RENEW_SUBSCRIPTION.ordinal)
        }
        val pendingEnableIntent = PendingIntent.getBroadcast(context,
            WidgetActionType.RENEW_SUBSCRIPTION.ordinal, enableIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        views.setOnClickPendingIntent(R.id.widget_ers_textview_how_to_enable, pendingEnableIntent)
    }

    private fun bindNotSupportedView(views: RemoteViews, context: Context) {
        views.setViewVisibility(R.id.widget_ers_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_ers_layout_actionbuttons, View.GONE)

        val imageBitmap = context.resources.getText(R.string.global_widget_not_supported_in_body)
        views.setTextViewText(R.id.widget_ers_textview_description, imageBitmap)
        views.setTextViewText(R.id.widget_ers_textview_how_to_enable, "")

        Intent(context, WidgetReceiver::class.java).apply {
            putExtra("WIDGET_ACTION", WidgetActionType.VOCMO.ordinal)
        }
    }

    private fun updateWidget(
        context: Context,
        mgr: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle
    ) {
        // Runs the initializer once for each widget id
        if (!knownWidgetIds.contains(appWidgetId)) {
            WidgetInitializer.create(context).invoke()
            // The id is marked only after the initializer returns, so an exception there leaves it
            // unmarked and the next update tries again.
            knownWidgetIds.add(appWidgetId)
        }

        val views = RemoteViews(context.packageName, R.layout.widget_ers)

        // Handles changes in widget size set by the user in the home screen. Below the minimum height the widget is getting too small
        val minHeight = min(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT),
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT))

        // Example: a reported minimum height of 40 hides both button icons, while 66 or more shows
        // them; each branch sets both views, so either state fully replaces the other.
        if (minHeight < 66) {
            views.setViewVisibility(R.id.layout_action_buttons_imageview_left, View.GONE)
            views.setViewVisibility(R.id.layout_action_buttons_imageview_right, View.GONE)
        } else {
            views.setViewVisibility(R.id.layout_action_buttons_imageview_left, View.VISIBLE)
            views.setViewVisibility(R.id.layout_action_buttons_imageview_right, View.VISIBLE)
        }
        val launchIntent = Intent(context, ErsWidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }

        // With no widgetData, only the size-based visibility is applied, as a partial update over
        // the views already shown.
        widgetData?.let { data ->
            views.setTextViewText(R.id.layout_action_buttons_textview_nickname, data.title)

            // Order decides precedence: ersActive wins over active and locked, and active wins
            // over locked. For example, active and locked both true shows the how-to-enable view,
            // and only all three false reaches the buttons.
            when {
                data.ersActive -> bindNotSupportedView(views, context)
                data.active -> bindHowToEnableView(views, context)
                data.locked -> bindRenewSubscriptionView(views, context)
                else -> bindActiveView(views, context, data)
            }
        }

        // With data this replaces the whole widget view, so every state has to set everything it
        // depends on.
        if (widgetData != null) {
            mgr.updateAppWidget(appWidgetId, views)
        } else {
            mgr.partiallyUpdateAppWidget(appWidgetId, views)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        for (appWidgetId in appWidgetIds) {
            // Forgets removed ids, so the set only holds widgets that are still placed.
            knownWidgetIds.remove(appWidgetId)
        }
    }
}
