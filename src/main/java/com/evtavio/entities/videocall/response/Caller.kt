/*
 * Declares Caller, a Parcelable class with no properties, marked for Parcelize.
 */
package com.evtavio.entities.videocall.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Caller : Parcelable
