/*
 * Fetches stock reasons from the API using the "ScrapReason" key.
 */
package com.velrorix.viewmodel

import com.velrorix.net.APIInterfaceKt

class ScrapReasonFetcher(private val kt: APIInterfaceKt) {
    suspend operator fun invoke() = kt.getStockReason("ScrapReason")
}
