/*
 * Stateless singleton marking a NavigationDestination, carrying no data or behavior of its own.
 */
package ui.provider

import Uo.NavigationDestination

object ServiceProvider : NavigationDestination
