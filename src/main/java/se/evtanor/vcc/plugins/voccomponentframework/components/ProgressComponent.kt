package se.evtanor.vcc.plugins.voccomponentframework.components

/**
 * A component that shows a progress value, 0 to 100.
 */
interface ProgressComponent {
    fun updateProgress(progress: Float)
}
