/*
 * Holds six composables that each render one avatar from fixed inputs. Five call ParticipantAvatar
 * and cover the Agent, EndUser and Chatbot roles. The sixth calls ParticipantMoreAvatar.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

object ParticipantAvatarLambdas {

    /**
     * lambda1 to lambda5 vary the name and role. Only lambda2 sets size; the rest keep the
     * default.
     */
    internal val lambda1: @Composable () -> Unit = {
        ParticipantAvatar(
            name = "Test Agent",
            roleType = ParticipantRoleType.Agent,
        )
    }

    /**
     * The two-word name here is paired with the explicit SMIDimens.Icon.dp20 size.
     */
    internal val lambda2: @Composable () -> Unit = {
        ParticipantAvatar(
            name = "Alex Sample",
            roleType = ParticipantRoleType.Agent,
            size = SMIDimens.Icon.dp20,
        )
    }

    /**
     * A single-word Agent name, unlike the two-word names in lambda1 and lambda2.
     */
    internal val lambda3: @Composable () -> Unit = {
        ParticipantAvatar(
            name = "Agent",
            roleType = ParticipantRoleType.Agent,
        )
    }

    /**
     * This is the only EndUser case.
     */
    internal val lambda4: @Composable () -> Unit = {
        ParticipantAvatar(
            name = "You",
            roleType = ParticipantRoleType.EndUser,
        )
    }

    /**
     * Uses the same name as lambda1 with the Chatbot role, so the two differ by role alone.
     */
    internal val lambda5: @Composable () -> Unit = {
        ParticipantAvatar(
            name = "Test Agent",
            roleType = ParticipantRoleType.Chatbot,
        )
    }

    /**
     * Passes no name or role and relies on ParticipantMoreAvatar's defaults.
     */
    internal val lambda6: @Composable () -> Unit = {
        ParticipantMoreAvatar()
    }
}
