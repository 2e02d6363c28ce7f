/*
 * Lists 14 games in a RecyclerView under a banner ad and opens the game screen for the tapped row.
 * onCreate fills the item list before building the RecyclerView, because the adapter is created
 * from that list. A tap sends the zero-based position as the "worte_001" extra, and the game
 * screen adds 1 to get its page number.
 */
package com.taltato.deutschlernen_1.spiele;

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

public class Spiele_b1_001_chrom extends AppCompatActivity {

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
     * Each item's third string matches the page it opens: position 2 is marked "003" and loads
     * 3.htm. The match holds only while items stay in this order and new ones are added at the
     * end.
     */
    public void createExampleList() {
        mExampleList = new ArrayList<>();
        // The second argument is the Arabic title shown for the row, and every row uses the same
        // image.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة النعارف", "001"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة اللغات والبلدان", "002"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة فوق تحت اين", "003"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة في البك", "004"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة تخص السيارات", "005"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة كلمات منوعة", "006"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة العائلة", "007"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة انا اقرأ", "008"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة انا اعد", "009"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة  التوقيت", "010"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة ايام الاسيوع والاشهر", "011"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة الاوان", "012"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة الطعام والطقس", "013"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_001_imag_000, "لعبة في المنزل", "014"));
    }

    public void buildRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter adapter = new ExampleAdapter(mExampleList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // The list's own size does not depend on how many games it holds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(Spiele_b1_001_chrom.this, Spiele_001.class);
            // Must be the key Spiele_001 reads; otherwise every tap opens page 1.
            intent.putExtra("worte_001", position);
            startActivity(intent);
        });
    }
}
