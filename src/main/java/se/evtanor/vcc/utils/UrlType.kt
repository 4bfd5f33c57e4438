/*
 * Names the account actions that a URL type can stand for.
 */
package se.evtanor.vcc.utils

enum class UrlType {
    CREATE_ACCOUNT,
    CHANGE_USERNAME,
    CHANGE_PASSWORD,
    RESET_PASSWORD,
    DELETE_ACCOUNT,
    MANAGE_ACCOUNT
}
