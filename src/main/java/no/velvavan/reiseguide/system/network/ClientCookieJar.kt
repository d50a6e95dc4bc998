/*
 * Keeps OkHttp cookies in memory and persists them as a string set in a preferences DataStore, so
 * they survive restarts. loadForRequest takes the in-memory list, else the stored set, else a
 * one-time import from the WebView CookieManager, then filters by URL. saveFromResponse merges new
 * cookies and writes memory and store together. clear empties memory, store and WebView cookies.
 * Every public method blocks its caller through runBlocking.
 */
package no.velvavan.reiseguide.system.network

import android.webkit.CookieManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import no.velvavan.reiseguide.system.storage.Preference
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

class ClientCookieJar(private val ds: DataStore<Preferences>) : CookieJar {
    private val cookieJarPref = stringSetPreferencesKey("cookie_jar")
    /**
     * Null means not yet loaded. Only saveFromResponse fills it, so loads read the store until the
     * first save.
     */
    private var cookies: List<Cookie>? = null

    fun clear() {
        Timber.v("clearing cookies")
        cookies = null
        runBlocking {
            // Clear the WebView cookies on the main thread
            withContext(Dispatchers.Main) {
                CookieManager.getInstance().removeAllCookies {}
            }
            ds.edit { it.remove(cookieJarPref) }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        Timber.v("loading cookies (${cookies?.size})")
        // Migration runs only when no set is stored at all; a stored empty set yields an empty
        // list and stops the chain there.
        val available = cookies ?: runBlocking { storedCookies(url) } ?: tryMigrateFromCookieManager()
        return available.filter { it.matches(url) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        runBlocking {
            Timber.v("saving cookies (${cookies.size})")
            // A response's cookies replace those of the same name, domain and path; the others stay.
            val merged = (this@ClientCookieJar.cookies ?: storedCookies(url).orEmpty())
                .filter { old -> cookies.none { it.name == old.name && it.domain == old.domain && it.path == old.path } } + cookies
            // For example, memory [a=1 on /, c=5 on /] and response [a=2 on /] give [c=5, a=2].
            this@ClientCookieJar.cookies = merged
            // Each cookie is kept in its toString form; storedCookies parses these strings back
            // with Cookie.parse.
            ds.edit {
                it[cookieJarPref] = merged
                    .map { it.toString() }
                    .toSet()
            }
        }
    }

    /**
     * The stored cookie strings parsed against [url], dropping any that fail to parse; null when no
     * set is stored.
     */
    private suspend fun storedCookies(url: HttpUrl): List<Cookie>? =
        ds.data.firstOrNull()
            ?.get(cookieJarPref)
            ?.mapNotNull { Cookie.parse(url, it) }

    /**
     * Imports cookies that the WebView held for the members host, only before the app has ever
     * launched.
     */
    private fun tryMigrateFromCookieManager(): List<Cookie> {
        return runBlocking {
            if (Preference.hasEverLaunched.get().firstOrNull() == true) {
                // Launched before, so there is nothing left to migrate
                return@runBlocking listOf()
            }

            val url = "https://members.travelguide.example".toHttpUrl()
            val cookiesString = CookieManager.getInstance()?.getCookie(url.toString())
            Timber.v("Attempting to migrate cookies: ${cookiesString != null}")
            // Each ";"-separated piece is parsed as a cookie for that host, and pieces that fail
            // to parse are dropped.
            cookiesString?.split(";")?.let {
                val cookies = it.mapNotNull { Cookie.parse(url, it) }
                if (cookies.isNotEmpty()) {
                    // Saving stores a set, so later loads read it instead of migrating again.
                    saveFromResponse(url, cookies)
                }
                cookies
            } ?: listOf()
        }
    }
}
