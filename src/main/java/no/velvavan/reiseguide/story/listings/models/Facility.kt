/*
 * Models listing amenities as a closed set of serializable variants, each holding a title and an
 * on/off flag. Shared properties map each variant to a numeric id, an icon, a display rank and its
 * own fields through exhaustive when expressions, so adding a variant breaks compilation until
 * every one of them covers it. The companion builds disabled default instances, splits them into
 * two display groups, and rebuilds enabled flags from custom field data by matching each facility
 * id against the uniq value of each selected option.
 */
package no.velvavan.reiseguide.story.listings.models

import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.system.prelude.l10n

@Serializable
sealed class Facility {

    /**
     * Every variant has the same two fields. The _title default runs l10n on each construction
     * that omits a title, so an instance built without one gets its text when it is created, not
     * when it is read.
     */
    @Serializable
    data class mustContactBeforeArrival(
        val _title: String = l10n(R.string.custom_field_option_must_contact_before_arrival),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class dogsWelcome(
        val _title: String = l10n(R.string.custom_field_option_dogs_welcome),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class rvsOver10Meters(
        val _title: String = l10n(R.string.custom_field_option_rvs_over_10_meters),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class rvsOver3p5Ton(
        val _title: String = l10n(R.string.custom_field_option_rvs_over_3_p_5_ton),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class locallyProducedGood(
        val _title: String = l10n(R.string.custom_field_option_locally_produced_good),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class organicGood(
        val _title: String = l10n(R.string.custom_field_option_organic_good),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class meals(
        val _title: String = l10n(R.string.custom_field_option_meals),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class toilet247(
        val _title: String = l10n(R.string.custom_field_option_toilet_247),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class power(
        val _title: String = l10n(R.string.custom_field_option_power),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class freshWater(
        val _title: String = l10n(R.string.custom_field_option_fresh_water),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class bathroom(
        val _title: String = l10n(R.string.custom_field_option_bathroom),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class wasteDisposal(
        val _title: String = l10n(R.string.custom_field_option_waste_disposal),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class wifi(
        val _title: String = l10n(R.string.custom_field_option_wifi),
        val _enabled: Boolean = false
    ) : Facility()

    @Serializable
    data class washingMachine(
        val _title: String = l10n(R.string.custom_field_option_washing_machine),
        val _enabled: Boolean = false
    ) : Facility()

    /**
     * Ids are not contiguous: 62 to 74, then 79 for washingMachine. The from(id, enabled) branches
     * must use the same numbers, because from(customFields) looks up each facility through its id
     * and mapNotNull silently drops any facility whose id has no matching branch.
     */
    val id get() = when (this) {
        is mustContactBeforeArrival -> 62
        is dogsWelcome -> 63
        is rvsOver10Meters -> 64
        is rvsOver3p5Ton -> 65
        is locallyProducedGood -> 66
        is organicGood -> 67
        is meals -> 68
        is toilet247 -> 69
        is power -> 70
        is freshWater -> 71
        is bathroom -> 72
        is wasteDisposal -> 73
        is wifi -> 74
        is washingMachine -> 79
    }

    /**
     * The sealed base declares no abstract members, so title and enabled reach the subclass fields
     * with one smart-cast branch per variant.
     */
    val title get() = when (this) {
        is mustContactBeforeArrival -> _title
        is dogsWelcome -> _title
        is rvsOver10Meters -> _title
        is rvsOver3p5Ton -> _title
        is locallyProducedGood -> _title
        is organicGood -> _title
        is meals -> _title
        is toilet247 -> _title
        is power -> _title
        is freshWater -> _title
        is bathroom -> _title
        is wasteDisposal -> _title
        is wifi -> _title
        is washingMachine -> _title
    }

    /**
     * The icon depends only on the variant, not on _enabled, so a disabled facility shows the same
     * drawable.
     */
    val icon get() = when (this) {
        is mustContactBeforeArrival -> R.drawable.ic_calling
        is dogsWelcome -> R.drawable.ic_dog
        is rvsOver10Meters -> R.drawable.rv10t
        is rvsOver3p5Ton -> R.drawable.ic_3p5ton
        is locallyProducedGood -> R.drawable.ic_local_pin
        is organicGood -> R.drawable.ic_natural
        is meals -> R.drawable.knife_fork
        is toilet247 -> R.drawable.wc24h
        is power -> R.drawable.ic_power_plug
        is freshWater -> R.drawable.water
        is bathroom -> R.drawable.shower
        is wasteDisposal -> R.drawable.ic_trash
        is wifi -> R.drawable.ic_wifi
        is washingMachine -> R.drawable.washing_machine
    }

    /**
     * The display rank is independent of getAll order. For example, wifi is thirteenth in getAll
     * but ranks 2, just after mustContactBeforeArrival. Ranks 1 to 14 each appear once, so sorting
     * by this key gives a strict order with no ties.
     */
    val sortOrder get() = when (this) {
        is mustContactBeforeArrival -> 1
        is wifi -> 2
        is dogsWelcome -> 3
        is rvsOver3p5Ton -> 4
        is rvsOver10Meters -> 5
        is power -> 6
        is organicGood -> 7
        is meals -> 8
        is freshWater -> 9
        is toilet247 -> 10
        is bathroom -> 11
        is wasteDisposal -> 12
        is washingMachine -> 13
        is locallyProducedGood -> 14
    }

    val enabled get() = when (this) {
        is mustContactBeforeArrival -> _enabled
        is dogsWelcome -> _enabled
        is rvsOver10Meters -> _enabled
        is rvsOver3p5Ton -> _enabled
        is locallyProducedGood -> _enabled
        is organicGood -> _enabled
        is meals -> _enabled
        is toilet247 -> _enabled
        is power -> _enabled
        is freshWater -> _enabled
        is bathroom -> _enabled
        is wasteDisposal -> _enabled
        is wifi -> _enabled
        is washingMachine -> _enabled
    }

    companion object {
        /**
         * Builds fresh disabled instances on each call. This order fixes the order of the list
         * returned by from(customFields), not the display order, which sortOrder sets.
         */
        fun getAll() = listOf(
            mustContactBeforeArrival(),
            dogsWelcome(),
            rvsOver10Meters(),
            rvsOver3p5Ton(),
            locallyProducedGood(),
            organicGood(),
            meals(),
            toilet247(),
            power(),
            freshWater(),
            bathroom(),
            wasteDisposal(),
            wifi(),
            washingMachine()
        )


        /**
         * This list and facilities split getAll into two disjoint halves of seven. A new
         * facility must go into exactly one of them.
         */
        val aboutThePlace get() = listOf(
            mustContactBeforeArrival(),
            dogsWelcome(),
            rvsOver10Meters(),
            rvsOver3p5Ton(),
            locallyProducedGood(),
            organicGood(),
            meals()
        )

        /**
         * Like aboutThePlace, this is a getter, so each access builds new instances, all disabled.
         */
        val facilities get() = listOf(
            toilet247(),
            power(),
            freshWater(),
            bathroom(),
            wasteDisposal(),
            wifi(),
            washingMachine()
        )

        /**
         * Inverse of id. An unknown id returns null, and the title falls back to its default.
         */
        fun from(id: Int, enabled: Boolean): Facility? = when (id) {
            62 -> mustContactBeforeArrival(_enabled = enabled)
            63 -> dogsWelcome(_enabled = enabled)
            64 -> rvsOver10Meters(_enabled = enabled)
            65 -> rvsOver3p5Ton(_enabled = enabled)
            66 -> locallyProducedGood(_enabled = enabled)
            67 -> organicGood(_enabled = enabled)
            68 -> meals(_enabled = enabled)
            69 -> toilet247(_enabled = enabled)
            70 -> power(_enabled = enabled)
            71 -> freshWater(_enabled = enabled)
            72 -> bathroom(_enabled = enabled)
            73 -> wasteDisposal(_enabled = enabled)
            74 -> wifi(_enabled = enabled)
            79 -> washingMachine(_enabled = enabled)
            else -> null
        }

        /**
         * Combines the selected options of all custom fields and treats a null selected list as
         * empty. Each of the fourteen facilities in getAll order is then rebuilt with enabled set
         * to true if any option's uniq equals its id. For example, with selected uniq values 63,
         * 79 and 99, dogsWelcome and washingMachine come back enabled, the other twelve disabled,
         * and 99 matches nothing. The result therefore always lists every facility, not just the
         * selected ones. A repeated uniq value has no extra effect.
         */
        fun from(customFields: List<CustomField>): List<Facility> {
            val selected = customFields.flatMap { it.selected ?: emptyList() }
            return getAll().mapNotNull { facility ->
                from(
                    facility.id,
                    selected.any { facility.id == it.uniq }
                )
            }
        }
    }

}
