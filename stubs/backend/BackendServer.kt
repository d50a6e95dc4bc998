// Stand-in for the members API (ext_api/) that the app's Api.kt calls; serves data held from stubs/backend/data.json.
package no.velvavan.reiseguide.stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

private const val SESSION_COOKIE = "_members_session"

/** A non-2xx reply; a null message gives a body without a {status, message} object. */
class ApiFailure(val code: Int, val text: String? = null, val plain: String = "") : Exception(text ?: plain)

private class Account(val password: String, var user: JsonObject, val subscriptions: MutableList<JsonObject>, val visits: MutableList<JsonObject>)

private class Review(val id: Long, val userId: String, val listingId: Long, val rating: Int, val comment: String?, val allowPublish: Boolean)

private class Call(val ex: HttpExchange, val path: String, val query: Map<String, String>, val account: Account?) {
    val method: String get() = ex.requestMethod
    val locale get() = query["locale"] ?: "en"
    val host get() = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1")
    val body: JsonObject by lazy {
        val text = ex.requestBody.readBytes().decodeToString()
        if (text.isBlank()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(text).jsonObject }.getOrElse { throw ApiFailure(400, "Malformed JSON body") }
    }

    fun user() = account ?: throw ApiFailure(401)
    fun field(name: String): JsonElement = body[name]?.takeIf { it !is JsonNull } ?: throw ApiFailure(422, "Missing parameter $name")
    fun string(name: String) = field(name).jsonPrimitive.content
    fun long(name: String) = field(name).jsonPrimitive.longOrNull ?: throw ApiFailure(422, "Parameter $name must be a number")
}

