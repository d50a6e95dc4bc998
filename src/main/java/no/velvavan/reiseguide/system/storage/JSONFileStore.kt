/*
 * Stores each value as JSON text in a file named after its key plus ".json" under rootDir. It uses
 * the shared json instance and a serializer looked up from the runtime Class.
 */
package no.velvavan.reiseguide.system.storage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer
import no.velvavan.reiseguide.system.network.json
import java.io.File

class JSONFileStore(private val rootDir: File) : FileStore {

    private fun ensureRootDirExists() {
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Storable> read(key: String, type: Class<T>): T? {
        val file = rootDir.resolve("$key.json")
        // A missing file reads as null rather than failing, but unparseable content still throws
        // from decodeFromString.
        if (!file.exists()) return null
        return json.decodeFromString(
            deserializer = serializer(type) as KSerializer<T>,
            string = file.readText()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Storable> write(key: String, value: T, type: Class<T>) {
        // Creates rootDir first so that writeText has a directory to write into.
        ensureRootDirExists()
        rootDir.resolve("$key.json").writeText(
            json.encodeToString(
                serializer = serializer(type) as SerializationStrategy<T>,
                value = value
            )
        )
    }

    override fun remove(key: String) {
        val file = rootDir.resolve("$key.json")
        if (file.exists()) file.delete()
    }
}
