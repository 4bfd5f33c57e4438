/*
 * Chooses which QueryResponse subtype decodes a JSON reply by reading the first key inside its
 * "data" object before any decoding happens. kotlinx.serialization hands the parsed element to
 * selectDeserializer, then decodes that same element with the strategy it returns.
 */
package graphql.response.serializers

import com.galrebex.graphql.data.serialization.QueryResponse
import com.galrebex.graphql.data.serialization.zalvedor.galleries.CarByVinQueryResponse
import com.galrebex.graphql.data.serialization.zalvedor.galleries.OrderCarDetailsQueryResponse
import com.galrebex.graphql.data.serialization.zalvedor.galleries.VinVisualizationQueryResponse
import com.galrebex.graphql.data.serialization.ordertracking.OrderQueryResponse
import com.galrebex.graphql.data.serialization.retailers.RetailersResponse
import com.galrebex.graphql.data.serialization.salessupport.ProductQueryResponse
import com.galrebex.graphql.data.serialization.support.article.ArticleQueryResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject

/**
 * Internal, so it is used only inside its own module.
 */
internal object QueryResponseSerializer :
    JsonContentPolymorphicSerializer<QueryResponse>(QueryResponse::class) {
    /**
     * Example: {"data":{"carByToken":{...}}} gives OrderCarDetailsQueryResponse. "carByVin", "car"
     * and a null "data" all give CarByVinQueryResponse.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<QueryResponse> {
        // A JSON null "data" becomes the empty key, because calling jsonObject on JsonNull would
        // throw instead of routing.
        val dataKey =
            if (element.jsonObject["data"] == JsonNull) {
                ""
            } else {
                // Only the first key counts, in the object's own order. A missing "data" gives
                // null, which reaches the throwing else branch. An empty "data" object throws
                // NoSuchElementException from first().
                element.jsonObject["data"]?.jsonObject?.keys?.first()
            }

        // Any key not listed here, or a null key, ends in IllegalArgumentException.
        return when (dataKey) {
            "retailers" ->
                RetailersResponse.serializer()

            "market" ->
                ArticleQueryResponse.serializer()

            "orderData" ->
                OrderQueryResponse.serializer()

            "carByVin" ->
                CarByVinQueryResponse.serializer()

            "" ->
                CarByVinQueryResponse.serializer()

            "car" ->
                CarByVinQueryResponse.serializer()

            "item" ->
                ProductQueryResponse.serializer()

            "vinVisualization" ->
                VinVisualizationQueryResponse.serializer()

            "carByToken" ->
                OrderCarDetailsQueryResponse.serializer()

            else -> throw IllegalArgumentException(
                "Unknown QueryResponse: key 'data' not found or does not matches any response type",
            )
        }
    }
}
