/*
 * Declares the member API as a Retrofit service, where each suspend method performs one HTTP call
 * on a path relative to apiBaseUrl. Request bodies and responses are converted as JSON by the
 * converter set up in apiClient. Every call passes through ApiRequestInterceptor, which adds the
 * User-Agent and locale. Cookies are kept in clientCookieJar, so calls made after login carry the
 * stored cookies. As usual for Retrofit suspend methods, a non-2xx status is thrown as an
 * HttpException instead of being returned.
 */
package no.velvavan.reiseguide.system.network

import no.velvavan.reiseguide.system.network.models.ApiAddSubscriptionExtraRequest
import no.velvavan.reiseguide.system.network.models.ApiAddSubscriptionExtraResponse
import no.velvavan.reiseguide.system.network.models.ApiArticle
import no.velvavan.reiseguide.system.network.models.ApiBookingCalendar
import no.velvavan.reiseguide.system.network.models.ApiBookingUrl
import no.velvavan.reiseguide.system.network.models.ApiCancelSubscriptionRequest
import no.velvavan.reiseguide.system.network.models.ApiCategory
import no.velvavan.reiseguide.system.network.models.ApiChangeLocaleRequest
import no.velvavan.reiseguide.system.network.models.ApiCreateReview
import no.velvavan.reiseguide.system.network.models.ApiEmptyStationEnvelope
import no.velvavan.reiseguide.system.network.models.ApiListing
import no.velvavan.reiseguide.system.network.models.ApiLoginEnvelope
import no.velvavan.reiseguide.system.network.models.ApiOkResponse
import no.velvavan.reiseguide.system.network.models.ApiPasswordResetEnvelope
import no.velvavan.reiseguide.system.network.models.ApiProductMeta
import no.velvavan.reiseguide.system.network.models.ApiReactivateSubscriptionRequest
import no.velvavan.reiseguide.system.network.models.ApiRecordVisitRequest
import no.velvavan.reiseguide.system.network.models.ApiRemoveSubscriptionExtraRequest
import no.velvavan.reiseguide.system.network.models.ApiSaveFavoritesRequest
import no.velvavan.reiseguide.system.network.models.ApiSubscriptionsEnvelope
import no.velvavan.reiseguide.system.network.models.ApiUser
import no.velvavan.reiseguide.system.network.models.ApiUserSubscriptionUrlEnvelope
import no.velvavan.reiseguide.system.network.models.ApiVisit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface Api {
    @GET("articles")
    suspend fun getArticles(): List<ApiArticle>

    @GET("articles/station_info")
    suspend fun getStationInfoArticles(): List<ApiArticle>

    @GET("listings")
    suspend fun getListings(): List<ApiListing>

    /**
     * The id replaces {id} in the path, so getListing(7) requests listings/7 under the base URL.
     */
    @GET("listings/{id}")
    suspend fun getListing(@Path("id") id: Long): ApiListing

    @GET("listings/categories")
    suspend fun getCategories(): List<ApiCategory>

    /**
     * The booking calendar is read here and written back below through the same path. The PATCH
     * sends a whole ApiBookingCalendar, so callers normally load it first, change the dates and
     * then send it.
     */
    @GET("listings/{id}/manage/calendar")
    suspend fun getBookingCalendar(@Path("id") id: Long): ApiBookingCalendar

    @PATCH("listings/{id}/manage/calendar")
    suspend fun saveBookingCalendar(
        @Path("id") id: Long,
        @Body dates: ApiBookingCalendar,
    ): ApiOkResponse

    @GET("listings/{id}/booking_url")
    suspend fun getBookingUrl(@Path("id") id: Long): ApiBookingUrl

    /**
     * The query string is fixed in the path. The interceptor appends locale after it as one more
     * parameter.
     */
    @GET("stations?type=empty&secret=YOUR_STATIONS_SECRET")
    suspend fun getEmptyStations(): ApiEmptyStationEnvelope

    @GET("purchase")
    suspend fun getProductsMeta(): List<ApiProductMeta>

    @Headers("Content-Type: application/json")
    @POST("purchase")
    suspend fun notifyPurchase(): ApiOkResponse

    /**
     * The review is attached to the listing named by id and sent as the JSON form of
     * ApiCreateReview.
     */
    @POST("listings/{id}/reviews")
    suspend fun saveListingReview(@Path("id") id: Long, @Body data: ApiCreateReview): ApiOkResponse

    @GET("user/subscriptions")
    suspend fun getSubscriptions(): ApiSubscriptionsEnvelope

    /**
     * PATCH sends the favourites request as the whole body, and only an ApiOkResponse comes back,
     * so callers keep their own copy of the list.
     */
    @PATCH("user/update_favorites")
    suspend fun updateFavorites(@Body listings: ApiSaveFavoritesRequest): ApiOkResponse

    @GET("user/visits")
    suspend fun getVisits(): List<ApiVisit>

    @GET("user/manage_subscription")
    suspend fun getSubscriptionUrl(): ApiUserSubscriptionUrlEnvelope

    /**
     * Login posts to the same "user" path that getUser reads with GET. The cookies in the response
     * go to the cookie jar on httpClient.
     */
    @POST("user")
    suspend fun login(@Body params: ApiLoginEnvelope): ApiUser

    @POST("user/request_password_reset")
    suspend fun requestPasswordReset(@Body params: ApiPasswordResetEnvelope): ApiOkResponse

    /**
     * Adding an extra returns its own response type, while removing one returns only
     * ApiOkResponse.
     */
    @POST("user/add_subscription_extra")
    suspend fun addSubscriptionExtra(@Body data: ApiAddSubscriptionExtraRequest): ApiAddSubscriptionExtraResponse

    @POST("user/remove_subscription_extra")
    suspend fun removeSubscriptionExtra(@Body data: ApiRemoveSubscriptionExtraRequest): ApiOkResponse

    /**
     * Reactivation and cancellation both use PATCH, each with its own request body type.
     */
    @PATCH("user/reactivate_subscription")
    suspend fun reactivateSubscription(@Body data: ApiReactivateSubscriptionRequest): ApiOkResponse

    @PATCH("user/cancel_subscription")
    suspend fun cancelSubscription(@Body data: ApiCancelSubscriptionRequest): ApiOkResponse

    @GET("user")
    suspend fun getUser(): ApiUser

    /**
     * Changing the locale returns the updated ApiUser rather than a plain OK.
     */
    @PATCH("user/change_locale")
    suspend fun changeLocale(@Body locale: ApiChangeLocaleRequest): ApiUser

    @POST("user/record_visit")
    suspend fun recordVisit(@Body req: ApiRecordVisitRequest): ApiOkResponse
}
