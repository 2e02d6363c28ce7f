/*
 * Lists seven B1 conversation topics in a RecyclerView and opens Themen_b1_004 for the tapped one.
 * The tapped position travels as the int extra "themen_b1_004", which that screen turns into page
 * number position + 1. createExampleList has to run before buildRecyclerView, because the adapter
 * is built from mExampleList.
 */
package com.taltato.deutschlernen_1.themen;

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

public class Themen_b1_004_chrom extends AppCompatActivity{
    /**
     * Filled in createExampleList; list order defines the position sent to Themen_b1_004, so
     * reordering items changes which page each opens.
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
        // Every item uses the same image resource; the third argument is a three-digit label
        // matching the page it opens, here 001 for position 0.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "محادثة الطبخ","001" ));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "صديقك تعرض منزله لاضرار بسبب الماء","002" ));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, " تخطيط لرحلة مع الصف الدراسي","003" ));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "تخطيط دراسة الألمانية في المنزل مع زميل إلى جانب الكورس اللغوي","004" ));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "التخطيط لحفلة نهاية الكورس B1","005" ));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "ماذا ستفعل بعد b1","006" ));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "التخطيط مع زميلك والحديث عن زيارة حديقة الحيوان","007" ));

    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The list is fixed once built, so item changes never alter the RecyclerView's size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping the fourth item sends position 3, and Themen_b1_004 then loads page 4.
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(Themen_b1_004_chrom.this, Themen_b1_004.class);
            intent.putExtra("themen_b1_004",position);
            startActivity(intent);
        });
    }
}
