/*
 * Search entry screen that keeps past keywords in the SQLite table records and shows them as a
 * flow of chips. On start it loads every stored name, newest first, into searchHistory, drops
 * repeated names and refreshes the adapter; tapping a chip copies its name into the input. A
 * search from the button or the keyboard stores a non-empty keyword, returns it under "keyword"
 * with RESULT_OK, and finishes. The clear control wipes the table and reloads the list.
 * searchHistory is shared by the activity and the adapter, so every reload changes that one list
 * in place.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.SQLite.RecordSQLiteOpenHelper;
import com.velrorix.bean.NeoCompounHistory;
import com.velrorix.ui.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.HoriontalSpaceItemDecoration;
import zuo.biao.library.util.ScreenUtil;

public class SearchMainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The same list object is handed to the adapter, so queryData1 clears and refills it rather
     * than replacing it.
     */
    List<NeoCompounHistory> searchHistory = new ArrayList<>();
    private RecordSQLiteOpenHelper helper;
    private SQLiteDatabase db;
    MyRecyclerViewAdapter adapter;
    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.rv_search_history)
    RecyclerView mRvSearchHistory;

    public SearchMainActivity() {
        // The helper is built in the constructor with the activity as its context, before onCreate
        // runs.
        helper = new RecordSQLiteOpenHelper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);
        ButterKnife.bind(this);
        // initView must run before initData, because queryData1 calls notifyDataSetChanged on the
        // adapter created there.
        initView();
        initData();
        initEvent();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        FlowLayoutManager layoutManager = new FlowLayoutManager(getActivity(), true);
        mRvSearchHistory.setLayoutManager(layoutManager);
        mRvSearchHistory.addItemDecoration(new HoriontalSpaceItemDecoration(ScreenUtil.dp2px(5.0F)));
        adapter = new MyRecyclerViewAdapter(this, searchHistory);
        // The position indexes straight into searchHistory, so the list must not change between
        // binding and click.
        adapter.setClickListener((view, position) -> mEtSearchInput.setText(searchHistory.get(position).getName()));
        mRvSearchHistory.setAdapter(adapter);
        mRvSearchHistory.setOnLongClickListener(v -> false);
    }

    @Override
    public void initData() {
        queryData1("");
    }

    @Override
    public void initEvent() {
        mEtSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the button label changes here: it reads as search when the trimmed input
                // has text and as cancel when it is empty, and the button runs doSearch either
                // way.
                String input = mEtSearchInput.getText().toString().trim();
                if (input.length() > 0) {
                    mBtSearch.setText(getString(R.string.search));
                } else {
                    mBtSearch.setText(getString(R.string.Cancel));
                }
            }
        });
        mEtSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                doSearch();
                return false;
            }
        });
    }

    //模糊查询
    private void queryData1(String tempName) {
        // Matches names that contain tempName anywhere, using LIKE with % on both sides, newest id
        // first; for example, "ab" becomes the pattern "%ab%". Every caller here passes an empty
        // term.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records" + " where name like ? order by id desc ",
                new String[]{"%" + tempName + "%"});
        searchHistory.clear();
        while (cursor.moveToNext()) {
            NeoCompounHistory inputBean = new NeoCompounHistory();
            inputBean.setId(cursor.getInt(0));
            // Names are trimmed as they are read, so stored names that differ only in surrounding
            // spaces count as duplicates below.
            inputBean.setName(cursor.getString(1).trim());
            searchHistory.add(inputBean);
        }
        cursor.close();
        // Duplicates are removed after the ordered read, so for each name the newest row is the
        // one kept.
        removeDuplicate(searchHistory);
        adapter.notifyDataSetChanged();
    }

    private boolean hasData(String tempName) {
        // Exact match on name; true when at least one row exists.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =?", new String[]{tempName});
        //判断是否有下一个
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }

    private void insertData(String name) {
        // Each write opens the writable database and closes it right after; the db field holds the
        // handle only for that call.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{name});
        db.close();
    }

    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    private void deleteData(String id) {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records where id=?", new Object[]{id});
        db.close();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_clear_history:
                deleteData();
                queryData1("");
                break;
        }
    }


    @OnClick(R.id.bt_search)
    public void onViewClicked() {
        doSearch();
    }

    @OnClick(R.id.tv_clear_history)
    public void onViewClicked1() {
        // Clears every stored keyword; queryData1 already notifies the adapter after reloading the
        // now-empty list.
        deleteData();
        queryData1("");
        adapter.notifyDataSetChanged();
    }

    private void doSearch() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        String name = mEtSearchInput.getText().toString().trim();
        // The keyword goes into the result before the empty check, so an empty input still returns
        // RESULT_OK with an empty "keyword" and closes the screen.
        bundle.putString("keyword", name);
        intent.putExtras(bundle);
        if (!TextUtils.isEmpty(name)) {
            // Only a non-empty keyword is saved; searching the same word again adds another row,
            // and removeDuplicate hides the repeats when the list is shown.
            insertData(name);
            queryData1("");
        } else {
            mEtSearchInput.setText("");
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private List<NeoCompounHistory> removeDuplicate(List<NeoCompounHistory> list) {
        // For each index i, walks j down from the end and removes every later item with the same
        // name, so the earlier (newer) entry wins. Trace for [a, b, a, b]: at i=0 the a at index 2
        // is removed, giving [a, b, b]; at i=1 the b at index 2 is removed, giving [a, b]. It
        // changes the given list and returns that same object.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getName().equals(list.get(i).getName())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        /**
         * mData is the activity's searchHistory itself, so changes to that list show up after a
         * notify call.
         */
        private List<NeoCompounHistory> mData;
        private LayoutInflater mInflater;
        private ItemClickListener mClickListener;

        // data is passed into the constructor
        MyRecyclerViewAdapter(Context context, List<NeoCompounHistory> data) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = data;
        }

        // inflates the row layout from xml when needed
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_search_item, parent, false);
            return new ViewHolder(view);
        }

        // binds the data to the textview in each row
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            NeoCompounHistory item = mData.get(position);
            holder.myTextView.setText(item.getName());
        }

        // total number of rows
        @Override
        public int getItemCount() {
            return mData.size();
        }

        // stores and recycles views as they are scrolled off screen
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView myTextView;

            ViewHolder(View itemView) {
                super(itemView);
                myTextView = itemView.findViewById(R.id.tv_item);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // Forwards the row's current adapter position, which the activity uses directly as
                // an index into searchHistory.
                if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        // convenience method for getting data at click position
        NeoCompounHistory getItem(int position) {
            return mData.get(position);
        }

        // allows clicks events to be caught
        void setClickListener(ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }

    }

    // callback for clicks on history items
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


}
