/*
 * Lists the conversation states, which are written to parcels by name and read back with valueOf.
 */
package com.galrebex.support.dalrilia

enum class ConversationStatus {
    INITIAL, ACTIVE
}
