/*
 * Lists ten speaking lesson titles and opens Sprechen_001 for the tapped one. The row index is
 * sent as the "sprechen_001" extra, and Sprechen_001 turns it into a page number by adding one.
 */
package com.taltato.deutschlernen_1.sprechen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Sprechen_001_chrom extends AppCompatActivity  {
    /**
     * Order matters: entry i opens page i + 1 of the extracted lesson folder, so the titles must
     * follow the page numbering.
     */
    private final String[] sprechenPhrases = {
            "حوار سامي وفاطمة؟",
            "كيف حالك؟",
            "سؤال عن الاشياء",
            "اسئلة مع معلم الصف",
            "ما هذا؟",
            "أين هي؟",
            "كم الساعة؟",
            "الاستيقاظ",
            "أفراد الأسرة",
            "كم عمرك؟"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_istview_no_ads);
        FrameLayout adContainer = findViewById(R.id.adViewParent);
        Ads.showBanner(this,adContainer);
        final ListView listView = findViewById(R.id.lstview_no_ads);
        // prepare the listview to data
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this,
                R.layout.geschichten_raw_no_ads,
                R.id.textitme_raw_no_ads,
                sprechenPhrases);

        listView.setAdapter(arrayAdapter);


        // position is the zero-based row, 0 to 9 for these ten titles.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            startSprechenActivity(position);
        });
    }

    private void startSprechenActivity(int position) {
        Intent intent = new Intent(Sprechen_001_chrom.this, Sprechen_001.class);
        // This key must match the one Sprechen_001 reads; otherwise that activity falls back to
        // position 0 and shows page 1.
        intent.putExtra("sprechen_001", position);
        startActivity(intent);
    }
}
