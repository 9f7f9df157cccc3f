/*
 * Carries an organ code and Uid with a list of commit entries, each naming a project, request,
 * requester, estimated amount and delivery flag.
 */
package com.velrorix.bean

/**
 * RequestsCommitList and IsSubOperate are var, so they can be replaced after construction;
 * IsSubOperate stays null unless set.
 */
data class NewReagentRequestBean(
        val OrganCode: String,
        var RequestsCommitList: List<RequestsCommit>,
        val Uid: Int,
        var IsSubOperate:Boolean?=null
) {
    data class RequestsCommit(
            val Comment: String,
            val DeliveryFlag: Int,
            val EstimatedAmount: String,
            val ProjectCode: String,
            val ProjectId: String,
            val RequestId: Int,
            val RequesterId: Int,
            var isSubOperate:Boolean ?=null
    )
}
