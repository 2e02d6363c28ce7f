/*
 * Shows a scrollable list of fifteen picture entries and, when one is tapped, opens Bilder_b1_005
 * with that row's zero-based position. onCreate sets the layout, passes the ad container to
 * Ads.showBanner, fills mExampleList and then binds it to the RecyclerView. The list field is the
 * only state shared between those two steps, so they must run in that order.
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

public class Bilder_b1_005_chrom extends AppCompatActivity {
    /**
     * Built in createExampleList and read by buildRecyclerView. It stays null until
     * createExampleList runs, so calling buildRecyclerView first would give the adapter null.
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

    /**
     * Replaces any earlier list with a new one. Entry order is what row positions refer to: the
     * first item is position 0 and the last is position 14. Inserting or reordering entries
     * changes which position the detail screen receives.
     */
    public void createExampleList() {
        mExampleList = new ArrayList<>();
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "القراءة", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_002, "العمل والوظيفة", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_003, "دار المسنين", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_004, "الطريق السريع والمرور", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_005, "التسوق في السوبر ماركت", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_006, "طبيبة ومريضة", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_007, "في الصيدلية", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_008, "طبيب أسنان", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_009, "فتاة صغيرة وفتى صغير", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_010, "إمرأة و رجل و طفل على شاطئ البحر", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_011, "رجل و طفل في ملعب كره القدم", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_012, "امرأة مسنة تقرأ كتابًا وبجانبها كلب", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_013, "رجل يركب دراجة والمرأة تتزلج بل الباتيناج", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_014, "الرجل في الجبال", "Kim Muster"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_015, "امرأة ورجل في المطبخ", "Kim Muster"));

    }

    public void buildRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ExampleAdapter adapter = new ExampleAdapter(mExampleList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The position from the adapter callback is sent unchanged under the key "bilder_b1_005",
        // and the opened activity must read it with that same key.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(this, Bilder_b1_005.class);
            intent.putExtra("bilder_b1_005", position);
            startActivity(intent);
        });

    }
}
