/*
 * ActionListener that ignores every call; ActionListenerLocal's fallback when nothing is provided.
 */
package ui.callbacks

internal object NoOpActionListener : ActionListener {
    override fun onAction() {}
}
