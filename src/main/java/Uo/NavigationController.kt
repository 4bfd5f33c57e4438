package Uo

import android.net.Uri
import android.os.Bundle

/**
 * navigateWithBuilder and popBackStackTo(destination, inclusive) have empty default bodies, so an
 * implementation that does not override them ignores those calls; popBackStackToTag has no
 * default and must be implemented.
 */
interface NavigationController {
    /**
     * Navigates to the given [NavigationDestination].
     *
     * Use this method when you don't need to configure any navigation options.
     *
     * Example usage:
     * ```kotlin
     * navigationController.navigateTo(GarageHomeDestination)
     * ```
     *
     * This is equivalent to calling [navigateTo] with `options` set to `{}`.
     *
     * @param [destination] the destination to navigate to.
     */
    fun navigateTo(destination: NavigationDestination) {
        // Any default options added inside this block apply to every call of this overload.
        navigateTo(destination) {
            // Add default navigation options here if needed
        }
    }

    /**
     * Navigates to the given [NavigationDestination] with additional navigation options.
     *
     * Use this method when you need to configure navigation options,
     * such as single top launching or back stack behavior.
     *
     * Example usage:
     * ```kotlin
     * navigationController.navigateTo(
     *     destination = GarageCarDestination(CarInfo(vin)),
     *     options = {
     *         launchSingleTop = true
     *     }
     * )
     * ```
     *
     * @param [T] the type of the [NavigationDestination] to navigate to.
     * @param [destination] the destination to navigate to.
     * @param [options] a lambda function that configures the navigation options using [NavOptionsBuilder].
     */
    fun <T : NavigationDestination> navigateTo(
        destination: T,
        options: NavOptionsBuilder.() -> Unit
    )

    /**
     * Navigates up in the navigation back stack.
     *
     * Example usage:
     * ```kotlin
     * navigationController.navigateUp()
     * ```
     *
     * @param [bundle] an optional [Bundle]. Default is `null`.
     */
    fun navigateUp(bundle: Bundle? = null)

    /**
     * Navigates to the given [NavigationDestination] and builds the nav options using the provided [builder].
     *
     * @param [destination] the destination to navigate to.
     * @param [builder] a lambda function that allows for additional configuration.
     */
    fun navigateWithBuilder(destination: NavigationDestination, builder: androidx.navigation.NavOptionsBuilder.() -> Unit) {
        // Does nothing by default
    }

    /**
     * Navigates away to the given URI.
     */
    fun navigateToUri(uri: Uri)

    /**
     * Navigates back to the given [destination].
     *
     * @param [destination] The destination to navigate back to.
     * @param [inclusive] Whether the destination itself is included. Default is `false`.
     */
    fun popBackStackTo(destination: NavigationDestination, inclusive: Boolean = false) {
        // Does nothing by default
    }

    /**
     * Navigates back to the destination with the given [destinationTag].
     *
     * @param [destinationTag] The tag of the destination to navigate back to.
     * @param [inclusive] Whether the destination itself is included. Default is `false`.
     */
    fun popBackStackToTag(destinationTag: String?, inclusive: Boolean = false)

    /**
     * The empty companion gives extension functions a receiver on NavigationController.Companion.
     */
    companion object
}
