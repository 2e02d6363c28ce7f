/*
 * Lists 22 pages of one reading exercise in a RecyclerView and opens
 * Lesen_b1_2022_teil_003_001_31_32 with the tapped row's position. onCreate sets the layout and
 * passes the activity and the adViewParent view to Ads.showBanner. It then fills the list before
 * building the RecyclerView, because buildRecyclerView hands mExampleList to the adapter; swapping
 * the two calls would pass it null.
 */
package com.taltato.deutschlernen_1.lesen_2022_ok;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.ExampleAdapter;
import com.taltato.deutschlernen_1.ExampleItem;
import com.taltato.deutschlernen_1.R;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class Lesen_b1_2022_teil_003_001_31_32_chrom extends AppCompatActivity {
    /**
     * Written once by createExampleList. Its order is the order of the rows and of the positions
     * sent on a tap.
     */
    private ArrayList<ExampleItem> mExampleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_list_recyclerview);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        createExampleList();
        buildRecyclerView();
    }

    public void createExampleList() {
        mExampleList = new ArrayList<>();
        // Every row uses the same raw resource, a three-digit label equal to its position plus one
        // (index 0 holds "001"), and the extra key shared with the detail screen. Because the
        // detail screen loads position plus one, appending a 23rd row with "023" would open
        // 23.html.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "001", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "002", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "003", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "004", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "005", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "006", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "007", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "008", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "009", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "010", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "011", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "012", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "013", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "014", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "015", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "016", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "017", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "018", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "019", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "020", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "021", "teil_003_001_31_32"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "022", "teil_003_001_31_32"));

    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        // The adapter receives the list built above, so createExampleList must already have run.
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that its own dimensions do not depend on adapter contents, so item
        // changes need no full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // The tapped position (0 to 21 here) is forwarded unchanged. Its key must match exactly
        // the key Lesen_b1_2022_teil_003_001_31_32 reads, or that screen falls back to index 0 and
        // shows 1.html.
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(Lesen_b1_2022_teil_003_001_31_32_chrom.this, Lesen_b1_2022_teil_003_001_31_32.class);
            intent.putExtra("teil_003_001_31_32", position);
            startActivity(intent);
        });
    }
}
