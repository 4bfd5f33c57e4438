/*
 * Defines a Koin module whose SupportActivity scope builds UI helpers, navigation and resource
 * objects from the scope's AppCompatActivity or from other graph definitions. Each scoped
 * definition is created on first request and reused until that scope closes.
 */
package com.galrebex.presentation.support.ui.activity

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ContactVolvoResourceProvider
import com.galrebex.presentation.ContactVolvoViewScopeHelper
import com.galrebex.presentation.DialogHelper
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.PhoneNavigation
import se.evtanor.vcc.ui.activities.ToolbarManager
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.support.Id
import org.koin.dsl.binds
import org.koin.dsl.module

val supportActivityModule = module {
    scope<SupportActivity> {
        screenName { "support_activity_view" }

        scoped<ToolbarManager> { ToolbarManager(get<AppCompatActivity>()) }

        scoped<AndroidScreenHelper> { AndroidScreenHelper.fromActivity(get<AppCompatActivity>(), content = Id.content) }
        // Both arguments come from the same resolved activity, so dialogs use that activity's own
        // fragment manager.
        scoped<DialogHelper>         { DialogHelper.create(get<AppCompatActivity>(), get<AppCompatActivity>().supportFragmentManager) }
        // The callback is resolved by its function type, so some definition must supply a () ->
        // Unit here.
        scoped<Navigator>            { Navigator(get<() -> Unit>()) }
        scoped<EmailNavigation>      { EmailNavigation.create(get()) }
        scoped<PhoneNavigation>      { PhoneNavigation.create(get()) }
        scoped<ContactVolvoResourceProvider> {
            ContactVolvoResourceProvider.create(get())
        }
        // The cast requires the scope's activity to be a SupportActivity; binds lets this single
        // instance also answer requests for ContactVolvoViewScopeHelper and ActivityNavigation.
        scoped<Analytics2> { Analytics2(get<AppCompatActivity>() as SupportActivity) } binds arrayOf(
            ContactVolvoViewScopeHelper::class,
            ActivityNavigation::class
        )
    }
}
