/*
 * Connects SearchMainActivity's annotated fields and click methods to views under a root view, as
 * ButterKnife.bind does. The constructor looks up the three fields by id, failing through Utils
 * when a required view is absent. It then attaches debounced click listeners that call
 * onViewClicked and onViewClicked1. unbind reverses all of this once: it clears the fields and
 * listeners, and a second call throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchMainActivity_ViewBinding implements Unbinder {
  private SearchMainActivity target;

  private View viewBtSearch;

  private View viewTvClearHistory;

  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onViewClicked'");
    target.mBtSearch = Utils.castView(view, R.id.bt_search, "field 'mBtSearch'", Button.class);
    // Views that get listeners are kept so unbind can detach those listeners later.
    viewBtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mRvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mRvSearchHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked1'");
    viewTvClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked1();
      }
    });
  }

  @Override
  public void unbind() {
    SearchMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mEtSearchInput = null;
    target.mBtSearch = null;
    target.mRvSearchHistory = null;

    viewBtSearch.setOnClickListener(null);
    viewBtSearch = null;
    viewTvClearHistory.setOnClickListener(null);
    viewTvClearHistory = null;
  }
}
