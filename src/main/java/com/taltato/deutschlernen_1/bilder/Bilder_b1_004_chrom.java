/*
 * Lists the titled items of a B1 picture series and opens the chosen one in Bilder_b1_004.
 * onCreate shows the banner, builds the item list and binds it to a vertical RecyclerView. A tap
 * sends the tapped position under the key "bilder_b1_004". The detail screen adds one to that
 * position, so the item at position 0, labelled "001", opens page 1.html.
 */
package com.taltato.deutschlernen_1.bilder;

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

public class Bilder_b1_004_chrom extends AppCompatActivity {
    /**
     * Filled by createExampleList and handed to the adapter; it stays null until then.
     */
    private ArrayList<ExampleItem> mExampleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_list_recyclerview);


        // Carica banner pubblicitario
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Must come before buildRecyclerView, which passes this list to the adapter constructor.
        createExampleList();
        buildRecyclerView();
    }

    public void createExampleList() {
        mExampleList = new ArrayList<>();
        // Each entry holds an image resource, an Arabic title and a three-digit label. The label
        // is one more than the entry's index, which matches the page number the detail screen
        // loads.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الممرضة المخبرية","001"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفتاة والكتاب", "002"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "التعلم على الكمبيوتر", "003"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "نقل الأثاث","004"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "التدريب والدراسة", "005"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الام او السكرتيرة","006"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الزوجان","007"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "مأوى العجزة", "008"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الشاب والشابة","009"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "المرأة المسنة والكلب","010"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "ضرر بل البيئة بسبب السيارات","011"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "السكرتيرة", "012"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الأصدقاء او الزوجان", "013"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الرجل والتلفاز","014"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الرجل وكلبه", "015"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الصديقات","016"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الصديقات جزء اثنان", "017"));
    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter adapter = new ExampleAdapter(mExampleList);
        RecyclerView.LayoutManager mLayoutManager = new  LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        
        // The position is whatever the adapter reports for the tapped row; with these 17 entries
        // the last one, "017", is position 16 and opens 17.html.
        adapter.setOnItemClickListener(position -> {

            Intent intent = new Intent(Bilder_b1_004_chrom.this, Bilder_b1_004.class);
            // The key must match the one Bilder_b1_004 reads with getIntExtra; with a different
            // key every item would open page 1.
            intent.putExtra("bilder_b1_004", position);
            startActivity(intent);
        });
    }
}
