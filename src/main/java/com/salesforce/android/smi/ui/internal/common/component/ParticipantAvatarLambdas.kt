package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

object ParticipantAvatarLambdas {

    /**
     * lambda1 to lambda5 vary the name and role. Only lambda2 sets badgeSize; the rest keep the
     * default.
     */
    internal val lambda1: @Composable () -> Unit = {
        ParticipantAvatar(
            displayName = "Test Agent",
            participantRoleType = ParticipantRoleType.Agent,
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        ParticipantAvatar(
            displayName = "Alex Sample",
            participantRoleType = ParticipantRoleType.Agent,
            badgeSize = SMIDimens.Icon.dp20,
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        ParticipantAvatar(
            displayName = "Agent",
            participantRoleType = ParticipantRoleType.Agent,
        )
    }

    /**
     * The only EndUser case; the others use Agent or Chatbot.
     */
    internal val lambda4: @Composable () -> Unit = {
        ParticipantAvatar(
            displayName = "You",
            participantRoleType = ParticipantRoleType.EndUser,
        )
    }

    internal val lambda5: @Composable () -> Unit = {
        ParticipantAvatar(
            displayName = "Test Agent",
            participantRoleType = ParticipantRoleType.Chatbot,
        )
    }

    /**
     * Takes no arguments, unlike ParticipantAvatar.
     */
    internal val lambda6: @Composable () -> Unit = {
        ParticipantMoreAvatar()
    }
}
