/*
 * Draws the locks home-screen widget from the last WidgetData broadcast and wires its buttons to
 * WidgetReceiver broadcasts. onReceive stores the parcelled data, then redraws every widget id of
 * this provider through onUpdate, while resizes reach updateWidget through
 * onAppWidgetOptionsChanged. updateWidget sets the button-image visibility by height, then picks
 * one of three layouts by the data's active and locked flags, each ending in setTitle. The set of
 * initialized ids is shared by all instances of this class in the process, while widgetData
 * belongs to one instance.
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

class LocksWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Ids for which WidgetInitializer has already run; kept in the companion, the set outlasts
         * each provider instance but starts empty again in a new process.
         */
        val initializedWidgetIds = HashSet<Int>()

        private const val VIEW_GONE = View.GONE

    }

    private val logTag = LocksWidgetProvider::class.java.simpleName

    // Last data received with a broadcast
    private var widgetData: WidgetData? = null

    /**
     * super.onReceive may dispatch to onUpdate or onAppWidgetOptionsChanged while widgetData still
     * holds its earlier value, null on a new instance; the explicit onUpdate below then redraws
     * every id with the new data.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // getParcelableExtra gives null when the extra is absent, so a broadcast without
        // WIDGET_DATA clears the data and the redraw that follows pushes nothing.
        widgetData = intent.getParcelableExtra("WIDGET_DATA")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // All ids bound to this provider class; with no widget placed the array is empty and
        // onUpdate does no work.
        val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context.packageName, LocksWidgetProvider::class.java.name))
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
     * On an instance without data, a resize builds the views but nothing reaches the screen.
     */
    override fun onAppWidgetOptionsChanged(context: Context, mgr: AppWidgetManager,
        appWidgetId: Int, newOptions: Bundle) {
        // called when the widget's options, such as its size, change
        updateWidget(context, mgr, appWidgetId, newOptions)
    }

    /**
     * update RemoteViews for widget from its size options and the last received data.
     * The widget is only pushed to the manager when data is present.
     */
    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, widgetOpts: Bundle) {
        Logger.debug(logTag, "update widget")
        // Run the initializer once per widget id
        if (!initializedWidgetIds.contains(appWidgetId)) {
            WidgetInitializer.create(context).invoke()
            initializedWidgetIds.add(appWidgetId)
        }

        // Construct the RemoteViews object
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_locks)

        // Both arguments read the same min-height option, so myheight is that value, or 0 when the
        // bundle lacks it; with 80 both images show, with 65 or 0 they are removed.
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
        val viewIntent = Intent(context, LocksWidgetProvider::class.java)
        viewIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        viewIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

        // Branch order sets priority: data with both active and locked shows the enable hint, and
        // only data with neither flag gets the lock buttons. The RemoteViews is built from the
        // layout on every call, so views a branch leaves alone show their layout defaults.
        widgetData?.let {
            remoteViews.setTextViewText(R.id.layout_action_buttons_textview_nickname, it.title)

            if (it.active) {
                showEnableHint(remoteViews, context)
            } else if (it.locked) {
                showRenewSubscription(remoteViews, context)
            } else {
                showLockActions(remoteViews, context, it)
            }
            // notify ui the widget should be updated
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    // ---------------------------  I N T E R N A L  --------------------------------------------------------

    private fun setTitle(views: RemoteViews) {
        // Each of the three branches calls this last, so the title is set whenever data is
        // present.
        views.setTextViewText(R.id.widget_locks_textview_title,
            StringResolver.getString(R.string.doors_title))
    }

    /**
     * Both pending intents are attached whatever data.loggedIn is; setEnabled with false then
     * leaves lock and unlock disabled.
     */
    private fun showLockActions(views: RemoteViews, context: Context, data: WidgetData) {
        // Hide the unavailable layout and show the action buttons.
        views.setViewVisibility(R.id.widget_locks_layout_unavailable, VIEW_GONE)
        views.setViewVisibility(R.id.widget_locks_layout_actionbuttons, View.VISIBLE)

        // The intents differ only in extras, so the ordinal request code keeps the two
        // PendingIntents apart.
        val leftButtonIntent = Intent(context, WidgetReceiver::class.java)
        leftButtonIntent.putExtra("WIDGET_ACTION", WidgetActionType.LOCKS_LOCK.ordinal)
        // FLAG_UPDATE_CURRENT rewrites the extra of an existing matching PendingIntent, and
        // FLAG_IMMUTABLE keeps the launching side from filling in the intent.
        views.setOnClickPendingIntent(R.id.layout_action_buttons_view_left_button, PendingIntent.getBroadcast(context,
            WidgetActionType.LOCKS_LOCK.ordinal, leftButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        views.setBoolean(R.id.layout_action_buttons_view_left_button, "setEnabled", data.loggedIn)

        val rightButtonIntent = Intent(context, WidgetReceiver::class.java)
        rightButtonIntent.putExtra("WIDGET_ACTION", WidgetActionType.LOCKS_UNLOCK.ordinal)
        views.setOnClickPendingIntent(R.id.layout_action_buttons_view_right_button, PendingIntent.getBroadcast(context,
            WidgetActionType.LOCKS_UNLOCK.ordinal, rightButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        views.setBoolean(R.id.layout_action_buttons_view_right_button, "setEnabled", data.loggedIn)

        setTitle(views)
    }

    private fun showEnableHint(views: RemoteViews, context: Context) {
        // Show the unavailable layout with a hint on how to enable.
        views.setViewVisibility(R.id.widget_locks_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_locks_layout_actionbuttons, VIEW_GONE)

        // Build text for enabling device
        views.setTextViewText(R.id.widget_locks_textview_description, TextFormatter().format(context.getString(R.string.devices_disabled_carPrivate),
            context.getString(R.string.inCarLanguage_settingsSPA_dataSharing)))

        // The HOW_TO_ENABLE intent, request code and flags match those of the other providers, so
        // they all resolve to one shared PendingIntent.
        val howToIntent = Intent(context, WidgetReceiver::class.java)
        howToIntent.putExtra("WIDGET_ACTION", WidgetActionType.HOW_TO_ENABLE.ordinal)
        views.setOnClickPendingIntent(R.id.widget_locks_textview_how_to_enable, PendingIntent.getBroadcast(context,
            WidgetActionType.HOW_TO_ENABLE.ordinal, howToIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

        setTitle(views)
    }

    private fun showRenewSubscription(views: RemoteViews, context: Context) {
        // Show the unavailable layout with a renew subscription link.
        views.setViewVisibility(R.id.widget_locks_layout_unavailable, View.VISIBLE)
        views.setViewVisibility(R.id.widget_locks_layout_actionbuttons, VIEW_GONE)

        // The description is blanked and the how-to-enable view becomes the renew link, whose
        // click broadcasts RENEW_SUBSCRIPTION.
        views.setTextViewText(R.id.widget_locks_textview_description, "")
        views.setTextViewText(R.id.widget_locks_textview_how_to_enable,
            context.resources.getText(R.string.renewSubscription_renew_title))

        val renewSubscriptionIntent = Intent(context, WidgetReceiver::class.java)
        renewSubscriptionIntent.putExtra("WIDGET_ACTION", WidgetActionType.RENEW_SUBSCRIPTION.ordinal)
        views.setOnClickPendingIntent(R.id.widget_locks_textview_how_to_enable, PendingIntent.getBroadcast(context,
            WidgetActionType.RENEW_SUBSCRIPTION.ordinal, renewSubscriptionIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

        setTitle(views)
    }

}
