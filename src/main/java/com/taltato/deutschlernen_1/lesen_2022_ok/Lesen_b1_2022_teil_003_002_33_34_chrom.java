/*
 * Lists 25 pages of one reading exercise and, on a tap, starts Lesen_b1_2022_teil_003_002_33_34
 * with that row's position. onCreate sets the layout and passes the activity and the adViewParent
 * view to Ads.showBanner. It then builds the item list and only afterwards the RecyclerView,
 * because buildRecyclerView gives mExampleList to the adapter; the reverse order would hand over
 * null.
 */
package com.taltato.deutschlernen_1.lesen_2022_ok;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public class Lesen_b1_2022_teil_003_002_33_34_chrom extends AppCompatActivity {
    /**
     * Filled once by createExampleList. Its order fixes both the order of the rows and the
     * position each tap reports.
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
        // All rows share one raw resource and the extra key read by the detail screen. Each label
        // is its position plus one, written with three digits, so index 0 holds "001" and index 24
        // holds "025".
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "001", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "002", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "003", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "004", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "005", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "006", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "007", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "008", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "009", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "010", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "011", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "012", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "013", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "014", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "015", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "016", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "017", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "018", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "019", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "020", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "021", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "022", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "023", "teil_003_002_33_34"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "024", "teil_003_002_33_34"));
        // The last row is position 24, which the detail screen turns into 25.html. A row appended
        // after it with label "026" would open 26.html.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "025", "teil_003_002_33_34"));

    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        // The adapter takes the list built in createExampleList, which must therefore run first.
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Declares that the RecyclerView's own size does not change with adapter contents, so item
        // updates can skip a full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // The position passed here (0 to 24) is sent as is. The key must equal the one
        // Lesen_b1_2022_teil_003_002_33_34 reads, otherwise that screen uses index 0 and opens
        // 1.html.
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(Lesen_b1_2022_teil_003_002_33_34_chrom.this, Lesen_b1_2022_teil_003_002_33_34.class);
            intent.putExtra("teil_003_002_33_34", position);
            startActivity(intent);
        });
    }


}
