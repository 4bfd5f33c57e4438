/*
 * Declares the activity-scoped navigation helpers for Koin. PhoneDialer, EmailNavigation,
 * ScreenCloser, ScreenHelperBinding and SmsLauncher are all created from the single scoped
 * AndroidScreenHelper, so they share its activity and container. AlertDialogProvider instead takes
 * the activity and its support fragment manager. registerNavigation gathers the other
 * registrations, but registerScreenHelper is not among them, so the scope needs it applied
 * separately for those helpers to resolve.
 */
package se.evtanor.vcc.ui.activities.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.galrebex.presentation.AlertDialogProvider
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenHelperBinding
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignInHandler
import com.galrebex.presentation.SignOutDialog
import com.galrebex.presentation.SmsLauncher
import org.koin.dsl.ScopeDSL

public fun ScopeDSL.registerScreenHelper() {
    this.scoped<AndroidScreenHelper> {
        AndroidScreenHelper.create(get<AppCompatActivity>(), containerId = 2131362178)
    }
}

/**
 * Koin scoped definitions are built lazily on first get, so the order of these calls does not
 * limit which ones may depend on each other.
 */
public fun ScopeDSL.registerNavigation()
 {
  this.registerFragmentNavigator()
  this.registerSectionNavigator()
  this.registerDrawerNavigator()
  this.registerAccountNavigator()
  this.registerMenuNavigator()
  this.registerBrowserNavigation()
  this.registerSignOutNavigation()
  this.registerRouter()
  // Wraps the SignOutDialog declared by registerSignOutNavigation above, so this definition
  // depends on that call.
  this.scoped<SignInHandler> {
    LegacySignOutNavigation(get<SignOutDialog>())
  }
}

public fun ScopeDSL.registerDrawerNavigator()
 {
   this.scoped<PhoneDialer> {
     PhoneDialer.create(get<AndroidScreenHelper>())
   }
}

public fun ScopeDSL.registerMenuNavigator()
 {
   this.scoped<EmailNavigation> {
     EmailNavigation.create(get<AndroidScreenHelper>())
   }
}

public fun ScopeDSL.registerSectionNavigator()
 {
   this.scoped<ScreenCloser> {
     ScreenCloser.create(get<AndroidScreenHelper>())
   }
}

public fun ScopeDSL.registerRouter()
 {
   this.scoped<ScreenHelperBinding> {
     ScreenHelperBinding.create(get<AndroidScreenHelper>())
   }
}

public fun ScopeDSL.registerFragmentNavigator()
 {
   this.scoped<AlertDialogProvider> {
     val activity: AppCompatActivity = get<AppCompatActivity>()
     val supportFragmentManager: FragmentManager = get<AppCompatActivity>().supportFragmentManager
     AlertDialogProvider.create(activity, supportFragmentManager)
   }
}

public fun ScopeDSL.registerAccountNavigator()
 {
   this.scoped<SmsLauncher> {
     SmsLauncher.create(get<AndroidScreenHelper>())
   }
}
