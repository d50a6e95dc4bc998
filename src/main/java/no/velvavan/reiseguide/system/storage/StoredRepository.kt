/*
 * Keeps one Storable value in memory and in a file, and exposes it as flows. The data flow starts
 * with the given default. A background load on the IO dispatcher replaces it with the stored copy
 * when one exists, then marks the repository ready. dataWhenReady and save both wait for that
 * flag. save runs each update under a lock and writes the file before publishing the new value.
 */
package no.velvavan.reiseguide.system.storage

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import no.velvavan.reiseguide.system.prelude.mapState
import timber.log.Timber

open class StoredRepository<T : Storable>(context: Context, storable: T) {
    private val fileStorage: FileStorage<T>
    val data: MutableStateFlow<T>
    val dataWhenReady: Flow<T>

    private val isInitialized: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val saveLock = Mutex(false)

    init {
        this.data = MutableStateFlow(storable)
        // Emits nothing until the load finishes, then re-emits on every later change to data.
        this.dataWhenReady = combine(data, isInitialized.filter { it }) { data, _ -> data }

        val type: Class<T> = storable::class.java as Class<T>
        fileStorage = FileStorage(context, type)

        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                try {
                    // A null result keeps the default value.
                    fileStorage.read()?.let { stored ->
                        data.emit(stored)
                    }
                } catch (exception: SerializationException) {
                    // Unreadable stored content is only logged as a warning, so data keeps its
                    // default.
                    Timber.w(exception)
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            } finally {
                // Set in finally so a failed load still unblocks save and dataWhenReady.
                isInitialized.emit(true)
            }
        }
    }

    /**
     * Derives a StateFlow from data via mapState on an IO scope, starting from initial.
     */
    protected fun <R> dataStateFlow(initial: R, closure: (data: T) -> R): StateFlow<R>
    {
        val scope = CoroutineScope(Dispatchers.IO)
        return data.mapState(scope, initial, closure)
    }

    suspend fun save(closure: (data: T) -> T) {
        withContext(Dispatchers.IO) {
            // Waits for the initial load, so the update starts from the stored value and the load
            // cannot overwrite it.
            isInitialized.first { it }
            // The mutex serialises read-modify-write, so two concurrent saves cannot both start
            // from the same old value and lose one update.
            saveLock.withLock {
                val updated = closure(data.value)
                try {
                    try {
                        fileStorage.write(updated)
                    } catch (exception: SerializationException) {
                        // Serialization failures are silently ignored; the in-memory value is still updated.
                    } catch (exception: Exception) {
                        Timber.e(exception)
                    }
                } finally {
                    // Emitted in finally, so memory reflects the update even when the file write
                    // failed.
                    data.emit(updated)
                }
            }
        }
    }
}
