/*
 * Adds no members, so implementers only need ContactPreferenceFetcher's invoke.
 */
package app.quavinor

interface ContactPreferenceLoader : ContactPreferenceFetcher
