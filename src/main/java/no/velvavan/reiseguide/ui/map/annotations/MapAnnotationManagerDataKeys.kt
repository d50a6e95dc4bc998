/*
 * Each entry's name is used as a property key in annotation JSON data.
 */
package no.velvavan.reiseguide.ui.map.annotations

enum class MapAnnotationManagerDataKeys {
    UNIQUE_ID,
    COMPARE_ID,
    MANAGER_ID,
    ENTITY_TYPE,
    ENTITY_OBJECT,
}
