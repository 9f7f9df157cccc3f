/*
 * Carries an optional list of ReagentCarBean.Row values, null until assigned.
 */
package com.velrorix.bean

class EventCollectKt  {
     var listData: List<ReagentCarBean.Row>? =null
}
