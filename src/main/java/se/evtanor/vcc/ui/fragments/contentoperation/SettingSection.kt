/*
 * Two section keys, header and settings; the enum has no behaviour of its own.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

enum class SettingSection {
    HEADER, SETTINGS
}
