/*
 * Shows a banner ad and a nine-row list. Tapping a row opens Horen_001 with the row's position
 * stored under the key "2019-2020". setContentView must run before the findViewById calls.
 * createExampleList must run before buildRecyclerView, which passes mExampleList to the adapter.
 */
package com.taltato.deutschlernen_1.horen_b1;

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

public class Horen_001_chrom extends AppCompatActivity {
    /**
     * Filled by createExampleList and read by buildRecyclerView; null before that.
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

    public void createExampleList() {
        // Each call builds a new list numbered 001 to 009, all with the same image and title text.
        // Adding a row needs only another add here.
        mExampleList = new ArrayList<>();
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "001"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "002"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "003"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "004"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "005"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "006"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "007"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "008"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفص السماعي ", "009"));
    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes will not alter its own size, so it can skip
        // a full relayout for them.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The key here is "2019-2020", not the "001_teil_1" used by the 2022 list, so
                // Horen_001 must read this same key to get the position.
                Intent clickIntent = new Intent(Horen_001_chrom.this, Horen_001.class);
                clickIntent.putExtra("2019-2020", position);
                startActivity(clickIntent);

            }
        });
    }
}
