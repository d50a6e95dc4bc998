/*
 * Tags a value as missing, loaded with its value, loading under an id, or failed.
 */
package no.velvavan.reiseguide.system.network

sealed class Stated<T> {
    class Missing<T> : Stated<T>()
    data class Loaded<T>(val value: T) : Stated<T>()
    class Loading<T>(val id: String) : Stated<T>()
    class Failed<T> : Stated<T>()
}
