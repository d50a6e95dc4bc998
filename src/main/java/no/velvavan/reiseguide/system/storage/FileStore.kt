package no.velvavan.reiseguide.system.storage

/**
 * Interface to handle storing and retrieving data from files.
 */
interface FileStore {
    /**
     * Returns null when nothing is stored under key.
     */
    fun <T : Storable> read(key: String, type: Class<T>): T?
    fun <T : Storable> write(key: String, value: T, type: Class<T>)
    fun remove(key: String)
}
