/*
 * Connects CompoundWikiActivity to its layout. The constructor looks up the keyword field and both
 * buttons under the given root view, assigns the field, and routes each button's clicks to
 * onViewClicked through a debouncing listener. unbind undoes this once, clearing the field and
 * both listeners; a second call throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompoundWikiActivity_ViewBinding implements Unbinder {
  private CompoundWikiActivity target;

  /**
   * Kept so unbind can detach the keyword search button's listener.
   */
  private View view7f0900e0;

  private View view7f0900df;

  public CompoundWikiActivity_ViewBinding(CompoundWikiActivity target) {
    // Uses the window's decor view as root, so the lookup covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public CompoundWikiActivity_ViewBinding(final CompoundWikiActivity target, View source) {
    this.target = target;

    View view;
    target.mEtCompoundWikiKeyword = Utils.findRequiredViewAsType(source, R.id.et_compound_wiki_keyword, "field 'mEtCompoundWikiKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_compound_wiki_search, "method 'onViewClicked'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_compound_wiki_mod_search, "method 'onViewClicked'");
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompoundWikiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCompoundWikiKeyword = null;

    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
  }
}
