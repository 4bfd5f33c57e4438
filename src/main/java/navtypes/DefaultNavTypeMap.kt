package navtypes

import androidx.navigation.NavType
import kotlin.reflect.KType
import navigation.argtypes.navTypes

/**
 * The navigation types of the app's custom route argument types, for a graph to pass as its
 * destinations' type map.
 */
fun defaultNavTypeMap(): Map<KType, @JvmSuppressWildcards NavType<*>> = navTypes
