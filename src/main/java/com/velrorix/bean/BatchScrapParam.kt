/*
 * Immutable value grouping bottle ids with the organ code and the scrap date, file, mode, reason
 * and scraper details.
 */
package com.velrorix.bean

data class BatchScrapParam(
    val BottlesIds: List<String>,
    val OrganCode: String,
    val ScrapDate: String,
    val ScrapFile: String,
    val ScrapMode: String,
    val ScrapReason: String,
    val Scraper: String,
    val ScraperId: Int
)
