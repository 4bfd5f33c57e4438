/*
 * Declares WebBrowserNavigation in the scope as a BrowserNavigationImpl. It is given the scope
 * itself, so it can reach openUrlUseCase, and the scope's AppCompatActivity.
 */
package se.evtanor.vcc.ui.activities.navigation

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.WebBrowserNavigation
import org.koin.dsl.ScopeDSL

public fun ScopeDSL.registerBrowserNavigation() {
    this.scoped<WebBrowserNavigation> {
        val activity: AppCompatActivity = get<AppCompatActivity>()
        BrowserNavigationImpl(this, activity)
    }
}
