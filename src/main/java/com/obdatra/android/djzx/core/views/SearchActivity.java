/*
 * Keeps a search history in the search_history preferences as one comma-separated string, newest
 * first, with a fixed placeholder text as the stored-nothing default. onCreate reads it, shows up
 * to 10 entries through SearchAdapter together with the launching activity name, and wires the
 * search, clear and back controls, each given this activity. saveHistory and clearHistory are
 * public and update that same preferences file.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.SearchAdapter;
import com.obdatra.android.djzx.core.tools.ListViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends Activity {

    Button searchButton;
    EditText searchEdit;
    private SearchAdapter adapter;
    private ListView historyList;
    private ImageView backView;
    private Button clearButton;
    String fromActivity;

    /**
     * 将搜索记录保存到SharedPreferences文件中
     */
    public void saveHistory(){
        // New queries go in front, and a query already present stays where it is: history b,a with
        // query c becomes c,b,a, but query a leaves b,a unchanged.
        String query = searchEdit.getText().toString();
        SharedPreferences settings = getSharedPreferences("search_history", Activity.MODE_PRIVATE);
        String history = settings.getString("history", "暂时没有搜索记录");

        // The placeholder means nothing has been saved yet, so the query replaces it instead of
        // being joined to it.
        if (history.equals("暂时没有搜索记录")){
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("history", query);
            editor.commit();
        }else if (!Arrays.asList(history.split(",")).contains(query)){
            history = query + "," + history;
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("history", history);
            editor.commit();
        }
    }

    /**
     * 清空搜索记录
     */
    public void clearHistory(){
        SharedPreferences sp = getSharedPreferences("search_history", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear removes every key in this file, so the next read falls back to the placeholder.
        editor.clear();
        editor.commit();
        adapter.clearRecords();
        // Recomputes the list height after the rows are removed, since the list is sized to its
        // children.
        ListViewUtils.setListViewHeightBasedOnChildren(historyList);
        Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchEdit = (EditText)findViewById(R.id.top_search_view);
        searchButton = (Button)findViewById(R.id.search_commit_button);
        // Starts disabled; this class never enables it.
        searchButton.setEnabled(false);
        clearButton = (Button)findViewById(R.id.clear_history_button);
        historyList = (ListView)findViewById(R.id.history_list);
        backView = (ImageView)findViewById(R.id.top_search_back);
        Intent intent = getIntent();
        fromActivity = intent.getStringExtra("activity");
        TextWatcher searchTextWatcher = new SearchTextWatcher(this);
        searchEdit.addTextChangedListener(searchTextWatcher);
        //读取搜索记录
        SharedPreferences settings = getSharedPreferences("search_history", Activity.MODE_PRIVATE);
        String history = settings.getString("history", "暂时没有搜索记录");
        //分割字符串，截取数目
        String entries[] = history.split(",");
        List<String> records = new ArrayList<String>();
        for(String s : entries){
            records.add(s);
            // Stops once the tenth entry is added, so 15 saved entries give 10 records.
            if (records.size() > 9)
                break;
        }

        adapter = new SearchAdapter(this, records,fromActivity);
        historyList.setAdapter(adapter);
        //动态调整listview高度
        ListViewUtils.setListViewHeightBasedOnChildren(historyList);
        // 确认搜索
        searchButton.setOnClickListener(new SearchConfirmListener(this));
        // 清空搜索记录
        clearButton.setOnClickListener(new SearchClearHistoryListener(this));
        // 关闭
        backView.setOnClickListener(new SearchCloseListener(this));
    }
}
