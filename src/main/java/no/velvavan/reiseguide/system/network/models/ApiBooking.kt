/*
 * Holds one booking record for kotlinx.serialization, keeping its timestamps and URL as raw
 * strings with no date parsing.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

/**
 * Property names double as the JSON keys; a missing edit_url key decodes as null.
 */
@Serializable
data class ApiBooking(
    val id: String,
    val user_id: String,
    val listing_id: Long,
    val created_at: String,
    val expires_at: String,
    val editable_before: String,
    val edit_url: String? = null
)
