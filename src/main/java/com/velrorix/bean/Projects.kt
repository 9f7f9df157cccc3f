/*
 * Reply envelope with a code, a message and a list of projects, each giving ID, code and name.
 */
package com.velrorix.bean

import com.google.gson.annotations.SerializedName

data class Projects(
    val code: Int,
    val message: String,
    val response: List<Response>
) {
    /**
     * Gson fills projectCode from the JSON key ProjectCode.
     */
    data class Response(
        val ID: Int,
        @SerializedName("ProjectCode") val projectCode: String,
        val ProjectName: String
    )
}
