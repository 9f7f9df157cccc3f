/*
 * Holds one barcode row, with some capitalized JSON keys mapped by Gson onto lowercase Kotlin
 * property names.
 */
package com.velrorix.bean

import com.google.gson.annotations.SerializedName

data class SubpackageBarcodeBeanRow (
        val Barcode: String,
        val BarcodeUrl: String,
        @SerializedName("BottleName") val bottleName: String,
        val BottleType: String,
        val CASNumber: String,
        val CategoryCode: String,
        @SerializedName("ChinName") val chinName: String,
        val IsSub: Boolean,
        @SerializedName("MaterielNumber") val materielNumber: String,
        @SerializedName("Purity") val purity: String,
        @SerializedName("SubBarcode") val subBarcode: String
)
