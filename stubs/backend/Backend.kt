// Stand-in for the app's backend, whose server cannot be had here: an HTTP server on localhost that keeps
// its data in memory and serves the paths of com.evtavio.sources.ServerEndPoints that the app's jobs call.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.ParameterizedType
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The backend's data lives in the public collections below, as the JSON the app sends and receives;
 * a test or the start command fills what a screen needs to show, the app changes the rest through
 * its requests. The signed-in user is the one named by the request's bearer token.
 */
class Backend {
    /** Users by id: the app's `User` fields. */
    val users = ConcurrentHashMap<String, JsonObject>()
    /** Locations by country: `{"key": country name, "cities": [{"key", "name"...}]}`. */
    val locations = JsonArray()
    /** The categories of pets: `{"id", "title", "icon"}`. */
    val categories = JsonArray()
    /** The sellers with the best reviews, best first: `{"user": {...}, "rating"}`. */
    val topRatedSellers = JsonArray()
    /** Profile banner images by user id. */
    val userBanners = ConcurrentHashMap<String, String>()
    /** Video calls by id. */
    val videoCalls = ConcurrentHashMap<String, JsonObject>()
    /** Bank accounts by user id: the fields the app sent, and the account's "id". */
    val bankAccounts = ConcurrentHashMap<String, JsonObject>()
    /** Balances and transfers by user id: `{"balance", "groups": [{"title", "amount", "items": [{"text", "date"}]}]}`. */
    val transfers = ConcurrentHashMap<String, JsonObject>()

    // listings
    /** The ads: `{"id", "title", "price", "category", "tags", "city": {"key", "value"}, "creationTimestamp", "lat", "lng"...}`. */
    val ads = JsonArray()

    // pet finder
    /** The breeds the pet finder suggests from: `{"name", "description"}`. */
    val breeds = JsonArray()
    /** The auto-pilot requests received, each with the "userId" that sent it. */
    val autoPilotRequests = JsonArray()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = mutableListOf<Route>()

    /** Where the app finds the backend: its configuration's `endpoints.apigeeBaseUrl`. */
    val baseUrl: String
        get() = "http://localhost:${server.address.port}/"

    private class Route(val method: String, val pattern: Regex, val handle: Request.() -> Any?)

    /** One request: its path parameters, query, JSON body and the user its token names. */
    class Request(val path: List<String>, val query: Map<String, String>, val body: JsonElement?, val userId: String?)

    private fun route(method: String, path: String, handle: Request.() -> Any?) {
        routes += Route(method, Regex("^/" + path.replace(Regex("\\{\\w+}"), "([^/]+)") + "$"), handle)
    }

