/*
 * Stateless singleton navigation destination, also the type key of a parch scope.
 */
package charging.comingsoon

import Uo.NavigationDestination

internal data object EvteRelComingSoonIdentifier : NavigationDestination
