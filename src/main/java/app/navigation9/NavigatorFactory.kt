/*
 * Ignores the companion argument and always returns a TabsNavigator for the given activity.
 */
package app.navigation9

import androidx.appcompat.app.AppCompatActivity
import app.vin.listener.VinChangeListener

fun createNavigator(companion: VinChangeListener.Companion, activity: AppCompatActivity): VinChangeListener =
    TabsNavigator(activity)
