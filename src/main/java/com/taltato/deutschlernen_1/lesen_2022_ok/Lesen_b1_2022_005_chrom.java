/*
 * Lists the B1 2022 teil_005 reading lessons as twenty-five RecyclerView rows, with a banner
 * placed in adViewParent. createExampleList fills mExampleList and buildRecyclerView hands that
 * list to an ExampleAdapter, so the order in onCreate matters. When a row is tapped, its
 * zero-based position is passed to Lesen_b1_2022_005 under "teil_005", and that screen adds one to
 * choose the HTML page. The row count here therefore sets how many pages can be reached from this
 * screen.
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

public class Lesen_b1_2022_005_chrom extends AppCompatActivity {

    /**
     * Built once in createExampleList; list index equals the position later sent to the reading
     * screen.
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
        // All rows use the same image resource and description text; the label alone tells them
        // apart. Label "001" at index 0 becomes page 1.html once the reading screen adds one.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "001", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "002", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "003", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "004", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "005", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "006", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "007", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "008", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "009", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "010", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "011", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "012", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "013", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "014", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "015", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "016", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "017", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "018", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "019", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "020", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "021", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "022", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "023", "ليزن تايل خمسة فراغات"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "024", "ليزن تايل خمسة فراغات"));
        // Index 24, the final row; tapping it sends 24 and the reading screen opens 25.html. A row
        // added after it would reach 26.html.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "025", "ليزن تايل خمسة فراغات"));
    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        // The adapter receives the list filled above and creates its row views from it.
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list content is fixed after creation, so the RecyclerView's own size does not depend
        // on its items.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        // معالجة حدث النقر
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(Lesen_b1_2022_005_chrom.this, Lesen_b1_2022_005.class);
            // The key "teil_005" must match the one Lesen_b1_2022_005 reads, or it falls back to 0
            // and always opens page 1.
            intent.putExtra("teil_005", position);
            startActivity(intent);
        });
    }
}
