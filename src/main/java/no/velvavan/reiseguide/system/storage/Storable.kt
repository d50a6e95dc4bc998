package no.velvavan.reiseguide.system.storage

/**
 * Marker interface for types that can be serialized to disk.
 */
interface Storable
