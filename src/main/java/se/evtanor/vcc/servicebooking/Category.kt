/*
 * Lists event categories, each value a prefix and a name joined by a pipe.
 */
package se.evtanor.vcc.servicebooking

@SuppressWarnings("EnumNaming")
enum class Category(val value: String) {
    UX_DISPLAY("ux|display"),

    DSB_DISPLAY("dsb|display"),

    UX_INTERACTION("dsb|interaction"),

    UX_ERROR("dsb|displayed_error"),

    DSB_ANALYTICS_INFO("dsb|analytics")
}
