package com.salesforce.android.smi.ui.internal.common.domain.extensions

/**
 * The role of a conversation participant, read from its raw role string (see [roleType]).
 */
enum class ParticipantRoleType {
    Agent,
    Chatbot,
    EndUser,
    System,
    ;

    companion object {
        /**
         * The role named exactly by [role]. Any other role (a router, or none given) counts as
         * System, so its entries show as automated ones.
         */
        fun enumValueOf(role: String?): ParticipantRoleType =
            entries.firstOrNull { it.name == role } ?: System
    }
}
