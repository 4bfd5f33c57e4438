/*
 * Bundles one choice of each backend server under a display name and offers fixed presets per
 * region and environment. Every preset other than the two Europe bases is a copy of EUROPE_QA,
 * EUROPE_PROD or EUROPE_MOCK. Each copy takes a new name and, for most, a different tspServer, so
 * its other four servers follow the base. The public getters hand out the same private instances
 * each time.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.recharge.RechargeVolvoCareServer as RechargeServer
import com.galrebex.support.dalrilia.SupportDalriLiaServer as DalriLiaServer
import com.galrebex.vcc.VccServer
import se.evtanor.vcc.vehicle.tsp.TspServer
import app.support.config.SupportVolvoCareServer

data class ServerConfig(
    val name: String,
    val vccServer: VccServer,
    val rechargeServer: RechargeServer,
    val supportVolvoCareServer: SupportVolvoCareServer,
    val supportDalriLiaServer: DalriLiaServer,
    val tspServer: TspServer
) {

    companion object {

        /**
         * This must stay above the copies that read it, because companion properties are set in
         * declaration order.
         */
        private val EUROPE_QA = ServerConfig(
            "EUROPE_QA", vccServer = VccServer.Qa,
            rechargeServer = RechargeServer.STAGING,
            supportVolvoCareServer = SupportVolvoCareServer.STAGING,
            supportDalriLiaServer = DalriLiaServer.weuQa, tspServer = TspServer.EUROPE_QA
        )

        private val EUROPE_MOCK = EUROPE_QA.copy(name = "EUROPE_MOCK", tspServer = TspServer.MOCK)

        private val EUROPE_PROD = ServerConfig(
            "EUROPE_PROD",
            VccServer.Production,
            rechargeServer = RechargeServer.PRODUCTION,
            supportVolvoCareServer = SupportVolvoCareServer.PRODUCTION,
            supportDalriLiaServer = DalriLiaServer.weuProd, tspServer = TspServer.EUROPE_PROD
        )

        private val NORTHAMERICA_QA =
            EUROPE_QA.copy(name = "NORTHAMERICA_QA", tspServer = TspServer.NORTHAMERICA_QA)
        /**
         * Copies EUROPE_QA with TspServer.MOCK, so it matches EUROPE_MOCK in every field except
         * name.
         */
        private val NORTHAMERICA_MOCK =
            EUROPE_QA.copy(name = "NORTHAMERICA_MOCK", tspServer = TspServer.MOCK)

        /**
         * Example: this takes EUROPE_PROD's servers (VccServer.Production, recharge and support
         * PRODUCTION, weuProd) with TspServer.NORTHAMERICA_PROD.
         */
        private val NORTHAMERICA_PROD =
            EUROPE_PROD.copy(name = "NORTHAMERICA_PROD", tspServer = TspServer.NORTHAMERICA_PROD)

        private val SOUTHAMERICA_QA = EUROPE_QA.copy(
            name = "SOUTHAMERICA_QA",
            tspServer = TspServer.SOUTHAMERICA_QA
        )
        private val SOUTHAMERICA_PROD = EUROPE_PROD.copy(
            name = "SOUTHAMERICA_PROD",
            tspServer = TspServer.SOUTHAMERICA_PROD
        )

        private val CHINA_QA = EUROPE_QA.copy(name = "CHINA_QA", tspServer = TspServer.CHINA_QA)
        private val CHINA_PROD = EUROPE_PROD.copy(name = "CHINA_PROD", tspServer = TspServer.CHINA_PROD)

        /**
         * The three Asia presets change only the name, so they keep Europe's tspServer:
         * EUROPE_QA's and EUROPE_PROD's, or MOCK for the mock one.
         */
        private val ASIA_OTHERS_QA = EUROPE_QA.copy(name = "ASIA_OTHERS_QA")
        private val ASIA_OTHERS_PROD = EUROPE_PROD.copy(name = "ASIA_OTHERS_PROD")
        private val ASIA_OTHERS_MOCK = EUROPE_MOCK.copy(name = "ASIA_OTHERS_MOCK")

        val europeQa: ServerConfig
            get() = EUROPE_QA
        val europeMock: ServerConfig
            get() = EUROPE_MOCK
        val europeProd: ServerConfig
            get() = EUROPE_PROD
        val northAmericaQa: ServerConfig
            get() = NORTHAMERICA_QA
        val northAmericaMock: ServerConfig
            get() = NORTHAMERICA_MOCK
        val northAmericaProd: ServerConfig
            get() = NORTHAMERICA_PROD
        val chinaProd: ServerConfig
            get() = CHINA_PROD
        val chinaQa: ServerConfig
            get() = CHINA_QA
        val asiaOthersQa: ServerConfig
            get() = ASIA_OTHERS_QA
        val asiaOthersProd: ServerConfig
            get() = ASIA_OTHERS_PROD
        val asiaOthersMock: ServerConfig
            get() = ASIA_OTHERS_MOCK

        val southAmericaQa: ServerConfig
            get() = SOUTHAMERICA_QA
        val southAmericaProd: ServerConfig
            get() = SOUTHAMERICA_PROD
    }

    /**
     * Returns the name alone in place of the data class's generated text of all six fields, while
     * equals and copy still use every field.
     */
    override fun toString(): String = name
}
