/*
 * Lists ten Arabic topic titles and starts Sprechen_007 for the tapped one. The row position goes
 * along as an int extra, and Sprechen_007 shows page position + 1.
 */
package com.taltato.deutschlernen_1.sprechen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Sprechen_007_chrom extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_istview_no_ads);

        Ads.showBanner(this, findViewById(R.id.adViewParent));

        ListView listView = findViewById(R.id.lstview_no_ads);

        // Row order matters: position p opens page p + 1, so the first title maps to 1.html and
        // the tenth to 10.html.
        final String[] sprechenPhrases = {
                "شراء سيارة",
                " استاجار سيارة",
                "تامين السيارات",
                "حوار جديد بين عميل وميكانيكي سيارات",
                "حوار مع دهان السيارات",
                "حوار بين عميل وصوّاج سيارات",
                "حوار بين عميل وبائع سيارات",
                "استفسارات حول سيارة كهربائية،",
                "حوار، يتحدث العميل مع فني سيارات عن الأجزاء الداخلية للسيارة",
                "حوار جديد بين عميل وفني سيارات يتحدثان عن الأجزاء الخارجية للسيارة.",
        };

        // Each title is bound to the textitme_raw_no_ads TextView inside the
        // geschichten_raw_no_ads row layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, R.layout.geschichten_raw_no_ads, R.id.textitme_raw_no_ads, sprechenPhrases
        );

        listView.setAdapter(adapter);

        listView.setOnItemClickListener((adapterView, view, position, id) ->
                startSprechenActivity(position)
        );
    }

    private void startSprechenActivity(int position) {
        Intent intent = new Intent(this, Sprechen_007.class);
        // The key must equal Sprechen_007's TAG, which it reads with getIntExtra; a mismatch would
        // make every row open 1.html.
        intent.putExtra("sprechen_007", position);
        startActivity(intent);
    }
}
