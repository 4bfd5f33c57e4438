package app.navigation9

import org.koin.dsl.ScopeDSL as ModuleScopePair
import app.vin.listener.VinChangeListener
import androidx.appcompat.app.AppCompatActivity

/**
 * Registers the [VinChangeListener] that navigates to the corresponding screen.
 */
fun ModuleScopePair.registerNavigation() {
    // An AppCompatActivity must be resolvable from this scope when the listener is requested.
    factory<VinChangeListener>(definition = {
        val activity: AppCompatActivity = get()
        createNavigator(VinChangeListener.Companion, activity)
    })
}
