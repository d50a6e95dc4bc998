/*
 * Pairs an icon name with a drawable resource; sdf defaults to true.
 */
package no.velvavan.reiseguide.ui.map.annotations

import androidx.annotation.DrawableRes

data class MapboxMapIcon(val name: String, @DrawableRes val res: Int, val sdf: Boolean = true)
