/*
 * Remote text for the pet-quiz autopilot message, an empty map when the key is missing.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class PetQuizAutoPilot(
    /**
     * Keyed by language code.
     */
    @SerializedName("petQuizAutopilotAIMessage")
    val petQuizAutopilotAIMessage: Map<String, String> = emptyMap()
)
