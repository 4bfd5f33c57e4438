/*
 * Declares the Koin scope for AddCarActivity: one ToolbarManager and one
 * ConfigureUserMarketUseCase per activity scope, plus whatever definitions the imported activity
 * and navigation helpers add.
 */
package se.evtanor.vcc.ui.activities.addcar

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.ui.activities.ToolbarManager
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.navigation.declareActivityAndroidHelper as activity
import se.evtanor.vcc.ui.activities.navigation.declareActivityNavigation as rootFragmentActivity
import se.evtanor.vcc.ui.activities.getToolbarManagerFactory as toolbarManagerFactory

val addCarActivityModule = module {
    scope<AddCarActivity> {
        scoped<ToolbarManager> {
            // The factory returned by the helper is called with the scope's AppCompatActivity to
            // build the manager.
            toolbarManagerFactory()(get<AppCompatActivity>())
        }
        scoped {
            ConfigureUserMarketUseCase(get<AndroidScreenHelper>())
        }
        activity()
        rootFragmentActivity()
    }
}
