/*
 * Builds a User from an ApiUser JSON with a physical membership and chosen custom fields, and
 * checks hasAddress against fields 50 and 52.
 */
package no.velvavan.reiseguide.ui.profile

import no.velvavan.reiseguide.story.user.models.User
import no.velvavan.reiseguide.system.ProductType
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.network.models.ApiUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's address warning rests on this: a physical card needs both address fields (50 and 52) filled in. */
@RunWith(RobolectricTestRunner::class)
class AddressRuleTest {
    /**
     * Each pair becomes one custom field whose id and custom_field_id are the number and whose
     * text_value is the string. No pairs gives an empty list. The text goes into the JSON
     * unescaped, so it must hold no quotes or backslashes.
     */
    private fun member(vararg fields: Pair<Int, String>): User = User.fromRemote(json.decodeFromString<ApiUser>("""
        {"id":"u9","locale":"en","given_name":"A","family_name":"B","username":"ab","emails":[{"address":"a@b.no"}],
         "membership":{"created_at":"2024-01-01T00:00:00Z","expires_at":"2030-01-01T00:00:00Z","product_type":"physical"},
         "favorites":[],"allows_camping":true,"allows_motorhome":false,"regions":[],
         "custom_fields":[${fields.joinToString(",") { (id, text) -> """{"id":$id,"sort_priority":1,"name":"f","value":{"id":1,"custom_field_id":$id,"text_value":"$text"}}""" }}]}
    """))

    @Test
    fun physicalCardNeedsBothAddressFields() {
        assertEquals(ProductType.PHYSICAL, member().membership.productType)
        // With no custom fields at all, there is no address.
        assertEquals(false, member().hasAddress)
        // A second field holding only a space counts as missing.
        assertEquals(false, member(50 to "Storgata 1", 52 to " ").hasAddress)
        assertEquals(true, member(50 to "Storgata 1", 52 to "0155 Oslo").hasAddress)
    }
}
