/*
 * Open empty base class that both list response classes extend, so they can be handled as one
 * type.
 */
package com.galvitro.kidsvideos.data.api.response

open class BaseResponse
