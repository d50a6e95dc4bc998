/*
 * Builds a serializable custom field from its network form, sorting option lists by sort priority
 * and resolving each option's label by locale. The options list holds the available choices and
 * selected holds the chosen ones. Text, numeric and date carry the remote value fields as they
 * are.
 */
package no.velvavan.reiseguide.story.listings.models

import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.system.network.models.ApiCustomField

@Serializable
data class CustomField(
    val id: Int,
    val sortPriority: Int,
    val name: String,
    val options: List<Option>? = null,
    val text: String? = null,
    val numeric: Int? = null,
    val selected: List<Option>? = null,
    val date: String? = null
) {

    @Serializable
    data class Option(
        val title: String,
        val uniq: Int
    )

    companion object {

        fun fromRemote(remote: ApiCustomField): CustomField {
            // A null remote value leaves text, numeric, date and selected all null, and a null
            // options list stays null rather than becoming empty.
            return CustomField(
                id = remote.id,
                sortPriority = remote.sort_priority,
                name = remote.name,
                options = remote.options?.sortedBy { it.sort_priority }?.map {
                    // Uses the current locale's label first, then English, then Norwegian, then an
                    // empty string; a label map holding only English and Norwegian entries yields
                    // the English title.
                    Option(
                        it.selector_label[Locale.current.code] ?:
                        it.selector_label[Locale.english.code] ?:
                        it.selector_label[Locale.norwegian.code] ?:
                        "",
                        it.uniq
                    )
                },
                text = remote.value?.text_value,
                numeric = remote.value?.numeric_value,
                date = remote.value?.date_value,
                selected = remote.value?.selected_options?.sortedBy { it.sort_priority }?.map {
                    // Selected options use the same sort order and label fallback as the options
                    // list.
                    Option(
                        it.selector_label[Locale.current.code] ?:
                        it.selector_label[Locale.english.code] ?:
                        it.selector_label[Locale.norwegian.code] ?:
                        "",
                        it.uniq
                    )
                }
            )
        }
    }
}
