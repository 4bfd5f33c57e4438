package se.evtanor.vcc.plugins.voccomponentframework.components

/**
 * A component that follows its view's lifecycle: the view resumes and pauses the components it
 * shows.
 */
interface LifecycleComponent {
    fun onResume()

    fun onPause()
}
