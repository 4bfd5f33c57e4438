/*
 * Provides one app-wide PolicyCNDataSource, built by its factory on first lookup.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import policycn.PolicyCNDataSource
import policycn.PolicyCNDataSourceFactory

val policyDataSourceModule = module {
    single<PolicyCNDataSource> {
            // Private mode keeps the CN_SETTING preferences file readable only by this app.
            val sharedPref = androidContext().getSharedPreferences("CN_SETTING", Context.MODE_PRIVATE)
            PolicyCNDataSourceFactory.create(sharedPreferences = sharedPref)
        }
}
