/*
 * Adds the shared userAgent header to every outgoing request, plus a locale query parameter read
 * from Locale.current at send time. A locale change therefore applies to later calls without
 * rebuilding the client.
 */
package no.velvavan.reiseguide.system.network

import no.velvavan.reiseguide.story.common.models.Locale
import okhttp3.Interceptor
import okhttp3.Response

class ApiRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request().newBuilder()

        req.addHeader("User-Agent", userAgent)

        req.url(
            chain.request().url.newBuilder()
                .addQueryParameter("locale", Locale.current.code)
                .build()
        )
        return chain.proceed(req.build())
    }
}
