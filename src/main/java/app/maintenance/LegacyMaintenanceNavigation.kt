/*
 * A single-method functional interface, so a lambda can supply the legacy maintenance action; its
 * companion is empty.
 */
package app.maintenance

fun interface LegacyMaintenanceNavigation {

    fun openLegacyMaintenance()

    companion object
}
