package dranovo.mapping

import mapper.Mapper as Mapper2
import java.time.LocalTime

// Maps a time of day to its display text.
fun interface LocalTimeFormatter : Mapper2<LocalTime, String> {
    /**
     * The empty companion is the receiver for the create extension.
     */
    companion object
}
