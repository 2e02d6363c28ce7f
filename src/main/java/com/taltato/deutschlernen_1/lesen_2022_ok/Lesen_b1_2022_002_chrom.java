/*
 * Lists the B1 2022 teil_002 reading lessons as fifteen RecyclerView rows, with a banner placed in
 * adViewParent. onCreate must call createExampleList before buildRecyclerView, because the adapter
 * is built from mExampleList and would otherwise be handed null. Tapping a row opens
 * Lesen_b1_2022_002 with the row position in the "teil_002" extra, and that screen turns the
 * position into a page number.
 */
package com.taltato.deutschlernen_1.lesen_2022_ok;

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

public class Lesen_b1_2022_002_chrom extends AppCompatActivity {
    /**
     * Row data in display order; each item's index is the position sent on tap, so the order must
     * follow the page numbering.
     */
    private ArrayList<ExampleItem> mExampleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_list_recyclerview);

        // ✅ ربط FrameLayout للإعلانات
        FrameLayout adContainer = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainer);

        createExampleList();
        buildRecyclerView();
    }

    public void createExampleList() {
        mExampleList = new ArrayList<>();
        // Every row shares one image and one description; only the label changes. Label "001" sits
        // at position 0, which the reading screen loads as 1.html, so adding "016" at the end
        // would open 16.html.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "001", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "002", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "003", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "004", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "005", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "006", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "007", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "008", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "009", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "010", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "011", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "012", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "013", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "014", "ليزن التايل الثاني اعلانات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "015", "ليزن التايل الثاني اعلانات"));
    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView's own size does not depend on its items, which are fixed once this list
        // is built.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        // معالجة حدث النقر
        mAdapter.setOnItemClickListener(position -> {
            // The key "teil_002" must match the one Lesen_b1_2022_002 reads, or that screen uses
            // its default of 0 and opens page 1.
            Intent intent = new Intent(Lesen_b1_2022_002_chrom.this, Lesen_b1_2022_002.class);
            intent.putExtra("teil_002", position);
            startActivity(intent);
        });
    }
}
