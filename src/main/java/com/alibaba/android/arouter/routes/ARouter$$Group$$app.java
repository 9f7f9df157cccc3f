/*
 * Registers three activity destinations for the "app" group in a caller-supplied route table keyed
 * by path; a repeated key replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velrorix.app.PickingErrorActivity;
import com.velrorix.app.ScreenActivity;
import com.velrorix.app.SelectSignInActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, while the path stored in the metadata is lowercased; null
    // means the route declares no parameters.
    atlas.put("/app/SelectSignInActivity", RouteMeta.build(RouteType.ACTIVITY, SelectSignInActivity.class, "/app/selectsigninactivity", "app", null, -1, Integer.MIN_VALUE));
    // Declares one parameter, rowsBean, with type code 9.
    atlas.put("/app/pickingErrorActivity", RouteMeta.build(RouteType.ACTIVITY, PickingErrorActivity.class, "/app/pickingerroractivity", "app", new HashMap<String, Integer>() {{put("rowsBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/screenActivity", RouteMeta.build(RouteType.ACTIVITY, ScreenActivity.class, "/app/screenactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
