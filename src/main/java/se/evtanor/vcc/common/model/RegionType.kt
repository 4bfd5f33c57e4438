/*
 * Lists world regions, each carrying the short string code given in its constructor.
 */
package se.evtanor.vcc.common.model

enum class RegionType (val regionString: String){
    Europe ("EU"),
    China("CN"),
    AsiaOthers("AO"),
    NorthAmerica("NA"),
    SouthAmerica("SA"),
    Oceania("OC"),
    Africa("AF"),
    Unknown("")
}
