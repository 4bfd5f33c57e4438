/*
 * Builds an action that asks the compose-navigation flag checker each time it is invoked, not once
 * at creation, and then enables one deeplink receiver component while disabling the other.
 */
package deeplink

import android.content.ComponentName
import android.content.pm.PackageManager
import com.galrebex.featureflags.domain.HasConfigurationChecker

@Suppress("FunctionNaming")
fun createToggle(
    packageManager: PackageManager,
    supportsComposeNavigation: HasConfigurationChecker,
    composeDeeplinkReceiverComponent: ComponentName,
    legacyDeeplinkReceiverComponent: ComponentName,
): ActivateConfig = ActivateConfig {
    toggleReceivers(
        checker = supportsComposeNavigation,
        composeDeeplinkReceiverComponent,
        legacyDeeplinkReceiverComponent,
        packageManager,
    )
}

private fun toggleReceivers(
    checker: HasConfigurationChecker,
    composeDeeplinkReceiverComponent: ComponentName,
    legacyDeeplinkReceiverComponent: ComponentName,
    packageManager: PackageManager,
) {
    // For example, true yields (compose, legacy) and false yields (legacy, compose), as the
    // (enabled, disabled) pair.
    val (enabledComponent, disabledComponent) = if (checker()) {
        composeDeeplinkReceiverComponent to legacyDeeplinkReceiverComponent
    } else {
        legacyDeeplinkReceiverComponent to composeDeeplinkReceiverComponent
    }

    // Enabling first means there is no moment when both receivers are disabled, and DONT_KILL_APP
    // keeps the running process alive across each change.
    packageManager.setComponentEnabledSetting(
        enabledComponent,
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP,
    )
    packageManager.setComponentEnabledSetting(
        disabledComponent,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP,
    )
}
