/*
 * Lists ten Arabic topic titles and opens Sprechen_005 for the tapped one. The adapter places each
 * title in the text view of the row layout. A tap passes the row's zero-based position under the
 * key "sprechen_005", which Sprechen_005 turns into a page number, so the fourth row opens 4.html.
 */
package com.taltato.deutschlernen_1.sprechen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Sprechen_005_chrom extends AppCompatActivity {

    /**
     * The index of each title selects its page, so reordering or inserting entries changes which
     * page every later row opens.
     */
    private final String[] sprechenPhrases = {
            "زيارة الطبيب",
            "التخطيط لرحلة",
            "في المقهة",
            "شراء ملابس جديدة",
            "التخطيط لحفل عيد ميلاد",
            "زيارة مكتبة لشراء كتب جديدة",
            "شراء معدات رياضية",
            "حوار حول التحضير لامتحان",
            "حوار حول تنظيم حديقة منزلية",
            "حوار حول الذهاب إلى الشاطئ"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_istview_no_ads);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        ListView listView = findViewById(R.id.lstview_no_ads);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                R.layout.geschichten_raw_no_ads,
                R.id.textitme_raw_no_ads,
                sprechenPhrases
        );
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) ->
                startSprechenActivity(position)
        );
    }

    private void startSprechenActivity(int position) {
        Intent intent = new Intent(Sprechen_005_chrom.this, Sprechen_005.class);
        // This key must equal the one Sprechen_005 reads, or that screen falls back to position 0
        // and shows 1.html.
        intent.putExtra("sprechen_005", position);
        startActivity(intent);
    }
}
