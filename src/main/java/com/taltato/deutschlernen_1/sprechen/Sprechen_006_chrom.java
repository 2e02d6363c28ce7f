/*
 * Lists ten Arabic topic titles and opens Sprechen_006 for the tapped one. The adapter places each
 * title in the text view of the row layout. A tap passes the row's zero-based position under the
 * key "sprechen_006", which Sprechen_006 turns into a page number, so the fifth row opens 5.html.
 */
package com.taltato.deutschlernen_1.sprechen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Sprechen_006_chrom extends AppCompatActivity {

    /**
     * The index of each title selects its page, so reordering or inserting entries changes which
     * page every later row opens. The last title, at index 9, opens 10.html.
     */
    private final String[] sprechenPhrases = {
            "حوار حول الذهاب إلى السينما",
            "حوار حول التخطيط لحفل زفاف",
            "حوار حول اختيار مهنة",
            "حوار حول التخطيط لنزهة",
            "حوار حول زيارة طبيب الأسنان",
            "حجز غرفة في فندق",
            "السؤال عن الاتجاهات",
            "حوار حول السؤال عن الطقس",
            "حوار حول السؤال عن المواعيد",
            "حوار حول السؤال عن مطعم جيد"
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
        Intent intent = new Intent(Sprechen_006_chrom.this, Sprechen_006.class);
        // This key must equal the one Sprechen_006 reads, or that screen falls back to position 0
        // and shows 1.html.
        intent.putExtra("sprechen_006", position);
        startActivity(intent);
    }
}
