/*
 * Pins which link paths UniversalLink.parse turns into which Link value, and which paths give
 * null. The parse helper first wraps the string in a Uri, so each case reads as a plain URL.
 */
package no.velvavan.reiseguide.ui.login

import android.net.Uri
import no.velvavan.reiseguide.system.applink.UniversalLink
import no.velvavan.reiseguide.system.applink.UniversalLink.Link
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The link rules the app-link jobs rest on: which path gives which link. */
@RunWith(RobolectricTestRunner::class)
class UniversalLinkTest {
    private fun parse(link: String) = UniversalLink.parse(Uri.parse(link))

    @Test
    fun pathsMapToLinks() {
        // The path matches both with a leading locale segment (nb, en) and without one, as the
        // listing and booking cases show.
        assertEquals(Link.ListingLink(101), parse("https://members.example/nb/listings/101"))
        assertEquals(Link.BookingLink(103), parse("https://members.example/listings/103/booking"))
        assertEquals(Link.Signup("invite=abc"), parse("https://members.example/en/signup?invite=abc"))
        // Only the named query parameter is kept. x=1 is dropped.
        assertEquals(Link.ForgotCallback("reset_password_token=t"), parse("https://members.example/password?reset_password_token=t&x=1"))
        assertEquals(Link.Profile, parse("https://members.example/en/profile"))
    }

    @Test
    fun unknownOrIncompletePathsGiveNoLink() {
        // A non-numeric listing id, a password path without its token and an extra segment after
        // profile each give null.
        assertEquals(null, parse("https://members.example/listings/abc"))
        assertEquals(null, parse("https://members.example/password"))
        assertEquals(null, parse("https://members.example/profile/edit"))
    }
}
