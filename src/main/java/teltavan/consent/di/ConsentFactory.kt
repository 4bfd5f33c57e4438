/*
 * Marker interface whose empty companion lets extension functions act as its constructors.
 */
package teltavan.consent.di

interface ConsentFactory {
    companion object
}
