/*
 * Shows a banner ad and a two-row list. Tapping a row opens Horen_2022_001 with the row's position
 * stored under the key "001_teil_1". setContentView must run before the findViewById calls.
 * createExampleList must fill mExampleList before buildRecyclerView hands it to the adapter.
 */
package com.taltato.deutschlernen_1.horen_2022;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.ExampleAdapter;
import com.taltato.deutschlernen_1.ExampleItem;
import com.taltato.deutschlernen_1.R;

import java.util.ArrayList;

public class Horen_001_2022_chrom extends AppCompatActivity {
    /**
     * Rows for the adapter; null until createExampleList runs.
     */
    private ArrayList<ExampleItem> mExampleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_list_recyclerview);
        FrameLayout adContainerView = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainerView);
        createExampleList();
        buildRecyclerView();
    }

    /**
     * Both rows share one image and one title text and differ only in their number, 001 or 002.
     */
    public void createExampleList() {
        mExampleList = new ArrayList<>();
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "001"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "002"));
    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // Horen_2022_001 reads this key through extraKey() and adds one, so a reported position of
        // 1 opens page 2, ".../001_teil_1/2.htm".
        mAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent clickIntent = new Intent(Horen_001_2022_chrom.this, Horen_2022_001.class);
                clickIntent.putExtra("001_teil_1", position);
                startActivity(clickIntent);
            }
        });
    }
}
