/*
 * Defines eight fixed country markers for the map. Each marker has a string id, a localized title,
 * a preview image, a website link, a coordinate and a shared icon. Every property except icon is a
 * getter over an exhaustive when, so each read builds a fresh value. Adding a constant therefore
 * needs a new branch in each getter, and it also needs an entry in the companion's hand-written
 * all list.
 */
package no.velvavan.reiseguide.story.map

import android.graphics.drawable.Drawable
import android.net.Uri
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.listings.models.Image
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.toDrawable

enum class FefiMarker {
    france,
    germany,
    switzerland,
    denmark,
    uk,
    spain,
    italy,
    austria;

    // MARK: Properties

    val id: String
        get() =
            when (this) {
                // Each constant maps to its own id string; the numbering is not the same as
                // declaration order.
                france -> "fefi-1"
                germany -> "fefi-3"
                switzerland -> "fefi-4"
                denmark -> "fefi-5"
                uk -> "fefi-6"
                spain -> "fefi-7"
                italy -> "fefi-8"
                austria -> "fefi-9"
            }

    /**
     * l10n runs on every read, because the title is not stored.
     */
    val title: String
        get() =
            when (this) {
                france -> l10n(R.string.country_france)
                germany -> l10n(R.string.country_germany)
                switzerland -> l10n(R.string.country_switzerland)
                denmark -> l10n(R.string.country_denmark)
                // The uk constant takes its title from the country_england string resource.
                uk -> l10n(R.string.country_england)
                spain -> l10n(R.string.country_spain)
                italy -> l10n(R.string.country_italy)
                austria -> l10n(R.string.country_austria)
            }

    /**
     * Every branch passes the same id 0 and the same other arguments, so only the Uri tells one
     * marker's image from another.
     */
    val image: Image
        get() =
            when (this) {
                france -> Image(0, null, null, Uri.parse("https://images.squarespace-cdn.com/content/v1/6012f1de09847a2ceb05e52c/1613642054568-XJZLM8QGSQCGWEREKDPK/21+FEFI+WEBSITE+PHOTOS+FRANCEPASSION+%282%29.JPEG?format=800w"), null, null, "1.0")
                germany -> Image(0, null, null, Uri.parse("https://images.squarespace-cdn.com/content/v1/6012f1de09847a2ceb05e52c/1613662418879-4WST4F4174VRH8JAGFR9/Luisenhof+%28Landvergn%C3%BCgen+-+Krippendorf%29.jpg?format=800w"), null, null, "1.0")
                switzerland -> Image(0, null, null, Uri.parse("https://images.squarespace-cdn.com/content/v1/6012f1de09847a2ceb05e52c/1649324564340-J8RMHTZKCZMKLCM2D9PO/20200815_114747.jpg?format=800w"), null, null, "1.0")
                denmark -> Image(0, null, null, Uri.parse("https://images.squarespace-cdn.com/content/v1/6012f1de09847a2ceb05e52c/1613642340326-WADJ6JM37E5Y2XIG5UMO/Pintrip_skovgaard.jpg?format=800w"), null, null, "1.0")
                uk -> Image(0, null, null, Uri.parse("https://images.squarespace-cdn.com/content/v1/6012f1de09847a2ceb05e52c/1649324506294-N07W2DDH8HTF96QNKQRF/Depositphotos_63049525_XL.jpg?format=800w"), null, null, "1.0")
                spain -> Image(0, null, null, Uri.parse("https://images.squarespace-cdn.com/content/v1/6012f1de09847a2ceb05e52c/1649324414296-7JZ8880CAYV3UNHSATK3/Depositphotos_432557916_XL.jpg?format=800w"), null, null, "1.0")
                italy -> Image(0, null, null, Uri.parse("https://content.cdn.velvavan.no/images/italy.png"), null, null, "1.0")
                austria -> Image(0, null, null, Uri.parse("https://images.squarespace-cdn.com/content/v1/6012f1de09847a2ceb05e52c/1613646169267-ZA2KISKGXWGIXMI9YOKI/Depositphotos_281078582_xl-2015-2.jpg?format=800w"), null, null, "1.0")
            }

    val website: Uri
        get() =
            when (this) {
                france -> Uri.parse("https://www.fefi.eu/france")
                germany -> Uri.parse("https://www.fefi.eu/germany")
                switzerland -> Uri.parse("https://www.fefi.eu/switzerland")
                denmark -> Uri.parse("https://www.fefi.eu/denmark")
                // The uk constant links to the great-britain path, not to a path named after the
                // constant.
                uk -> Uri.parse("https://www.fefi.eu/great-britain")
                spain -> Uri.parse("https://www.fefi.eu/spain")
                italy -> Uri.parse("https://www.fefi.eu/italy")
                austria -> Uri.parse("https://www.fefi.eu/austria")
            }

    /**
     * Each read constructs a new Coordinate from the constant's two fixed doubles.
     */
    val coordinate: Coordinate
        get() =
            when (this) {
                france -> Coordinate(47.20601650762664, 2.263172893884694)
                germany -> Coordinate(50.77943414776824, 10.217274302582986)
                switzerland -> Coordinate(46.84654784085774, 8.547352459872846)
                denmark -> Coordinate(56.15891443411124, 9.382313381227915)
                uk -> Coordinate(52.44385066190368, -1.6040145313387828)
                spain -> Coordinate(40.130037500100386, -3.361827145203008)
                italy -> Coordinate(44.10481766493006, 11.271961634335822)
                austria -> Coordinate(47.41458886646358, 14.040516268302627)
            }

    /**
     * Unlike the getters above, icon is a stored value that each constant initializes once when
     * the enum is set up. Every marker uses the same drawable resource, and the value can be null.
     */
    val icon: Drawable? = toDrawable(R.drawable.map_icon_fefi)

    // MARK: Companion object

    companion object {

        // Each read returns a new list of all eight constants in declaration order. It has to be
        // kept in step by hand with any constant that is added.
        val all: List<FefiMarker>
            get() = listOf(france, germany, switzerland, denmark, uk, spain, italy, austria)

    }

}
