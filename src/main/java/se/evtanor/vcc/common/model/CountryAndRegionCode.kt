/*
 * Country or region entry: short code, local name, English name and phone prefix.
 */
package se.evtanor.vcc.common.model

data class CountryAndRegionCode(val shortName: String, val name: String, val en: String, val tel: String) {

    companion object {
        val DEFAULT_CHINA = CountryAndRegionCode("CN", "中国", "China", "+86")
    }
}
