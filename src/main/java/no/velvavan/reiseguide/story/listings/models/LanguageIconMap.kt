/*
 * Maps lowercase language names to fixed string values. The lookup is exact and case-sensitive.
 */
package no.velvavan.reiseguide.story.listings.models

object LanguageIconMap {
    /**
     * Three spellings share one value, so any of them finds the same entry. A name that is not
     * listed gets null from map[name], and differently cased input such as "Norsk" misses too.
     */
    val map = mapOf(
        "norsk" to "\ud83c\uddf3\ud83c\uddf4",
        "engelsk" to "\ud83c\uddec\ud83c\udde7",
        "englisch" to "\ud83c\uddec\ud83c\udde7",
        "english" to "\ud83c\uddec\ud83c\udde7",
        "arabisk" to "\ud83c\uddf8\ud83c\udde6",
        "fransk" to "\ud83c\uddeb\ud83c\uddf7",
        "georgisk" to "\ud83c\uddec\ud83c\uddea",
        "italiensk"  to "\ud83c\uddee\ud83c\uddf9",
        "kroatisk" to "\ud83c\udded\ud83c\uddf7",
        "nederlandsk" to "\ud83c\uddf3\ud83c\uddf1",
        "rumensk" to "\ud83c\uddf7\ud83c\uddf4",
        "russisk" to "\ud83c\uddf7\ud83c\uddfa",
        "spansk" to "\ud83c\uddea\ud83c\uddf8",
        "tysk" to "\ud83c\udde9\ud83c\uddea",
        "latvisk" to "\ud83c\uddf1\ud83c\uddfb",
    )
}
