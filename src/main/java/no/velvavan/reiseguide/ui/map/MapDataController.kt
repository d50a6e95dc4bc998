/*
 * Keeps the Mapbox markers, Turistveg lines and the floating selected-item card in step with app
 * data. The constructor builds five annotation managers stacked by layer order, wires their click
 * listeners to the listing, station and Turistveg selections, and starts lifecycle-bound
 * collectors that call back into this class when selection, loading state, Turistveg visibility or
 * zoom change. Reloads go through reloadPoints and reloadLines, which match new options against
 * annotations already on the map by uniqueId and only create, update or delete what differs.
 * Clicks push selections into repository flows, and the collectors react by calling
 * showViewAnnotation, clearViewAnnotation or moving station points between the dump and selected
 * managers. onDestroy releases the annotation managers.
 */
package no.velvavan.reiseguide.ui.map

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.load
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.extension.localization.localizeLabels
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationSourceOptions
import com.mapbox.maps.plugin.annotation.ClusterOptions
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.serialization.decodeFromString
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.AnnotationSelectedListingBinding
import no.velvavan.reiseguide.story.common.isStationFlavor
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.map.FefiMarker
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.story.map.mapRepository
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.story.turistveg.models.Turistveg
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.open
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.ui.Theme
import no.velvavan.reiseguide.ui.appTheme
import no.velvavan.reiseguide.ui.map.annotations.FefiPoint
import no.velvavan.reiseguide.ui.map.annotations.ListingPoint
import no.velvavan.reiseguide.ui.map.annotations.MapAnnotationManagerDataKeys
import no.velvavan.reiseguide.ui.map.annotations.MapboxMapIcons
import no.velvavan.reiseguide.ui.map.annotations.StationPoint
import no.velvavan.reiseguide.ui.map.annotations.createFefiPoint
import no.velvavan.reiseguide.ui.map.annotations.createListingOptions
import no.velvavan.reiseguide.ui.map.annotations.createStationOptions
import no.velvavan.reiseguide.ui.map.annotations.createTuristvegOptions
import no.velvavan.reiseguide.ui.map.annotations.compareId
import no.velvavan.reiseguide.ui.map.annotations.getDataString
import no.velvavan.reiseguide.ui.map.annotations.entityString
import no.velvavan.reiseguide.ui.map.annotations.entityType
import no.velvavan.reiseguide.ui.map.annotations.uniqueId
import timber.log.Timber

/**
 * Controller to manage all annotations on the map:
 *  - Listing markers
 *  - Station markers
 *  - Turistveg points and lines
 */
