/*
 * Empty request class with no fields, members or supertype declared.
 */
package com.galvitro.kidsvideos.data.api.request

class BaseRequest
