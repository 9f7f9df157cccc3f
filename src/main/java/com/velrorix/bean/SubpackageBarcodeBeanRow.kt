package com.velrorix.bean

/**
 * Every property is non-null, and equality compares all eleven, Barcode and SubBarcode included.
 */
data class SubpackageBarcodeBeanRow (
        val Barcode: String,
        val BarcodeUrl: String,
        val BottleName: String,
        val BottleType: String,
        val CASNumber: String,
        val CategoryCode: String,
        val ChinName: String,
        val IsSub: Boolean,
        val MaterielNumber: String,
        val Purity: String,
        val SubBarcode: String
)
