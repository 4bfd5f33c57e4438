/*
 * Lists partner client ID types, each paired with a readable label.
 */
package se.evtanor.vcc.hse.link

enum class PartnerClientIDType(val str: String) {
    AmazonKey("Amazon Key");
}
