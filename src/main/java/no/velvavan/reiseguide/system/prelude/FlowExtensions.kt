/*
 * Flow helpers: launching a collection as its own Job, turning a flow into an eagerly started
 * StateFlow, rate-limiting emissions and picking one match per list. The three mapState overloads
 * all end in the first one and differ only in what the state holds before the first mapped value.
 * With SharingStarted.Eagerly, upstream collection starts at once and runs as long as the scope
 * does.
 */
package no.velvavan.reiseguide.system.prelude

import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Collects in its own coroutine, so several flows can be collected side by side in one scope.
 */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, collector: FlowCollector<T>): Job =
    scope.launch { collect(collector) }

/**
 * A distinct JVM name, since this plain call and the extension would compile to the same
 * signature.
 */
@JvmName("collectFlowIn")
fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, collector: FlowCollector<T>): Job =
    flow.collectIn(scope, collector)

/**
 * Holds [initial] until the first value of this flow has been mapped.
 */
fun <T, R> Flow<T>.mapState(scope: CoroutineScope, initial: R, transform: (T) -> R): StateFlow<R> =
    map { transform(it) }.stateIn(scope, SharingStarted.Eagerly, initial)

/**
 * Starts from the mapped current value, so it never holds a value this state did not have.
 */
fun <T, R> StateFlow<T>.mapState(scope: CoroutineScope, transform: (T) -> R): StateFlow<R> =
    mapState(scope, transform(value), transform)

/**
 * Null until the first value of this flow has been mapped.
 */
fun <T, R> Flow<T>.mapState(scope: CoroutineScope, transform: (T) -> R): StateFlow<R?> =
    mapState(scope, null, transform)

/**
 * Passes the first value on and drops every value that follows within [period] of it.
 */
fun <T> Flow<T>.throttle(period: Duration): Flow<T> = flow {
    // Lives inside the flow builder, so each collector gets its own mark and throttles on its own.
    var lastEmit: TimeMark? = null
    collect { value ->
        if (lastEmit == null || lastEmit!!.elapsedNow() >= period) {
            // The mark records when a value was let through, not when one was dropped. With a
            // period of 1 s, values at 0, 0.4 and 1.1 s pass at 0 and 1.1 s.
            lastEmit = TimeSource.Monotonic.markNow()
            emit(value)
        }
    }
}

/**
 * The first item of each list that matches, or null when none does.
 */
fun <T> Flow<List<T>>.filterOne(predicate: (T) -> Boolean): Flow<T?> = map { it.firstOrNull(predicate) }
