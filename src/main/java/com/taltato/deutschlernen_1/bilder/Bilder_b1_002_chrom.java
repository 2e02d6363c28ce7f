/*
 * Lists fifteen picture exercises and opens Bilder_b1_002 on the page for the tapped row. As in
 * the first list, createExampleList must run before buildRecyclerView, because the adapter is
 * built from mExampleList. Every row passes the same raw resource, so rows differ only by their
 * title and label.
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

public class Bilder_b1_002_chrom extends AppCompatActivity {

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
        // Fifteen rows, positions 0 to 14; each label from "001" to "015" is one above its
        // position, matching the page number the viewer loads.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الحفلة", "001"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفطور", "002"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "العجوز والطفلة", "003"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الزوجان", "004"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفتيات والفرح", "005"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الرجل", "006"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "صالون الحلاقة", "007"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "المزارع", "008"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الطفل", "009"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الكوافيرة", "010"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "دار المسنين", "011"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "في المدينة السياحية", "012"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الأم وطفلها", "013"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الرجل 2", "014"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "الفتاة والدراجة الهوائية", "015"));

    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        // Example: tapping the last row sends position 14; Bilder_b1_002 adds one and loads page
        // 15.html from its bilder_b1_002 folder.
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(Bilder_b1_002_chrom.this, Bilder_b1_002.class);
            // The key has to match the one Bilder_b1_002 reads; otherwise the viewer falls back to
            // 0 and loads page 1 whatever row was tapped.
            intent.putExtra("bilder_b1_002", position);
            startActivity(intent);

        });
    }
}
