/*
 * Fills a PickingErrorActivity's rowsBean field from the Serializable intent extra under the key
 * "rowsBean", so the field is null when no such extra was sent.
 */
package com.velrorix.app;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velrorix.bean.SignForDeliveryBean;

public class PickingErrorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PickingErrorActivity, or the cast throws.
    PickingErrorActivity substitute = (PickingErrorActivity)target;
    substitute.rowsBean = (SignForDeliveryBean.RowsBean) substitute.getIntent().getSerializableExtra("rowsBean");
  }
}
