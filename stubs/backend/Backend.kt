// Stand-in for the app's backend, whose server cannot be had here: an HTTP server on localhost that keeps
// its data in memory and serves the paths of com.evtavio.sources.ServerEndPoints that the app's jobs call.
package backend

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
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
    // messages
    /** The ads: `{"id", "title", "price", "currency", "user": {"id"}...}`. */
    val ads = JsonArray()
    /**
     * Message threads by id: `{"id", "adId", "adTitle", "sellerId", "buyerId"}`. A message sent to one is
     * pushed to the Realtime Database at threads/{id}/messages, and each side's copy in Firestore,
     * users/{userId}/threads/{id}, gets it as its lastMessage.
     */
    val threads = ConcurrentHashMap<String, JsonObject>()
    /** Offers by id: the fields the app sent, with "id", "threadId" and "status". */
    val offers = ConcurrentHashMap<String, JsonObject>()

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
        // messages
        route("GET", "ads/{id}") { ad(path[0])?.let { ad -> JsonObject().apply { add("ad", ad) } } ?: NotFound }
        route("GET", "ads/{adId}/threads") { threads.values.filter { it["adId"]?.asString == path[0] } }
        route("POST", "threads/{threadId}/messages") {
            val message = body!!.asJsonObject.deepCopy()
            message.addProperty("fromId", userId)
            postMessage(path[0], message) ?: NotFound
        }
        route("POST", "threads/{threadId}/archive") { archiveThread(path[0], userId!!, true) }
        route("DELETE", "threads/{threadId}/archive") { archiveThread(path[0], userId!!, false) }
        route("POST", "offers") {
            val offer = body!!.asJsonObject.deepCopy()
            val id = UUID.randomUUID().toString()
            offer.addProperty("id", id)
            offer.addProperty("status", "CREATED")
            offers[id] = offer
            val message = JsonObject()
            message.addProperty("type", "OFFER")
            message.addProperty("event", "CREATED")
            message.addProperty("fromId", userId)
            message.add("amount", offer["amount"])
            message.add("currency", ad(threads[offer["threadId"]?.asString]?.get("adId")?.asString)?.get("currency"))
            postMessage(offer["threadId"].asString, message) ?: return@route NotFound
            offer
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

    private fun ad(id: String?) = ads.map { it.asJsonObject }.firstOrNull { it["id"]?.asString == id }

    /** Pushes the message, stamped now, to the thread's messages and to each side's last message. */
    private fun postMessage(threadId: String, message: JsonObject): JsonObject? {
        val thread = threads[threadId] ?: return null
        message.addProperty("timestamp", System.currentTimeMillis())
        val fields = Gson().fromJson(message, Map::class.java)
        FirebaseDatabase.getInstance().getReference("threads/$threadId/messages").push().setValue(fields)
        for (side in listOf("sellerId", "buyerId")) {
            val update = mapOf("threadId" to threadId, "lastMessage" to fields, "updatedAt" to message["timestamp"].asLong)
            userThread(thread[side].asString, threadId).set(update, SetOptions.merge())
        }
        return message
    }

    private fun archiveThread(threadId: String, userId: String, archived: Boolean): Any {
        if (!threads.containsKey(threadId)) return NotFound
        userThread(userId, threadId).set(mapOf("archived" to archived), SetOptions.merge())
        return Unit
    }

    private fun userThread(userId: String, threadId: String) =
        FirebaseFirestore.getInstance().collection("users").document(userId).collection("threads").document(threadId)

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

    /** The user an ID token was issued to: Firebase Auth's stand-in issues "id-token.<uid>". */
    private fun userIdOf(token: String): String = token.removePrefix("id-token.")

    fun stop() = server.stop(0)

    companion object {
        /** The one backend of this process, started on first use. */
        val shared: Backend by lazy { Backend() }
    }
}