    init {
        route("GET", "locations") { locations }
        route("GET", "categories") { categories }
        route("GET", "users/banner") { JsonObject().apply { addProperty("userBanner", userBanners[userId]) } }
        route("GET", "sellers/top-rated") { topRatedSellers }
        route("GET", "users/{id}") { users[path[0]]?.let { JsonObject().apply { add("user", it) } } ?: NotFound }
        route("POST", "video-calls") {
            val call = body!!.asJsonObject.deepCopy()
            val id = UUID.randomUUID().toString()
            call.addProperty("id", id)
            call.addProperty("callerId", userId)
            call.addProperty("status", "CALLING")
            call.addProperty("roomId", "room-$id")
            call.addProperty("creationTimestamp", System.currentTimeMillis())
            videoCalls[id] = call
            call
        }
        route("GET", "video-calls/{callId}") { videoCalls[path[0]] ?: NotFound }
        route("POST", "video-calls/{callId}/decline") {
            videoCalls[path[0]]?.apply { addProperty("status", "DECLINED") } ?: NotFound
        }
        route("POST", "users/{userId}/bank-account") {
            val account = body!!.asJsonObject.deepCopy()
            account.addProperty("id", UUID.randomUUID().toString())
            bankAccounts[path[0]] = account
            account
        }
        route("PUT", "users/{userId}/bank-account/{bankId}") {
            if (bankAccounts[path[0]]?.get("id")?.asString != path[1]) return@route NotFound
            val account = body!!.asJsonObject.deepCopy()
            account.addProperty("id", path[1])
            bankAccounts[path[0]] = account
            account
        }
        route("GET", "transfers") { userId?.let(transfers::get) ?: JsonObject() }
        // listings: search (the query matched in the ad's field named by "attribute"), categories to post in, an ad by id, posting
        route("GET", "ads/search") {
            val text = query["query"].orEmpty().lowercase()
            val found = ads.map { it.asJsonObject }.filter { ad ->
                (query["category"] == null || ad.get("category")?.asString == query["category"]) &&
                    (text.isEmpty() || texts(ad.get(query["attribute"])).any { it.lowercase().contains(text) })
            }
            val lat = query["lat"]?.toDouble()
            val lng = query["lng"]?.toDouble()
            val sorted = if (query["sort"] == "nearby" && lat != null && lng != null)
                found.sortedBy { ad -> Math.hypot(ad.get("lat").asDouble - lat, ad.get("lng").asDouble - lng) }
            else found.sortedByDescending { ad -> ad.get("creationTimestamp")?.asLong ?: 0 }
            val count = query["countPerPage"]?.toInt() ?: sorted.size
            sorted.drop((query["page"]?.toInt() ?: 0) * count).take(count)
        }
        route("GET", "categories/creation") { categories }
        route("GET", "ads/{id}") {
            ads.firstOrNull { it.asJsonObject.get("id").asString == path[0] }?.let { ad -> JsonObject().apply { add("ad", ad) } } ?: NotFound
        }
        route("POST", "ads") {
            val ad = body!!.asJsonObject.deepCopy()
            ad.addProperty("id", UUID.randomUUID().toString())
            ad.add("user", JsonObject().apply { addProperty("id", userId) })
            ad.addProperty("creationTimestamp", System.currentTimeMillis())
            ads.add(ad)
            ad
        }
        // pet finder: breeds scored by the share of the description's words found in their name or description
        route("POST", "pet-finder") {
            val words = body!!.asJsonObject.get("description").asString.lowercase().split(Regex("\\W+")).filter { it.length > 2 }.toSet()
            val scored = breeds.map { it.asJsonObject }.map { breed ->
                val text = (breed.get("name").asString + " " + breed.get("description").asString).lowercase()
                breed to if (words.isEmpty()) 0 else words.count { it in text } * 100 / words.size
            }
            JsonObject().apply {
                add("breeds", JsonArray().apply {
                    scored.filter { it.second > 0 }.sortedByDescending { it.second }.forEach { (breed, score) ->
                        add(breed.deepCopy().apply { addProperty("score", score) })
                    }
                })
            }
        }
        route("POST", "pet-finder/auto-pilot") {
            // answered with the request as recorded: the app's Retrofit takes an empty 204 for a missing body
            body!!.asJsonObject.deepCopy().apply { addProperty("userId", userId) }.also(autoPilotRequests::add)
        }

        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.start()
    }

    private object NotFound

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
        val result = route?.let {
            val text = exchange.requestBody.readBytes().decodeToString()
            val request = Request(
                path = it.pattern.find(path)!!.groupValues.drop(1).map { value -> URLDecoder.decode(value, "UTF-8") },
                query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { pair -> '=' in pair }
                    .associate { pair -> pair.substringBefore('=') to URLDecoder.decode(pair.substringAfter('='), "UTF-8") },
                body = text.takeIf { body -> body.isNotBlank() }?.let(JsonParser::parseString),
                userId = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let(::userIdOf)
            )
            it.handle(request)
        }
        when {
            route == null || result === NotFound -> exchange.sendResponseHeaders(404, -1)
            result == null || result == Unit -> exchange.sendResponseHeaders(204, -1)
            else -> {
                val json = Gson().toJson(result).toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(200, json.size.toLong())
                exchange.responseBody.write(json)
            }
        }
    }

    /**
     * Adds [data] to the collections its keys name, as a start file gives it: an array is appended
     * to that collection, a map's entries are put in it by key.
     */
    fun load(data: JsonObject) = data.entrySet().forEach { (name, value) ->
        val field = Backend::class.java.getDeclaredField(name).apply { isAccessible = true }
        when (val collection = field.get(this)) {
            is JsonArray -> collection.addAll(value.asJsonArray)
            is ConcurrentHashMap<*, *> -> {
                val type = (field.genericType as ParameterizedType).actualTypeArguments[1]
                @Suppress("UNCHECKED_CAST")
                val map = collection as ConcurrentHashMap<String, Any>
                value.asJsonObject.entrySet().forEach { (key, item) -> map[key] = Gson().fromJson(item, type) }
            }
        }
    }

    /** The texts of a field: a text, each item of a list, or an object's "value". */
    private fun texts(field: JsonElement?): List<String> = when {
        field == null || field.isJsonNull -> emptyList()
        field.isJsonArray -> field.asJsonArray.flatMap(::texts)
        field.isJsonObject -> texts(field.asJsonObject.get("value"))
        else -> listOf(field.asString)
    }

    /** The user an ID token was issued to: Firebase Auth's stand-in issues "id-token.<uid>". */
    private fun userIdOf(token: String): String = token.removePrefix("id-token.")

    fun stop() = server.stop(0)

    companion object {
        /** The one backend of this process, started on first use. */
        val shared: Backend by lazy { Backend() }
    }
}
