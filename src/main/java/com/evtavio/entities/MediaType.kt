/*
 * Image or video kind of a medium; Gson uses the annotated names both ways.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

enum class MediaType(val value: String) {
    @SerializedName("IMAGE")
    IMAGE("IMAGE"),
    @SerializedName("VIDEO")
    VIDEO("VIDEO")
}
