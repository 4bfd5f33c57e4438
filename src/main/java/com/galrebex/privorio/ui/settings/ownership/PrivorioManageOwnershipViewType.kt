/*
 * Content states of the ownership screen, switched around unpairing.
 */
package com.galrebex.privorio.ui.settings.ownership

enum class PrivorioManageOwnershipViewType {
    UNSUCCESSFUL_ERROR,
    PROGRESS,
    SUCCESSFUL,
    MAIN
}
