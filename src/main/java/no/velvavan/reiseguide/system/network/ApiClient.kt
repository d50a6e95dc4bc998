/*
 * Builds one shared network stack for the Api interface. It combines a device User-Agent, a cookie
 * jar persisted in DataStore, timeouts, a request interceptor and basic logging. The OkHttp client
 * and the Retrofit service are both created lazily on first use. apiBaseUrl is read only at that
 * moment, so setting it afterwards changes memberSiteUrl but not apiClient.
 */
package no.velvavan.reiseguide.system.network

import android.content.Context
import android.os.Build
import androidx.datastore.preferences.preferencesDataStore
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import no.velvavan.reiseguide.system.prelude.app
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Built once from the device fields, giving "(manufacturer,model; Android sdk)" at the end of the
 * string.
 */
internal val userAgent: String by lazy {
    val androidVersion = "Android ${Build.VERSION.SDK_INT}"
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    val dev = "$manufacturer,$model"

    "TravelApp release com.example.travelapp/2.6.0-260 ($dev; $androidVersion)"
}

// Cookies are persisted in the auth_prefs DataStore
private val Context.authPrefs by preferencesDataStore("auth_prefs")
/**
 * This value is initialised eagerly, so app must already be set when this file's top-level members
 * are first touched, or the !! throws.
 */
val clientCookieJar = app!!.let { ClientCookieJar(it.authPrefs) }

/**
 * The logging interceptor is a network interceptor, so it sees the request after the User-Agent
 * and locale have been added.
 */
private val httpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .cookieJar(clientCookieJar)
        .addInterceptor(ApiRequestInterceptor())
        .addNetworkInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()
}

/**
 * Read when apiClient is first built; -Dreiseguide.apiBaseUrl (or setting this first) points the app at another server.
 */
var apiBaseUrl = System.getProperty("reiseguide.apiBaseUrl") ?: GIVEN_API_URL

private const val GIVEN_API_URL = "https://members.travelapp.example/ext_api/"

/**
 * The member site's pages: the given site, or the API's host when apiBaseUrl points the app elsewhere.
 */
val memberSiteUrl: String
    get() = if (apiBaseUrl == GIVEN_API_URL) "https://members.travelclub.example/" else apiBaseUrl.removeSuffix("ext_api/")

val apiClient: Api by lazy {
    Retrofit.Builder()
        .client(httpClient)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(apiBaseUrl)
        .build()
        .create(Api::class.java)
}

/**
 * Getting the jar forces httpClient to be built. The jar is the clientCookieJar instance, so the
 * type check passes and its stored cookies are cleared.
 */
suspend fun Api.clearAuthCookie() {
    Timber.v("Clearing authCookie")
    val jar = httpClient.cookieJar
    if (jar is ClientCookieJar) jar.clear()
}