class MapDataController(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    mapView: MapView,
    internal val mapViewModel: MainMapViewModel,
    internal val mapLocationController: MapLocationController,
) {
    /**
     * Kept only to build the progress placeholder for the card image.
     */
    private val context: Context
    private val listingPointManager: PointAnnotationManager
    /**
     * Holds the station points; internal so SelectedStationCollector can move a station out of it
     * when selected and back when deselected.
     */
    internal val dumpPointManager: PointAnnotationManager
    /**
     * Holds the point of the currently selected station, on the topmost annotation layer.
     */
    internal val selectedPointManager: PointAnnotationManager
    internal val turistvegLineManager: PolylineAnnotationManager
    internal val turistvegPointManager: PointAnnotationManager
    /**
     * Hosts the selected-item card drawn as a view on top of the map.
     */
    private val viewManager: ViewAnnotationManager

    /**
     * Last zoom seen by ZoomLevelCollector; null until its first emission, which makes that
     * emission reload the annotations.
     */
    internal var currentZoomLevel: MapZoom? = null

    /**
     * The card currently on the map, or null when none is shown; ListingStateCollector writes its
     * loading flag through this field.
     */
    internal var currentViewAnnotationBinding: AnnotationSelectedListingBinding? = null

    /**
     * Show the selected listing as a view annotation on top of the map
     */
    internal fun showViewAnnotation(
        coordinate: Coordinate,
        imageUri: Uri?,
        title: String?,
        rating: Int,
        faIcon: String?,
        onClick: () -> Unit,
    ) {
        // Needed so it is shows on top of marker
        mapLocationController.moveMap(coordinate.copy(latitude = coordinate.latitude - 0.016), MapZoom.LOCAL)

        // An older card is removed at once, without the fade-out used by clearViewAnnotation, so
        // only one card exists when the new one is added.
        if (currentViewAnnotationBinding != null) {
            viewManager.removeViewAnnotation(currentViewAnnotationBinding!!.root)
        }

        // Define the view annotation options, with the desired coordinate and anchor position.
        // The selected anchor should be compatible with the provided variable anchors.
        val options = viewAnnotationOptions {
            // The card is anchored at the real coordinate, while the camera was centred 0.016
            // degrees of latitude south of it, e.g. 59.984 for a point at 60.0, which places the
            // point and its card above the screen centre.
            geometry(coordinate.toPoint())
            // With CENTER as the only allowed anchor, the card is always centred on the coordinate
            // rather than shifted to fit the screen.
            variableAnchors(
                listOf(
                    ViewAnnotationAnchorConfig.Builder()
                        .anchor(ViewAnnotationAnchor.CENTER)
                        .build(),
                ),
            )
        }

        // Use the ViewBinding API to create a view annotation.
        val viewAnnotationBinding =
            AnnotationSelectedListingBinding.bind(
                viewManager.addViewAnnotation(
                    R.layout.annotation_selected_listing,
                    options,
                ),
            )

        // Set the data used in the annotation.
        viewAnnotationBinding.image.load(imageUri) {
            // A spinning ring with a 48 dp radius, converted to pixels, is shown while the image
            // loads.
            placeholder(
                CircularProgressDrawable(context).apply {
                    strokeWidth = 10f
                    centerRadius = dpToPx(48).toFloat()
                    setColorSchemeColors(R.color.default_textcolor.toColor())
                    start()
                },
            )
        }

        // Title and rating are data-binding variables that the layout renders.
        viewAnnotationBinding.title = title
        viewAnnotationBinding.rating = rating
        // The string "fefi" comes from the FefiMarker click listener and switches the card to the
        // fefi icon; a null faIcon leaves both icon variables as they are on the freshly inflated
        // binding.
        if (faIcon == "fefi") {
            viewAnnotationBinding.faIcon = null
            viewAnnotationBinding.fefiIcon = true
        } else if (faIcon != null) {
            viewAnnotationBinding.faIcon = faIcon
        }

        // Show view
        viewAnnotationBinding.layout.animate().alpha(1f).translationY(0f).start()

        // The callback differs per caller: SelectedListingCollector opens the listing, while a
        // FefiMarker opens its website.
        viewAnnotationBinding.setOnClick {
            onClick()
        }

        // Stored so the next showViewAnnotation call, clearViewAnnotation and
        // ListingStateCollector reach this card.
        currentViewAnnotationBinding = viewAnnotationBinding
    }

    /**
     * Clear any existing view annoatation from the map
     */
    internal fun clearViewAnnotation() {
        // Remove the view annotation if it exists by animating it out
        // and removing it from the view manager when the animation ends
        currentViewAnnotationBinding?.let { binding ->
            binding.layout
                .animate()
                .setDuration(150)
                .alpha(0f)
                .translationY(dpToPx(-50).toFloat())
                .withEndAction {
                    // Removal waits until the 150 ms fade-out has finished, so the card stays
                    // tracked until then; a card shown meanwhile stays tracked.
                    viewManager.removeViewAnnotation(binding.root)
                    if (currentViewAnnotationBinding === binding) currentViewAnnotationBinding = null
                }
                .start()
        }
    }

    /**
     * Reload station and listing data to map.
     * When forced, all existing point annotations are removed before reloading.
     */
    suspend fun reloadAnnotations(
        stations: List<EmptyStation>,
        listings: List<Listing>,
        force: Boolean = false,
    ) {
        // Called from ZoomLevelCollector with the view model's current stations and listings.
        Timber.i("reloadAnnotations")
        // A forced reload empties the listing, dump and selected managers, so the diff below
        // recreates every point instead of updating it; the Turistveg managers are left alone.
        if (force) {
            Timber.i("forceReloadAnnotations")
            listingPointManager.deleteAll()
            dumpPointManager.deleteAll()
            selectedPointManager.deleteAll()
        }
        reloadListingPoints(listings)
        // Stations are drawn in the station flavor or when dump stations are switched on;
        // otherwise the empty list makes reloadStationPoints delete every existing station point.
        val showStations =
            isStationFlavor() || mapRepository.showDumpStations.value
        reloadStationPoints(if (showStations) stations else emptyList())
    }

    /**
     * Converts station to point annotation options
     */
    internal fun createStationPoint(
        station: EmptyStation,
    ): PointAnnotationOptions {
        // At COUNTRY zoom stations are drawn as dots; every other zoom uses the default marker.
        val zoom = mapViewModel.zoom.value
        val stationPoint =
            when (zoom) {
                MapZoom.COUNTRY -> StationPoint.DOT
                else -> StationPoint.DEFAULT
            }

        var selectedSize = stationPoint
        // The selected station keeps the DEFAULT marker even at COUNTRY zoom, e.g. with station 7
        // selected, station 7 is drawn full size while station 8 is a dot.
        stationRepository.selectedStation.value?.let { selectedStation ->
            selectedSize =
                (
                    if (selectedStation.id == station.id) {
                        StationPoint.DEFAULT
                    } else {
                        stationPoint
                    }
                    )
        }

        return PointAnnotationOptions.createStationOptions(station, type = selectedSize)
    }

    /**
     * Converts listing to point annotation options
     */
    private fun createListingPoint(
        listing: Listing,
    ): PointAnnotationOptions {
        // Same size rule as for stations: dots at COUNTRY zoom, default markers otherwise.
        val zoom = mapViewModel.zoom.value
        val listingPoint =
            when (zoom) {
                MapZoom.COUNTRY -> ListingPoint.DOT
                else -> ListingPoint.DEFAULT
            }

        // True only when the favorites highlight filter is on and the current user's favorites
        // contain this listing's id; a null user or favorites list yields false through the ==
        // true comparison.
        val highlightFavorites =
            listingRepository.filters.value.highlightFavorites &&
                userRepository.user.value?.favorites?.any { favorite ->
                    favorite.listingId == listing.id
                } == true

        return PointAnnotationOptions.createListingOptions(
            listing,
            type = listingPoint,
            highlightFavorites,
        )
    }

    /**
     * Reloads points from data, updating those that has changed and removing those that
     * no longer exist.
     */
    private fun <T> reloadPoints(
        managers: HashMap<String, PointAnnotationManager>,
        dataPoints: List<T>,
        getOptions: (dataPoint: T) -> Pair<String, PointAnnotationOptions>?,
    ) {
        // Annotations from all given managers are pooled, so a data point is matched whichever of
        // those managers holds it.
        val existingPoints = ArrayList<PointAnnotation>()
        managers.values.forEach {
            existingPoints.addAll(it.annotations)
        }
        // Indexed by uniqueId; if two annotations share an id, the last one wins.
        val existingPointMap = existingPoints.associateBy { it.uniqueId }
        val createMap = HashMap<String, MutableList<PointAnnotationOptions>>()
        val updateMap = HashMap<String, MutableList<PointAnnotation>>()
        // Ids of every point still present in the new data, whether or not it needs a change;
        // anything outside this set is deleted at the end.
        val validIds = mutableSetOf<String>()

        // Data points for which getOptions returns null are skipped, so their existing annotations
        // end up in the deletion set.
        dataPoints.forEach { model ->
            val pointData = getOptions(model)
            pointData?.let { (manager, options) ->
                options.uniqueId!!.let { validIds.add(it) }
                processPointOptions(existingPointMap, managers, updateMap, createMap, manager, options)
            }
        }

        Timber.v("Have to create ${createMap.values.sumOf { it.size }} points, " +
            "update ${updateMap.values.sumOf { it.size }}")
        // Creations and updates are sent as one batch per manager key.
        createMap.forEach { (managerName, list) ->
            managers[managerName]?.create(list)
        }
        updateMap.forEach { (managerName, list) ->
            managers[managerName]?.update(list)
        }

        // Worked case: the map holds A and B, and the new data holds a changed A and a new C, so A
        // is updated, C is created and B, missing from validIds, is deleted.
        val missingPoints = existingPoints.filter { it.uniqueId !in validIds }
        Timber.v("Have to delete ${missingPoints.size} points")
        // Each manager is handed the full list of missing points.
        managers.values.forEach {
            it.delete(missingPoints)
        }
    }

    /**
     * A point whose entityString and compareId both match the annotation already on the map is
     * left untouched. A differing one is rebuilt under the existing annotation's id, so update()
     * replaces it in place, and one with no match is queued for creation. Nothing is queued when
     * the manager key has no manager in the map.
     */
    private fun processPointOptions(
        existingPointMap: Map<String?, PointAnnotation>,
        managers: HashMap<String, PointAnnotationManager>,
        updateMap: HashMap<String, MutableList<PointAnnotation>>,
        createMap: HashMap<String, MutableList<PointAnnotationOptions>>,
        manager: String,
        options: PointAnnotationOptions,
    ) {
        val existingPoint = existingPointMap[options.uniqueId]
        val existingEntityString = existingPoint?.entityString
        val existingCompareId = existingPoint?.compareId
        if (existingEntityString != options.entityString || existingCompareId != options.compareId) {
            managers[manager]?.let { pointManager ->
                if (existingPoint != null) {
                    updateMap.getOrPut(manager) { mutableListOf() }
                        .add(options.build(existingPoint.id, pointManager))
                } else {
                    createMap.getOrPut(manager) { mutableListOf() }.add(options)
                }
            }
        }
    }

    /**
     * Reloads lines from data, updating those that has changed and removing those that
     * no longer exist.
     */
    private fun <T> reloadLines(
        managers: HashMap<String, PolylineAnnotationManager>,
        dataPoints: List<T>,
        getOptions: (dataLine: T) -> Pair<String, PolylineAnnotationOptions>?,
    ) {
        // Same diff as reloadPoints, applied to polylines.
        val existingLines = ArrayList<PolylineAnnotation>()
        managers.values.forEach {
            existingLines.addAll(it.annotations)
        }
        val existingLineMap = existingLines.associateBy { it.uniqueId }
        val createMap = HashMap<String, MutableList<PolylineAnnotationOptions>>()
        val updateMap = HashMap<String, MutableList<PolylineAnnotation>>()
        val validIds = mutableSetOf<String>()

        dataPoints.forEach { model ->
            val pointData = getOptions(model)
            pointData?.let { (manager, options) ->
                options.uniqueId!!.let { validIds.add(it) }
                processLineOptions(existingLineMap, managers, updateMap, createMap, manager, options)
            }
        }

        Timber.v("Have to create ${createMap.values.sumOf { it.size }} lines, " +
                "update ${updateMap.values.sumOf { it.size }}")
        createMap.forEach { (managerName, list) ->
            managers[managerName]?.create(list)
        }
        updateMap.forEach { (managerName, list) ->
            managers[managerName]?.update(list)
        }

        // Unlike reloadPoints, missing lines are read from the id map, which holds one line per
        // uniqueId.
        val missingLines = existingLineMap.filterKeys { it !in validIds }.values.toList()
        Timber.v("Have to delete ${missingLines.size} lines")
        managers.values.forEach {
            it.delete(missingLines)
        }
    }

    /**
     * Same decision as processPointOptions: matching lines are skipped, changed ones are updated
     * under their existing id and new ones are created.
     */
    private fun processLineOptions(
        existingLineMap: Map<String?, PolylineAnnotation>,
        managers: HashMap<String, PolylineAnnotationManager>,
        updateMap: HashMap<String, MutableList<PolylineAnnotation>>,
        createMap: HashMap<String, MutableList<PolylineAnnotationOptions>>,
        manager: String,
        options: PolylineAnnotationOptions,
    ) {
        val existingLine = existingLineMap[options.uniqueId]
        val existingEntityString = existingLine?.entityString
        val existingCompareId = existingLine?.compareId
        if (existingEntityString != options.entityString || existingCompareId != options.compareId) {
            managers[manager]?.let { lineManager ->
                if (existingLine != null) {
                    updateMap.getOrPut(manager) { mutableListOf() }
                        .add(options.build(existingLine.id, lineManager))
                } else {
                    createMap.getOrPut(manager) { mutableListOf() }.add(options)
                }
            }
        }
    }

    /**
     * The key must be the same string in the manager map and in the lambda; a key with no manager
     * in the map gives a point that is neither created nor updated.
     */
    private fun reloadStationPoints(stations: List<EmptyStation>) {
        reloadPoints(hashMapOf(Pair("dumpManager", dumpPointManager)), stations) { station ->
            Pair("dumpManager", createStationPoint(station))
        }
    }

    /**
     * Listings and every entry of FefiMarker.all are diffed together in the listing manager, so a
     * FefiMarker stays on the map as long as it remains in that list. The data list mixes types,
     * so any other type maps to null and is skipped.
     */
    private fun reloadListingPoints(listings: List<Listing>) {
        reloadPoints(
            managers = hashMapOf(Pair("listingManager", listingPointManager)),
            dataPoints = listings + FefiMarker.all
        ) { dataPoint ->
            when (dataPoint) {
                is Listing -> Pair("listingManager", createListingPoint(dataPoint))
                is FefiMarker -> Pair("listingManager", PointAnnotationOptions.createFefiPoint(dataPoint, FefiPoint.DEFAULT))
                else -> null
            }
        }
    }

    /**
     * Each Turistveg gives one line plus two points, at its first and last coordinate. lineGeo
     * must be non-null and non-empty, since the !! and first()/last() throw otherwise; a
     * single-coordinate line puts both points at the same place.
     */
    internal fun reloadTuristveger(veger: List<Turistveg>) {
        reloadLines(hashMapOf(Pair("turistvegLines", turistvegLineManager)), veger) { turistveg ->
            Pair("turistvegLines", PolylineAnnotationOptions.createTuristvegOptions(turistveg))
        }
        // One point at the start and one at the end of each turistveg
        val startEndPoints = veger.flatMap { turistveg ->
            listOf(
                turistveg.copy(lineGeo = null, pointGeo = turistveg.lineGeo!!.first()),
                turistveg.copy(lineGeo = null, pointGeo = turistveg.lineGeo.last())
            )
        }
        // The endpoint copies carry pointGeo instead of lineGeo and are diffed in their own
        // manager, separately from the lines.
        reloadPoints(
            managers = hashMapOf(Pair("turistvegPoints", turistvegPointManager)),
            dataPoints = startEndPoints
        ) { dataPoint ->
            Pair("turistvegPoints", PointAnnotationOptions.createTuristvegOptions(dataPoint))
        }
    }

    /**
     * Releases the five annotation managers; the view annotation card is not removed here.
     */
    fun onDestroy() {
        listingPointManager.onDestroy()
        dumpPointManager.onDestroy()
        selectedPointManager.onDestroy()
        turistvegLineManager.onDestroy()
        turistvegPointManager.onDestroy()
    }

    init {
        this.context = context

        // Create an instance of the Annotation API and get the manager.
        selectedPointManager =
            mapView.annotations.createPointAnnotationManager(
                AnnotationConfig(layerId = "selectedPointManager")
            ).apply {
                symbolPlacement = SymbolPlacement.POINT
            }
        // Listing points cluster within a radius of 12. The single colour level starting at 1
        // gives every cluster the same colour: primary in the light theme and primary_light in the
        // dark theme.
        listingPointManager =
            mapView.annotations.createPointAnnotationManager(
                AnnotationConfig(
                    belowLayerId = "selectedPointManager",
                    layerId = "listingPointManager",
                    annotationSourceOptions = AnnotationSourceOptions(
                        clusterOptions = ClusterOptions(
                            cluster = true,
                            clusterRadius = 12L,
                            colorLevels = listOf(
                                Pair(
                                    1,
                                    when (appTheme.uiMode) {
                                        Theme.UIMode.LIGHT -> R.color.primary.toColor()
                                        Theme.UIMode.DARK -> R.color.primary_light.toColor()
                                    },
                                ),
                            ),
                        ),
                    ),
                ),
            ).apply {
                // Icons are drawn even when they overlap and don't hide others; textOptional lets
                // an icon show without its label when the label collides.
                iconAllowOverlap = true
                iconIgnorePlacement = true
                textOptional = true
                symbolPlacement = SymbolPlacement.POINT
            }
        // Stations cluster more tightly than listings, with radius 8, and every cluster is green.
        dumpPointManager =
            mapView.annotations.createPointAnnotationManager(
                AnnotationConfig(
                    belowLayerId = "listingPointManager",
                    layerId = "dumpPointManager",
                    annotationSourceOptions = AnnotationSourceOptions(
                        clusterOptions = ClusterOptions(
                            cluster = true,
                            clusterRadius = 8L,
                            colorLevels = listOf(Pair(1, R.color.green.toColor())),
                        ),
                    ),
                ),
            ).apply {
                iconAllowOverlap = true
                iconIgnorePlacement = true
                textOptional = true
                symbolPlacement = SymbolPlacement.POINT
            }
        // Turistveg points sit under the listings and have no clustering.
        turistvegPointManager =
            mapView.annotations.createPointAnnotationManager(
                AnnotationConfig(
                    belowLayerId = "listingPointManager",
                    layerId = "turistvegPoints",
                )
            )
        // Turistveg lines lie beneath their own endpoint markers.
        turistvegLineManager =
            mapView.annotations.createPolylineAnnotationManager(
                AnnotationConfig(
                    belowLayerId = "turistvegPoints",
                    layerId = "turistvegLines"
                )
            )
        viewManager = mapView.viewAnnotationManager

        // Runs only if a style is already loaded; with a null style, the global icons and label
        // localization are skipped.
        mapView.getMapboxMap().getStyle()?.let { style ->
            MapboxMapIcons.addGlobalIcons(context, style)
            style.localizeLabels(Locale.current.system)
        }

        /**
         * Setup click listeners
         */
        listingPointManager.addClickListener { point ->
            when (point.entityType) {
                "Listing" -> {
                    // Each annotation carries its entity as JSON under ENTITY_OBJECT; when that
                    // data is missing, the listener returns false and the click is not consumed.
                    val listing = point.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
                        ?.let { json.decodeFromString<Listing>(it) }
                        ?: return@addClickListener false
                    // The selection goes through the repository, and SelectedListingCollector then
                    // shows the card.
                    listingRepository.selected.tryEmit(listing)
                }
                "FefiMarker" -> {
                    val marker = point.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
                        ?.let { json.decodeFromString<FefiMarker>(it) }
                        ?: return@addClickListener false
                    // FefiMarkers bypass the repository and open the card directly, with rating 0
                    // and the "fefi" icon marker.
                    showViewAnnotation(
                        marker.coordinate,
                        marker.image.medium,
                        marker.title,
                        0,
                        "fefi",
                    ) {
                        marker.website.open()
                    }
                }
            }

            // A click on an entity type not handled above is still consumed.
            true
        }
        dumpPointManager.addClickListener {
            when (it.entityType) {
                "EmptyStation" -> {
                    val station = it.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
                        ?.let { json.decodeFromString<EmptyStation>(it) }
                        ?: return@addClickListener false
                    // SelectedStationCollector reacts by moving this station into the selected
                    // manager and centring the map on it.
                    stationRepository.selectedStation.tryEmit(station)
                }
            }
            true
        }
        turistvegPointManager.addClickListener {
            when (it.entityType) {
                "Turistveg" -> {
                    val turistveg = it.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
                        ?.let { json.decodeFromString<Turistveg>(it) }
                        ?: return@addClickListener false
                    mapViewModel.selectTuristveg(turistveg)
                }
            }
            true
        }
        selectedPointManager.addClickListener {
            // Tapping the highlighted station deselects it, which moves it back among the other
            // stations.
            stationRepository.selectedStation.tryEmit(null)
            true
        }
        // A tap on the map background clears both selections and fades out the card.
        mapView.getMapboxMap().addOnMapClickListener {
            stationRepository.selectedStation.tryEmit(null)
            listingRepository.selected.tryEmit(null)
            clearViewAnnotation()
            true
        }

        /**
         * Add event listeners
         */
        lifecycleOwner.repeatInLifecycle(Lifecycle.State.CREATED) {
            // drop(1) ignores the first value received when collection starts, so only later
            // selection changes move points or cards.
            stationRepository.selectedStation
                .drop(1)
                .collectIn(this, SelectedStationCollector(this@MapDataController))

            listingRepository.selected
                .drop(1)
                .collectIn(this, SelectedListingCollector(this@MapDataController))

            // Not dropped, so the current loading state is applied as soon as collection starts.
            listingRepository.listing
                .collectIn(this, ListingStateCollector(this@MapDataController))

            // combine waits until both flows have a value, then emits the pair again whenever
            // either one changes.
            mapViewModel.showTuristveger.combine(mapViewModel.turistveger) { showTuristveger, turistveger ->
                Pair(showTuristveger, turistveger)
            }.collectIn(this, TuristvegCollector(this@MapDataController))

            // The first zoom value is dropped, so the next one finds currentZoomLevel null and
            // triggers a reload.
            mapViewModel.zoom
                .drop(1)
                .collectIn(this, ZoomLevelCollector(this@MapDataController))
        }
    }

}
