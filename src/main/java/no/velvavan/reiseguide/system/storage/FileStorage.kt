/*
 * Keeps one value of type T under one key, by default the type's simple name, and hands reads,
 * writes and removal to a FileStore rooted in filesDir/datastore.
 */
package no.velvavan.reiseguide.system.storage

import android.content.Context
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * Class to handle storing and retrieving data from files.
 */
class FileStorage<T : Storable>(
    private val context: Context,
    private val type: Class<T>,
    val name: String = type.simpleName,
    private val rootDir: File = context.filesDir.resolve("datastore"),
    private val store: FileStore = JSONFileStore(rootDir)
) {

    @Synchronized
    fun write(value: T) {
        return try {
            store.write(name, value, type)
        } catch (ex: IOException) {
            // IO failures are only logged, so the caller sees no error.
            Timber.e(ex)
        }
    }

    fun read(): T? = store.read(name, type)

    fun remove() {
        store.remove(name)
    }
}
