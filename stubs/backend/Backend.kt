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
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.getstream.cloud.StreamCloud
import java.lang.reflect.ParameterizedType
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.TimeZone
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
    // profile
    /** The ids of each user's followers, by user id. */
    val followers = ConcurrentHashMap<String, JsonArray>()
    /** Reviews: `{"id", "revieweeId", "reviewType": "seller" or "buyer", "rating", "comment", "creationTimestamp", "reviewer": {user}}`. */
    val reviews = JsonArray()
    /**
     * The ads: `{"id", "title", "price", "user": {"id"}, "status", "boosted", "isAutoBoostEnabled", "category", "tags",
     * "city": {"key", "value"}, "creationTimestamp", "lat", "lng", "currency"...}`.
     */
    val ads = JsonArray()
    /** Notification tokens by user id. */
    val notificationTokens = ConcurrentHashMap<String, String>()

    // Live streams
    /** Live streams by id: the app's `LiveStream` fields; each one is mirrored to Firestore's "liveStreams". */
    val liveStreams = ConcurrentHashMap<String, JsonObject>()
    /** The deposits of each live stream, by its id: `{"numberOfDeposits", "totalAmount"}`. */
    val liveStreamPayments = ConcurrentHashMap<String, JsonObject>()

    // Pet profile and boosts
    /** Pets by owner id: the fields the app sent, each with its "id". */
    val pets = ConcurrentHashMap<String, JsonArray>()
    /** Boosts by user id: `{"boostsCount", "history": [{"amount", "createdAt", "status"}]}`. */
    val boosts = ConcurrentHashMap<String, JsonObject>()

    // messages
    /**
     * Message threads by id: `{"id", "adId", "adTitle", "sellerId", "buyerId", "lastMessage", "updatedAt"}`. A
     * message sent to one is pushed to the Realtime Database at threads/{id}/messages, and becomes its
     * lastMessage and that of each side's copy in Firestore, users/{userId}/threads/{id}.
     */
    val threads = ConcurrentHashMap<String, JsonObject>()
    /** Offers by id: the fields the app sent, with "id", "threadId" and "status". */
    val offers = ConcurrentHashMap<String, JsonObject>()

    // deposit payments
    /**
     * Deposits by id: `{"id", "threadId" (a deposit the seller asked for in the thread) or "liveStreamId", "amount",
     * "currency", "status": CREATED, PAID or FAILED}`; each is paid on its page, `pay/{id}`.
     */
    val payments = ConcurrentHashMap<String, JsonObject>()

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
        route("POST", "video-calls") {
            val call = body!!.asJsonObject.deepCopy()
            val id = UUID.randomUUID().toString()
            call.addProperty("id", id)
            call.addProperty("callerId", userId)
            call.addProperty("status", "REQUESTED")
            call.addProperty("roomId", "room-$id")
            call.addProperty("creationTimestamp", System.currentTimeMillis())
            call.addProperty("token", "video-token.$userId")
            videoCalls[id] = call
            call
        }
        route("GET", "video-calls/{callId}") { videoCalls[path[0]] ?: NotFound }
        route("POST", "video-calls/{callId}/decline") {
            videoCalls[path[0]]?.apply { addProperty("status", "DECLINED") } ?: NotFound
        }
        // video calls: the callee accepts (and gets its video token), the caller cancels, either ends, a timeout
        for ((action, status) in listOf("accept" to "ACTIVE", "cancel" to "CANCELLED", "end" to "ENDED", "timeout" to "TIMEDOUT")) {
            route("POST", "video-calls/{callId}/$action") {
                videoCalls[path[0]]?.apply {
                    addProperty("status", status)
                    addProperty("token", "video-token.$userId")
                } ?: NotFound
            }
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
        // profile: a user (by id or user name) as the signed-in user sees it, following, reviews, own ads;
        // a call that returns nothing gets {} (Retrofit's suspend Unit methods refuse an empty 204)
        route("PUT", "users/notification-token") {
            userId?.let { notificationTokens[it] = body!!.asJsonObject.get("token").asString }
            JsonObject()
        }
        route("GET", "users/{id}") { userFor(path[0], userId)?.let { JsonObject().apply { add("user", it) } } ?: NotFound }
        route("PUT", "users/{id}") {
            val user = users.getOrPut(path[0]) { JsonObject() }
            body!!.asJsonObject.entrySet().forEach { (key, value) -> user.add(key, value) }
            JsonObject()
        }
        route("POST", "users/{userId}/follow") {
            followers.getOrPut(path[0]) { JsonArray() }.apply { if (!contains(JsonPrimitive(userId))) add(userId) }
            JsonObject()
        }
        route("DELETE", "users/{userId}/follow") { followers[path[0]]?.remove(JsonPrimitive(userId)); JsonObject() }
        route("GET", "users/{userId}/followers") {
            (followers[path[0]] ?: JsonArray()).mapNotNull { follower -> userFor(follower.asString, userId) }
        }
        route("GET", "reviews") {
            reviews.map { it.asJsonObject }.filter { review ->
                listOf("revieweeId", "reviewType").all { key -> query[key] == null || review.get(key)?.asString == query[key] }
            }
        }
        route("GET", "ads/by-user") { ads.filter { it.asJsonObject.getAsJsonObject("user")?.get("id")?.asString == query["userId"] } }
        route("DELETE", "ads/with-reason") {
            val ids = body!!.asJsonObject.getAsJsonArray("adsIds").map { it.asString }
            ads.removeAll { it.asJsonObject.get("id").asString in ids }
            JsonObject()
        }
        route("POST", "ads/{adId}/boost") {
            val ad = ads.firstOrNull { it.asJsonObject.get("id").asString == path[0] }?.asJsonObject ?: return@route NotFound
            ad.addProperty("boosted", true)
            ad.add("isAutoBoostEnabled", body!!.asJsonObject.get("isAutoBoostEnabled"))
            true
        }
        // the owner edits an ad: the fields sent replace the ad's own
        route("PATCH", "ads/{adId}") {
            val ad = ad(path[0])?.takeIf { it.getAsJsonObject("user")?.get("id")?.asString == userId } ?: return@route NotFound
            body!!.asJsonObject.entrySet().forEach { (key, value) -> ad.add(key, value) }
            JsonObject()
        }
        route("PATCH", "ads/{adId}/auto-boost") {
            val ad = ads.firstOrNull { it.asJsonObject.get("id").asString == path[0] }?.asJsonObject ?: return@route NotFound
            ad.add("isAutoBoostEnabled", body!!.asJsonObject.get("isAutoBoostEnabled"))
            JsonObject()
        }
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
        // Community feed: the signed-in user's GetStream token, and posts by id as GetStream's enrich proxy
        // serves them (at the configuration's getStreamCacheProxyBaseURL) to a client holding such a token
        route("GET", "getstream/token") { userId?.let { mapOf("token" to StreamCloud.issueToken(it)) } ?: NotFound }
        route("GET", "enrich/activities/") {
            // The request's token is GetStream's, not an ID token: userId holds it whole
            val token = userId ?: return@route NotFound
            if (runCatching { StreamCloud.userOf(token) }.isFailure) return@route NotFound
            val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'").apply { timeZone = TimeZone.getTimeZone("GMT") }
            mapOf("results" to query["ids"].orEmpty().split(',').mapNotNull(StreamCloud::activity).map { activity ->
                val actor = StreamCloud.user(activity.actor)
                activity.extra + mapOf("id" to activity.id, "time" to time.format(activity.time), "object" to activity.getObject(),
                    "actor" to mapOf("id" to activity.actor, "data" to actor?.data))
            })
        }
        // Live streams: a new one is mirrored to Firestore, where the app watches it
        route("POST", "live-streams") {
            val stream = body!!.asJsonObject.deepCopy()
            val id = UUID.randomUUID().toString()
            stream.addProperty("id", id)
            stream.addProperty("streamerId", userId)
            stream.addProperty("streamerName", users[userId]?.get("name")?.asString)
            stream.addProperty("viewersCount", 0)
            liveStreams[id] = stream
            FirebaseFirestore.getInstance().collection("liveStreams").document(id).set(Gson().fromJson(stream, Map::class.java))
            stream
        }
        route("GET", "live-streams") { liveStreams.values }
        route("GET", "live-streams/{id}") { liveStreams[path[0]] ?: NotFound }
        route("GET", "live-streams/{id}/payment") {
            if (!liveStreams.containsKey(path[0])) return@route NotFound
            (liveStreamPayments[path[0]] ?: JsonObject()).deepCopy().apply { addProperty("liveStreamId", path[0]) }
        }

        // Pet profile and boosts
        route("GET", "users/{userId}/pets") { pets[path[0]] ?: JsonArray() }
        route("POST", "users/{userId}/pets") {
            val pet = body!!.asJsonObject.deepCopy()
            pet.addProperty("id", UUID.randomUUID().toString())
            pets.getOrPut(path[0]) { JsonArray() }.add(pet)
            pet
        }
        route("PUT", "users/{userId}/pets/{petId}") {
            val owned = pets[path[0]] ?: return@route NotFound
            val index = owned.indexOfFirst { it.asJsonObject["id"]?.asString == path[1] }.takeIf { it >= 0 } ?: return@route NotFound
            val pet = body!!.asJsonObject.deepCopy()
            pet.addProperty("id", path[1])
            owned[index] = pet
            pet
        }
        route("GET", "boosts/balance") {
            userId?.let(boosts::get) ?: JsonObject()
        }
        route("GET", "users/{userId}/boosts/history") { boosts[path[0]]?.get("history") ?: JsonArray() }
        // messages
        // an ad's threads, latest first, a page ("count") after "startAfter": as its seller's side, with the buyer's name
        route("GET", "ads/{adId}/threads") {
            val all = threads.values.filter { it["adId"]?.asString == path[0] }.sortedByDescending { it["updatedAt"]?.asLong ?: 0 }
            all.drop(all.indexOfFirst { it["id"].asString == query["startAfter"] } + 1).take(query["count"]?.toInt() ?: all.size).map {
                side(it, "SELLER")
            }
        }
        // the buyer's thread about an ad: the one they have, else a new one, listed in each side's threads in Firestore
        route("POST", "threads") {
            val ad = ad(body!!.asJsonObject["adId"].asString) ?: return@route NotFound
            side(thread(ad, body.asJsonObject["buyerId"].asString), "BUYER")
        }
        // what the user can do in a thread: each side confirms the delivery once, with a photo, at the action's url
        route("GET", "threads/{threadId}/actions") {
            val thread = threads[path[0]] ?: return@route NotFound
            val actions = JsonArray()
            if (thread.getAsJsonArray("deliveryConfirmedBy")?.contains(JsonPrimitive(userId)) != true) actions.add(JsonObject().apply {
                addProperty("name", "confirm-delivery")
                addProperty("url", "${baseUrl}threads/${path[0]}/delivery")
            })
            JsonObject().apply { add("actions", actions) }
        }
        route("POST", "threads/{threadId}/delivery") {
            val thread = threads[path[0]] ?: return@route NotFound
            (thread.getAsJsonArray("deliveryConfirmedBy") ?: JsonArray().also { thread.add("deliveryConfirmedBy", it) }).add(userId)
            val message = JsonObject()
            message.addProperty("type", "DEPOSIT")
            message.addProperty("event", "DELIVERED")
            message.addProperty("fromId", userId)
            message.add("mediaUrl", body!!.asJsonObject["mediaUrl"])
            postMessage(path[0], message)
        }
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
            message.addProperty("event", if (offer["guaranteed"]?.asBoolean == true) "GUARANTEED_CREATED" else "CREATED")
            message.addProperty("fromId", userId)
            message.add("amount", offer["amount"])
            message.add("currency", ad(threads[offer["threadId"]?.asString]?.get("adId")?.asString)?.get("currency"))
            postMessage(offer["threadId"].asString, message) ?: return@route NotFound
            offer
        }
        // deposit payments: a thread's deposit, a live stream's payment link, and the page at pay/{id} that pays one, posting to
        // pay/{id}/success or pay/{id}/failure; the end shows in the thread as a DEPOSIT message, in a live stream's deposits
        route("GET", "threads/{threadId}/payment") {
            val payment = payments.values.lastOrNull { it["threadId"]?.asString == path[0] } ?: return@route NotFound
            payment.deepCopy().apply { addProperty("paymentUrl", "${baseUrl}pay/${payment["id"].asString}") }
        }
        route("POST", "payments/links") {
            val id = UUID.randomUUID().toString()
            payments[id] = body!!.asJsonObject.deepCopy().apply { addProperty("id", id); addProperty("status", "CREATED") }
            mapOf("url" to "${baseUrl}pay/$id")
        }
        server.createContext("/pay/") { exchange ->
            exchange.use {
                val (id, end) = (exchange.requestURI.path.removePrefix("/pay/").split('/') + "").take(2)
                val payment = payments[id]
                val paid = end == "success"
                val html = when {
                    payment == null -> null
                    exchange.requestMethod == "GET" && end.isEmpty() ->
                        "<h1>Deposit</h1><p>${payment["currency"]?.asString.orEmpty()} ${payment["amount"]}</p>" +
                            "<form method=\"post\" action=\"/pay/$id/success\"><button>Pay</button></form>" +
                            "<form method=\"post\" action=\"/pay/$id/failure\"><button>Cancel</button></form>"
                    exchange.requestMethod == "POST" && (paid || end == "failure") -> {
                        payment.addProperty("status", if (paid) "PAID" else "FAILED")
                        payment["threadId"]?.asString?.let { threadId ->
                            postMessage(threadId, JsonObject().apply {
                                addProperty("type", "DEPOSIT")
                                addProperty("event", if (paid) "PAID" else "FAILED")
                                addProperty("fromId", threads[threadId]?.get("buyerId")?.asString)
                                add("amount", payment["amount"])
                                add("currency", payment["currency"])
                            })
                        }
                        payment["liveStreamId"]?.asString?.takeIf { paid }?.let { liveStreamId ->
                            val deposits = liveStreamPayments.getOrPut(liveStreamId) { JsonObject() }
                            deposits.addProperty("numberOfDeposits", (deposits["numberOfDeposits"]?.asInt ?: 0) + 1)
                            deposits.addProperty("totalAmount", (deposits["totalAmount"]?.asDouble ?: 0.0) + (payment["amount"]?.asDouble ?: 0.0))
                        }
                        "<h1>${if (paid) "Payment successful" else "Payment failed"}</h1>"
                    }
                    else -> null
                }
                val page = html?.let { "<html><body>$it</body></html>".toByteArray() }
                exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                exchange.sendResponseHeaders(if (page == null) 404 else 200, page?.size?.toLong() ?: -1)
                page?.let(exchange.responseBody::write)
            }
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
            val request = body!!.asJsonObject.deepCopy().apply { addProperty("userId", userId) }.also(autoPilotRequests::add)
            // for each breed, the user's thread with the seller of an active ad of it (its attributes' breed), opened with the description
            request["breeds"].asJsonArray.mapNotNull { breed ->
                ads.map { it.asJsonObject }.firstOrNull { ad ->
                    ad["status"]?.asString == "ACTIVE" && ad.getAsJsonObject("attributes")?.get("breed") == breed &&
                        ad.getAsJsonObject("user")["id"]?.asString != userId
                }
            }.forEach { ad ->
                postMessage(thread(ad, userId!!)["id"].asString, JsonObject().apply {
                    addProperty("type", "TEXT")
                    add("text", request["description"])
                    addProperty("fromId", userId)
                })
            }
            request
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

    /** The buyer's thread about [ad]: the one they have, else a new one, listed in each side's threads in Firestore. */
    private fun thread(ad: JsonObject, buyerId: String) =
        threads.values.firstOrNull { it["adId"] == ad["id"] && it["buyerId"]?.asString == buyerId } ?: JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            add("adId", ad["id"])
            add("adTitle", ad["title"])
            add("sellerId", ad.getAsJsonObject("user")["id"])
            addProperty("buyerId", buyerId)
            addProperty("updatedAt", System.currentTimeMillis())
            threads[this["id"].asString] = this
            for (role in listOf("SELLER", "BUYER")) {
                val fields = side(this, role).apply { addProperty("archived", false) }
                userThread(this[role.lowercase() + "Id"].asString, this["id"].asString).set(Gson().fromJson(fields, Map::class.java))
            }
        }

    /** Pushes the message, stamped now, to the thread's messages and to each side's last message. */
    private fun postMessage(threadId: String, message: JsonObject): JsonObject? {
        val thread = threads[threadId] ?: return null
        message.addProperty("timestamp", System.currentTimeMillis())
        thread.add("lastMessage", message)
        thread.add("updatedAt", message["timestamp"])
        val fields = Gson().fromJson(message, Map::class.java)
        FirebaseDatabase.getInstance().getReference("threads/$threadId/messages").push().setValue(fields)
        for (side in listOf("sellerId", "buyerId")) {
            val update = mapOf("threadId" to threadId, "lastMessage" to fields, "updatedAt" to message["timestamp"].asLong)
            userThread(thread[side].asString, threadId).set(update, SetOptions.merge())
        }
        return message
    }

    /** The thread as one side ([role] SELLER or BUYER) lists it: with its "threadId", the other side's name and the role. */
    private fun side(thread: JsonObject, role: String) = thread.deepCopy().apply {
        add("threadId", thread["id"])
        addProperty("userName", users[thread[if (role == "SELLER") "buyerId" else "sellerId"].asString]?.get("name")?.asString)
        addProperty("role", role)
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

    /** The texts of a field: a text, each item of a list, or an object's "value". */
    private fun texts(field: JsonElement?): List<String> = when {
        field == null || field.isJsonNull -> emptyList()
        field.isJsonArray -> field.asJsonArray.flatMap(::texts)
        field.isJsonObject -> texts(field.asJsonObject.get("value"))
        else -> listOf(field.asString)
    }

    /**
     * The user [idOrUserName] names, as [viewerId] sees them: with their followers' count and, for
     * another signed-in user, whether they can follow or unfollow them.
     */
    private fun userFor(idOrUserName: String, viewerId: String?): JsonObject? {
        val (id, stored) = users.entries.firstOrNull { (id, user) -> id == idOrUserName || user.get("userName")?.asString == idOrUserName } ?: return null
        val user = stored.deepCopy()
        user.addProperty("id", id)
        val followedBy = followers[id] ?: JsonArray()
        user.addProperty("numberOfFollowers", followedBy.size())
        if (viewerId != null && viewerId != id) {
            val action = if (followedBy.contains(JsonPrimitive(viewerId))) "unfollow-user" else "follow-user"
            user.add("actions", JsonArray().apply { add(JsonObject().apply { addProperty("name", action) }) })
        }
        return user
    }

    /** The user an ID token was issued to: Firebase Auth's stand-in issues "id-token.<uid>". */
    private fun userIdOf(token: String): String = token.removePrefix("id-token.")

    fun stop() = server.stop(0)

    companion object {
        /** The one backend of this process, started on first use. */
        val shared: Backend by lazy { Backend() }
    }
}
