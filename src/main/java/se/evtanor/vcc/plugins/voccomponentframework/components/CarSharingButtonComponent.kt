/*
 * Holds only an enum of custom-data key names; the class has no other members.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

class CarSharingButtonComponent {

    enum class CustomDataKey {
        SIZE,
        TITLE,
        TITLE_COLOR_RES_ID,
        TITLE_SIZE_RES_ID,
        BORDER_DRAWABLE_RES_ID,
        MARGINS,
        PADDING
    }
}
