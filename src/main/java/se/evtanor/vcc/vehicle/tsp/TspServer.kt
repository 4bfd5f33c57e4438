package se.evtanor.vcc.vehicle.tsp

/**
 * The South America entries share their base URLs with the Europe ones, so a baseUrl does not
 * identify a single server. A system property "tsp.<NAME>.baseUrl" (e.g. tsp.EUROPE_QA.baseUrl)
 * replaces an entry's host, so a run or a test points it at a server on this machine.
 */
enum class TspServer(private val defaultBaseUrl: String) {

    MOCK("https://mock.mp.carmaker.example"),

    EUROPE_QA("https://qa-api.telematics.example"),
    EUROPE_PROD("https://api.telematics.example"),

    NORTHAMERICA_QA("https://qa-api-na.telematics.example"),
    NORTHAMERICA_PROD("https://api-na.telematics.example"),

    SOUTHAMERICA_QA("https://qa-api.telematics.example"),
    SOUTHAMERICA_PROD("https://api.telematics.example"),

    CHINA_QA("https://api.cn.qa.telematics-cn.example"),
    CHINA_PROD("https://api.cn.prod.telematics-cn.example");

    val baseUrl: String
        get() = System.getProperty("tsp.$name.baseUrl", defaultBaseUrl)
}
