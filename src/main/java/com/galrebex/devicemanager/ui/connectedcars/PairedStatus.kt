/*
 * Car pairing state; only PAIRED opens management, others open pairing.
 */
package com.galrebex.devicemanager.ui.connectedcars

enum class PairedStatus {
    PAIRED,
    INCOMPLETE,
    UNPAIRED
}
