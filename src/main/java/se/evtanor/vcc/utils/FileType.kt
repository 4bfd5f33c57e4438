/*
 * Lists the kinds of file a value can be tagged as.
 */
package se.evtanor.vcc.utils

enum class FileType {
    TEXT,CSV,EXCEL,LOG
}
