/*
 * Shows a fixed list of sixteen picture exercises and opens the matching web page when a row is
 * tapped. onCreate sets the layout and the banner, then fills mExampleList before
 * buildRecyclerView hands it to the adapter, so those two calls must stay in that order. A tap
 * sends the zero-based row position to Bilder_b1_001, which adds one to form the page number.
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

public class Bilder_b1_001_chrom extends AppCompatActivity {

    /**
     * Filled once in createExampleList; its order decides which page each row opens, since the
     * position, not the label, is what gets sent.
     */
    private ArrayList<ExampleItem> mExampleList; //يحتوي على مصفوفة من الأوبجيكتات

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_list_recyclerview);

        Ads.showBanner(this, findViewById(R.id.adViewParent));// اشعارات الاعلانات

        createExampleList(); // إنشاء قائمة العناصر التدريبية
        buildRecyclerView(); // بناء وتهيئة عرض قائمة العناصر
    }

    public void createExampleList() {
        mExampleList = new ArrayList<>();
        // The third string runs "001" to "016", one above the row position, which matches the page
        // the viewer loads for that row.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_001, "العروس والعريس", "001"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_002, "الاب والابن", "002"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_003, "امرأة تفصل القمامة", "003"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_004, "امرأة مستلقية على الأرض", "004"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_005, "اثنين من كبار السن في المطعم", "005"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_006, "وصف خمس اشخاص في الصورة ربمى عائلة", "006"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_007, "امرأة تفصل القمامة 2", "007"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_008, "عائلة في المتجر", "008"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_009, "في متجر الفاكهة", "009"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_010, "الممرضة والمرأة المسنة", "010"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_011, "الموظفة", "011"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_012, "الاب مع طفله", "012"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_013, "الأم وأطفالها في المطبخ", "013"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_014, "الأسرة والتلفزيون", "014"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_015, "الأسرة والترفيه", "015"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_016, "الأطفال على الكمبيوتر", "016"));
    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        // Example: tapping the third row sends position 2, and Bilder_b1_001 reads it as 2 + 1 and
        // loads page 3.html.
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(Bilder_b1_001_chrom.this, Bilder_b1_001.class);
            // This key must equal the one Bilder_b1_001 reads; with any other key it falls back to
            // 0 and loads page 1 for every row.
            intent.putExtra("bilder_b1_001", position);
            startActivity(intent);

        });
    }
}
