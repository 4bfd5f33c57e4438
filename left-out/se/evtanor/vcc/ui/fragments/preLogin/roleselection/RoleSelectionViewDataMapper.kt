/*
 * Turns a role-selection configuration and an optional user, pushed in through two setters, into
 * read-only state flows for the role-selection screen. Each setter replaces the value held in a
 * private mutable flow, and every exposed flow maps that value. A null value maps to an empty name
 * or false, matching each flow's default, so the flows read the same before any setter is called.
 */
package se.evtanor.vcc.ui.fragments.preLogin.roleselection

import androidx.lifecycle.ViewModel
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.user.User

internal class RoleSelectionViewDataMapper :
    ViewModel(),
    RoleSelectionContract.RoleSelectionInputs {
    private val configurationState = MutableStateFlow<RoleSelectionConfiguration?>(null)
    private val userState = MutableStateFlow<User?>(null)

    override val userName: StateFlow<String> =
        userState
            .map { it?.userName ?: "" }
            .toStateFlow(defaultValue = "")

    override val canSwitchRole: StateFlow<Boolean> =
        configurationState
            .map { configuration ->
                configuration?.canSwitchRole ?: false
            }
            .toStateFlow(defaultValue = false)

    /**
     * A role counts as locked only when one is selected and it is not the default: selected true
     * with default false gives true, while selected true with default true gives false.
     */
    override val roleLocked: StateFlow<Boolean> =
        configurationState
            .map { configuration ->
                configuration?.isRoleSelected == true && configuration.isRoleDefault == false
            }
            .toStateFlow(defaultValue = false)

    override val roleAvailable: StateFlow<Boolean> =
        configurationState
            .map { it != null && it.hasAvailableRoles }
            .toStateFlow(defaultValue = false)

    override fun setConfiguration(configuration: RoleSelectionConfiguration) {
        configurationState.value = configuration
    }

    /**
     * Passing null clears the user, so userName goes back to an empty string.
     */
    override fun setUser(user: User?) {
        userState.value = user
    }
}
