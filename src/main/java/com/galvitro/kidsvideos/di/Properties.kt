/*
 * Holds one app-wide integer constant, TIME_OUT, whose value is 10.
 */
package com.galvitro.kidsvideos.di

object Properties {
    const val TIME_OUT = 10
}
