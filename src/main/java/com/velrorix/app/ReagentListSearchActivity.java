/*
 * Keeps a local search history in the SQLite "records" table and lets the user pick or type a
 * keyword, which is returned to the caller as the activity result. onCreate binds views with
 * Butter Knife, builds the history list and loads every stored entry. Submitting from the
 * keyboard, tapping the title bar's search text or tapping a history row all end in
 * finishActivityWithKeyWord, which stores new non-empty keywords and then finishes with result
 * code 200. A long press deletes one entry after confirmation, and the clear row wipes the whole
 * table. listData is the list the adapter displays, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.SQLite.RecordSQLiteOpenHelper;
import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.NeoCompounHistory;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.StatusBarLayout;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;

public class ReagentListSearchActivity extends BaseActivity implements
        View.OnClickListener {
    SQLiteDatabase db;
    TextView tip;
    ListView mListView;
    CimsApplication app;
    List<NeoCompounHistory> listData;
    RegSearchHistoryListAdapter adapter;
    RelativeLayout btnClear;
    @BindView(R.id.et_search_input)
    EditText mEtActionbarSearch;
    String mKeyWord;
    /**
     * Copied from the incoming "type" extra and sent back unchanged under the same key; stays
     * empty if no extra was given.
     */
    String mJumpCode = "";
    @BindView(R.id.rl_actionbar_search)
    RelativeLayout mRlActionbarSearch;
    @BindView(R.id.iv_titlebar_left_default_arrow)
    ImageView mIvTitlebarLeftDefaultArrow;
    @BindView(R.id.rl_titlebar_relative_layout_container)
    RelativeLayout mRlTitlebarRelativeLayoutContainer;
    @BindView(R.id.sb_titlebar_statusbar)
    StatusBarLayout mSbTitlebarStatusbar;
	@BindView(R.id.tv_titlebar_right_textview)
	TextView mTvTitlebarRightTextview;
    /**
     * Opens the database holding the records table with this activity as context; each read or
     * write below asks it for a database.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reagent_list_search);
        // Binding must come before initView1, which styles the injected title bar and search
        // field.
        ButterKnife.bind(this);
        initView1();
        initEvent1();
        initListdata1();
        // Needs the adapter and listData created by initListdata1; the empty filter matches every
        // record.
        queryData1("");
        tintManager.setStatusBarTintResource(R.color.gray22);//通知栏所需颜色
        setAndroidNativeLightStatusBar(getActivity(), true);
    }

    private void initView1() {
        context = this;
        mRlActionbarSearch.setVisibility(View.VISIBLE);
        mSbTitlebarStatusbar.setBackgroundColor(getResources().getColor(R.color.gray22));
        mRlTitlebarRelativeLayoutContainer.setBackgroundColor(getResources().getColor(R.color.gray22));
        mIvTitlebarLeftDefaultArrow.setImageDrawable(getResources().getDrawable(R.drawable.arrow_left_black));
        mEtActionbarSearch.setHint(getActivity().getString(R.string.reagentSearch2));
        // Long hints or text are cut off with an ellipsis at the end.
        mEtActionbarSearch.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        mEtActionbarSearch.setHintTextColor(getResources().getColor(R.color.searchfont_color));
        mEtActionbarSearch.setTextColor(Color.BLACK);
        mEtActionbarSearch.setTextSize(16);
		mTvTitlebarRightTextview.setTextColor(getResources().getColor(R.color.request_black));
		app = (CimsApplication) getApplication();
        mListView = (ListView) findViewById(R.id.lv_search_history);
        tip = (TextView) findViewById(R.id.tv_search_history_title);
        btnClear = (RelativeLayout) findViewById(R.id.rl_clear_history);
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            mJumpCode = type;
        }
    }

    private void initEvent1() {
        btnClear.setOnClickListener(this);
        mEtActionbarSearch.setOnClickListener(this);
        mEtActionbarSearch.setFocusable(true);
        mEtActionbarSearch.setFocusableInTouchMode(true);
        //监听软键盘搜索
        mEtActionbarSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId is not checked, so any editor action submits; returning false leaves
                // the event to default handling.
                doSearch();
                return false;
            }
        });
    }

    private void finishActivityWithKeyWord(String keyWord) {
        mKeyWord = keyWord;
        // Only non-empty keywords not already stored under exactly that name are inserted, and the
        // list is reloaded before the activity closes. The back arrow passes "" here, so it stores
        // nothing and returns an empty keyword.
        if (!hasData(mKeyWord) && !TextUtils.isEmpty(keyWord)) {
            insertData(mKeyWord);
            queryData1("");
        }
        Intent mIntent = new Intent();
        mIntent.putExtra("type", mJumpCode);
        mIntent.putExtra("keyword", mKeyWord);
        // The caller receives result code 200 rather than RESULT_OK, together with the type and
        // keyword extras.
        setResult(200, mIntent);
        finish();
    }

    private void insertData(String keyWord) {
        db = helper.getWritableDatabase();
        // The keyword is passed as a bind argument, so quotes or percent signs in it are stored
        // literally.
        db.execSQL("insert into records(name) " + "values(?)", new Object[]{keyWord});
        db.close();
    }

    public void initListdata1() {
        listData = new ArrayList<NeoCompounHistory>();

        adapter = new RegSearchHistoryListAdapter(this, listData);

        mListView.setAdapter(adapter);
        // Tapping a row copies its name into the search field and returns it at once.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            TextView mTextView = (TextView) view.findViewById(R.id.regsearchitemName);
            mKeyWord = mTextView.getText().toString();
            mEtActionbarSearch.setText(mKeyWord);
            finishActivityWithKeyWord(mKeyWord);
        });

        // The captured position is used once the user confirms, to delete that record by id and
        // drop the same row from listData; returning true consumes the long press so the tap
        // handler does not also run.
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            CommonUtil.showConfirmDeleteDialog((Activity) view.getContext(), new CommonUtil.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    String code = "" + listData.get(position).getId();
                    deleteData(code.trim());
                    listData.remove(position);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                }
            });
            return true;
        });
    }

    private void queryData1(String tempName) {
        // Filters with LIKE on %tempName%, newest id first; with an empty argument every record is
        // returned.
        Cursor c = helper.getReadableDatabase().rawQuery("select id as _id" + "," + "name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});

        // listData is cleared in place rather than replaced because the adapter holds this same
        // list.
        listData.clear();

        while (c.moveToNext()) {
            NeoCompounHistory mCompVO = new NeoCompounHistory();
            mCompVO.setId(c.getInt(0));
            // Names are trimmed as they are read, before duplicates are compared.
            mCompVO.setName(c.getString(1).trim());
            listData.add(mCompVO);
        }
        // removeDuplicate edits and returns the same list, so the adapter keeps pointing at the
        // displayed data.
        listData = removeDuplicate(listData);
        adapter.notifyDataSetChanged();
    }

    /**
     * 自己在本地数据库 中查询
     */
    private boolean hasData(String tempName) {
        // 从 records 表中查询出 name 为 tempName 的记录
        Cursor cursor = helper.getReadableDatabase()
                .rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        // 判断是否有下一个
        return cursor.moveToNext();
    }

    private void deleteData() {
        // Deletes every history row; used by the clear-history row.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    final void deleteData(String name) {
        // The argument is compared against the id column, not the name; the long-press handler
        // passes the record id as text.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records where id=?", new Object[]{name});
        db.close();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_clear_history:// 清除搜索 历史
                deleteData();
                queryData1("");
                break;
        }
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView("")
                .withLeftArrowShowDefault()
                .setRightTextView(getString(R.string.search))
                .setRightIconListener(v -> doSearch())
                .setLeftIconListener(v -> finishActivityWithKeyWord(""));
    }

    private void doSearch() {
        // The keyword is trimmed and always handed to finishActivityWithKeyWord, even when empty;
        // in that case the field is also cleared and the full history reloaded.
        String keyword = mEtActionbarSearch.getText().toString().trim();
        finishActivityWithKeyWord(keyword);
        if (TextUtils.isEmpty(keyword)) {
            mEtActionbarSearch.setText("");
            queryData1("");
        }
    }

    /**
     * ListView adapter that shows one history name per row and reuses recycled rows through a view
     * holder stored as the view tag.
     */
    public class RegSearchHistoryListAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        private List<NeoCompounHistory> mList;

        public RegSearchHistoryListAdapter(Context context, List<NeoCompounHistory> list) {
            this.mList = list;
            this.mContext = context;
            this.mInflater = LayoutInflater.from(context);

        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions; the database id is read from listData instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RegSearchHistoryViewHolder mHolder;
            // A row is inflated only when there is no recycled view; in both branches the name is
            // set afterwards, so reused rows show the current item.
            if (convertView == null) {
                mHolder = new RegSearchHistoryViewHolder();
                NeoCompounHistory mItem = mList.get(position);
                convertView = mInflater.inflate(R.layout.list_regrequestsearch, null);
                mHolder.mRegitemName = (TextView) convertView.findViewById(R.id.regsearchitemName);

                convertView.setTag(mHolder);
            } else {
                mHolder = (RegSearchHistoryViewHolder) convertView.getTag();
            }

            mHolder.mRegitemName.setText(mList.get(position).getName());

            return convertView;
        }

        /**
         * Swaps the list reference only; the caller has to call notifyDataSetChanged to redraw.
         */
        public void setListData(List<NeoCompounHistory> mList) {
            this.mList = mList;
        }

        class RegSearchHistoryViewHolder {
            TextView mRegitemName;
        }
    }

    /**
     * Keeps the first occurrence of each name and removes later ones. The inner loop walks from
     * the end towards i, so a removal only shifts entries already checked. Because queryData1
     * sorts by descending id, the newest copy survives: for a (id 5), b (id 4), a (id 2), the a
     * with id 2 is removed.
     */
    private List<NeoCompounHistory> removeDuplicate(List<NeoCompounHistory> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getName().equals(list.get(i).getName())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }
}
