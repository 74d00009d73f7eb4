package com.galvitro.kidsvideos.data.api

/**
 * An API failure: serverErrorCode is the code the server answered with, cause the underlying error.
 */
class BaseException(val serverErrorCode: Int, cause: Throwable?) : RuntimeException(cause?.message, cause)
