/*
 * Describes the schedule shown for one site as one of three kinds, each holding a site id, an
 * alias, a Graph and a zone id. Equality and hashing run over all four fields in the same order in
 * each class. Graph comparison is delegated to Graph's own equals, so a change in any interval or
 * schedule inside the graph makes two sites unequal.
 */
package app.insights

/**
 * Sealed, and the three sites share the same fields. Equality still checks the class, so an
 * EslSite never equals an ValreDorSite with identical values.
 */
sealed interface SiteSchedule {

    class EslSite(
        val siteId: String,
        val alias: String,
        val graph: Graph,
        val zoneId: String,
    ) : SiteSchedule {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EslSite) return false

            if (siteId != other.siteId) return false
            if (alias != other.alias) return false
            if (graph != other.graph) return false
            if (zoneId != other.zoneId) return false

            return true
        }

        /**
         * The hash is built the same way in all three classes, so a NoneSite and an EslSite with
         * equal fields share a hash code even though equals keeps them apart.
         */
        override fun hashCode(): Int {
            var result = siteId.hashCode()
            result = 31 * result + alias.hashCode()
            result = 31 * result + graph.hashCode()
            result = 31 * result + zoneId.hashCode()
            return result
        }

        override fun toString(): String {
            // Subclasses print as Esl, None and ValreDor, dropping the Site suffix.
            return "Esl(siteId=$siteId, alias=$alias, graph=$graph, zoneId=$zoneId)"
        }
    }

    /**
     * All four fields have defaults, so NoneSite() can be built with no data, and two such
     * defaults are equal because their default NotApplicableGraph(null) graphs compare equal by
     * their null message.
     */
    class NoneSite(
        val siteId: String = "",
        val alias: String = "",
        val graph: Graph = Graph.NotApplicableGraph(null),
        val zoneId: String = "",
    ) : SiteSchedule {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoneSite) return false

            if (siteId != other.siteId) return false
            if (alias != other.alias) return false
            if (graph != other.graph) return false
            if (zoneId != other.zoneId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = siteId.hashCode()
            result = 31 * result + alias.hashCode()
            result = 31 * result + graph.hashCode()
            result = 31 * result + zoneId.hashCode()
            return result
        }

        override fun toString(): String {
            return "None(siteId=$siteId, alias=$alias, graph=$graph, zoneId=$zoneId)"
        }
    }

    class ValreDorSite(
        val siteId: String,
        val alias: String,
        val graph: Graph,
        val zoneId: String,
    ): SiteSchedule {
        /**
         * zoneId is compared as plain text like the other strings, and nothing here parses or
         * checks it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValreDorSite) return false

            if (siteId != other.siteId) return false
            if (alias != other.alias) return false
            if (graph != other.graph) return false
            if (zoneId != other.zoneId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = siteId.hashCode()
            result = 31 * result + alias.hashCode()
            result = 31 * result + graph.hashCode()
            result = 31 * result + zoneId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ValreDor(siteId=$siteId, alias=$alias, graph=$graph, zoneId=$zoneId)"
        }
    }
}
