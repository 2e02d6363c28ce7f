/*
 * Lists 24 reading pages in a RecyclerView under a banner ad and opens the reading activity for
 * the tapped one. onCreate fills the item list first and then builds the RecyclerView, because the
 * adapter is created from that list. A tap sends the zero-based adapter position as an int extra,
 * and the reading activity adds 1 to pick its page file.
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

public class Lesen_b1_2022_teil_003_004_37_38_39_chrom extends AppCompatActivity {

    /**
     * Built by createExampleList and handed to the adapter in buildRecyclerView, so it must be
     * filled before that call.
     */
    private ArrayList<ExampleItem> mExampleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_list_recyclerview);
        FrameLayout adViewParent = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adViewParent);

        createExampleList();
        buildRecyclerView();
    }

    /**
     * Each item's label matches the page it opens: position 0 is labelled "001" and loads 1.html,
     * and position 23 is labelled "024" and loads 24.html. A new item keeps this match only if it
     * is added at the end with the next label and a page with that number exists.
     */
    public void createExampleList() {
        mExampleList = new ArrayList<>();
        // All items share the same image and the same third string; only the label differs.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "001", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "002", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "003", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "004", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "005", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "006", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "007", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "008", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "009", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "010", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "011", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "012", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "013", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "014", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "015", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "016", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "017", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "018", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "019", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "020", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "021", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "022", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "023", "teil_003_004_37_38_39"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "024", "teil_003_004_37_38_39"));
    }


    public void buildRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter adapter = new ExampleAdapter(mExampleList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not change with its content, so adapter updates need no
        // new layout pass for the list as a whole.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // position is the zero-based row index; nothing here adds 1.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(Lesen_b1_2022_teil_003_004_37_38_39_chrom.this, Lesen_b1_2022_teil_003_004_37_38_39.class);
            // This key must equal the one the reading activity reads, or every tap opens page 1.
            intent.putExtra("teil_003_004_37_38_39", position);
            startActivity(intent);
        });
    }
}
