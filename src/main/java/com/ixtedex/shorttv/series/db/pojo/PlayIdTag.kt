/*
 * One play's id, type, area and tag ids; Gson maps "id" to playId and "tags" to tagIds.
 */
package com.ixtedex.shorttv.series.db.pojo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class PlayIdTag(
    val rowId: Long,
    @JsonKey("id") var playId: Long,
    var typeName: String,
    @JsonKey("tags") var tagIds: MutableList<Int?> = mutableListOf(),
    var areaCode: String
)
