/*
 * Holds the base URLs for the QA, secondary QA and production roadside assistance servers as
 * companion constants.
 */
package app.roadside

internal data class SupportRoadsideAssistanceServer(val baseUrl: String) {
    companion object {
        val qaServer = SupportRoadsideAssistanceServer(" https://service-test.example/")
        val qaServerSecondary = SupportRoadsideAssistanceServer(" https://service-test.example/")
        val prodServer = SupportRoadsideAssistanceServer(" https://service-live.example/")
    }
}
