/*
 * Errors for failed API calls, split by kind so callers can branch with is-checks; only
 * NotFoundError and GenericServerError can carry a message.
 */
package no.velvavan.reiseguide.system.network

/**
 * What handleApiException turns a failed call into; message is the server's text when it sent one.
 */
open class ApiError(message: String? = null) : Exception(message)

class UnauthenticatedError : ApiError()

class NotFoundError(message: String? = null) : ApiError(message)

class GenericServerError(message: String? = null) : ApiError(message)

class InvalidResponseError : ApiError()
