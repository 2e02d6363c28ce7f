/*
 * Shows a banner ad and a list of 25 reading entries numbered 001 to 025. Tapping a row opens
 * Lesen_b1_2022_001 with the row's position under the key "teil_001". That activity adds one to
 * the position and loads the matching numbered page, so the row order here decides which page each
 * row opens. setContentView must come before the findViewById calls, and createExampleList before
 * buildRecyclerView, which hands mExampleList to the adapter.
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

public class Lesen_b1_2022_001_chrom extends AppCompatActivity {
    /**
     * Null until createExampleList runs; buildRecyclerView passes it to the adapter as it is.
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
        // Each call starts a new list. Here the number is the second string argument and the
        // shared title text the third, the reverse of the Horen list screens.
        mExampleList = new ArrayList<>();
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "001", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "002", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "003", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "004", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "005", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "006", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "007", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "008", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "009", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "010", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "011", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "012", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "013", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "014", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "015", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "016", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "017", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "018", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "019", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "020", "ليزن طوابق الجزء الاول"));

        // Rows 021 to 025 continue the same sequence. If the adapter reports the list index as the
        // position, appending a row 026 would make the detail screen ask for page 26.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "021", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "022", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "023", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "024", "ليزن طوابق الجزء الاول"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "025", "ليزن طوابق الجزء الاول"));
    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Adapter changes will not alter the RecyclerView's own size, so it can skip a full
        // relayout for them.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent clickIntent = new Intent(Lesen_b1_2022_001_chrom.this, Lesen_b1_2022_001.class);
                // Lesen_b1_2022_001 reads "teil_001" and adds one, so a reported position of 24
                // (row "025") loads ".../teil_001/25.html". Renaming the key here without changing
                // it there would make every row load page 1.
                clickIntent.putExtra("teil_001", position);
                startActivity(clickIntent);
            }
        });
    }

}
