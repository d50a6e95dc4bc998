/*
 * Builds point annotation options for a Listing in DOT or DEFAULT style, choosing icon colour or
 * image from the highlight flag and the current theme mode. Both styles then get the listing's
 * position and the same data keys as Fefi markers, so the accessor extensions can read the id,
 * compare id, entity type and serialized listing back.
 */
package no.velvavan.reiseguide.ui.map.annotations

import com.google.gson.JsonObject
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import kotlinx.serialization.encodeToString
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.ui.Theme
import no.velvavan.reiseguide.ui.appTheme

enum class ListingPoint {
    DOT,
    DEFAULT,
}

fun PointAnnotationOptions.Companion.createListingOptions(
    listing: Listing,
    type: ListingPoint,
    highlight: Boolean,
) =
    when (type) {
        ListingPoint.DOT -> createListingDotOptions(
            highlight = highlight,
        )
        
        ListingPoint.DEFAULT -> createListingDefaultOptions(
            highlight = highlight,
        )
    }.withPoint(listing.location.coordinate.toPoint()).withData(
        JsonObject().apply {
            addProperty(MapAnnotationManagerDataKeys.UNIQUE_ID.name, listing.id)
            // Style name joined with the boolean, e.g. DOT and true give "DOTtrue", so toggling
            // highlight changes the compare id while the unique id stays the listing id.
            addProperty(MapAnnotationManagerDataKeys.COMPARE_ID.name, type.name + highlight)
            addProperty(MapAnnotationManagerDataKeys.ENTITY_TYPE.name, "Listing")
            addProperty(MapAnnotationManagerDataKeys.ENTITY_OBJECT.name, json.encodeToString(listing))
        }
    )

private fun createListingDotOptions(highlight: Boolean) =
    PointAnnotationOptions().apply {
        withIconImage(MapboxMapIcons.DOT.name)
        // Used as a statement, so a pair matching none of these branches leaves the icon colour
        // unset.
        when (Pair(highlight, appTheme.uiMode)) {
            // In each mode the highlighted dot is one shade lighter than the plain one.
            Pair(true, Theme.UIMode.LIGHT) -> withIconColor(R.color.primary_light.toColor())
            Pair(false, Theme.UIMode.LIGHT) -> withIconColor(R.color.primary.toColor())
            
            Pair(true, Theme.UIMode.DARK) -> withIconColor(R.color.primary_extra_light.toColor())
            Pair(false, Theme.UIMode.DARK) -> withIconColor(R.color.primary_light.toColor())
        }
    }

/**
 * Uses the same bottom anchor and 0.4 size as Fefi markers and sets no icon colour, since each
 * state has its own image.
 */
private fun createListingDefaultOptions(highlight: Boolean) =
    PointAnnotationOptions().apply {
        withIconAnchor(IconAnchor.BOTTOM)
        withIconSize(0.4)
        // Same table as the dot colors: VELVAVAN_LIGHT serves both highlighted light and plain
        // dark.
        when (Pair(highlight, appTheme.uiMode)) {
            Pair(true, Theme.UIMode.LIGHT) -> withIconImage(MapboxMapIcons.VELVAVAN_LIGHT.name)
            Pair(false, Theme.UIMode.LIGHT) -> withIconImage(MapboxMapIcons.VELVAVAN_PRIMARY.name)
            
            Pair(true, Theme.UIMode.DARK) -> withIconImage(MapboxMapIcons.VELVAVAN_XLIGHT.name)
            Pair(false, Theme.UIMode.DARK) -> withIconImage(MapboxMapIcons.VELVAVAN_LIGHT.name)
        }
    }
