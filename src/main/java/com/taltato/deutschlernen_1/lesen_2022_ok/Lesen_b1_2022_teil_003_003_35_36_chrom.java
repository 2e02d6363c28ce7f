/*
 * Lists 24 pages of one reading exercise in a RecyclerView and opens
 * Lesen_b1_2022_teil_003_003_35_36 with the position of the tapped row. onCreate sets the layout
 * and gives the activity and the adViewParent view to Ads.showBanner. It then fills mExampleList
 * before buildRecyclerView, which passes that list to the adapter; calling them in the other order
 * would pass null.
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
public class Lesen_b1_2022_teil_003_003_35_36_chrom extends AppCompatActivity{
    /**
     * Assigned once in createExampleList. Row order here is both the display order and the order
     * of positions sent on a tap.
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
        // Each row has the same raw resource, the extra key the detail screen reads, and a
        // three-digit label equal to its position plus one. For example, index 0 is "001" and
        // index 23 is "024".
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "001", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "002", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "003", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "004", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "005", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "006", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "007", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "008", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "009", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "010", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "011", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "012", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "013", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "014", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "015", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "016", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "017", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "018", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "019", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "020", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "021", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "022", "teil_003_003_35_36"));
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "023", "teil_003_003_35_36"));
        // This last row is position 23, which opens 24.html. A new row with label "025" added
        // after it would open 25.html.
        mExampleList.add(new ExampleItem(R.raw.bilder_b1_005_imag_001, "024", "teil_003_003_35_36"));

    }

    public void buildRecyclerView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        // Depends on createExampleList having already filled the list handed to the adapter.
        ExampleAdapter mAdapter = new ExampleAdapter(mExampleList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that its dimensions stay the same whatever the adapter holds, so item
        // changes need no full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // The tapped position (0 to 23) is passed through unchanged. Its key has to match the key
        // Lesen_b1_2022_teil_003_003_35_36 reads exactly, or that screen defaults to index 0 and
        // loads 1.html.
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(Lesen_b1_2022_teil_003_003_35_36_chrom.this, Lesen_b1_2022_teil_003_003_35_36.class);
            intent.putExtra("teil_003_003_35_36", position);
            startActivity(intent);
        });
    }
}
