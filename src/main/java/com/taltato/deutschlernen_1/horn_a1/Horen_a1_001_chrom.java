/*
 * Shows a banner ad and a three-row list labelled 001 to 003. Tapping a row opens Horen_a1_001
 * with the row's position under the key "2019-2020". The list is built before buildRecyclerView
 * gives it to the adapter.
 */
package com.taltato.deutschlernen_1.horn_a1;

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

public class Horen_a1_001_chrom extends AppCompatActivity {
    /**
     * Null until createExampleList runs in onCreate.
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
        // Every row uses the same image and the same title text; only the number, 001 to 003,
        // differs.
        mExampleList = new ArrayList<>();
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "امتحان a1", "001"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "امتحان a1", "002"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "امتحان a1", "003"));
    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // Each tap starts a new Horen_a1_001 activity, and the position is the only data passed to
        // it.
        mAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent clickIntent = new Intent(Horen_a1_001_chrom.this, Horen_a1_001.class);
                clickIntent.putExtra("2019-2020", position);
                startActivity(clickIntent);
            }
        });
    }
}