class BackendServer(dataFile: File = File(System.getProperty("reiseguide.backendData") ?: "stubs/backend/data.json"), port: Int = 0) {
    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val accounts = data.array("users").map {
        val o = it.jsonObject
        Account(o.str("password")!!, o.obj("user"), o.array("subscriptions").map { s -> s.jsonObject }.toMutableList(),
            o.array("visits").map { v -> v.jsonObject }.toMutableList())
    }
    private val listings = data.array("listings").associateBy({ it.jsonObject.long("id")!! }, { it.jsonObject })
    private val reviews = data.array("reviews").map {
        val o = it.jsonObject
        Review(o.long("id")!!, o.str("user_id")!!, o.long("listing_id")!!, o.int("rating")!!, o.str("comment"), o.bool("allow_publish")!!)
    }.toMutableList()
    private val calendars = data.obj("calendars").mapKeys { it.key.toLong() }.mapValues { it.value.jsonArray }.toMutableMap()
    private val sessions = mutableMapOf<String, Account>()
    /** Password reset requests by email address, with the time they were asked for. */
    val resetRequests = mutableMapOf<String, Instant>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/ext_api/") { handle(it) }
    }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/ext_api/"

    fun start() = apply { server.start() }
    fun stop() = server.stop(0)

    // The default executor runs one exchange at a time, so the held data needs no locking.
    private fun handle(ex: HttpExchange) {
        val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val token = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
            .firstOrNull { it.startsWith("$SESSION_COOKIE=") }?.substringAfter("=")
        val call = Call(ex, ex.requestURI.path.removePrefix("/ext_api/").trimEnd('/'), query, token?.let { sessions[it] })
        try {
            send(ex, 200, route(call).toString())
        } catch (f: ApiFailure) {
            if (f.text == null) send(ex, f.code, f.plain, "text/plain") else send(ex, f.code, error(f.text))
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, error("Internal server error"))
        }
    }

    private fun error(message: String) = JsonObject(mapOf("status" to JsonPrimitive("error"), "message" to JsonPrimitive(message))).toString()

    private fun send(ex: HttpExchange, code: Int, body: String, type: String = "application/json") {
        val bytes = body.encodeToByteArray()
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(c: Call): JsonElement {
        val seg = c.path.split("/")
        return when {
            c.method == "GET" && c.path == "articles" -> localized("articles", c.locale)
            c.method == "GET" && c.path == "articles/station_info" -> localized("station_info", c.locale)
            c.method == "GET" && c.path == "listings" -> JsonArray(listings.keys.map { listingJson(it, c, false) })
            c.method == "GET" && c.path == "listings/categories" -> data.array("categories")
            seg[0] == "listings" && seg.size in 2..4 -> listingRoute(c, seg)
            c.method == "GET" && c.path == "stations" -> stations(c)
            c.method == "GET" && c.path == "purchase" ->
                JsonArray(data.array("products").filter { it.jsonObject.str("locale") in setOf(c.locale, "en") })
            c.method == "POST" && c.path == "purchase" -> {
                c.user()
                // Purchases are verified with the store, which never reports one here, so nothing is granted.
                throw ApiFailure(422, "No purchase found")
            }
            c.method == "POST" && c.path == "user" -> login(c)
            c.method == "POST" && c.path == "user/request_password_reset" -> {
                val email = c.string("email").trim().lowercase()
                if ("@" !in email) throw ApiFailure(422, "Email is invalid")
                if (accounts.any { email(it) == email }) resetRequests[email] = Instant.now()
                ok()
            }
            seg[0] == "user" -> userRoute(c, c.user())
            else -> throw ApiFailure(404, plain = "Not Found")
        }
    }

    private fun listingRoute(c: Call, seg: List<String>): JsonElement {
        val id = seg[1].toLongOrNull()?.takeIf { it in listings } ?: throw ApiFailure(404, plain = "Listing not found")
        val action = seg.drop(2).joinToString("/")
        return when {
            c.method == "GET" && action == "" -> listingJson(id, c, true)
            c.method == "GET" && action == "booking_url" -> {
                if (listings[id]!!.bool("booking_enabled") != true) throw ApiFailure(422, "Booking is not available for this listing")
                url("${c.host}/${c.locale}/listings/$id/booking")
            }
            c.method == "POST" && action == "reviews" -> saveReview(c, c.user(), id)
            action == "manage/calendar" && c.method in setOf("GET", "PATCH") -> {
                val u = c.user().user
                val manages = u.int("is_admin") == 1 || u.array("managed_listings").any { it.jsonPrimitive.longOrNull == id }
                if (!manages) throw ApiFailure(403, "You do not manage this listing")
                if (c.method == "GET") return JsonObject(mapOf("dates" to (calendars[id] ?: JsonArray(emptyList()))))
                val dates = c.field("dates").jsonArray
                dates.forEach {
                    val d = it.jsonObject
                    if (d.str("mod") !in setOf("booked", "blocked")) throw ApiFailure(422, "Unknown date type ${d.str("mod")}")
                    runCatching { Instant.parse(d.str("date")) }.getOrElse { throw ApiFailure(422, "Invalid date ${d.str("date")}") }
                }
                // The app sends its blocked dates; booked ones come from members' bookings and are kept.
                val booked = calendars[id].orEmpty().filter { it.jsonObject.str("mod") == "booked" }
                calendars[id] = JsonArray(booked + dates.filter { it.jsonObject.str("mod") == "blocked" })
                ok()
            }
            else -> throw ApiFailure(404, plain = "Not Found")
        }
    }

    private fun userRoute(c: Call, a: Account): JsonElement = when ("${c.method} ${c.path}") {
        "GET user" -> userJson(a)
        "GET user/subscriptions" -> JsonObject(mapOf("subscriptions" to JsonArray(a.subscriptions)))
        "PATCH user/update_favorites" -> {
            val ids = c.field("listings").jsonArray.map { it.jsonPrimitive.longOrNull ?: throw ApiFailure(422, "Listing ids must be numbers") }
            a.user = a.user.with("favorites" to JsonArray(ids.distinct().map { JsonObject(mapOf("listing_id" to JsonPrimitive(it))) }))
            ok()
        }
        "GET user/visits" -> JsonArray(a.visits)
        "GET user/manage_subscription" -> {
            if (a.subscriptions.isEmpty()) throw ApiFailure(422, "You have no subscription")
            url("${c.host}/${c.locale}/${a.user.str("username")}/subscription")
        }
        "POST user/add_subscription_extra" -> {
            val sub = subscription(c, a)
            setExtra(a, sub, c.string("extra_id"), true)
            JsonObject(mapOf("status" to JsonPrimitive("ok"),
                "redirect_url" to JsonPrimitive("${c.host}/${c.locale}/subscriptions/${sub.str("id")}/extras/${c.string("extra_id")}/payment")))
        }
        "POST user/remove_subscription_extra" -> {
            setExtra(a, subscription(c, a), c.string("extra_id"), false)
            ok()
        }
        "PATCH user/reactivate_subscription" -> {
            val sub = subscription(c, a)
            if (sub.str("renewal_at") != null) throw ApiFailure(422, "The subscription is already active")
            val end = sub.str("expires_at")?.let { Instant.parse(it) }
            if (end == null || end < Instant.now()) throw ApiFailure(422, "The subscription has ended")
            replaceSubscription(a, sub, sub.with("renewal_at" to JsonPrimitive(end.toString()), "expires_at" to JsonNull))
            ok()
        }
        "PATCH user/cancel_subscription" -> {
            val sub = subscription(c, a)
            val end = sub.str("renewal_at") ?: throw ApiFailure(422, "The subscription is already cancelled")
            replaceSubscription(a, sub, sub.with("renewal_at" to JsonNull, "expires_at" to JsonPrimitive(end)))
            ok()
        }
        "PATCH user/change_locale" -> {
            val locale = c.string("locale")
            if (locale !in setOf("nb", "sv", "en", "de", "fr", "nl")) throw ApiFailure(422, "Unsupported locale $locale")
            a.user = a.user.with("locale" to JsonPrimitive(locale))
            userJson(a)
        }
        "POST user/record_visit" -> {
            val id = c.long("listing")
            if (id !in listings) throw ApiFailure(404, plain = "Listing not found")
            a.visits += JsonObject(mapOf("listing_id" to JsonPrimitive(id), "time" to JsonPrimitive(Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())))
            ok()
        }
        else -> throw ApiFailure(404, plain = "Not Found")
    }

    private fun login(c: Call): JsonElement {
        val person = c.field("person").jsonObject
        val login = person.str("login")?.trim()?.lowercase()
        val a = accounts.firstOrNull { email(it) == login || it.user.str("username") == login }
        if (a == null || a.password != person.str("password")) throw ApiFailure(401)
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = a
        // Host-only (no Domain) and, over plain http, not Secure, so the app's cookie jar sends it back.
        c.ex.responseHeaders.add("Set-Cookie", "$SESSION_COOKIE=$token; Path=/; HttpOnly")
        return userJson(a)
    }

    private fun saveReview(c: Call, a: Account, listingId: Long): JsonElement {
        val rating = c.field("rating").jsonPrimitive.intOrNull ?: throw ApiFailure(422, "Rating must be a number")
        if (rating !in 1..5) throw ApiFailure(422, "Rating must be between 1 and 5")
        val userId = a.user.str("id")!!
        val old = reviews.firstOrNull { it.userId == userId && it.listingId == listingId }
        reviews.remove(old)
        reviews += Review(old?.id ?: ((reviews.maxOfOrNull { it.id } ?: 0) + 1), userId, listingId, rating,
            body(c, "comment"), c.field("allow_publish").jsonPrimitive.booleanOrNull ?: false)
        return ok()
    }

    private fun body(c: Call, key: String) = c.body[key]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }

    private fun stations(c: Call): JsonElement {
        if (c.query["secret"] != data.str("stations_secret")) throw ApiFailure(403, "Invalid stations secret")
        if (c.query["type"] != "empty") throw ApiFailure(422, "Unknown station type ${c.query["type"]}")
        return JsonObject(mapOf("stations" to data.array("stations")))
    }

    private fun localized(key: String, locale: String): JsonElement {
        val byLocale = data.obj(key)
        return byLocale[locale] ?: byLocale["en"] ?: JsonArray(emptyList())
    }

    private fun listingJson(id: Long, c: Call, withReviews: Boolean): JsonObject {
        val published = reviews.filter { it.listingId == id && it.allowPublish }
        val listing = listings[id]!!
        val images = listing.array("images").map { img ->
            val o = img.jsonObject
            // Image paths in the data file are made absolute against the host the app called.
            o.with("images" to JsonObject(o.obj("images").mapValues { (_, v) ->
                v.jsonPrimitive.content.let { if (it.startsWith("/")) JsonPrimitive(c.host + it) else v }
            }))
        }
        return listing.with(
            "images" to JsonArray(images),
            "rating" to JsonPrimitive(if (published.isEmpty()) 0 else published.map { it.rating }.average().roundToInt()),
        ).let { if (withReviews) it.with("reviews" to JsonArray(published.map(::reviewJson))) else it }
    }

    private fun reviewJson(r: Review) = JsonObject(mapOf(
        "id" to JsonPrimitive(r.id), "listing_id" to JsonPrimitive(r.listingId), "rating" to JsonPrimitive(r.rating.toFloat()),
        "comment" to JsonPrimitive(r.comment), "is_hidden" to JsonPrimitive(!r.allowPublish),
    ))

    private fun userJson(a: Account) =
        a.user.with("reviews" to JsonArray(reviews.filter { it.userId == a.user.str("id") }.map(::reviewJson)))

    private fun email(a: Account) = a.user.array("emails").firstOrNull()?.jsonObject?.str("address")?.lowercase()

    private fun subscription(c: Call, a: Account): JsonObject {
        val id = c.string("subscription_id")
        return a.subscriptions.firstOrNull { it.str("id") == id } ?: throw ApiFailure(422, "Subscription $id not found")
    }

    private fun replaceSubscription(a: Account, old: JsonObject, new: JsonObject) {
        a.subscriptions[a.subscriptions.indexOf(old)] = new
    }

    private fun setExtra(a: Account, sub: JsonObject, extraId: String, active: Boolean) {
        val extras = sub["extras"]?.takeIf { it !is JsonNull }?.jsonArray.orEmpty().map { it.jsonObject }
        val extra = extras.firstOrNull { it.str("id") == extraId } ?: throw ApiFailure(422, "Extra $extraId not found")
        if (extra.bool("active") == active) throw ApiFailure(422, if (active) "The extra is already added" else "The extra is not active")
        replaceSubscription(a, sub, sub.with("extras" to JsonArray(extras.map { if (it === extra) it.with("active" to JsonPrimitive(active)) else it })))
    }

    private fun ok() = JsonObject(mapOf("status" to JsonPrimitive("ok")))
    private fun url(u: String) = JsonObject(mapOf("url" to JsonPrimitive(u)))
}

private fun JsonObject.with(vararg pairs: Pair<String, JsonElement>) = JsonObject(this + pairs)
private fun JsonObject.str(key: String) = this[key]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
private fun JsonObject.long(key: String) = this[key]?.jsonPrimitive?.longOrNull
private fun JsonObject.int(key: String) = this[key]?.jsonPrimitive?.intOrNull
private fun JsonObject.bool(key: String) = this[key]?.jsonPrimitive?.booleanOrNull
private fun JsonObject.obj(key: String) = this[key]?.jsonObject ?: JsonObject(emptyMap())
private fun JsonObject.array(key: String) = this[key]?.jsonArray ?: JsonArray(emptyList())

/** Runs the stand-in on its own: args are [port] [data file]; the port falls back to -Dreiseguide.backendPort, then 8080. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: System.getProperty("reiseguide.backendPort")?.toInt() ?: 8080
    val file = File(args.getOrNull(1) ?: System.getProperty("reiseguide.backendData") ?: "stubs/backend/data.json")
    val server = BackendServer(file, port).start()
    println("Members API stand-in at ${server.baseUrl}")
}
