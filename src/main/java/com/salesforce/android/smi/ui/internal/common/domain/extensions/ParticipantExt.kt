package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.participant.Participant

/**
 * Joins the display names of a list of participants using a comma ,.
 */
internal fun List<Participant>.defaultJoinToString(): String {
    // No space follows the comma, so two names read as "A,B".
    return joinToString(separator = ",") { it.displayName }
}

/**
 * Maps the raw role string via ParticipantRoleType.enumValueOf.
 */
internal val Participant.roleType: ParticipantRoleType
    get() = ParticipantRoleType.enumValueOf(role)
