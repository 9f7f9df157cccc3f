package com.velrorix.bean

/**
 * Project list reply; code and message describe the result.
 */
data class Projects(
    val code: Int,
    val message: String,
    val response: List<Response>
) {
    data class Response(
        val ID: Int,
        val ProjectCode: String,
        val ProjectName: String
    )
}
