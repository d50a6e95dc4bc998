/*
 * Domain model of a product's metadata, built from the network model by fromRemote.
 */
package no.velvavan.reiseguide.story.common.models

import android.net.Uri
import no.velvavan.reiseguide.system.network.models.ApiProductMeta

data class ProductMeta(
    val id: String,
    val title: String,
    val description: String? = null,
    val image: Uri? = null,
    val locale: Locale,
) {
    companion object {
        fun fromRemote(api: ApiProductMeta): ProductMeta? {
            // A product without an Android id is dropped: fromRemote returns null rather than
            // building one.
            val id = api.android_id ?: return null
            return ProductMeta(
                id = id,
                title = api.title,
                description = api.description,
                image = api.image_url?.let { Uri.parse(it) },
                locale = Locale(api.locale),
            )
        }
    }
}
