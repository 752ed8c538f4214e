/*
 * Remote search settings; a missing pageSize keeps the default of 20 ads per page.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class SearchConfigurations(
    /**
     * Ads requested per search page; a search result is also cut to this many.
     */
    @SerializedName("pageSize")
    val pageSize: Int = 20
)
