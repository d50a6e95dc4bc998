/*
 * Builds Unit or typed channels for one-shot events and posts to them without suspending. The
 * @JvmName forms give the JVM distinct names where the extension and the plain call would compile
 * to the same signature.
 */
package no.velvavan.reiseguide.system.prelude

import kotlinx.coroutines.channels.Channel

/**
 * A channel for one-shot UI events. Conflated by default, so posting never suspends and an event
 * posted while nobody collects waits for the next collector.
 */
fun eventChannel(capacity: Int = Channel.CONFLATED): Channel<Unit> = Channel(capacity)

fun Channel.Factory.eventChannel(): Channel<Unit> = Channel(Channel.CONFLATED)

@JvmName("typedEventChannel")
fun <T> Channel.Factory.eventChannel(): Channel<T> = Channel(Channel.CONFLATED)

/**
 * Sends without suspending, so it can be called from click handlers.
 */
fun Channel<Unit>.post() {
    // The result is not checked, so on a full channel made with a bounded capacity the event is
    // dropped.
    trySend(Unit)
}

@JvmName("postTo")
fun post(channel: Channel<Unit>) = channel.post()
