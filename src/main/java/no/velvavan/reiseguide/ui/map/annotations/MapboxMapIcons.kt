/*
 * Registers a fixed set of drawable resources as named images in a Mapbox style, so that
 * annotations can refer to them by name string alone. Each MapboxMapIcon pairs a name with a
 * drawable resource and an sdf flag. addGlobalIcons walks GLOBAL_ICONS and hands each icon to
 * addIcon, which turns the drawable into a bitmap and adds it under that name. Annotation builders
 * only show their image once the icon with that name has been added to the style.
 */
package no.velvavan.reiseguide.ui.map.annotations

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.mapbox.maps.Style

import no.velvavan.reiseguide.R

object MapboxMapIcons {

    /**
     * DOT and DEFAULT leave sdf at the MapboxMapIcon default, while every icon below passes false.
     */
    val DOT = MapboxMapIcon(name = "DOT", res = R.drawable.map_icon_dot)

    val DEFAULT = MapboxMapIcon(name = "DEFAULT", res = R.drawable.map_icon_default)
    /**
     * With sdf false, Mapbox draws the bitmap in its own colours, so an icon colour set on an
     * annotation does not tint it.
     */
    val DUMP_STATION = MapboxMapIcon(name = "DUMP_STATION", res = R.drawable.map_icon_dump, sdf = false)
    val FEFI = MapboxMapIcon(name = "FEFI", res = R.drawable.map_icon_fefi, sdf = false)
    val VELVAVAN_PRIMARY = MapboxMapIcon(name = "VELVAVAN_PRIMARY", res = R.drawable.map_icon_velvavan_primary, sdf = false)
    val VELVAVAN_LIGHT = MapboxMapIcon(name = "VELVAVAN_LIGHT", res = R.drawable.map_icon_velvavan_light, sdf = false)
    val VELVAVAN_XLIGHT = MapboxMapIcon(name = "VELVAVAN_XLIGHT", res = R.drawable.map_icon_velvavan_xlight, sdf = false)

    val TURISTVEG_LIGHT = MapboxMapIcon(name = "TURISTVEG_LIGHT", res = R.drawable.map_icon_turistveg_light, sdf = false)
    val TURISTVEG_DARK = MapboxMapIcon(name = "TURISTVEG_DARK", res = R.drawable.map_icon_turistveg_dark, sdf = false)

    /**
     * Both TURISTVEG variants are registered, because the theme is only chosen when a Turistveg
     * point is built.
     */
    val GLOBAL_ICONS = listOf(
        DOT, DEFAULT, DUMP_STATION, FEFI, VELVAVAN_PRIMARY, VELVAVAN_LIGHT, VELVAVAN_XLIGHT, TURISTVEG_DARK, TURISTVEG_LIGHT
    )

    fun addGlobalIcons(context: Context, style: Style) {
        for (item in GLOBAL_ICONS) {
            addIcon(context, style, item)
        }
    }

    fun addIcon(context: Context, style: Style, icon: MapboxMapIcon) {
        // If the resource yields no drawable, the icon is skipped without an error.
        ContextCompat.getDrawable(context, icon.res)?.let { drawable ->
            style.addImage(icon.name, drawable.toBitmap(), icon.sdf)
        }
    }
}
