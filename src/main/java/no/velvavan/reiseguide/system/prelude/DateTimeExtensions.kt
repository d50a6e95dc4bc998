/*
 * Extension helpers that convert between epoch numbers, kotlinx-datetime instants and local
 * date-times in the system default zone, and format them as elapsed-time or date strings.
 */
package no.velvavan.reiseguide.system.prelude

import android.text.format.DateUtils
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

/**
 * See how *much* time has passed
 */
fun Instant.durationSinceNow(): Duration {
    // Positive for an instant in the past, negative for one in the future.
    return Clock.System.now() - this
}

/**
 * Get a human readable description of how *much* time has passed
 */
fun Instant.formatElapsedTime(): String {
    // absoluteValue makes a future instant format like a past one; DateUtils renders 3725 seconds,
    // for example, as 1:02:05.
    return DateUtils.formatElapsedTime(durationSinceNow().absoluteValue.inWholeSeconds)
}

fun Instant.toLocalDateTime(): LocalDateTime {
    return this.toLocalDateTime(TimeZone.currentSystemDefault())
}

/**
 * A numerical date string as dd.mm.yyyy
 */
fun LocalDateTime.toDateString(): String {
    // 5 September 1969 becomes 05.09.1969; the year is not padded.
    return "${dayOfMonth.toString().padStart(2, '0')}.${monthNumber.toString().padStart(2, '0')}.$year"
}

/**
 * A pretty date string such as 5 September 1969
 */
fun LocalDateTime.toPrettyDateString(): String {
    return "$dayOfMonth ${month.getDisplayName(TextStyle.FULL, Locale.getDefault())} $year"
}

fun String.toLocalDateTime(formatting: String, timeZone: TimeZone = TimeZone.currentSystemDefault()): LocalDateTime {
    val formatter = DateTimeFormatter.ofPattern(formatting).withLocale(Locale.getDefault()).withZone(ZoneId.systemDefault())
    // Throws if the text does not match the pattern or cannot resolve to an instant; the system
    // zone applies when the text has no zone.
    val instant: java.time.Instant = formatter.parse(this, java.time.Instant::from)!!
    return instant.toKotlinInstant().toLocalDateTime(timeZone)
}

fun Long.msToInstant(): Instant = Instant.fromEpochMilliseconds(this)

fun Long.sToInstant(): Instant = Instant.fromEpochSeconds(this)

/**
 * The Int is read as epoch seconds.
 */
fun Int.toInstant(): Instant = this.toLong().sToInstant()
