package quavinor

import app.quavinor.ContactPreferenceFetcher

/**
 * Loads the marketing contact preferences; the feedback ones come through ContactPreferenceLoader.
 */
interface ContactPreferenceMarketingLoader : ContactPreferenceFetcher
