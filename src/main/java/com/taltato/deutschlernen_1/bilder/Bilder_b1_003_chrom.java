/*
 * Lists the titled items of a B1 picture series and opens the chosen one in Bilder_b1_003.
 * onCreate shows the banner, builds the item list and binds it to a vertical RecyclerView. A tap
 * sends the tapped position under the key "bilder_b1_003". The detail screen adds one to that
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

public class Bilder_b1_003_chrom extends AppCompatActivity {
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
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الأطفال على الكمبيوتر","001"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "عيد الميلاد", "002"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الأب وابنه", "003"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "مدينة كبيرة","004"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "اثنين من كبار السن في المطعم", "005"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الزواج الكبير","006"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الرياضة","007"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الجدة والاحفاد", "008"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفتاة","009"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "فتيات في التسوق","010"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الشارع والبيوت","011"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الطبيب والمريض", "012"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفتاة في القطار","013"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "المطار والمواضفون", "014"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "كورس لغة او شيء من هذا القبيل", "015"));
    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter adapter = new ExampleAdapter(mExampleList);
        RecyclerView.LayoutManager mLayoutManager = new  LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        
        adapter.setOnItemClickListener(position -> {

            Intent intent = new Intent(Bilder_b1_003_chrom.this, Bilder_b1_003.class);
            // The key must match the one Bilder_b1_003 reads with getIntExtra; with a different
            // key every item would open page 1.
            intent.putExtra("bilder_b1_003", position);
            startActivity(intent);
        });
    }
}
