/*
 * Models a custom field for kotlinx.serialization, where the field may carry a list of options and
 * a value, and the value points back to options through the same Option type.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

/**
 * Represents a custom field along with its options and value.
 */
@Serializable
data class ApiCustomField(
    val id: Int,
    val sort_priority: Int,
    val name: String,
    val options: List<Option>? = null,
    val value: Value? = null
) {

    /**
     * Used by both the field's options list and Value.selected_options, so both decode the same
     * JSON shape.
     */
    @Serializable
    data class Option(
        val selector_label: Map<String, String>,
        val uniq: Int,
        val sort_priority: Int
    )

    /**
     * Every property except id and custom_field_id defaults to null, so decoding accepts input
     * that leaves them out.
     */
    @Serializable
    data class Value(
        val id: Int,
        val custom_field_id: Int,
        val listing_id: Long? = null,
        val person_id: String? = null,
        val text_value: String? = null,
        val numeric_value: Int? = null,
        val selected_options: List<Option>? = null,
        val date_value: String? = null,
        val locale: String? = null
    )
}
