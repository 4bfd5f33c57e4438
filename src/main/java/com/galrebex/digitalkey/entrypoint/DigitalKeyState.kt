package com.galrebex.digitalkey.entrypoint

/** What the entry card offers: nothing yet, setting up a key, or managing the car's keys. */
sealed interface DigitalKeyState {
    data object Loading : DigitalKeyState
    data object Setup : DigitalKeyState
    data class Management(val keyCount: Int) : DigitalKeyState
}
