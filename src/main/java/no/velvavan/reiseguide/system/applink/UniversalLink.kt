/*
 * Maps an incoming app link to one of five link kinds by scanning its path segments. Each
 * recognised segment overwrites the result, so the last match in the path wins. Paths with no
 * match give null.
 */
package no.velvavan.reiseguide.system.applink

import android.net.Uri

object UniversalLink {
    sealed class Link {
        data class ListingLink(val id: Long) : Link()
        data class BookingLink(val id: Long) : Link()
        data class Signup(val query: String) : Link()
        data class ForgotCallback(val query: String) : Link()
        data object Profile : Link()
    }

    fun parse(uri: Uri): Link? {
        // /listings/:id
        // /listings/:id/booking
        // /signup?<query>
        // /password?reset_password_token=<token>
        // /profile

        var link: Link? = null

        // Each segment is tested in turn. For /listings/42/booking, index 0 matches "listings" and
        // reads 42. The later segments "42" and "booking" match nothing, so the booking link
        // stays.
        for ((index, part) in uri.pathSegments.withIndex()) {
            when (part) {
                "listings" -> {
                    if (index == uri.pathSegments.size - 1) continue
                    val listingId = uri.pathSegments[index + 1].toLongOrNull() ?: continue
                    // The listing id is the last segment when index + 1 == size - 1. Otherwise the
                    // segment after the id decides: "booking" gives BookingLink, and anything else
                    // gives ListingLink.
                    link = if (index + 1 == uri.pathSegments.size - 1) {
                        Link.ListingLink(listingId)
                    } else {
                        if (uri.pathSegments[index + 2] == "booking") {
                            Link.BookingLink(listingId)
                        } else {
                            Link.ListingLink(listingId)
                        }
                    }
                }

                "signup" -> link = Link.Signup(uri.query.orEmpty())
                "password" -> {
                    val resetToken = uri.getQueryParameter("reset_password_token")
                    // Only the token parameter is kept. Its value is decoded by getQueryParameter,
                    // so the rebuilt query is not re-encoded.
                    if (resetToken != null) link = Link.ForgotCallback("reset_password_token=$resetToken")
                }

                "profile" -> {
                    if (index == uri.pathSegments.size - 1) link = Link.Profile
                }
            }
        }

        return link
    }
}
