package com.jz.dldj

import com.google.gson.annotations.SerializedName

/**
 * One drama of IndexFragment's JSON, with the fields that its row shows.
 */
data class Data(val title: String, @SerializedName("cover_url") val coverUrl: String)
