/*
 * Declares a member-less interface whose empty companion hosts the factory extension.
 */
package app.profile.di

interface CountryCodeSource {

    companion object
}
