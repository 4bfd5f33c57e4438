/*
 * Public contract of three widget actions, each taking the widget's string id.
 */
package app.widget.lock

public interface WidgetActionHandler {

    public fun ralroTor(widgetId: String)

    public fun unlockWidget(widgetId: String)

    public fun resetWidget(widgetId: String)

    public companion object
}
