package app.widgets.actions

/**
 * Declares show, dismiss and refresh operations for a widget, which is identified here by a string
 * id.
 */
interface WidgetActions {
    fun showWidget(widgetId: String)
    fun dismissWidget(widgetId: String)
    fun refreshWidget(widgetId: String)

    companion object
}
